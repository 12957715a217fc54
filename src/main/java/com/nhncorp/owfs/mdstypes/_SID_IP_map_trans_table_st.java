/*
 * Transfer table header: start_idx and count as ints, followed by an SID-to-IP table. On decode,
 * the count just read also sets how many server entries the nested table reads, so the header
 * count and the entries that follow must agree on the wire.
 */
package com.nhncorp.owfs.mdstypes;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class _SID_IP_map_trans_table_st implements XdrAble {
    public int          start_idx;
    public int          count;
    public sid_ip_table_t id_ip_map;

    public _SID_IP_map_trans_table_st() {
    }

    public _SID_IP_map_trans_table_st(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(start_idx);
        xdr.xdrEncodeInt(count);
        id_ip_map.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        start_idx = xdr.xdrDecodeInt();
        count = xdr.xdrDecodeInt();
        id_ip_map = new sid_ip_table_t(xdr,count);
    }
}
