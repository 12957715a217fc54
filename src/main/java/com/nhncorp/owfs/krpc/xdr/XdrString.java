/*
 * Wraps one String for XDR streams. Encoding appends a zero terminator with no length prefix, and
 * the no-argument constructor holds null until xdrDecode fills it.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

public class XdrString implements XdrAble {
	private String value;
	
	public XdrString(String value) {
		this.value = value;
	}
	
	public XdrString() {
		this.value = null;
	}
	
	public String stringValue() {
		return value;
	}
	
	public void xdrEncode(XdrEncodingStream xdr) 
		throws KrpcException, IOException {
		xdr.xdrEncodeString(value);
	}
	
	public void xdrDecode(XdrDecodingStream xdr)
		throws KrpcException, IOException {
		value = xdr.xdrDecodeString();
	}
}
