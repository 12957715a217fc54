/*
 * Wraps a single tfnotify_args so it can be passed where an XdrAble is needed; encoding and
 * decoding go straight to that inner value and add nothing of their own to the stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class tfnotify_args_t implements XdrAble
{
	public tfnotify_args value;

	public tfnotify_args_t()
	{
	}

	public tfnotify_args_t(
	        tfnotify_args value
	        )
	{
		this.value = value;
	}

	public tfnotify_args_t(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		// Throws NullPointerException if value was never set, since the no-argument constructor
		// leaves it null.
		value.xdrEncode(xdr);
	}


	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		value = new tfnotify_args(xdr);
	}

}
