/*
 * Puts an rpc_lock_tok_t token and an int timeout ahead of a wrapped cpfpargs, so the wire layout
 * is token, timeout, then all cpfpargs fields.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cpfplargs implements XdrAble {
	public rpc_lock_tok_t token;

	public int timeout;

	public cpfpargs_t arg;

	public cpfplargs() {
	}

	public cpfplargs(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * token and arg must be non-null; timeout is a plain int and encodes as zero if never set.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		token.xdrEncode(xdr);
		xdr.xdrEncodeInt(timeout);
		arg.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		token = new rpc_lock_tok_t(xdr);
		timeout = xdr.xdrDecodeInt();
		arg = new cpfpargs_t(xdr);
	}
}
