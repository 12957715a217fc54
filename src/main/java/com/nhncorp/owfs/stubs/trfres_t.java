/*
 * Wraps one trfres and forwards encoding and decoding to it; when decoding, it also hands over its
 * own buf, offset and length fields.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class trfres_t implements XdrAble
{
	public trfres value;
	public byte[] buf;
	public int offset;
	public int length;

	public trfres_t()
	{
	}

	public trfres_t(trfres value)
	{
		this.value = value;
	}

	public trfres_t(XdrDecodingStream xdr)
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
		// Uses whatever buf, offset and length hold at call time, so a caller that reuses an
		// instance sets them before calling xdrDecode.
		value = new trfres(xdr, buf, offset, length);
	}

}
