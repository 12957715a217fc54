/*
 * Wraps one long for XDR streams. Encoding goes through xdrEncodeLong, which writes the low 32
 * bits before the high 32, and xdrDecode replaces the held value.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

public class XdrLong implements XdrAble {
	private long value;
	
	public XdrLong(long value) {
		this.value = value;
	}
	
	public XdrLong() {
		this.value = 0;
	}
	
	public long longValue() {
		return value;
	}
	
	public void xdrEncode(XdrEncodingStream xdr) 
		throws KrpcException, IOException {
		xdr.xdrEncodeLong(value);
	}
	
	public void xdrDecode(XdrDecodingStream xdr)
		throws KrpcException, IOException {
		value = xdr.xdrDecodeLong();
	}
}
