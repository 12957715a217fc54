/*
 * Three fields are encoded as XDR in a fixed order: an rpc_oid_t, an rpc_oid2_t and an
 * owner_list_mode_t. read_owner_list_pool_arg_st appends its own field after these three.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class read_owner_list_arg_st
  implements XdrAble
{

    public read_owner_list_arg_st() {
    }

    public read_owner_list_arg_st(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 // All three fields must be non-null, and the order here must match xdrDecode, since XDR
	 // carries no field tags to realign on.
	 owner_id.xdrEncode(xdr);
	 last_int_id.xdrEncode(xdr);
	 mode.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 owner_id = new rpc_oid_t(xdr);
	 last_int_id = new rpc_oid2_t(xdr);
	 mode = new owner_list_mode_t(xdr);
    }

    public rpc_oid_t owner_id;
    public rpc_oid2_t last_int_id;
    public owner_list_mode_t mode;

}
