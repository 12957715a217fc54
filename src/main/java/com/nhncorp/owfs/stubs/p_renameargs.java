/*
 * Encodes and decodes an rpc_rep_t, an rpc_oid2_t owner_id and two rpc_pathname_t values as one
 * XDR record. The field order is fixed, with old_pathname before new_pathname.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_renameargs implements XdrAble {
    public p_renameargs() {
        super();
    }

    public p_renameargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * old_pathname is written before new_pathname. Because both share a type, swapping them would
     * still decode without error but would exchange the two paths.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        rep.xdrEncode(xdr);
        owner_id.xdrEncode(xdr);
        old_pathname.xdrEncode(xdr);
        new_pathname.xdrEncode(xdr);
    }

    /**
     * Must mirror xdrEncode: the first pathname read becomes old_pathname and the second becomes
     * new_pathname.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        rep = new rpc_rep_t(xdr);
        owner_id = new rpc_oid2_t(xdr);
        old_pathname = new rpc_pathname_t(xdr);
        new_pathname = new rpc_pathname_t(xdr);
    }

    public rpc_rep_t rep;
    public rpc_oid2_t owner_id;
    public rpc_pathname_t old_pathname;
    public rpc_pathname_t new_pathname;
}
