/*
 * Wraps one sco_res as a separate XDR type with no extra bytes; encoding forwards to the held
 * record and decoding creates a fresh one that reads its three ints in order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * sco_res_t
 */
public class sco_res_t implements XdrAble {

    public sco_res value;

    public sco_res_t() {
    }

    public sco_res_t(sco_res value) {
        this.value = value;
    }

    public sco_res_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Throws NullPointerException when value is unset.
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new sco_res(xdr);
    }

}
