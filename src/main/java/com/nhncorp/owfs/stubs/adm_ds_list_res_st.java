/*
 * Carries a data-server list reply: the ints res and count, then exactly 40 adm_ds_info_t records.
 * xdrEncode writes these in that order and xdrDecode reads them back in the same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_ds_list_res_st implements XdrAble {

    public adm_ds_list_res_st() {}

    public adm_ds_list_res_st(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    /**
     * datasvrs must hold at least 40 non-null entries, each with its inner value set. All 40 are
     * written, so even slots beyond count need a complete record.
     */
    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        $__xdr.xdrEncodeInt(res);
        $__xdr.xdrEncodeInt(count);
        // fixed-length array: always 40 entries, independent of count
        {
            int $size = 40;
            for (int $idx = 0; $idx < $size; $idx++) {
                datasvrs[$idx].xdrEncode($__xdr);
            }
        }
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        res = $__xdr.xdrDecodeInt();
        count = $__xdr.xdrDecodeInt();
        {
            int $size = 40;
            // count is stored as read and is never checked against these 40 slots, so the decoded
            // array length is always 40.
            datasvrs = new adm_ds_info_t[$size];
            for (int $idx = 0; $idx < $size; $idx++) {
                datasvrs[$idx] = new adm_ds_info_t($__xdr);
            }
        }
    }

    public int              res;
    public int              count;
    public adm_ds_info_t[]  datasvrs;
}
