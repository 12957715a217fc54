/*
 * Wraps one short for XDR streams through the streams' short primitives; the no-argument
 * constructor starts at 0 and xdrDecode overwrites it.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

public class XdrShort implements XdrAble {
	private short value;
	
	public XdrShort(short value) {
		this.value = value;
	}
	
	public XdrShort() {
		this.value = 0;
	}
	
	public short shortValue() {
		return value;
	}
	
	public void xdrEncode(XdrEncodingStream xdr) 
		throws KrpcException, IOException {
		xdr.xdrEncodeShort(value);
	}
	
	public void xdrDecode(XdrDecodingStream xdr)
		throws KrpcException, IOException {
		value = xdr.xdrDecodeShort();
	}
}
