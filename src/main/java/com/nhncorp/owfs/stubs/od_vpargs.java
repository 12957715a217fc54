/*
 * Serializes an owner identifier of type rpc_oid2_t followed by a var_path_t path over XDR.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class od_vpargs implements XdrAble {
    public od_vpargs() {
    }

    public od_vpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        owner_id.xdrEncode(xdr);
        vpath.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Fields are read in the order xdrEncode writes them, and swapping either line would
        // misread the stream because XDR carries no field tags.
        owner_id = new rpc_oid2_t(xdr);
        vpath = new var_path_t(xdr);
    }

    public rpc_oid2_t owner_id;
    public var_path_t vpath;
}
