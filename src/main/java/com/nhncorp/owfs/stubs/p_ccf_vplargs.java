package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : p_ccf_vplargs
 * 한글명 : p_ccf_vplargs
 * 설    명 : CSC file allocation with virtual pathname
 */
public class p_ccf_vplargs implements XdrAble {

	/**
	 * Every object field must be set before encoding.
	 */
	public com.nhncorp.owfs.stubs.rpc_lock_tok_t	token;
	public int	timeout;
	/**
	 * Applies to every chunk except the last. For example, 250 units with chunk_size 100 gives
	 * chunks of 100, 100 and 50.
	 */
	public com.nhncorp.owfs.stubs.rpc_off_t	chunk_size;
	/*
	size of a chunk in each ds, where 
	all chunks except for the 
	last one are to have this size. 
	*/  
	public com.nhncorp.owfs.stubs.rpc_rep_t	rep;
	/**
	 * Named owner_id but typed rpc_oid2_t, unlike the rpc_oid_t owner ids in other stubs.
	 */
	public com.nhncorp.owfs.stubs.rpc_oid2_t	owner_id;
	/* oid of the designated CC_ss */
	public com.nhncorp.owfs.stubs.var_path_t	vpath;

	public p_ccf_vplargs(){
	}
	public p_ccf_vplargs(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * The wire order is token, timeout, chunk_size, rep, owner_id, then vpath.
	 */
	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		token.xdrEncode(xdr);
		xdr.xdrEncodeInt(timeout);
		chunk_size.xdrEncode(xdr);
		rep.xdrEncode(xdr);
		owner_id.xdrEncode(xdr);
		vpath.xdrEncode(xdr);
	}

	/**
	 * Reads in the same order as xdrEncode. Any reordering shifts every later field.
	 */
	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		token = new com.nhncorp.owfs.stubs.rpc_lock_tok_t(xdr);
		timeout = xdr.xdrDecodeInt();
		chunk_size = new com.nhncorp.owfs.stubs.rpc_off_t(xdr);
		rep = new com.nhncorp.owfs.stubs.rpc_rep_t(xdr);
		owner_id = new com.nhncorp.owfs.stubs.rpc_oid2_t(xdr);
		vpath = new com.nhncorp.owfs.stubs.var_path_t(xdr);
	}

}
