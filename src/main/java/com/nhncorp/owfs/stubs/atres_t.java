/*
 * Wraps an atres reply as a standalone XDR type. Both directions delegate to the inner record, so
 * the wire format is identical to atres itself.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class atres_t implements XdrAble {

    public atres_t() {}

    public atres_t(atres value) {
        this.value = value;
    }

    public atres_t(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        value.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        // Decoding builds a new atres each time instead of reusing the current value.
        value = new atres($__xdr);
    }

    public atres value;
}
