/*
 * Wraps one odargs for XDR transfer, and both methods delegate to it, so the encoded bytes are the
 * wrapped struct's alone.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class odargs_t implements XdrAble {
    public odargs_t() {
    }

    public odargs_t(odargs value) {
        this.value = value;
    }

    /**
     * Decodes a full odargs from the stream's current position.
     */
    public odargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new odargs(xdr);
    }

    public odargs value;
}
