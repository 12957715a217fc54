/*
 * Serializes five ints to XDR, res, mversion, hit, miss and update, and decodes them back in the
 * same sequence.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class svrmap_stat implements XdrAble {
    public int res;
    public int mversion;
    public int hit;
    public int miss;
    public int update;

    public svrmap_stat() {
    }

    public svrmap_stat(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Five four-byte XDR ints give a fixed twenty-byte encoding. With res 0, mversion 7, hit 3,
     * miss 1 and update 2, the receiver reads back 0, 7, 3, 1, 2 only if xdrDecode keeps this
     * order.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdr.xdrEncodeInt(res);
        xdr.xdrEncodeInt(mversion);
        xdr.xdrEncodeInt(hit);
        xdr.xdrEncodeInt(miss);
        xdr.xdrEncodeInt(update);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        res = xdr.xdrDecodeInt();
        mversion = xdr.xdrDecodeInt();
        hit = xdr.xdrDecodeInt();
        miss = xdr.xdrDecodeInt();
        update = xdr.xdrDecodeInt();
    }

}
// End of svrmap_stat.java
