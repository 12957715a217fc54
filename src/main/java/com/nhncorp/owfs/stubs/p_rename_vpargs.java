/*
 * Carries an rpc_rep_t, an rpc_oid2_t owner_id and a var_two_paths_t vpaths. They are written and
 * read in that order to form one XDR record.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_rename_vpargs implements XdrAble {
    public p_rename_vpargs() {
        super();
    }

    public p_rename_vpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * All three fields must be non-null. Unlike p_renameargs, which encodes two rpc_pathname_t
     * values, a single var_two_paths_t follows the owner id.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        rep.xdrEncode(xdr);
        owner_id.xdrEncode(xdr);
        vpaths.xdrEncode(xdr);
    }

    /**
     * Reads the three parts in the order xdrEncode writes them.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        rep = new rpc_rep_t(xdr);
        owner_id = new rpc_oid2_t(xdr);
        vpaths = new var_two_paths_t(xdr);
    }

    public rpc_rep_t rep;
    public rpc_oid2_t owner_id;
    public var_two_paths_t vpaths;
}
