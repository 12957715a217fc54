/*
 * Encoding and decoding both delegate to the single wrapped p_renameargs, so this type is that
 * struct under another name.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * p_renameargs_t: wraps one p_renameargs and adds no bytes of its own.
 */
public class p_renameargs_t implements XdrAble {

    public p_renameargs value;

    public p_renameargs_t() {
    }

    public p_renameargs_t(p_renameargs value) {
        this.value = value;
    }

    public p_renameargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // value must be assigned before encoding. An instance from the empty constructor holds
        // null and throws a NullPointerException here.
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Replaces value with a p_renameargs built from where the stream currently stands.
        value = new p_renameargs(xdr);
    }

}
