/*
 * Encoding and decoding both delegate to the single wrapped p_twf_vplargs, so this type holds the
 * same stream content under another name.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * p_twf_vplargs_t: wraps one p_twf_vplargs and adds no bytes of its own.
 */
public class p_twf_vplargs_t implements XdrAble {

    public p_twf_vplargs value;

    public p_twf_vplargs_t() {
    }

    public p_twf_vplargs_t(p_twf_vplargs value) {
        this.value = value;
    }

    public p_twf_vplargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // value must be assigned before encoding. An instance from the empty constructor holds
        // null here and throws a NullPointerException.
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Replaces value with a p_twf_vplargs decoded from the stream's current position.
        value = new p_twf_vplargs(xdr);
    }

}
