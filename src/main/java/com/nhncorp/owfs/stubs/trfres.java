/*
 * Carries an int result code followed by an rpc_tcp_buf_t, written and read in that order. There
 * are two ways to decode: one builds the buffer from the stream alone, and the other also passes a
 * caller-supplied byte array, offset and length on to rpc_tcp_buf_t.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class trfres implements XdrAble
{
	public int res;
	public rpc_tcp_buf_t buf;

	public trfres()
	{
	}

	public trfres(XdrDecodingStream xdr, byte[] buf, int offset, int length)
	        throws	KrpcException,
	        IOException
	{
		xdrDecode(xdr, buf, offset, length);
	}

	public trfres(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdr.xdrEncodeInt(this.res);

		this.buf.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		this.res = xdr.xdrDecodeInt();

		this.buf = new rpc_tcp_buf_t(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr, byte[] buf, int offset, int length)
	        throws	KrpcException,
	        IOException
	{
		// The result int is read before the buffer so that the stream stays aligned with the order
		// in which xdrEncode writes them.
		this.res = xdr.xdrDecodeInt();

		this.buf = new rpc_tcp_buf_t(xdr, buf, offset, length);
	}

}
