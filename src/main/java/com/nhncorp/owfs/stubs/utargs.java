/*
 * Encodes rep, the owner id, an rpc_pathname_t pathname, and then the ints u_atime and u_mtime.
 * xdrDecode reads the same five items back in the same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class utargs implements XdrAble
{
	public rpc_rep_t rep;
	public rpc_oid2_t owner_id;
	public rpc_pathname_t pathname;
	public int u_atime;
	public int u_mtime;

	public utargs()
	{
	}

	public utargs(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		this.rep.xdrEncode(xdr);

		this.owner_id.xdrEncode(xdr);

		this.pathname.xdrEncode(xdr);

		xdr.xdrEncodeInt(this.u_atime);

		xdr.xdrEncodeInt(this.u_mtime);

	}

	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		this.rep = new rpc_rep_t(xdr);

		this.owner_id = new rpc_oid2_t(xdr);

		this.pathname = new rpc_pathname_t(xdr);

		// The times come after the pathname, so the pathname must be read in full before these two
		// ints line up in the stream.
		this.u_atime = xdr.xdrDecodeInt();

		this.u_mtime = xdr.xdrDecodeInt();

	}

}
