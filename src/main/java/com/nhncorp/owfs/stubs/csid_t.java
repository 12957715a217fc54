/*
 * Wraps a single csid as its own XDR value and adds no bytes: encoding writes exactly what the
 * inner csid writes, and decoding reads a fresh csid from the stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class csid_t implements XdrAble {
    public csid value;

    public csid_t() {

    }

    public csid_t(csid value) {
        this.value = value;
    }

    public csid_t(XdrDecodingStream xdrDecodingStream) throws KrpcException,
            IOException {
        xdrDecode(xdrDecodingStream);
    }

    public void xdrEncode(XdrEncodingStream xdrEncodingStream)
            throws KrpcException, IOException {
        // value must be set first, because a null value makes this call throw
        // NullPointerException.
        value.xdrEncode(xdrEncodingStream);
    }

    public void xdrDecode(XdrDecodingStream xdrDecodingStream)
            throws KrpcException, IOException {
        value = new csid(xdrDecodingStream);
    }
}
