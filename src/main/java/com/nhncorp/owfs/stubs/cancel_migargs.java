/*
 * Moves one rpc_oid2_t and three rpc_svr_id_t values to and from an XDR stream, writing and
 * reading them in one fixed order with no tags or lengths of its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 *
 * 정의 : cancel_migargs stub class. <br>
 */
public class cancel_migargs implements XdrAble {
	public rpc_oid2_t int_id;

	public rpc_svr_id_t failed_sid;

	public rpc_svr_id_t target_sid;

	public rpc_svr_id_t source_sid;

	public cancel_migargs() {
	}

	public cancel_migargs(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * Every field must be set before this call, since each one is called directly; the write order
	 * must stay identical to xdrDecode so both sides read the same slots.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		int_id.xdrEncode(xdr);
		failed_sid.xdrEncode(xdr);
		target_sid.xdrEncode(xdr);
		source_sid.xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		int_id = new rpc_oid2_t(xdr);
		failed_sid = new rpc_svr_id_t(xdr);
		target_sid = new rpc_svr_id_t(xdr);
		source_sid = new rpc_svr_id_t(xdr);
	}
}
