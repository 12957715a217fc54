/*
 * Wraps a statres and forwards XDR encoding and decoding to it without adding bytes, so both types
 * share one wire layout.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class statres_t implements XdrAble {
    public com.nhncorp.owfs.stubs.statres value;

    public statres_t() {
    }

    /**
     * Keeps the passed object, not a copy; changing it afterwards alters what this wrapper
     * encodes.
     */
    public statres_t(com.nhncorp.owfs.stubs.statres value) {
        this.value = value;
    }

    public statres_t(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    /**
     * Builds a new statres from the stream on every call.
     */
    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value = new com.nhncorp.owfs.stubs.statres(xdr);
    }

}
// End of statres_t.java
