/*
 * Thin XDR wrapper holding one adm_group_res_st. Its encoded form is exactly the wrapped reply's
 * fields, with nothing added before or after.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_group_res_t implements XdrAble {

    public adm_group_res_t() {}

    public adm_group_res_t(adm_group_res_st value) {
        this.value = value;
    }

    public adm_group_res_t(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    /**
     * value must be set first, because the no-argument constructor leaves it null and this call
     * would then throw NullPointerException.
     */
    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        value.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        // Builds a new adm_group_res_st on every decode instead of updating the existing one.
        value = new adm_group_res_st($__xdr);
    }

    public adm_group_res_st value;
}
