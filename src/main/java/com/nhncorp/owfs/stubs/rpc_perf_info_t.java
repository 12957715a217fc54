/*
 * Wraps one rpc_perf_info so it can stand as its own XDR type; encoding delegates to the wrapped
 * record and decoding builds a fresh one from the stream, adding no bytes of its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_perf_info_t
 */
public class rpc_perf_info_t implements XdrAble {

    // struct rpc_perf_info
    public rpc_perf_info value;

    public rpc_perf_info_t() {
    }

    public rpc_perf_info_t(rpc_perf_info value) {
        this.value = value;
    }

    public rpc_perf_info_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Throws NullPointerException if value was never set.
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new rpc_perf_info(xdr);
    }

}
