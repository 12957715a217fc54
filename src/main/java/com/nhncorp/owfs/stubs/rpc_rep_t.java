/*
 * Wraps one _rep_t for XDR transfer without adding bytes of its own. Encoding forwards to the held
 * object and decoding replaces it with a new _rep_t built from the stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_rep_t
 */
public class rpc_rep_t implements XdrAble {

    // struct _rep_t
    public _rep_t value;

    public rpc_rep_t() {
    }

    public rpc_rep_t(_rep_t value) {
        this.value = value;
    }

    public rpc_rep_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // value must be set first or this throws NullPointerException.
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new _rep_t(xdr);
    }

}
