/*
 * Wraps one coargs; encoding forwards to the inner object and decoding replaces it, so the wrapper
 * contributes no bytes of its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class coargs_t implements XdrAble {
	public coargs value;

	public coargs_t() {
	}

	public coargs_t(coargs value) {
		// Stores the given reference without copying it, so later changes to that coargs show up
		// in what this wrapper encodes.
		this.value = value;
	}

	public coargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new coargs(xdr);
	}
}
