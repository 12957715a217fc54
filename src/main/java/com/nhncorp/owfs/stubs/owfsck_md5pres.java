/*
 * Result of an md5 computation on a file: the pathname, a 16-byte digest and an int result code,
 * in that order on the wire, read back the same way.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : owfsck_md5pres
 * 한글명 : owfsck_md5pres
 * 설    명 : md5 result
 */
public class owfsck_md5pres implements XdrAble {

	public com.nhncorp.owfs.stubs.rpc_pathname_t	file_pathname;
	public byte[]	digest;
	/* 128 / 8 = 16 */
	public int	res;

	public owfsck_md5pres(){
	}
	public owfsck_md5pres(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		file_pathname.xdrEncode(xdr);
		// The digest always takes exactly 16 bytes on the wire, which matches the MD5 output size.
		xdr.xdrEncodeByteFixedVector(digest,16);
		xdr.xdrEncodeInt(res);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		file_pathname = new com.nhncorp.owfs.stubs.rpc_pathname_t(xdr);
		digest = xdr.xdrDecodeByteFixedVector(16);
		// res comes after the digest, so the fixed 16-byte width is what lets the decoder find it.
		res = xdr.xdrDecodeInt();
	}

}
