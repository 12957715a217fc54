/*
 * Wraps one cco_arg and delegates both directions to it, adding nothing to the stream, so encoding
 * this wrapper and encoding the inner value give the same bytes.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cco_arg_t implements XdrAble {
	public cco_arg value;

	public cco_arg_t() {
	}

	public cco_arg_t(cco_arg value) {
		this.value = value;
	}

	public cco_arg_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * value must be set first; the no-argument constructor leaves it null, and calling through
	 * null throws NullPointerException.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new cco_arg(xdr);
	}
}
