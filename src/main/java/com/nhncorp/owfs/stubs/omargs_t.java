/*
 * Wraps one omargs so it can be passed as a single XDR value. Encoding and decoding delegate
 * wholly to it, so the bytes on the wire are exactly those of omargs, with nothing added.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : omargs_t
 * 한글명 : omargs_t
 */
public class omargs_t implements XdrAble {

	public com.nhncorp.owfs.stubs.omargs	value;

	public omargs_t(){
	}
	public omargs_t(com.nhncorp.owfs.stubs.omargs value){
		this.value = value;
	}
	public omargs_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Decoding always builds a fresh omargs, replacing any value set earlier through the other
		// constructors.
		value = new com.nhncorp.owfs.stubs.omargs(xdr);
	}

}
