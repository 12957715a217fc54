/*
 * Converts a record of seven fields, ints and nested records mixed, to and from XDR. On both sides
 * the int res leads, followed by three nested records and then du, files and idx, so decoding must
 * follow the encoding order exactly.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sh_owner_info implements XdrAble {
    public int res;
    public com.nhncorp.owfs.stubs.rpc_oid_t owner_id;
    public com.nhncorp.owfs.stubs.rpc_oid2_t int_id;
    public com.nhncorp.owfs.stubs.rpc_rep_t replica;
    public int du;
    public int files;
    public int idx;

    public sh_owner_info() {
    }

    public sh_owner_info(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * owner_id, int_id and replica must be non-null here; a default-constructed instance has them
     * null and fails on the first nested call.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdr.xdrEncodeInt(res);
        owner_id.xdrEncode(xdr);
        int_id.xdrEncode(xdr);
        replica.xdrEncode(xdr);
        xdr.xdrEncodeInt(du);
        xdr.xdrEncodeInt(files);
        xdr.xdrEncodeInt(idx);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        res = xdr.xdrDecodeInt();
        owner_id = new com.nhncorp.owfs.stubs.rpc_oid_t(xdr);
        int_id = new com.nhncorp.owfs.stubs.rpc_oid2_t(xdr);
        replica = new com.nhncorp.owfs.stubs.rpc_rep_t(xdr);
        du = xdr.xdrDecodeInt();
        files = xdr.xdrDecodeInt();
        idx = xdr.xdrDecodeInt();
    }

}
// End of sh_owner_info.java
