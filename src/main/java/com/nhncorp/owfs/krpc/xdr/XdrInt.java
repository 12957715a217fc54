/*
 * Wraps one int for XDR encoding and decoding. The no-argument constructor stores the
 * NOT_INITIALIZED marker instead of 0, and xdrDecode replaces it with the value read.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

public class XdrInt implements XdrAble {
	public static final int NOT_INITIALIZED = -781028;
	private int value;
	
	public XdrInt(int value) {
		this.value = value;
	}
	
	public XdrInt() {
		this.value = NOT_INITIALIZED;
	}
	
	public int intValue() {
		return value;
	}
	
	public void xdrEncode(XdrEncodingStream xdr) 
		throws KrpcException, IOException {
		xdr.xdrEncodeInt(value);
	}
	
	public void xdrDecode(XdrDecodingStream xdr)
		throws KrpcException, IOException {
		value = xdr.xdrDecodeInt();
	}
}
