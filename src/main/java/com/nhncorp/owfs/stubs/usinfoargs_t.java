/*
 * Holds a single usinfoargs and forwards both xdrEncode and xdrDecode to it without adding any
 * data.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class usinfoargs_t implements XdrAble
{
	public usinfoargs value;

	public usinfoargs_t()
	{
	}

	public usinfoargs_t(
	        usinfoargs value
	        )
	{
		this.value = value;
	}

	public usinfoargs_t(XdrDecodingStream xdr)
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
		// Replaces value with a freshly decoded usinfoargs and drops any earlier instance.
		value = new usinfoargs(xdr);
	}

}
