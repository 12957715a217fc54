/*
 * Bundles five values into one XDR record: src_int_id, src_owner_id, tar_mds_ip, tar_owner_id and
 * flags. xdrEncode writes them in that order and xdrDecode reads them back in the same order, each
 * object field through its own type's stream constructor, so both methods must change together.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * sco_arg
 */
public class sco_arg implements XdrAble {

    public rpc_oid2_t src_int_id;
    public rpc_oid_t src_owner_id;
    public rpc_ip_addr_t tar_mds_ip;
    public rpc_oid_t tar_owner_id;
    public int flags;
    
    public sco_arg() {
    }
    
    public sco_arg(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Every object field must be set beforehand or this throws NullPointerException; flags may
        // stay 0.
        src_int_id.xdrEncode(xdr);
        src_owner_id.xdrEncode(xdr);
        tar_mds_ip.xdrEncode(xdr);
        tar_owner_id.xdrEncode(xdr);
        xdr.xdrEncodeInt(flags);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        src_int_id = new rpc_oid2_t(xdr);
        src_owner_id = new rpc_oid_t(xdr);
        tar_mds_ip = new rpc_ip_addr_t(xdr);
        tar_owner_id = new rpc_oid_t(xdr);
        flags = xdr.xdrDecodeInt();
    }

}
