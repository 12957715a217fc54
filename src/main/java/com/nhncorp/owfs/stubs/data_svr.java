/*
 * Record made of a data_svr_info, two ints res and idx, and a fixed-size table of partition_info
 * entries whose length comes from Constants.MAX_PARTITIONS on both sides, not from the stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class data_svr implements XdrAble {
    public data_svr_info svr;
    public int res;
    public int idx;
    public partition_info[] partition;

    public data_svr() {
    }

    public data_svr(XdrDecodingStream xdrDecodingStream) throws KrpcException,
            IOException {
        xdrDecode(xdrDecodingStream);
    }

    public void xdrEncode(XdrEncodingStream xdrEncodingStream)
            throws KrpcException, IOException {
        svr.xdrEncode(xdrEncodingStream);
        xdrEncodingStream.xdrEncodeInt(res);
        xdrEncodingStream.xdrEncodeInt(idx);

        // No count precedes the partitions, so encoder and decoder must agree on MAX_PARTITIONS;
        // partition must hold at least that many non-null entries or this loop throws.
        int partition_size = Constants.MAX_PARTITIONS;
        for (int i = 0; i < partition_size; i++) {
            partition[i].xdrEncode(xdrEncodingStream);
        }
    }

    public void xdrDecode(XdrDecodingStream xdrDecodingStream)
            throws KrpcException, IOException {
        svr = new data_svr_info(xdrDecodingStream);
        res = xdrDecodingStream.xdrDecodeInt();
        idx = xdrDecodingStream.xdrDecodeInt();

        int partition_size = Constants.MAX_PARTITIONS;
        // Always allocated at the full MAX_PARTITIONS length, replacing any earlier array.
        partition = new partition_info[partition_size];
        for (int i = 0; i < partition_size; i++) {
            partition[i] = new partition_info(xdrDecodingStream);
        }
    }
}
