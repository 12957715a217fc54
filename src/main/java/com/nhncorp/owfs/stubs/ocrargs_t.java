/*
 * Wraps one ocrargs for XDR transfer, and encode and decode pass straight through, so the wrapper
 * adds no bytes and its layout is that of ocrargs.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class ocrargs_t implements XdrAble {
    public ocrargs_t() {
    }

    public ocrargs_t(ocrargs value) {
        this.value = value;
    }

    /**
     * Decodes the full ocrargs from the stream right away.
     */
    public ocrargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new ocrargs(xdr);
    }

    public ocrargs value;
}
