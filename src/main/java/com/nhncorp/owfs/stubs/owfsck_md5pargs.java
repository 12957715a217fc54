/*
 * Argument for an md5 recovery call: an id of type rpc_oid2_t followed by a pathname. Each field
 * is encoded and decoded by its own type, in that order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : owfsck_md5pargs
 * 한글명 : owfsck_md5pargs
 * 설    명 : pool ds file md5 recovery call
 */
public class owfsck_md5pargs implements XdrAble {

	public com.nhncorp.owfs.stubs.rpc_oid2_t	int_id;
	public com.nhncorp.owfs.stubs.rpc_pathname_t	file_pathname;

	public owfsck_md5pargs(){
	}
	public owfsck_md5pargs(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Both fields must be set before encoding, since each is dereferenced to write itself.
		int_id.xdrEncode(xdr);
		file_pathname.xdrEncode(xdr);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// The decode order must mirror xdrEncode, because the stream carries no field tags;
		// swapping these two lines would read the id from the pathname's bytes.
		int_id = new com.nhncorp.owfs.stubs.rpc_oid2_t(xdr);
		file_pathname = new com.nhncorp.owfs.stubs.rpc_pathname_t(xdr);
	}

}
