/*
 * Holds one coid and passes XDR encoding and decoding straight through to it, so the wrapper and
 * the inner value share one wire form.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class coid_t implements XdrAble {
	public coid value;

	public coid_t() {
	}

	public coid_t(coid value) {
		this.value = value;
	}

	public coid_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	/**
	 * Each decode allocates a new coid, discarding the previous one.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new coid(xdr);
	}
}
