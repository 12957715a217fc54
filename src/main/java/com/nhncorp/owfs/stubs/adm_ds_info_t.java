/*
 * Wraps a single adm_ds_info_st as its own XDR type. Encoding and decoding pass straight through
 * to the wrapped record, and the wrapper adds nothing of its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_ds_info_t implements XdrAble {

    public adm_ds_info_t() {}

    public adm_ds_info_t(adm_ds_info_st value) {
        this.value = value;
    }

    public adm_ds_info_t(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        // Throws NullPointerException if value was never set, as after the no-argument
        // constructor.
        value.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        value = new adm_ds_info_st($__xdr);
    }

    public adm_ds_info_st value;
}
