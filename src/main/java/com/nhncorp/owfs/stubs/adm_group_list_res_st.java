/*
 * Carries a group list reply: the ints res and count, then exactly 100 adm_group_t records.
 * xdrEncode and xdrDecode write and read them in the same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_group_list_res_st implements XdrAble {

    public adm_group_list_res_st() {}

    public adm_group_list_res_st(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        $__xdr.xdrEncodeInt(res);
        $__xdr.xdrEncodeInt(count);
        // fixed-length array: always 100 entries, independent of count
        {
            // groups needs at least 100 non-null entries, each with a non-null inner value. A
            // shorter array throws ArrayIndexOutOfBoundsException, and entries past 100 are never
            // written.
            int $size = 100;
            for (int $idx = 0; $idx < $size; $idx++) {
                groups[$idx].xdrEncode($__xdr);
            }
        }
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        res = $__xdr.xdrDecodeInt();
        count = $__xdr.xdrDecodeInt();
        {
            int $size = 100;
            // count is not consulted, so the decoded array always has 100 slots whatever count
            // says.
            groups = new adm_group_t[$size];
            for (int $idx = 0; $idx < $size; $idx++) {
                groups[$idx] = new adm_group_t($__xdr);
            }
        }
    }

    public int           res;
    public int           count;
    public adm_group_t[] groups;
}
