/*
 * Wraps one cpf_vplargs and delegates both XDR directions to it without adding anything, so the
 * wrapper's bytes equal those of the inner value.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cpf_vplargs_t implements XdrAble {
	public cpf_vplargs value;

	public cpf_vplargs_t() {
	}

	public cpf_vplargs_t(cpf_vplargs value) {
		this.value = value;
	}

	public cpf_vplargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * value must be set beforehand; a null value throws here.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new cpf_vplargs(xdr);
	}
}
