/*
 * Wraps one p_cf_vpargs as a single XDR value. Encode and decode delegate to it and add no bytes
 * of their own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : p_cf_vpargs_t
 * 한글명 : p_cf_vpargs_t
 */
public class p_cf_vpargs_t implements XdrAble {

	public p_cf_vpargs	value;
	/**
	 * Three flags, each true by default; they are not part of the encoded record, because neither
	 * xdrEncode nor xdrDecode touches them.
	 */
	public boolean[] rpcEnables = { true, true, true};

	public p_cf_vpargs_t(){
	}
	public p_cf_vpargs_t(com.nhncorp.owfs.stubs.p_cf_vpargs value){
		this.value = value;
	}
	public p_cf_vpargs_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		value.xdrEncode(xdr);
	}

	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		// Decoding replaces value with a freshly read p_cf_vpargs and leaves rpcEnables as it was
		// initialised.
		value = new p_cf_vpargs(xdr);
	}

}
