/*
 * Carries a single-group reply as an int res followed by one adm_group_t. Both methods use that
 * order, so the two sides agree on the layout.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_group_res_st implements XdrAble {

    public adm_group_res_st() {}

    public adm_group_res_st(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        $__xdr.xdrEncodeInt(res);
        // group and its wrapped value must both be non-null, because this record is written every
        // time, whatever res holds.
        group.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        res = $__xdr.xdrDecodeInt();
        group = new adm_group_t($__xdr);
    }

    public int          res;
    public adm_group_t  group;
}
