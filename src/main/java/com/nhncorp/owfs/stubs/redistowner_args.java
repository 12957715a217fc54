/*
 * Pairs an owner id with a server id and writes them as XDR, owner first; decoding reads the same
 * two in the same order and replaces both fields.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class redistowner_args
  implements XdrAble
{

    public redistowner_args() {
    }

    public redistowner_args(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 // Both fields must be set; if invalid_sid is null, a NullPointerException comes after
	 // owner_id has already been written.
	 owner_id.xdrEncode(xdr);
	 invalid_sid.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 owner_id = new rpc_oid_t(xdr);
	 invalid_sid = new rpc_svr_id_t(xdr);
    }

    public rpc_oid_t owner_id;
    public rpc_svr_id_t invalid_sid;

}
