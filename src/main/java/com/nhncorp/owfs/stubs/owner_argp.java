/*
 * Request for owner administration that bundles a mode, an owner id, an id of type rpc_oid2_t and
 * two ints, sid and idx. xdrEncode and xdrDecode walk the five fields in the same order; the
 * nested types encode themselves, while the ints are written directly.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : owner_argp
 * 한글명 : owner_argp
 * 설    명 : owner adminstrative requests.
 */
public class owner_argp implements XdrAble {

	public sh_mode_t	mode;
	public com.nhncorp.owfs.stubs.rpc_oid_t	owner_id;
	public com.nhncorp.owfs.stubs.rpc_oid2_t	int_id;
	public int	sid;
	public int	idx;

	public owner_argp(){
	}
	public owner_argp(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Every object field must be non-null before encoding; the first null met stops the write
		// partway through the record.
		mode.xdrEncode(xdr);
		owner_id.xdrEncode(xdr);
		int_id.xdrEncode(xdr);
		xdr.xdrEncodeInt(sid);
		xdr.xdrEncodeInt(idx);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Each nested type consumes its own bytes from the stream, so this sequence must stay
		// aligned with xdrEncode.
		mode = new com.nhncorp.owfs.stubs.sh_mode_t(xdr);
		owner_id = new com.nhncorp.owfs.stubs.rpc_oid_t(xdr);
		int_id = new com.nhncorp.owfs.stubs.rpc_oid2_t(xdr);
		sid = xdr.xdrDecodeInt();
		idx = xdr.xdrDecodeInt();
	}

}
