/*
 * XDR wrapper whose only content is a bb_moargs request. Encoding forwards to it, and decoding
 * replaces it with a freshly read one.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class bb_mo_arg_t implements XdrAble {

    public bb_mo_arg_t() {}

    public bb_mo_arg_t(bb_moargs value) {
        this.value = value;
    }

    public bb_mo_arg_t(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        // value must be non-null here, because the no-argument constructor leaves it unset.
        value.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        value = new bb_moargs($__xdr);
    }

    public bb_moargs value;
}
