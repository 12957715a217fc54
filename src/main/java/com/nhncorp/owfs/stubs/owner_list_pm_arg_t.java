package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : owner_list_pm_arg_t
 * 한글명 : owner_list_pm_arg_t
 * 설    명 : pm 의 owner_list call의 경우 arg 확장
 */
public class owner_list_pm_arg_t extends com.nhncorp.owfs.stubs.owner_list_arg_t implements XdrAble {

	/**
	 * This field hides the inherited value field. The superclass encodes its own field, not this
	 * one.
	 */
	public com.nhncorp.owfs.stubs.read_owner_list_pool_arg_st	value;

	public owner_list_pm_arg_t(){
	}
	public owner_list_pm_arg_t(com.nhncorp.owfs.stubs.read_owner_list_pool_arg_st value){
		this.value = value;
	}
	public owner_list_pm_arg_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * Writes the superclass's value first, then this pool argument. So both fields must be set
	 * before encoding.
	 */
	@Override
	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		super.xdrEncode(xdr);
		value.xdrEncode(xdr);
	}

	/**
	 * Reads only the pool argument. The superclass's value is neither decoded nor consumed, so
	 * this does not mirror xdrEncode.
	 */
	@Override
	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		value = new com.nhncorp.owfs.stubs.read_owner_list_pool_arg_st(xdr);
	}

}
