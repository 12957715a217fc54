/*
 * Wraps one crargs and passes both XDR directions through to it, adding no bytes, so the wrapper
 * and the inner value encode identically.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class crargs_t implements XdrAble {
	public crargs value;

	public crargs_t() {
	}

	public crargs_t(crargs value) {
		this.value = value;
	}

	public crargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	/**
	 * Builds a new crargs each time rather than refilling the old one.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new crargs(xdr);
	}
}
