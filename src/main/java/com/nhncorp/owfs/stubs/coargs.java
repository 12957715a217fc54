/*
 * Encodes and decodes a pair of identifiers, int_id as rpc_oid2_t followed by owner_id as
 * rpc_oid_t, in a fixed order both ends must share.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class coargs implements XdrAble {
	public rpc_oid2_t int_id;

	public rpc_oid_t owner_id;

	public coargs() {
	}

	public coargs(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		int_id.xdrEncode(xdr);
		owner_id.xdrEncode(xdr);
	}

	/**
	 * Builds new objects for both fields, so any earlier values are dropped rather than reused.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		int_id = new rpc_oid2_t(xdr);
		owner_id = new rpc_oid_t(xdr);
	}
}
