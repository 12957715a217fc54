/*
 * Combines three wrapped values into one XDR record. xdrEncode writes sid, addr and svr_state in
 * that order and xdrDecode reads them back in the same order, each through its own type's stream
 * constructor, so the two orders must stay aligned.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_svr_info
 */
public class rpc_svr_info implements XdrAble {

    public rpc_svr_id_t sid;
    public rpc_ip_addr_t addr;
    public rpc_svr_state_t svr_state;

    // struct {
    //    rpc_svr_id_t sid;
    //    rpc_ip_addr_t addr;
    //    rpc_svr_state_t svr_state;
    // };

    public rpc_svr_info() {
    }

    public rpc_svr_info(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // All three fields must be non-null, and the no-argument constructor leaves them null.
        sid.xdrEncode(xdr);
        addr.xdrEncode(xdr);
        svr_state.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        sid = new rpc_svr_id_t(xdr);
        addr = new rpc_ip_addr_t(xdr);
        svr_state = new rpc_svr_state_t(xdr);
    }

}
