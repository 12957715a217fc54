/*
 * Gives _attr_t its own type name for the krpc stubs, and hands every encode and decode to the
 * wrapped value.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_attr_t: wraps one _attr_t and adds no bytes of its own.
 */
public class rpc_attr_t implements XdrAble {

    public _attr_t value;

    public rpc_attr_t() {
    }

    public rpc_attr_t(_attr_t value) {
        this.value = value;
    }

    public rpc_attr_t(XdrDecodingStream xdr) throws KrpcException, IOException {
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
        // Each decode replaces value with a new _attr_t rather than filling the old one.
        value = new _attr_t(xdr);
    }

}
