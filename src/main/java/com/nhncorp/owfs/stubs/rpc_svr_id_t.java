/*
 * Wraps one int for XDR transfer, used as the sid field of rpc_svr_info; the int is written and
 * read as is, and the stream constructor reads it immediately.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_svr_id_t
 */
public class rpc_svr_id_t implements XdrAble {

    // int
    public int value;

    public rpc_svr_id_t() {
    }

    public rpc_svr_id_t(int value) {
        this.value = value;
    }

    public rpc_svr_id_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(value);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Reads exactly one int from the stream's current position.
        value = xdr.xdrDecodeInt();
    }

}
