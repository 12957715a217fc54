/*
 * Combines an rpc_lock_tok_t token, an int timeout and a p_cf_vpargs_t arg into one XDR record.
 * p_rbaflargs and p_rbafplargs share this token, timeout, arg shape and differ only in the type of
 * arg.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_rbaf_vplargs implements XdrAble {
    public p_rbaf_vplargs() {
        super();
    }

    public p_rbaf_vplargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Writes the token first, then timeout as a four-byte XDR int, then the nested arg. Both token
     * and arg must be set.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        token.xdrEncode(xdr);
        xdr.xdrEncodeInt(timeout);
        arg.xdrEncode(xdr);
    }

    /**
     * Follows the same three-step order as xdrEncode, so each value is read from where it was
     * written.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        token = new rpc_lock_tok_t(xdr);
        timeout = xdr.xdrDecodeInt();
        arg = new p_cf_vpargs_t(xdr);
    }

    public rpc_lock_tok_t token;
    public int timeout;
    public p_cf_vpargs_t arg;
}
