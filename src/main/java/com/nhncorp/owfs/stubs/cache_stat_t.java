/*
 * Wraps one cache_stat as its own XDR type. The encoded output is exactly the three counters of
 * the inner record.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cache_stat_t implements XdrAble {

    public cache_stat_t() {}

    public cache_stat_t(cache_stat value) {
        this.value = value;
    }

    public cache_stat_t(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        // Fails with NullPointerException if value is still null from the no-argument constructor.
        value.xdrEncode($__xdr);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        // Allocates a new cache_stat on every decode rather than refilling the current one.
        value = new cache_stat($__xdr);
    }

    public cache_stat value;
}
