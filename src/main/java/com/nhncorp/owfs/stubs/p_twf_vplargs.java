/*
 * Prefixes p_twf_vpargs_t with token and an int timeout. xdrEncode writes token, timeout and then
 * arg, and xdrDecode reads them in that same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * typedef struct {
 *   rpc_lock_tok_t token;
 *   int timeout;
 *   p_twf_vpargs_t arg;
 * } p_twf_vplargs;
 */
public class p_twf_vplargs implements XdrAble {

    public rpc_lock_tok_t token;
    public int timeout;
    public p_twf_vpargs_t arg;

    public p_twf_vplargs() {
    }

    public p_twf_vplargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Field order must match xdrDecode.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // token and arg must be assigned first, or this method throws a NullPointerException.
        // timeout is sent as any int, with no range check.
        token.xdrEncode(xdr);
        xdr.xdrEncodeInt(timeout);
        arg.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // timeout is read from exactly where token's decoder stops, so token must consume only its
        // own bytes.
        token = new rpc_lock_tok_t(xdr);
        timeout = xdr.xdrDecodeInt();
        arg = new p_twf_vpargs_t(xdr);
    }

}
