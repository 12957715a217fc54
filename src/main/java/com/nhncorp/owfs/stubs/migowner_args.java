/*
 * Serializes a two-field request over XDR: an rpc_oid2_t identifier followed by an rpc_svr_id_t
 * server identifier.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class migowner_args implements XdrAble {
    public migowner_args() {
    }

    public migowner_args(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Both fields must be set before encoding, and xdrDecode reads them back in this same
        // order, which is the only thing that separates them on the wire.
        int_id.xdrEncode(xdr);
        invalid_sid.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        int_id = new rpc_oid2_t(xdr);
        invalid_sid = new rpc_svr_id_t(xdr);
    }

    public rpc_oid2_t int_id;
    public rpc_svr_id_t invalid_sid;
}
