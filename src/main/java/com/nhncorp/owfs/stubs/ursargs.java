/*
 * Encodes an rpc_oid2_t owner id, an rpc_svr_id_t server id and an rpc_rep_state_t state, each
 * through its own xdrEncode. Decoding rebuilds each one from the stream in the same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class ursargs implements XdrAble
{
	public rpc_oid2_t owner_id;
	public rpc_svr_id_t svr_id;
	public rpc_rep_state_t state;

	public ursargs()
	{
	}

	public ursargs(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		this.owner_id.xdrEncode(xdr);

		this.svr_id.xdrEncode(xdr);

		// Every field must be set before encoding; a null one throws NullPointerException partway
		// through, after the earlier fields have already been written.
		this.state.xdrEncode(xdr);

	}

	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		this.owner_id = new rpc_oid2_t(xdr);

		this.svr_id = new rpc_svr_id_t(xdr);

		this.state = new rpc_rep_state_t(xdr);

	}

}
