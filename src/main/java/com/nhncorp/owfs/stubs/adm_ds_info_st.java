/*
 * Reads and writes one data-server record on an XDR stream. The record is three nested records,
 * six ints, and then a fixed block of partition entries, each handled through adm_part_info_t.
 * xdrEncode and xdrDecode walk the fields in the same order, and that shared order is the wire
 * layout. Changing a step in one method without the other shifts every later field. The stream
 * constructor simply runs xdrDecode, while the no-argument constructor leaves every object field
 * null until the caller assigns it.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_ds_info_st implements XdrAble {

    public adm_ds_info_st() {}

    public adm_ds_info_st(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    /**
     * Every object field must be non-null before this is called, and so must the first
     * Constants.MAX_PARTITIONS entries of partitions. Otherwise a NullPointerException stops
     * encoding after earlier fields have already gone to the stream.
     */
    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        dsid.xdrEncode($__xdr);
        addr.xdrEncode($__xdr);
        svr_state.xdrEncode($__xdr);
        $__xdr.xdrEncodeInt(svr_age);
        $__xdr.xdrEncodeInt(rack_no);
        $__xdr.xdrEncodeInt(loc_in_rack);
        $__xdr.xdrEncodeInt(flags);
        $__xdr.xdrEncodeInt(parent_GID);
        $__xdr.xdrEncodeInt(partition_cnt);
        // fixed-length array: always 32 entries, independent of partition_cnt
        {
            // A partitions array shorter than Constants.MAX_PARTITIONS throws
            // ArrayIndexOutOfBoundsException here, and entries beyond that length are never
            // written.
            int $size = Constants.MAX_PARTITIONS;
            for (int $idx = 0; $idx < $size; $idx++) {
                partitions[$idx].xdrEncode($__xdr);
            }
        }
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        dsid = new rpc_svr_id_t($__xdr);
        addr = new rpc_ip_addr_t($__xdr);
        svr_state = new rpc_svr_state_t($__xdr);
        svr_age = $__xdr.xdrDecodeInt();
        rack_no = $__xdr.xdrDecodeInt();
        loc_in_rack = $__xdr.xdrDecodeInt();
        flags = $__xdr.xdrDecodeInt();
        parent_GID = $__xdr.xdrDecodeInt();
        partition_cnt = $__xdr.xdrDecodeInt();
        {
            int $size = Constants.MAX_PARTITIONS;
            // Each decode allocates a fresh array, so an array reference taken before the call
            // still holds the old entries.
            partitions = new adm_part_info_t[$size];
            for (int $idx = 0; $idx < $size; $idx++) {
                partitions[$idx] = new adm_part_info_t($__xdr);
            }
        }
    }

    public rpc_svr_id_t         dsid;
    public rpc_ip_addr_t        addr;
    public rpc_svr_state_t      svr_state;
    public int                  svr_age;
    public int                  rack_no;
    public int                  loc_in_rack;
    public int                  flags;
    public int                  parent_GID;
    public int                  partition_cnt;
    public adm_part_info_t[]    partitions;
}
