/*
 * Wraps one rpc_svr_info as a separate XDR type with no extra bytes; encoding delegates to the
 * held record and decoding builds a new one that reads sid, addr and svr_state in order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_svr_info_t
 */
public class rpc_svr_info_t implements XdrAble {

    // struct rpc_svr_info
    public rpc_svr_info value;

    public rpc_svr_info_t() {
    }

    public rpc_svr_info_t(rpc_svr_info value) {
        this.value = value;
    }

    public rpc_svr_info_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Throws NullPointerException when value is unset.
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new rpc_svr_info(xdr);
    }

}
