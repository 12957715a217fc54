/*
 * Holds one sofu_args record and passes the stream to it in both directions, so the wrapper and
 * the wrapped type produce the same bytes.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sofu_args_t implements XdrAble {
    public com.nhncorp.owfs.stubs.sofu_args value;

    public sofu_args_t() {
    }

    public sofu_args_t(com.nhncorp.owfs.stubs.sofu_args value) {
        this.value = value;
    }

    public sofu_args_t(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * value must be set first; the no-argument constructor leaves it null.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    /**
     * Replaces value with a newly decoded sofu_args rather than decoding into the existing one.
     */
    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value = new com.nhncorp.owfs.stubs.sofu_args(xdr);
    }

}
// End of sofu_args_t.java
