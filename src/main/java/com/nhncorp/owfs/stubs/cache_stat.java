/*
 * Moves three cache counters across the wire as 32-bit XDR ints, in the order miss, hit, entry.
 * Decoding depends on that order, so swapping two lines in only one method would silently exchange
 * the counters.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cache_stat implements XdrAble {

    public cache_stat() {}

    public cache_stat(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        // Each counter is a Java int, so counts beyond Integer.MAX_VALUE cannot be represented.
        $__xdr.xdrEncodeInt(cache_miss);
        $__xdr.xdrEncodeInt(cache_hit);
        $__xdr.xdrEncodeInt(cache_entry);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        cache_miss = $__xdr.xdrDecodeInt();
        cache_hit = $__xdr.xdrDecodeInt();
        cache_entry = $__xdr.xdrDecodeInt();
    }

    public int      cache_miss;
    public int      cache_hit;
    public int      cache_entry;
}
