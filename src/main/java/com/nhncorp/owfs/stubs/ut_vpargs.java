/*
 * Encodes rep, the owner id, the two int times u_atime and u_mtime, and last a var_path_t.
 * xdrDecode reads the same five items in the same order, building each nested object from the
 * stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class ut_vpargs implements XdrAble
{
	public rpc_rep_t rep;
	public rpc_oid2_t owner_id;
	public int u_atime;
	public int u_mtime;
	public var_path_t vpath;

	public ut_vpargs()
	{
	}

	public ut_vpargs(XdrDecodingStream xdr)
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

		// Here the two times sit between owner_id and vpath, unlike utargs, where they follow the
		// pathname; each class's decode mirrors only its own order.
		xdr.xdrEncodeInt(this.u_atime);

		xdr.xdrEncodeInt(this.u_mtime);

		this.vpath.xdrEncode(xdr);

	}

	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		this.rep = new rpc_rep_t(xdr);

		this.owner_id = new rpc_oid2_t(xdr);

		this.u_atime = xdr.xdrDecodeInt();

		this.u_mtime = xdr.xdrDecodeInt();

		this.vpath = new var_path_t(xdr);

	}

}
