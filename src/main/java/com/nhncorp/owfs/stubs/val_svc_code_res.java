/*
 * Carries an int result followed by svc_name as a byte vector with a fixed count of 128, and reads
 * them back in the same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class val_svc_code_res implements XdrAble
{
	public int res;
	public byte[] svc_name;

	public val_svc_code_res()
	{
	}

	public val_svc_code_res(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		xdr.xdrEncodeInt(this.res);

		// Both encode and decode pass the same count of 128, so svc_name is expected to hold that
		// many bytes when it is encoded.
		xdr.xdrEncodeByteFixedVector(this.svc_name, 128);

	}

	public void xdrDecode(XdrDecodingStream xdr)
	        throws	KrpcException,
	        IOException
	{
		this.res = xdr.xdrDecodeInt();

		this.svc_name = xdr.xdrDecodeByteFixedVector(128);

	}

}
