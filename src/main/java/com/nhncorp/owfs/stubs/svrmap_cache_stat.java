/*
 * Moves four ints through XDR in declared order, res, map_count, hit and miss, sixteen bytes in
 * all.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class svrmap_cache_stat implements XdrAble {
    public int res;
    public int map_count;
    public int hit;
    public int miss;

    public svrmap_cache_stat() {
    }

    public svrmap_cache_stat(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * The order here must match xdrDecode field for field. For example, swapping hit and miss in
     * just one method would give the receiver a hit count equal to the sender's miss value.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdr.xdrEncodeInt(res);
        xdr.xdrEncodeInt(map_count);
        xdr.xdrEncodeInt(hit);
        xdr.xdrEncodeInt(miss);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        res = xdr.xdrDecodeInt();
        map_count = xdr.xdrDecodeInt();
        hit = xdr.xdrDecodeInt();
        miss = xdr.xdrDecodeInt();
    }

}
// End of svrmap_cache_stat.java
