/*
 * Gives rpc_lock_tok its own type name for the krpc stubs, and hands every encode and decode to
 * the wrapped token.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_lock_tok_t: wraps one rpc_lock_tok and adds no bytes of its own.
 */
public class rpc_lock_tok_t implements XdrAble {

    public rpc_lock_tok value;

    public rpc_lock_tok_t() {
    }

    public rpc_lock_tok_t(rpc_lock_tok value) {
        this.value = value;
    }

    public rpc_lock_tok_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // value must be set by the one-argument constructor or by a decode first, or this throws
        // NullPointerException.
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Each decode replaces value with a new rpc_lock_tok read from the stream.
        value = new rpc_lock_tok(xdr);
    }

}
