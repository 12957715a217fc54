/*
 * Serializes a request made of the ints cmd and size, followed by an rpc_tcp_buf_t payload.
 * Decoding reads them in the order encoding writes them.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class bb_moargs implements XdrAble {

    public bb_moargs() {}

    public bb_moargs(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        $__xdr.xdrEncodeInt(cmd);
        // size is sent as given and not derived from data here, so the caller must keep it
        // consistent with the buffer contents.
        $__xdr.xdrEncodeInt(size);
        data.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        cmd = $__xdr.xdrDecodeInt();
        size = $__xdr.xdrDecodeInt();
        data = new rpc_tcp_buf_t($__xdr);
    }

    public int              cmd;
    public int              size;
    public rpc_tcp_buf_t    data;
}
