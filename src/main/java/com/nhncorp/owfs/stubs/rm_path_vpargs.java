/*
 * Holds an rpc_rep_t, an owner id, an int path type and a var_path_t, sent as XDR in that order;
 * the decoder rebuilds all four in the same sequence.
 */
package com.nhncorp.owfs.stubs;

import java.io.IOException;

public class rm_path_vpargs
  implements com.nhncorp.owfs.krpc.xdr.XdrAble
{

    public rm_path_vpargs() {
    }

    public rm_path_vpargs(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		 throws com.nhncorp.owfs.krpc.core.KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
	 throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
	 rep.xdrEncode(xdr);
	 owner_id.xdrEncode(xdr);
	 // path_type is written as a raw int with no check, so any value the caller sets reaches the
	 // wire.
	 xdr.xdrEncodeInt(path_type);
	 vpath.xdrEncode(xdr);
    }

    public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
	 throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
	 rep = new rpc_rep_t(xdr);
	 owner_id = new rpc_oid2_t(xdr);
	 path_type = xdr.xdrDecodeInt();
	 vpath = new var_path_t(xdr);
    }

    public rpc_rep_t rep;
    public rpc_oid2_t owner_id;
    public int path_type;
    public var_path_t vpath;

}
