/*
 * Wraps an ofres and delegates its XDR encoding and decoding, adding nothing to the bytes on the
 * wire.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class ofres_t implements XdrAble {
    public ofres_t() {
    }

    public ofres_t(ofres value) {
        this.value = value;
    }

    public ofres_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // value must be set before encoding, because the no-argument constructor leaves it null.
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new ofres(xdr);
    }

    public ofres value;
}
