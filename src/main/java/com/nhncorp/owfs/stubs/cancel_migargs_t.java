/*
 * Wraps a single cancel_migargs so it can be passed where a separate XdrAble is expected; it
 * writes no bytes of its own, so its wire form is exactly that of the wrapped value.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 *
 * 정의 : cancel_migargs stub class. <br>
 */
public class cancel_migargs_t implements XdrAble {
	public cancel_migargs value;

	public cancel_migargs_t() {
	}

	public cancel_migargs_t(cancel_migargs value) {
		this.value = value;
	}

	public cancel_migargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	/**
	 * Replaces value with a freshly decoded object rather than filling in the old one.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new cancel_migargs(xdr);
	}
}
