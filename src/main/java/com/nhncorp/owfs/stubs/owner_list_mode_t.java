/*
 * Holds an owner-list mode as a plain int, written and read as a single XDR int with no further
 * checking.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : owner_list_mode_t
 * 한글명 : owner_list_mode_t
 * 설    명 : owner_list mode
 */
public class owner_list_mode_t implements XdrAble {

	public int	value;

	public owner_list_mode_t(){
	}
	public owner_list_mode_t(int value){
		this.value = value;
	}
	/**
	 * Copies the enum's numeric value, so a mode built from the enum and one built from the same
	 * int encode to identical bytes.
	 */
	public owner_list_mode_t(com.nhncorp.owfs.stubs.read_owner_list_arg_mode_enum enumValue){
		value = enumValue.value;
	}
	public owner_list_mode_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdr.xdrEncodeInt(value);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Any int is accepted on decode; nothing here checks that it matches an enum constant.
		value = xdr.xdrDecodeInt();
	}

}
