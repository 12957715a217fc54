/*
 * Encodes an owner id and then two rpc_svr_id_t values, old_sid followed by new_sid, and decodes
 * all three in that same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class usinfoargs implements XdrAble
{
	public rpc_oid2_t owner_id;
	public rpc_svr_id_t old_sid;
	public rpc_svr_id_t new_sid;

	public usinfoargs()
	{
	}

	public usinfoargs(XdrDecodingStream xdr)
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

		this.old_sid.xdrEncode(xdr);

		this.new_sid.xdrEncode(xdr);

	}

	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		this.owner_id = new rpc_oid2_t(xdr);

		// old_sid and new_sid share a type, so only their position tells them apart; swapping
		// these lines on one side would silently exchange the two ids.
		this.old_sid = new rpc_svr_id_t(xdr);

		this.new_sid = new rpc_svr_id_t(xdr);

	}

}
