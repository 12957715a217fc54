/*
 * Serializes a result over XDR as an int code res followed by an rpc_off_t position.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class ofres implements XdrAble {
    public ofres() {
    }

    public ofres(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(res);
        pos.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // res is read first because xdrEncode writes it first, and pos is rebuilt as a fresh
        // rpc_off_t from the bytes that follow.
        res = xdr.xdrDecodeInt();
        pos = new rpc_off_t(xdr);
    }

    public int res;
    public rpc_off_t pos;
}
