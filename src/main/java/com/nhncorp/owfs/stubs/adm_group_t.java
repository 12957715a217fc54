/*
 * Wraps one adm_group_st as a named XDR type. It adds nothing to the wire and forwards both encode
 * and decode to the inner record.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_group_t implements XdrAble {

    public adm_group_t() {}

    public adm_group_t(adm_group_st value) {
        this.value = value;
    }

    public adm_group_t(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        value.xdrEncode($__xdr);
    }

    /**
     * Always allocates a new adm_group_st, so each decode replaces value instead of updating it.
     */
    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        value = new adm_group_st($__xdr);
    }

    public adm_group_st value;
}
