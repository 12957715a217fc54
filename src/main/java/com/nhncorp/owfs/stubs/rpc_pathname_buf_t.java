/*
 * Moves a byte array through an XDR stream as variable-length opaque data. Encode and decode each
 * pass the literal limit 36768, so the two literals must be changed together to keep the limit
 * matched.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_pathname_buf_t
 */
public class rpc_pathname_buf_t implements XdrAble {

    // opaque
    public byte[] value;

    public rpc_pathname_buf_t() {
    }

    public rpc_pathname_buf_t(byte[] value) {
        this.value = value;
    }

    public rpc_pathname_buf_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // The array is written as it stands at call time; value must be set first.
        xdr.xdrEncodeOpaque(value, 36768);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = xdr.xdrDecodeOpaque(36768);
    }

}
