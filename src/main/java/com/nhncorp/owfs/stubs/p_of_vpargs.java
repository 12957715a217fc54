/*
 * Bundles an rpc_rep_t, an rpc_oid2_t owner_id, an int mode and a var_path_t vpath into one XDR
 * record. Encode and decode walk the fields in the same order, which fixes the wire layout.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_of_vpargs implements XdrAble {
    public p_of_vpargs() {
        super();
    }

    public p_of_vpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * The wire order is rep, owner_id, mode, vpath. Here mode sits between two nested structures,
     * rather than at the end as in p_ofargs.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        rep.xdrEncode(xdr);
        owner_id.xdrEncode(xdr);
        xdr.xdrEncodeInt(mode);
        vpath.xdrEncode(xdr);
    }

    /**
     * Mirrors xdrEncode step for step; reading mode after vpath would misread both.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        rep = new rpc_rep_t(xdr);
        owner_id = new rpc_oid2_t(xdr);
        mode = xdr.xdrDecodeInt();
        vpath = new var_path_t(xdr);
    }

    public rpc_rep_t rep;
    public rpc_oid2_t owner_id;
    public int mode;
    public var_path_t vpath;
}
