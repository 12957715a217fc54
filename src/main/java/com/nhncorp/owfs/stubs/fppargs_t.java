/*
 * Wraps fppargs as the argument of exists_1 and stat_1. Its wire form is identical to the inner
 * structure's.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class fppargs_t implements XdrAble {
	
	public fppargs value;
	
	public fppargs_t() {
	}
	
	public fppargs_t(fppargs value) {
		this.value = value;
	}
	
	public fppargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}
	
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}
	
	/**
	 * Decoding always builds a new fppargs and drops any previous value.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new fppargs(xdr);
	}
	
}
