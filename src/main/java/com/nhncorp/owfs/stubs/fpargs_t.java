/*
 * Wraps fpargs as the single argument of calls such as getattr and closedir. Both directions are
 * delegated to the inner structure with no extra bytes.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class fpargs_t implements XdrAble {
	
	public fpargs value;
	
	public fpargs_t() {
	}
	
	public fpargs_t(fpargs value) {
		this.value = value;
	}
	
	public fpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}
	
	/**
	 * value must be set, through the one-argument constructor or the field, before encoding.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}
	
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new fpargs(xdr);
	}
	
}
