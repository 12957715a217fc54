/*
 * Wraps one cpfplargs and forwards XDR encoding and decoding to it, so its wire form is exactly
 * that of the wrapped object.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cpfplargs_t implements XdrAble {
	public cpfplargs value;

	public cpfplargs_t() {
	}

	public cpfplargs_t(cpfplargs value) {
		this.value = value;
	}

	/**
	 * Decodes immediately, leaving value as a new cpfplargs, or throwing if the stream read fails.
	 */
	public cpfplargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new cpfplargs(xdr);
	}
}
