/*
 * Wraps one cpfpargs for nesting inside cpfplargs, forwarding encoding to it and decoding a new
 * instance, with no bytes of its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cpfpargs_t implements XdrAble {
	public cpfpargs value;

	public cpfpargs_t() {
	}

	public cpfpargs_t(cpfpargs value) {
		this.value = value;
	}

	public cpfpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	/**
	 * Any earlier value is replaced, not updated in place.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new cpfpargs(xdr);
	}
}
