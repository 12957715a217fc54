/*
 * Wraps one p_ofpargs, and its xdrEncode and xdrDecode delegate directly to it. The wrapper
 * therefore contributes nothing to the byte stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_ofpargs_t implements XdrAble {
    public p_ofpargs_t() {
        super();
    }

    public p_ofpargs_t(p_ofpargs value) {
        super();
        this.value = value;
    }

    /**
     * Constructs the wrapper by decoding a p_ofpargs from the stream.
     */
    public p_ofpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Throws NullPointerException if value was never assigned.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new p_ofpargs(xdr);
    }

    public p_ofpargs value;
}
