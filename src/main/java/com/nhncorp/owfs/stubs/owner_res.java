/*
 * Reply pairing an mdres result with an int idx. mdres encodes and decodes itself first, and the
 * int follows.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : owner_res
 * 한글명 : owner_res
 * 설    명 : owner idx
 */
public class owner_res implements XdrAble {

	public mdres	mdr;
	/* result of the operation */
	public int	idx;

	public owner_res(){
	}
	public owner_res(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// mdr must be set before encoding; idx is written only after it.
		mdr.xdrEncode(xdr);
		xdr.xdrEncodeInt(idx);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		mdr = new mdres(xdr);
		// idx is read after mdres has consumed its bytes, matching the encode order.
		idx = xdr.xdrDecodeInt();
	}

}
