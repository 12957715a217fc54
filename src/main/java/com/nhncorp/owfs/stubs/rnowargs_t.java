/*
 * Gives rnowargs its own type name for the krpc stubs, and hands every encode and decode to the
 * wrapped value.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rnowargs_t: wraps one rnowargs and adds no bytes of its own.
 */
public class rnowargs_t implements XdrAble {

    public rnowargs value;

    public rnowargs_t() {
    }

    public rnowargs_t(rnowargs value) {
        this.value = value;
    }

    public rnowargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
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
        // Each decode replaces value with a new rnowargs rather than filling the old one.
        value = new rnowargs(xdr);
    }

}
