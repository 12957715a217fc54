/*
 * Carries a byte array bounded by Constants.MAX_OID_LEN across an XDR stream. Encoding hands the
 * array and that bound to a fixed-size opaque writer, while decoding reads null-terminated string
 * bytes under the same bound, so both sides depend on that one constant.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_oid_t
 */
public class rpc_oid_t implements XdrAble {

    // opaque
    public byte[] value;

    public rpc_oid_t() {
    }

    public rpc_oid_t(byte[] value) {
        this.value = value;
    }

    public rpc_oid_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeFixedSizeOpaqueTuned(value, Constants.MAX_OID_LEN);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = xdr.xdrDecodeNullTerminatedStringBytes(Constants.MAX_OID_LEN);
    }

}
