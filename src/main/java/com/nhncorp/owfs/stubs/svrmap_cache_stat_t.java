/*
 * Wraps one svrmap_cache_stat and passes the stream straight through to it in both directions, so
 * the encoded bytes are the wrapped record's sixteen.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class svrmap_cache_stat_t implements XdrAble {
    public com.nhncorp.owfs.stubs.svrmap_cache_stat value;

    public svrmap_cache_stat_t() {
    }

    /**
     * Shares the given object rather than copying it.
     */
    public svrmap_cache_stat_t(com.nhncorp.owfs.stubs.svrmap_cache_stat value) {
        this.value = value;
    }

    public svrmap_cache_stat_t(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Throws NullPointerException if value was never set, as after the no-argument constructor.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value = new com.nhncorp.owfs.stubs.svrmap_cache_stat(xdr);
    }

}
// End of svrmap_cache_stat_t.java
