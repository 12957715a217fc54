/*
 * Wraps one p_lockrargs and delegates both directions to the inner object. It adds no bytes of its
 * own, so the wrapped and bare forms are identical on the wire.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_lockrargs_t implements XdrAble {
    public p_lockrargs_t() {
        super();
    }

    public p_lockrargs_t(p_lockrargs value) {
        super();
        this.value = value;
    }

    /**
     * Decoding replaces value with a newly built p_lockrargs read from the stream.
     */
    public p_lockrargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Needs value to be non-null, and the no-argument constructor does not set it.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new p_lockrargs(xdr);
    }

    public p_lockrargs value;
}
