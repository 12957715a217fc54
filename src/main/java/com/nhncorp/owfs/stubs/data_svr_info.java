/*
 * Record written as three nested XDR structures (dsid, addr, svr_state) followed by eight ints.
 * Encode and decode walk the fields in the same order, and that order alone ties bytes to fields
 * because XDR sends no names.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class data_svr_info implements XdrAble {
    /**
     * The nested structures must be non-null before encoding; decoding always creates new
     * instances of each.
     */
    public rpc_svr_id_t dsid;
    public rpc_ip_addr_t addr;
    public rpc_svr_state_t svr_state;
    public int owner_count;
    public int svr_age;
    public int rack_no;
    public int loc_in_rack;
    public int flags;
    public int partition_cnt;
    public int group_id;
    /**
     * Sent like any other int and round-trips unchanged, so it still takes four bytes of the
     * encoded record.
     */
    public int padding2;

    public data_svr_info() {
    }

    public data_svr_info(XdrDecodingStream xdrDecodingStream) throws KrpcException,
            IOException {
        xdrDecode(xdrDecodingStream);
    }

    public void xdrEncode(XdrEncodingStream xdrEncodingStream)
            throws KrpcException, IOException {
        dsid.xdrEncode(xdrEncodingStream);
        addr.xdrEncode(xdrEncodingStream);
        svr_state.xdrEncode(xdrEncodingStream);
        // Each XDR int takes four bytes, so the eight ints after the nested structures add 32
        // bytes.
        xdrEncodingStream.xdrEncodeInt(owner_count);
        xdrEncodingStream.xdrEncodeInt(svr_age);
        xdrEncodingStream.xdrEncodeInt(rack_no);
        xdrEncodingStream.xdrEncodeInt(loc_in_rack);
        xdrEncodingStream.xdrEncodeInt(flags);
        xdrEncodingStream.xdrEncodeInt(partition_cnt);
        xdrEncodingStream.xdrEncodeInt(group_id);
        xdrEncodingStream.xdrEncodeInt(padding2);
    }

    public void xdrDecode(XdrDecodingStream xdrDecodingStream)
            throws KrpcException, IOException {
        dsid = new rpc_svr_id_t(xdrDecodingStream);
        addr = new rpc_ip_addr_t(xdrDecodingStream);
        svr_state = new rpc_svr_state_t(xdrDecodingStream);
        owner_count = xdrDecodingStream.xdrDecodeInt();
        svr_age = xdrDecodingStream.xdrDecodeInt();
        rack_no = xdrDecodingStream.xdrDecodeInt();
        loc_in_rack = xdrDecodingStream.xdrDecodeInt();
        flags = xdrDecodingStream.xdrDecodeInt();
        partition_cnt = xdrDecodingStream.xdrDecodeInt();
        group_id = xdrDecodingStream.xdrDecodeInt();
        padding2 = xdrDecodingStream.xdrDecodeInt();
    }
}
