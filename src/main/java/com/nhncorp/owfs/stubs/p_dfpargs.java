/*
 * Holds rep, owner_id and file_pathname as one XDR struct. xdrEncode and xdrDecode walk the fields
 * in the same order, so changing the order on only one side would misalign every field read after
 * it.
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
 *   rpc_pathname_t file_pathname;
 * } p_dfpargs;
 */
public class p_dfpargs implements XdrAble {

    public rpc_rep_t rep;
    public rpc_oid2_t owner_id;
    public rpc_pathname_t file_pathname;

    public p_dfpargs() {
    }

    public p_dfpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Field order must match xdrDecode.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Every field must be non-null first. An instance made by the empty constructor needs all
        // three fields assigned before it can be encoded.
        rep.xdrEncode(xdr);
        owner_id.xdrEncode(xdr);
        file_pathname.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        rep = new rpc_rep_t(xdr);
        owner_id = new rpc_oid2_t(xdr);
        file_pathname = new rpc_pathname_t(xdr);
    }

}
