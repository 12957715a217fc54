/*
 * Wrapper around the server table that carries the entry count needed to decode it; the count only
 * affects decoding and is passed to the inner table.
 */
package com.nhncorp.owfs.mdstypes;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sid_ip_table_t implements XdrAble {
    public _SID_IP_map_table_st value;
    /**
     * Stays 0 unless set through the decoding constructor, so xdrDecode on a default instance
     * reads no entries.
     */
    public int count;

    public sid_ip_table_t() {
    }

    public sid_ip_table_t(_SID_IP_map_table_st value) {
        this.value = value;
    }

    public sid_ip_table_t(XdrDecodingStream xdr, int count) throws KrpcException, IOException {
    	this.count = count;
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new _SID_IP_map_table_st(xdr,count);
    }
}
