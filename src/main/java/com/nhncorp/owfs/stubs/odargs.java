/*
 * Serializes an rpc_oid2_t owner identifier followed by an rpc_pathname_t directory path name over
 * XDR.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class odargs implements XdrAble {
    public odargs() {
    }

    public odargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Both fields must be non-null, and the order here defines the wire layout, so it must
        // stay identical to the read order in xdrDecode.
        owner_id.xdrEncode(xdr);
        dir_pathname.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        owner_id = new rpc_oid2_t(xdr);
        dir_pathname = new rpc_pathname_t(xdr);
    }

    public rpc_oid2_t owner_id;
    public rpc_pathname_t dir_pathname;
}
