/*
 * Holds one sssargs and forwards encode and decode to it, so its wire form is exactly that of
 * sssargs.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sssargs_t implements XdrAble {
    public com.nhncorp.owfs.stubs.sssargs value;

    public sssargs_t() {
    }

    /**
     * Stores the reference as given; a null here makes a later xdrEncode throw
     * NullPointerException.
     */
    public sssargs_t(com.nhncorp.owfs.stubs.sssargs value) {
        this.value = value;
    }

    public sssargs_t(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    /**
     * Allocates a new sssargs from the stream on each call, discarding any previous value.
     */
    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value = new com.nhncorp.owfs.stubs.sssargs(xdr);
    }

}
// End of sssargs_t.java
