/*
 * Holds a single ursargs and passes encoding and decoding through to it unchanged.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class ursargs_t implements XdrAble
{
	public ursargs value;

	public ursargs_t()
	{
	}

	public ursargs_t(
	        ursargs value
	        )
	{
		this.value = value;
	}

	public ursargs_t(XdrDecodingStream xdr)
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
		// Replaces value with a newly decoded ursargs and discards any instance set earlier.
		value = new ursargs(xdr);
	}

}
