/*
 * Holds one uoq_args in value and delegates both xdrEncode and xdrDecode to it, writing nothing
 * itself.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class uoq_args_t implements XdrAble
{
	public uoq_args value;

	public uoq_args_t()
	{
	}

	public uoq_args_t(
	        uoq_args value
	        )
	{
		this.value = value;
	}

	public uoq_args_t(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		// value must be non-null here, because the no-argument constructor leaves it unset.
		value.xdrEncode(xdr);
	}


	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		value = new uoq_args(xdr);
	}

}
