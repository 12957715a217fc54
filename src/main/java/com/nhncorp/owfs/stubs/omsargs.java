package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : omsargs
 * 한글명 : omsargs
 * 설    명 : owner_manage (modify and re-...) - omsargs
 */
public class omsargs implements XdrAble {

	public com.nhncorp.owfs.stubs.rpc_oid_t	owner_id;
	/* identifying the owner */
	public int	magic_number;
	/* fixed-size service code, 64 bytes on the wire */
	public byte[]	svc_code;

	public omsargs(){
	}
	public omsargs(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * Order on the wire is owner_id, magic_number, then exactly 64 bytes of svc_code. This must
	 * match xdrDecode and the peer's layout.
	 */
	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		owner_id.xdrEncode(xdr);
		xdr.xdrEncodeInt(magic_number);
		// The length is fixed at 64, and the decoder always reads 64 bytes. So svc_code must be
		// set before encoding and should hold 64 bytes.
		xdr.xdrEncodeByteFixedVector(svc_code,Constants.MAX_SVC_CODE_LEN);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		owner_id = new com.nhncorp.owfs.stubs.rpc_oid_t(xdr);
		magic_number = xdr.xdrDecodeInt();
		svc_code = xdr.xdrDecodeByteFixedVector(Constants.MAX_SVC_CODE_LEN);
	}

}
