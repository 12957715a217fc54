/*
 * Packs an rpc_rep_t, an rpc_oid2_t owner_id, an rpc_fid_t file_id and an int mode into an XDR
 * record. xdrEncode and xdrDecode share one field order, and that order defines the layout.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_ofargs implements XdrAble {
    public p_ofargs() {
        super();
    }

    public p_ofargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * The three nested structures come first and mode comes last as four bytes. All three
     * references must be set.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        rep.xdrEncode(xdr);
        owner_id.xdrEncode(xdr);
        file_id.xdrEncode(xdr);
        xdr.xdrEncodeInt(mode);
    }

    /**
     * Reads back in the encode order, so each nested decoder starts at its own fields.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        rep = new rpc_rep_t(xdr);
        owner_id = new rpc_oid2_t(xdr);
        file_id = new rpc_fid_t(xdr);
        mode = xdr.xdrDecodeInt();
    }

    public rpc_rep_t rep;
    public rpc_oid2_t owner_id;
    public rpc_fid_t file_id;
    public int mode;
}
