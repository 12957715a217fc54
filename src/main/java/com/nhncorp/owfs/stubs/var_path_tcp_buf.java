/*
 * Encodes an int buf_pos followed by an rpc_pathname_tcp_buf_t, and decodes them in that same
 * order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class var_path_tcp_buf implements XdrAble
{
	public int buf_pos;
	public rpc_pathname_tcp_buf_t buf;

	public var_path_tcp_buf()
	{
	}

	public var_path_tcp_buf(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdr.xdrEncodeInt(this.buf_pos);

		this.buf.xdrEncode(xdr);

	}

	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		// The int must be read before the buffer because xdrEncode writes buf_pos first; reading
		// them in any other order would misalign the stream.
		this.buf_pos = xdr.xdrDecodeInt();

		this.buf = new rpc_pathname_tcp_buf_t(xdr);

	}

}
