/*
 * Encodes and decodes a record of an rpc_rep_t, an rpc_oid2_t owner_id, an rpc_pathname_t
 * file_pathname and an int mode. It has the same shape as p_ofargs, except that a pathname takes
 * the place of the file id.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_ofpargs implements XdrAble {
    public p_ofpargs() {
        super();
    }

    public p_ofpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * The field order here is the wire order, and changing it breaks decoding on the other side.
     * All references must be non-null.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        rep.xdrEncode(xdr);
        owner_id.xdrEncode(xdr);
        file_pathname.xdrEncode(xdr);
        xdr.xdrEncodeInt(mode);
    }

    /**
     * Each step must match the corresponding step of xdrEncode.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        rep = new rpc_rep_t(xdr);
        owner_id = new rpc_oid2_t(xdr);
        file_pathname = new rpc_pathname_t(xdr);
        mode = xdr.xdrDecodeInt();
    }

    public rpc_rep_t rep;
    public rpc_oid2_t owner_id;
    public rpc_pathname_t file_pathname;
    public int mode;
}
