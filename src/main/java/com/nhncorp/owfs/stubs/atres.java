/*
 * Holds an attribute reply as an int res followed by an rpc_attr_t. xdrEncode writes them and
 * xdrDecode reads them back in that same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class atres implements XdrAble {

    public atres() {}

    public atres(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        $__xdr.xdrEncodeInt(res);
        // attr must be non-null before encoding, because it is written unconditionally after res.
        attr.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        res = $__xdr.xdrDecodeInt();
        attr = new rpc_attr_t($__xdr);
    }

    public int          res;
    public rpc_attr_t   attr;
}
