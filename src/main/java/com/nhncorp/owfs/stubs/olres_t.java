/*
 * Wraps one olres and passes both XDR directions through to it, so its encoded form adds no bytes.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class olres_t implements XdrAble {
    public olres_t() {
    }

    public olres_t(olres value) {
        this.value = value;
    }

    public olres_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Throws NullPointerException if value is still null, as it is after the no-argument
        // constructor.
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new olres(xdr);
    }

    public olres value;
}
