/*
 * Wraps one sco_arg as its own XDR type, adding no bytes; encoding defers to the held sco_arg and
 * decoding constructs a new one, which reads all five of its fields from the stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * sco_arg_t
 */
public class sco_arg_t implements XdrAble {

    public sco_arg value;

    public sco_arg_t() {
    }

    public sco_arg_t(sco_arg value) {
        this.value = value;
    }

    public sco_arg_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // value must be non-null here.
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new sco_arg(xdr);
    }

}
