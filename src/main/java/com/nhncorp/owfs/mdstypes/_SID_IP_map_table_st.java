/*
 * Table of server entries preceded by a config version and a count. Encoding writes every element
 * of map. Decoding reads as many entries as the count passed to the constructor, not the count
 * field read from the stream.
 */
package com.nhncorp.owfs.mdstypes;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class _SID_IP_map_table_st implements XdrAble {
    public config_version_t version;
    public int              count;
    public svr_info_t[]     map;
    /**
     * Number of entries xdrDecode reads; the no-argument constructor leaves it at 0, so decoding
     * then reads none.
     */
    public int countInThisTime;

    
    public _SID_IP_map_table_st() {
    }

    public _SID_IP_map_table_st(XdrDecodingStream xdr, int count) throws KrpcException, IOException {
    	this.countInThisTime = count;
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        version.xdrEncode(xdr);
        xdr.xdrEncodeInt(count);
        int size = map.length;
        for (int idx = 0; idx < size; idx++) {
            map[idx].xdrEncode(xdr);
        }
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        version = new config_version_t(xdr);
        count = xdr.xdrDecodeInt();
        // E.g. a decoded count of 100 with countInThisTime 20 reads 20 entries, while count still
        // holds 100.
        int size = countInThisTime;
        if (size < 0) {
            throw new IOException("invalid server entry count: " + size);
        }
        List<svr_info_t> entries = new ArrayList<svr_info_t>();
        for (int idx = 0; idx < size; idx++) {
            entries.add(new svr_info_t(xdr));
        }
        map = entries.toArray(new svr_info_t[entries.size()]);
    }
}
