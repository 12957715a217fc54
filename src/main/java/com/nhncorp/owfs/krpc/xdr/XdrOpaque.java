/*
 * Wraps a byte array written as raw opaque data with no length prefix. Decoding hands the existing
 * array to the stream, so its length, fixed by either constructor, sets how many bytes are
 * expected.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

public class XdrOpaque implements XdrAble {
	private byte[] value;
	
	public XdrOpaque(byte[] value) {
		this.value = value;
	}
	
	public XdrOpaque(int size) {
		this.value = new byte[size];
	}
	
	public byte[] opaqueValue() {
		return value;
	}
	
	public void xdrEncode(XdrEncodingStream xdr) 
		throws KrpcException, IOException {
		xdr.xdrEncodeOpaque(value);
	}
	
	public void xdrDecode(XdrDecodingStream xdr)
		throws KrpcException, IOException {
		xdr.xdrDecodeOpaque(value);
	}
}
