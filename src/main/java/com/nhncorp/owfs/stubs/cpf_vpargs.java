/*
 * Serialises six fields to XDR in declaration order, size, offset, rep, owner_id, mode and vpaths,
 * mixing plain ints with nested XdrAble types.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cpf_vpargs implements XdrAble {
	public int size;

	public rpc_off_t offset;

	public rpc_rep_t rep;

	public rpc_oid2_t owner_id;

	public int mode;

	public var_two_paths_t vpaths;

	public cpf_vpargs() {
	}

	public cpf_vpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * The int fields are written directly, while offset, rep, owner_id and vpaths encode
	 * themselves and so must all be non-null.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		xdr.xdrEncodeInt(size);
		offset.xdrEncode(xdr);
		rep.xdrEncode(xdr);
		owner_id.xdrEncode(xdr);
		xdr.xdrEncodeInt(mode);
		vpaths.xdrEncode(xdr);
	}

	/**
	 * Reads in the same order as xdrEncode; changing either order alone breaks compatibility with
	 * the other side.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		size = xdr.xdrDecodeInt();
		offset = new rpc_off_t(xdr);
		rep = new rpc_rep_t(xdr);
		owner_id = new rpc_oid2_t(xdr);
		mode = xdr.xdrDecodeInt();
		vpaths = new var_two_paths_t(xdr);
	}
}
