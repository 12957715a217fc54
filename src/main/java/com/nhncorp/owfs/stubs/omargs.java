/*
 * Carries an owner id and a magic number as one XDR record, encoded and decoded in a fixed order:
 * the owner id's own encoding first, then the int.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : omargs
 * 한글명 : omargs
 * 설    명 : owner id insert 질의(object mode)
 */
public class omargs implements XdrAble {

	public com.nhncorp.owfs.stubs.rpc_oid_t	owner_id;
	public int	magic_number;

	public omargs(){
	}
	public omargs(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// owner_id must be set before encoding; it is written first, so a null here fails with a
		// NullPointerException before anything reaches the stream.
		owner_id.xdrEncode(xdr);
		xdr.xdrEncodeInt(magic_number);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		owner_id = new com.nhncorp.owfs.stubs.rpc_oid_t(xdr);
		// The read order must mirror xdrEncode, because the fields are located only by their
		// position in the stream.
		magic_number = xdr.xdrDecodeInt();
	}

}
