/*
 * Serializes a command request over XDR as two ints, cmd and size, followed by an rpc_buf_t
 * payload.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class moargs implements XdrAble {
    public moargs() {
    }

    public moargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(cmd);
        xdr.xdrEncodeInt(size);
        // data must be non-null, and size is written exactly as the field holds it because nothing
        // here derives it from data.
        data.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        cmd = xdr.xdrDecodeInt();
        size = xdr.xdrDecodeInt();
        data = new rpc_buf_t(xdr);
    }

    public int cmd;
    public int size;
    public rpc_buf_t data;
}
