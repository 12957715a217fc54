/*
 * XDR record holding an rpc_lock_tok_t token, an int timeout and a p_cfargs_t arg, encoded and
 * decoded in that order. It mirrors p_rbaf_vplargs, with p_cfargs_t as the argument type.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_rbaflargs implements XdrAble {
    public p_rbaflargs() {
        super();
    }

    public p_rbaflargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * token and arg must be non-null, and timeout is written between them as one XDR int.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        token.xdrEncode(xdr);
        xdr.xdrEncodeInt(timeout);
        arg.xdrEncode(xdr);
    }

    /**
     * Reads token, timeout and arg in the order written by xdrEncode.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        token = new rpc_lock_tok_t(xdr);
        timeout = xdr.xdrDecodeInt();
        arg = new p_cfargs_t(xdr);
    }

    public rpc_lock_tok_t token;
    public int timeout;
    public p_cfargs_t arg;
}
