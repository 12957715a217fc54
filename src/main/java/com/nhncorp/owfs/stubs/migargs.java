/*
 * Serializes a migration request of five identifiers over XDR: an rpc_oid_t, an rpc_oid2_t and
 * three rpc_svr_id_t values, each of which encodes itself in turn.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class migargs implements XdrAble {
    public migargs() {
    }

    public migargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // All five fields must be non-null, and the write order here is the wire layout, so it
        // must match xdrDecode because XDR carries no field names.
        owner_id.xdrEncode(xdr);
        int_id.xdrEncode(xdr);
        failed_sid.xdrEncode(xdr);
        target_sid.xdrEncode(xdr);
        source_sid.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        owner_id = new rpc_oid_t(xdr);
        int_id = new rpc_oid2_t(xdr);
        failed_sid = new rpc_svr_id_t(xdr);
        target_sid = new rpc_svr_id_t(xdr);
        source_sid = new rpc_svr_id_t(xdr);
    }

    public rpc_oid_t owner_id;
    public rpc_oid2_t int_id;
    public rpc_svr_id_t failed_sid;
    public rpc_svr_id_t target_sid;
    public rpc_svr_id_t source_sid;
}
