/*
 * Prefixes a wrapped cpf_vpargs with an rpc_lock_tok_t token and an int timeout, giving the layout
 * token, timeout, then all the cpf_vpargs fields.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cpf_vplargs implements XdrAble {
	public rpc_lock_tok_t token;

	public int timeout;

	public cpf_vpargs_t arg;

	public cpf_vplargs() {
	}

	public cpf_vplargs(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		token.xdrEncode(xdr);
		xdr.xdrEncodeInt(timeout);
		arg.xdrEncode(xdr);
	}

	/**
	 * arg is decoded last through cpf_vpargs_t, which reads size through vpaths, so token and
	 * timeout must come first on the wire.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		token = new rpc_lock_tok_t(xdr);
		timeout = xdr.xdrDecodeInt();
		arg = new cpf_vpargs_t(xdr);
	}
}
