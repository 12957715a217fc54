/*
 * Request for a CF file write by virtual pathname, carrying a rep value, an owner id, an offset,
 * an int mode and a var_path_t. The nested types encode themselves, mode is written as a bare int,
 * and decoding reads the five fields back in the same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : p_cf_vpargs
 * 한글명 : p_cf_vpargs
 * 설    명 : CF file write with virtual pathname
 */
public class p_cf_vpargs implements XdrAble {

	public com.nhncorp.owfs.stubs.rpc_rep_t	rep;
	public com.nhncorp.owfs.stubs.rpc_oid2_t	owner_id;
	/* oid of the designated CC_ss */
	public com.nhncorp.owfs.stubs.rpc_off_t	offset;
	public int	mode;
	public com.nhncorp.owfs.stubs.var_path_t	vpath;

	public p_cf_vpargs(){
	}
	public p_cf_vpargs(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// All four object fields must be set before encoding; a null partway through stops the
		// write after the earlier fields are already in the stream.
		rep.xdrEncode(xdr);
		owner_id.xdrEncode(xdr);
		offset.xdrEncode(xdr);
		xdr.xdrEncodeInt(mode);
		vpath.xdrEncode(xdr);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		rep = new com.nhncorp.owfs.stubs.rpc_rep_t(xdr);
		owner_id = new com.nhncorp.owfs.stubs.rpc_oid2_t(xdr);
		offset = new com.nhncorp.owfs.stubs.rpc_off_t(xdr);
		// mode sits between offset and vpath on the wire, so it must be read at exactly this point
		// for vpath to decode from the right bytes.
		mode = xdr.xdrDecodeInt();
		vpath = new com.nhncorp.owfs.stubs.var_path_t(xdr);
	}

}
