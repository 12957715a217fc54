/*
 * XDR wrapper carrying one bb_moresults reply. It delegates both directions to that reply, so no
 * bytes of its own reach the stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class bb_mo_res_t implements XdrAble {

    public bb_mo_res_t() {}

    public bb_mo_res_t(bb_moresults value) {
        this.value = value;
    }

    public bb_mo_res_t(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        value.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        // A new bb_moresults is decoded on each call, so an object passed to the constructor is
        // not modified.
        value = new bb_moresults($__xdr);
    }

    public bb_moresults value;
}
