/*
 * Wraps one p_ccf_vplargs as a single XDR value. Both directions delegate to it, so the wrapper
 * adds no bytes.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : p_ccf_vplargs_t
 * 한글명 : p_ccf_vplargs_t
 */
public class p_ccf_vplargs_t implements XdrAble {

	public p_ccf_vplargs	value;

	public p_ccf_vplargs_t(){
	}
	public p_ccf_vplargs_t(com.nhncorp.owfs.stubs.p_ccf_vplargs value){
		this.value = value;
	}
	public p_ccf_vplargs_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// value must be non-null here, since the call is made on it directly.
		value.xdrEncode(xdr);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Each decode allocates a fresh p_ccf_vplargs, replacing any earlier value.
		value = new p_ccf_vplargs(xdr);
	}

}
