/*
 * Serializes a result over XDR as a result code res, a length data_size and an rpc_buf_t payload.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class moresults implements XdrAble {
    public moresults() {
    }

    public moresults(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(res);
        xdr.xdrEncodeInt(data_size);
        data.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        res = xdr.xdrDecodeInt();
        data_size = xdr.xdrDecodeInt();
        // data_size, read just above, is passed to the rpc_buf_t constructor, so the two ints must
        // come before the buffer both on the wire and in xdrEncode.
        data = new rpc_buf_t(xdr, data_size);
    }

    public int res;
    public int data_size;
    public rpc_buf_t data;
}
