/*
 * Carries the same owner-ID change argument as rnowargs, followed by a fixed-length service code.
 * Fields are written and read back in declaration order through the krpc XDR streams.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * typedef struct {
 *   rpc_oid_t old_owner_id;
 *   rpc_oid_t new_owner_id;
 *   int magic_number;
 *   char svc_code[64];
 * } rnowsargs;
 */
public class rnowsargs implements XdrAble {

    public rpc_oid_t old_owner_id;
    public rpc_oid_t new_owner_id;
    public int magic_number;
    /**
     * Raw bytes of the service code, exchanged as a fixed vector of Constants.MAX_SVC_CODE_LEN
     * bytes.
     */
    public byte[] svc_code;

    public rnowsargs() {
    }

    public rnowsargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Field order must match xdrDecode.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        old_owner_id.xdrEncode(xdr);
        new_owner_id.xdrEncode(xdr);
        xdr.xdrEncodeInt(magic_number);
        // The length given here and in xdrDecode must stay the same, or the two sides would count
        // different numbers of bytes for the code.
        xdr.xdrEncodeByteFixedVector(svc_code, Constants.MAX_SVC_CODE_LEN);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        old_owner_id = new rpc_oid_t(xdr);
        new_owner_id = new rpc_oid_t(xdr);
        magic_number = xdr.xdrDecodeInt();
        // Each decode takes a new array from the stream.
        svc_code = xdr.xdrDecodeByteFixedVector(Constants.MAX_SVC_CODE_LEN);
    }

}
