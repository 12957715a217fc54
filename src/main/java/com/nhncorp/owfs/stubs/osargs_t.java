/*
 * Wraps one osargs as a single XDR value. Encoding and decoding delegate entirely to it, so the
 * wire layout is that of osargs unchanged.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : osargs_t
 * 한글명 : osargs_t
 */
public class osargs_t implements XdrAble {

	public com.nhncorp.owfs.stubs.osargs	value;

	public osargs_t(){
	}
	public osargs_t(com.nhncorp.owfs.stubs.osargs value){
		this.value = value;
	}
	public osargs_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// value must be non-null here, because the call is made on it directly.
		value.xdrEncode(xdr);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Decoding always creates a new osargs, discarding any earlier value.
		value = new com.nhncorp.owfs.stubs.osargs(xdr);
	}

}
