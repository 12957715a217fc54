/*
 * Request record holding an owner id and a service code. It is written as the owner id's own
 * encoding followed by a byte vector of length Constants.MAX_SVC_CODE_LEN, and decoding reads them
 * back in that order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : osargs
 * 한글명 : osargs
 * 설    명 : owner_manage (modify only) request parameters
 */
public class osargs implements XdrAble {

	public com.nhncorp.owfs.stubs.rpc_oid_t	owner_id;
	/* identifying the owner */
	public byte[]	svc_code;

	public osargs(){
	}
	public osargs(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		owner_id.xdrEncode(xdr);
		// Encoder and decoder pass the same constant length, so both sides agree on how many bytes
		// the service code takes.
		xdr.xdrEncodeByteFixedVector(svc_code,Constants.MAX_SVC_CODE_LEN);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		owner_id = new com.nhncorp.owfs.stubs.rpc_oid_t(xdr);
		svc_code = xdr.xdrDecodeByteFixedVector(Constants.MAX_SVC_CODE_LEN);
	}

}
