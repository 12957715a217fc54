/*
 * Thin wrapper whose encoding is exactly that of the wrapped transfer table; decoding builds a new
 * table from the stream and replaces value.
 */
package com.nhncorp.owfs.mdstypes;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sid_ip_map_trans_tbl_t implements XdrAble {
    public _SID_IP_map_trans_table_st value;

    public sid_ip_map_trans_tbl_t() {
    }

    public sid_ip_map_trans_tbl_t(_SID_IP_map_trans_table_st value) {
        this.value = value;
    }

    public sid_ip_map_trans_tbl_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // value must be set before encoding.
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new _SID_IP_map_trans_table_st(xdr);
    }
}
