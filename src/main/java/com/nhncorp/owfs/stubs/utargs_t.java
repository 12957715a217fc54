/*
 * Holds one utargs and forwards xdrEncode and xdrDecode to it, writing nothing of its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class utargs_t implements XdrAble
{
	public utargs value;

	public utargs_t()
	{
	}

	public utargs_t(
	        utargs value
	        )
	{
		this.value = value;
	}

	public utargs_t(XdrDecodingStream xdr)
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
		// Replaces value with a newly decoded utargs and drops any instance set earlier.
		value = new utargs(xdr);
	}

}
