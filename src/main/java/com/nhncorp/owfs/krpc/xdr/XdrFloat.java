/*
 * Holds one float that is written to or read from an XDR stream. xdrDecode overwrites the held
 * value, and the no-argument constructor starts it at 0.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

public class XdrFloat implements XdrAble {
	private float value;
	
	public XdrFloat(float value) {
		this.value = value;
	}
	
	public XdrFloat() {
		this.value = 0;
	}
	
	public float floatValue() {
		return value;
	}
	
	public void xdrEncode(XdrEncodingStream xdr) 
		throws KrpcException, IOException {
		xdr.xdrEncodeFloat(value);
	}
	
	public void xdrDecode(XdrDecodingStream xdr)
		throws KrpcException, IOException {
		value = xdr.xdrDecodeFloat();
	}
}
