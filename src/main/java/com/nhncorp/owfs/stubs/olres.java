/*
 * Serializes a result over XDR as an int code res followed by an rpc_fid_t list_id.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class olres implements XdrAble {
    public olres() {
    }

    public olres(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(res);
        // list_id must be non-null, and it follows res on the wire, matching the read order in
        // xdrDecode.
        list_id.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        res = xdr.xdrDecodeInt();
        list_id = new rpc_fid_t(xdr);
    }

    public int res;
    public rpc_fid_t list_id;
}
