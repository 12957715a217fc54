/*
 * Wraps one omsargs so it can travel as a single XDR value. Encode and decode both delegate to it,
 * so the wrapper contributes no bytes of its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : omsargs_t
 * 한글명 : omsargs_t
 */
public class omsargs_t implements XdrAble {

	public com.nhncorp.owfs.stubs.omsargs	value;

	public omsargs_t(){
	}
	public omsargs_t(com.nhncorp.owfs.stubs.omsargs value){
		this.value = value;
	}
	public omsargs_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// value must be set before encoding, since the call is made on it directly.
		value.xdrEncode(xdr);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Each decode allocates a new omsargs from the stream and replaces whatever value held
		// before.
		value = new com.nhncorp.owfs.stubs.omsargs(xdr);
	}

}
