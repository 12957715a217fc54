/*
 * Holds one moresults and converts it to and from XDR by delegating both directions, so the wire
 * format is identical to moresults alone.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class mo_res_t implements XdrAble {
    public mo_res_t() {
    }

    public mo_res_t(moresults value) {
        this.value = value;
    }

    public mo_res_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Decoding builds a fresh moresults, which replaces whatever value held.
        value = new moresults(xdr);
    }

    public moresults value;
}
