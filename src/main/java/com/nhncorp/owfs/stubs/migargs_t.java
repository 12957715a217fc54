/*
 * Wraps one migargs for XDR transfer, and encoding and decoding delegate straight to the wrapped
 * value, so the wrapper adds no bytes of its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class migargs_t implements XdrAble {
    public migargs_t() {
    }

    public migargs_t(migargs value) {
        this.value = value;
    }

    public migargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Throws NullPointerException if value was never set, as happens with the no-argument
        // constructor.
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new migargs(xdr);
    }

    public migargs value;
}
