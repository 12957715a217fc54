/*
 * Pairs an int cid with an rpc_svr_id_t sid and converts them to and from XDR, cid first and then
 * sid.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class csid implements XdrAble {
	public int cid;

	public rpc_svr_id_t sid;

	public csid() {
	}

	public csid(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * sid must be set before encoding; the order must match xdrDecode.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		xdr.xdrEncodeInt(cid);
		sid.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		cid = xdr.xdrDecodeInt();
		sid = new rpc_svr_id_t(xdr);
	}
}
