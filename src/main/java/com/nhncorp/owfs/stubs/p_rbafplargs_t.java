/*
 * Wrapper with a single p_rbafplargs value. Encoding and decoding call the inner object, so the
 * wire bytes are those of p_rbafplargs alone.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_rbafplargs_t implements XdrAble {
    public p_rbafplargs_t() {
        super();
    }

    /**
     * Keeps a reference to the caller's object, not a copy.
     */
    public p_rbafplargs_t(p_rbafplargs value) {
        super();
        this.value = value;
    }

    public p_rbafplargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    /**
     * Overwrites any existing value with a newly decoded p_rbafplargs.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new p_rbafplargs(xdr);
    }

    public p_rbafplargs value;
}
