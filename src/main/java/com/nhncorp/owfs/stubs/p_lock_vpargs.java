/*
 * Puts int_id, token and vpath into one XDR struct. Unlike the other vpath structs, it carries no
 * rep and starts with int_id. Encoding and decoding follow the same field order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * typedef struct {
 *   rpc_oid2_t int_id;
 *   rpc_lock_tok_t token;
 *   var_path_t vpath;
 * } p_lock_vpargs;
 */
public class p_lock_vpargs implements XdrAble {

    public rpc_oid2_t int_id;
    public rpc_lock_tok_t token;
    public var_path_t vpath;

    public p_lock_vpargs() {
    }

    public p_lock_vpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Field order must match xdrDecode.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // All three fields must be non-null before encoding. The empty constructor leaves them
        // null, so calling this straight away would throw.
        int_id.xdrEncode(xdr);
        token.xdrEncode(xdr);
        vpath.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Each field's decoder picks up exactly where the previous one stopped, so the order here
        // must match xdrEncode.
        int_id = new rpc_oid2_t(xdr);
        token = new rpc_lock_tok_t(xdr);
        vpath = new var_path_t(xdr);
    }

}
