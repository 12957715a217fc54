/*
 * Pairs an int cid with an rpc_oid_t owner_id and serialises them to XDR, cid first and then
 * owner_id.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class coid implements XdrAble {
	public int cid;

	public rpc_oid_t owner_id;

	public coid() {
	}

	public coid(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * Only owner_id can be null here and must be set before encoding; cid stays zero on a
	 * default-constructed object.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		xdr.xdrEncodeInt(cid);
		owner_id.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		cid = xdr.xdrDecodeInt();
		owner_id = new rpc_oid_t(xdr);
	}
}
