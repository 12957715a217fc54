/*
 * Serializes an rpc_oid2_t owner id followed by an int quota, and reads them back in the same
 * order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class uoq_args implements XdrAble
{
	public rpc_oid2_t owner_id;
	public int quota;

	public uoq_args()
	{
	}

	public uoq_args(XdrDecodingStream xdr)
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

		// The quota goes after the owner id; decoding reads in this same order, so reordering
		// either side would misalign the stream.
		xdr.xdrEncodeInt(this.quota);

	}

	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		this.owner_id = new rpc_oid2_t(xdr);

		this.quota = xdr.xdrDecodeInt();

	}

}
