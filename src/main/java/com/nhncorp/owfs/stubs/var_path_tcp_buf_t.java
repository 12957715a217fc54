/*
 * Wraps one var_path_tcp_buf so it can be used as an XdrAble, passing both encoding and decoding
 * straight through to it.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class var_path_tcp_buf_t implements XdrAble
{
	public var_path_tcp_buf value;

	public var_path_tcp_buf_t()
	{
	}

	public var_path_tcp_buf_t(
	        var_path_tcp_buf value
	        )
	{
		this.value = value;
	}

	public var_path_tcp_buf_t(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		value.xdrEncode(xdr);
	}


	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		// Replaces value with a newly decoded var_path_tcp_buf; value must be set before
		// xdrEncode, or it throws NullPointerException.
		value = new var_path_tcp_buf(xdr);
	}

}
