/*
 * Writes an int len_with_null followed by the raw bytes of path.value without padding. Decoding
 * reads the int and then builds an rpc_pathname_t from the stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class var_path implements XdrAble
{
	public int len_with_null;
	public rpc_pathname_t path;

	public var_path()
	{
	}

	public var_path(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdr.xdrEncodeInt(this.len_with_null);

		// Reads path.value directly, so both path and its value must be non-null; offset 0 and the
		// full array length send every byte.
		xdr.xdrEncodeOpaqueWithoutPadding(this.path.value, 0, this.path.value.length);

	}

	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		this.len_with_null = xdr.xdrDecodeInt();

		this.path = new rpc_pathname_t(xdr);

	}

}
