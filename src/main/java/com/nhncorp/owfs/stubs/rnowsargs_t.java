/*
 * Gives rnowsargs its own type name for the krpc stubs, and hands every encode and decode to the
 * wrapped value.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rnowsargs_t: wraps one rnowsargs and adds no bytes of its own.
 */
public class rnowsargs_t implements XdrAble {

    public rnowsargs value;

    public rnowsargs_t() {
    }

    public rnowsargs_t(rnowsargs value) {
        this.value = value;
    }

    public rnowsargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // value must be set by the one-argument constructor or by a decode first, or this throws
        // NullPointerException.
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Each decode replaces value with a new rnowsargs rather than filling the old one.
        value = new rnowsargs(xdr);
    }

}
