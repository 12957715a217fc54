/*
 * Wraps one _stat_t for XDR transfer, adding nothing to the wire. xdrEncode defers to the held
 * object and xdrDecode swaps in a new _stat_t read from the stream's current position.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_stat_t
 */
public class rpc_stat_t implements XdrAble {

    // struct _stat_t
    public _stat_t value;

    public rpc_stat_t() {
    }

    public rpc_stat_t(_stat_t value) {
        this.value = value;
    }

    public rpc_stat_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Any earlier object in value is dropped, not filled, so other references to it keep the
        // old data.
        value = new _stat_t(xdr);
    }

}
