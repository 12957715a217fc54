/*
 * Serializes a reply made of the ints res and data_size, followed by an rpc_tcp_buf_t payload.
 * xdrEncode and xdrDecode use the same field order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class bb_moresults implements XdrAble {

    public bb_moresults() {}

    public bb_moresults(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        $__xdr.xdrEncodeInt(res);
        // data_size is written and read as a separate int. Neither method checks it against data,
        // so callers must keep the two in step.
        $__xdr.xdrEncodeInt(data_size);
        data.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        res = $__xdr.xdrDecodeInt();
        data_size = $__xdr.xdrDecodeInt();
        data = new rpc_tcp_buf_t($__xdr);
    }

    public int              res;
    public int              data_size;
    public rpc_tcp_buf_t    data;
}
