/*
 * Holds one ut_vpargs and delegates encoding and decoding to it, adding nothing to the stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class ut_vpargs_t implements XdrAble
{
	public ut_vpargs value;

	public ut_vpargs_t()
	{
	}

	public ut_vpargs_t(
	        ut_vpargs value
	        )
	{
		this.value = value;
	}

	public ut_vpargs_t(XdrDecodingStream xdr)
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
		// Replaces value with a newly decoded ut_vpargs and discards any earlier one.
		value = new ut_vpargs(xdr);
	}

}
