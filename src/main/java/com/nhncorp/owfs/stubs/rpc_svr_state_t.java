/*
 * Wraps one int, used as the svr_state field of rpc_svr_info, and moves it through an XDR stream
 * unchanged; the stream constructor decodes it immediately.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_svr_state_t
 */
public class rpc_svr_state_t implements XdrAble {

    public int value;

    public rpc_svr_state_t() {
    }

    public rpc_svr_state_t(int value) {
        this.value = value;
    }

    public rpc_svr_state_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(value);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // No validation is done, so any int decoded here is stored as is.
        value = xdr.xdrDecodeInt();
    }

}
