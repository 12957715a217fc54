/*
 * Wraps a single soqi_args and forwards XDR conversion in both directions to it; the wrapper adds
 * nothing to the byte stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class soqi_args_t implements XdrAble {
    public com.nhncorp.owfs.stubs.soqi_args value;

    public soqi_args_t() {
    }

    /**
     * Keeps the caller's object itself, so the caller and this wrapper share one instance.
     */
    public soqi_args_t(com.nhncorp.owfs.stubs.soqi_args value) {
        this.value = value;
    }

    /**
     * Decoding here allocates the inner soqi_args, which in turn reads int_id, op_type and qvalue.
     */
    public soqi_args_t(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value = new com.nhncorp.owfs.stubs.soqi_args(xdr);
    }

}
// End of soqi_args_t.java
