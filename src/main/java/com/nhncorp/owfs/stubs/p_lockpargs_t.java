/*
 * Wraps one p_lockpargs as an XDR value. Encoding and decoding both delegate to the wrapped
 * p_lockpargs and add nothing, so the wire form is exactly that of a bare p_lockpargs.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_lockpargs_t implements XdrAble {
    public p_lockpargs_t() {
        super();
    }

    public p_lockpargs_t(p_lockpargs value) {
        super();
        this.value = value;
    }

    /**
     * Fills value by decoding a p_lockpargs from the current stream position.
     */
    public p_lockpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * value must be set first. The no-argument constructor leaves it null, and this call would
     * then throw NullPointerException.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new p_lockpargs(xdr);
    }

    public p_lockpargs value;
}
