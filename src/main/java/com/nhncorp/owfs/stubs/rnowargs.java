/*
 * Carries the argument of an owner-ID change, two rpc_oid_t values and one int, written and read
 * in the same order through the krpc XDR streams.
 */
package com.nhncorp.owfs.stubs;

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
 * } rnowargs;
 */
public class rnowargs implements XdrAble {

    public rpc_oid_t old_owner_id;
    public rpc_oid_t new_owner_id;
    public int magic_number;

    public rnowargs() {
    }

    /**
     * Decodes at once, so an instance built from a stream has all three fields set, while the
     * no-argument constructor leaves both ids null.
     */
    public rnowargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Field order must match xdrDecode.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Both ids must be set before encoding, or calling xdrEncode on a null one throws
        // NullPointerException.
        old_owner_id.xdrEncode(xdr);
        new_owner_id.xdrEncode(xdr);
        xdr.xdrEncodeInt(magic_number);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        old_owner_id = new rpc_oid_t(xdr);
        new_owner_id = new rpc_oid_t(xdr);
        magic_number = xdr.xdrDecodeInt();
    }

}
