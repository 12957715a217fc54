/*
 * Serializes a single partition entry: a server id and a state record, both nested XDR types,
 * followed by four ints. xdrDecode reads the fields strictly in the order xdrEncode writes them,
 * so any change to one method must be copied to the other.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_part_info_st implements XdrAble {

    public adm_part_info_st() {}

    public adm_part_info_st(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        sid.xdrEncode($__xdr);
        part_state.xdrEncode($__xdr);
        $__xdr.xdrEncodeInt(owner_count);
        $__xdr.xdrEncodeInt(flags);
        // storage_size and storage_free are plain 32-bit ints on the wire, so this record cannot
        // carry values above Integer.MAX_VALUE.
        $__xdr.xdrEncodeInt(storage_size);
        $__xdr.xdrEncodeInt(storage_free);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        sid = new rpc_svr_id_t($__xdr);
        part_state = new rpc_svr_state_t($__xdr);
        owner_count = $__xdr.xdrDecodeInt();
        flags = $__xdr.xdrDecodeInt();
        storage_size = $__xdr.xdrDecodeInt();
        storage_free = $__xdr.xdrDecodeInt();
    }

    public rpc_svr_id_t     sid;
    public rpc_svr_state_t  part_state;
    public int              owner_count;
    public int              flags;
    public int              storage_size;
    public int              storage_free;
}
