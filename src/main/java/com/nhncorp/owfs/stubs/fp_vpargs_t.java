/*
 * Wraps fp_vpargs as the var_path calls' argument. It writes no bytes of its own, so its wire form
 * equals the inner structure's.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class fp_vpargs_t implements XdrAble {
	
	public fp_vpargs value;
	
	public fp_vpargs_t() {
	}
	
	public fp_vpargs_t(fp_vpargs value) {
		this.value = value;
	}
	
	public fp_vpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}
	
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}
	
	/**
	 * Decoding always replaces value with a freshly read fp_vpargs.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new fp_vpargs(xdr);
	}
	
}
