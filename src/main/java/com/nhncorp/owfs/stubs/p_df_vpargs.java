/*
 * Carries rep, owner_id and vpath as one XDR struct. xdrEncode writes the fields in their declared
 * order, and xdrDecode reads them back in that same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * typedef struct {
 *   rpc_rep_t rep;
 *   rpc_oid2_t owner_id;
 *   var_path_t vpath;
 * } p_df_vpargs;
 */
public class p_df_vpargs implements XdrAble {

    public rpc_rep_t rep;
    public rpc_oid2_t owner_id;
    public var_path_t vpath;

    public p_df_vpargs() {
    }

    public p_df_vpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Field order must match xdrDecode.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // All three fields must be set before this runs, because the empty constructor leaves them
        // null and encoding would then throw a NullPointerException.
        rep.xdrEncode(xdr);
        owner_id.xdrEncode(xdr);
        vpath.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Each field is rebuilt from the stream's current position, so reordering these lines
        // would misread every field after the change.
        rep = new rpc_rep_t(xdr);
        owner_id = new rpc_oid2_t(xdr);
        vpath = new var_path_t(xdr);
    }

}
