/*
 * Wraps an owfs_status_info_st so a status result can be sent or received as one XDR value.
 * Encoding and decoding delegate to it, adding no bytes.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : owfs_status_t
 * 한글명 : owfs_status_t
 */
public class owfs_status_t implements XdrAble {

	public com.nhncorp.owfs.stubs.owfs_status_info_st	value;

	public owfs_status_t(){
	}
	public owfs_status_t(com.nhncorp.owfs.stubs.owfs_status_info_st value){
		this.value = value;
	}
	public owfs_status_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// value must be set before encoding; the wrapper writes nothing of its own.
		value.xdrEncode(xdr);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Each decode builds a fresh owfs_status_info_st from the stream.
		value = new com.nhncorp.owfs.stubs.owfs_status_info_st(xdr);
	}

}
