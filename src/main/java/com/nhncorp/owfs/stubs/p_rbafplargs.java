/*
 * Serialises an rpc_lock_tok_t token, an int timeout and a p_cfpargs_t arg in that fixed order. It
 * has the same shape as p_rbaflargs, with p_cfpargs_t as the argument type.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_rbafplargs implements XdrAble {
    public p_rbafplargs() {
        super();
    }

    public p_rbafplargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * token and arg must be set. If either is null, it throws NullPointerException after the
     * earlier fields have been written.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        token.xdrEncode(xdr);
        xdr.xdrEncodeInt(timeout);
        arg.xdrEncode(xdr);
    }

    /**
     * Must stay in step with the order used by xdrEncode.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        token = new rpc_lock_tok_t(xdr);
        timeout = xdr.xdrDecodeInt();
        arg = new p_cfpargs_t(xdr);
    }

    public rpc_lock_tok_t token;
    public int timeout;
    public p_cfpargs_t arg;
}
