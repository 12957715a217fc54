/*
 * Server record made of a server id, an address and a state, each encoded and decoded by its own
 * type in that fixed order; the decoding constructor fills all three from the stream.
 */
package com.nhncorp.owfs.mdstypes;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;
import com.nhncorp.owfs.stubs.rpc_ip_addr_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;
import com.nhncorp.owfs.stubs.rpc_svr_state_t;

import java.io.IOException;

public class svr_info implements XdrAble {
    public rpc_svr_id_t    sid;
    public rpc_ip_addr_t   addr;
    public rpc_svr_state_t state;

    public svr_info() {
    }

    public svr_info(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Decoding reads the three fields in this same sequence, so the order here must match it.
        this.sid.xdrEncode(xdr);
        this.addr.xdrEncode(xdr);
        this.state.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        this.sid = new rpc_svr_id_t(xdr);
        this.addr = new rpc_ip_addr_t(xdr);
        this.state = new rpc_svr_state_t(xdr);
    }
}
