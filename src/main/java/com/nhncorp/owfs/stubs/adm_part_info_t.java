/*
 * Single-field XDR wrapper for adm_part_info_st, used as the element type of
 * adm_ds_info_st.partitions. It writes and reads nothing beyond the wrapped partition.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_part_info_t implements XdrAble {

    public adm_part_info_t() {}

    public adm_part_info_t(adm_part_info_st value) {
        this.value = value;
    }

    public adm_part_info_t(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        // Throws NullPointerException when value is null. That failure also aborts encoding of any
        // enclosing data-server record partway through.
        value.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        value = new adm_part_info_st($__xdr);
    }

    public adm_part_info_st value;
}
