/*
 * Wraps one val_svc_code_res so it can be used as an XdrAble; both directions of serialization are
 * handed straight to that inner value.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class val_svc_code_res_t implements XdrAble
{
	public val_svc_code_res value;

	public val_svc_code_res_t()
	{
	}

	public val_svc_code_res_t(
	        val_svc_code_res value
	        )
	{
		this.value = value;
	}

	public val_svc_code_res_t(XdrDecodingStream xdr)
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
		// Replaces value with a newly decoded val_svc_code_res and discards any earlier instance.
		value = new val_svc_code_res(xdr);
	}

}
