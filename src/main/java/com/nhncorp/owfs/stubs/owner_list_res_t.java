/*
 * Wraps a read_owner_list_res_st so an owner-list reply moves as one XDR value. Encoding and
 * decoding delegate to it unchanged.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : owner_list_res_t
 * 한글명 : owner_list_res_t
 * 설    명 : owner list reply
 */
public class owner_list_res_t implements XdrAble {

	public com.nhncorp.owfs.stubs.read_owner_list_res_st	value;

	public owner_list_res_t(){
	}
	public owner_list_res_t(com.nhncorp.owfs.stubs.read_owner_list_res_st value){
		this.value = value;
	}
	public owner_list_res_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// value must be set before encoding, because the call is made on it directly.
		value.xdrEncode(xdr);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Decoding replaces value with a newly read read_owner_list_res_st.
		value = new com.nhncorp.owfs.stubs.read_owner_list_res_st(xdr);
	}

}
