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
	 * This field hides the inherited value field; both hold the same pool argument, which carries
	 * the owner id range and the service code.
	 */
	public com.nhncorp.owfs.stubs.read_owner_list_pool_arg_st	value;

	public owner_list_pm_arg_t(){
	}
	public owner_list_pm_arg_t(com.nhncorp.owfs.stubs.read_owner_list_pool_arg_st value){
		super(value);
		this.value = value;
	}
	public owner_list_pm_arg_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * Writes the pool argument: the owner id range, then the service code.
	 */
	@Override
	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	/**
	 * Reads the pool argument, which is also the superclass's value.
	 */
	@Override
	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		value = new com.nhncorp.owfs.stubs.read_owner_list_pool_arg_st(xdr);
		super.value = value;
	}

}
