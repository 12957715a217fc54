/*
 * Typed wrapper around one datadir_s; encoding and decoding forward wholly to the inner record and
 * add no bytes.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class datadir_t implements XdrAble {
    public datadir_s value;

    public datadir_t() {
    }

    public datadir_t(datadir_s value) {
        this.value = value;
    }

    public datadir_t(XdrDecodingStream xdrDecodingStream) throws KrpcException,
            IOException {
        xdrDecode(xdrDecodingStream);
    }

    /**
     * Requires value to be set, since the no-argument constructor leaves it null.
     */
    public void xdrEncode(XdrEncodingStream xdrEncodingStream)
            throws KrpcException, IOException {
        value.xdrEncode(xdrEncodingStream);
    }

    public void xdrDecode(XdrDecodingStream xdrDecodingStream)
            throws KrpcException, IOException {
        // Each decode builds a new datadir_s, so an object held earlier is not modified.
        value = new datadir_s(xdrDecodingStream);
    }
}
