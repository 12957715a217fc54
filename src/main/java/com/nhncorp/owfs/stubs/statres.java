/*
 * Carries a result int res followed by a stat record, encoded and decoded in that order over XDR.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class statres implements XdrAble {
    public int res;
    public com.nhncorp.owfs.stubs.rpc_stat_t stat;

    public statres() {
    }

    public statres(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdr.xdrEncodeInt(res);
        stat.xdrEncode(xdr);
    }

    /**
     * stat is decoded after res whatever res holds, so the stream must always contain a full stat
     * record.
     */
    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        res = xdr.xdrDecodeInt();
        stat = new com.nhncorp.owfs.stubs.rpc_stat_t(xdr);
    }

}
// End of statres.java
