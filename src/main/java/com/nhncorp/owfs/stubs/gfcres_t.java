/*
 * Wraps gfcres as the reply type of get_file_chksum_path. It writes no bytes beyond the inner
 * structure.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class gfcres_t implements XdrAble {
	
	public gfcres value;
	
	public gfcres_t() {
	}
	
	public gfcres_t(gfcres value) {
		this.value = value;
	}
	
	public gfcres_t(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}
	
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		value.xdrEncode(xdr);
	}
	
	/**
	 * Each decode replaces value with a newly read gfcres.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		value = new gfcres(xdr);
	}
	
}
