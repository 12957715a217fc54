/*
 * Holds a pathname as raw bytes for XDR transfer, bounded by Constants.MAX_PATHNAME_LEN. Writing
 * goes through the fixed-size opaque writer while reading uses the variable-length opaque reader,
 * both with that same bound.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_pathname_t
 */
public class rpc_pathname_t implements XdrAble {

    // opaque
    public byte[] value;

    public rpc_pathname_t() {
    }

    public rpc_pathname_t(byte[] value) {
        this.value = value;
    }

    public rpc_pathname_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeFixedSizeOpaqueTuned(value, Constants.MAX_PATHNAME_LEN);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Replaces value with the array the stream returns rather than filling an existing one.
        value = xdr.xdrDecodeOpaque(Constants.MAX_PATHNAME_LEN);
    }

}
