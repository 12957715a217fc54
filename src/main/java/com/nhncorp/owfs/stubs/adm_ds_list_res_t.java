/*
 * Pass-through XDR wrapper around one adm_ds_list_res_st. Encoding writes the wrapped reply's
 * fields with no extra framing, and decoding reads a new reply into value.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_ds_list_res_t implements XdrAble {

    public adm_ds_list_res_t() {}

    public adm_ds_list_res_t(adm_ds_list_res_st value) {
        this.value = value;
    }

    public adm_ds_list_res_t(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        value.xdrEncode($__xdr);
    }

    /**
     * Replaces value with a newly built reply rather than filling the existing one, so a reply
     * given to the constructor earlier is left untouched.
     */
    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        value = new adm_ds_list_res_st($__xdr);
    }

    public adm_ds_list_res_st value;
}
