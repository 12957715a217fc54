/*
 * Wraps one coid_pool, forwarding encode to it and decoding a new one into value; the wrapper
 * writes nothing of its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class coid_pool_t implements XdrAble {
	public coid_pool value;

	public coid_pool_t() {
	}

	public coid_pool_t(coid_pool value) {
		this.value = value;
	}

	public coid_pool_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * Throws NullPointerException if value was never set, as after the no-argument constructor.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new coid_pool(xdr);
	}
}
