/*
 * Wraps one cpf_vpargs so it can be nested inside cpf_vplargs; it forwards encoding and decodes
 * into a fresh instance, adding no bytes.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cpf_vpargs_t implements XdrAble {
	public cpf_vpargs value;

	public cpf_vpargs_t() {
	}

	/**
	 * Keeps the passed reference as is, so the caller's object is what gets encoded.
	 */
	public cpf_vpargs_t(cpf_vpargs value) {
		this.value = value;
	}

	public cpf_vpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new cpf_vpargs(xdr);
	}
}
