/*
 * Pairs a server id record with a server state record and moves both through XDR, id first and
 * state second, on both the write and the read path.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sssargs implements XdrAble {
    public com.nhncorp.owfs.stubs.rpc_svr_id_t svr_id;
    public com.nhncorp.owfs.stubs.rpc_svr_state_t state;

    public sssargs() {
    }

    public sssargs(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Both fields must be non-null before encoding, since the no-argument constructor does not
     * create them.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        svr_id.xdrEncode(xdr);
        state.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        svr_id = new com.nhncorp.owfs.stubs.rpc_svr_id_t(xdr);
        state = new com.nhncorp.owfs.stubs.rpc_svr_state_t(xdr);
    }

}
// End of sssargs.java
