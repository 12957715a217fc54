/*
 * Holds the owner id, flag and var path sent by the var_path exists, stat and empty-dir calls, and
 * encodes and decodes them in exactly that order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class fp_vpargs implements XdrAble {
	
	public rpc_oid2_t owner_id;
	public int flag;
	public var_path_t vpath;
	
	public fp_vpargs() {
	}
	
	public fp_vpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}
	
	/**
	 * owner_id and vpath must be set first, or a NullPointerException stops encoding partway
	 * through.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		owner_id.xdrEncode(xdr);
		xdr.xdrEncodeInt(this.flag);
		vpath.xdrEncode(xdr);
	}
	
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		this.owner_id = new rpc_oid2_t(xdr);
		this.flag = xdr.xdrDecodeInt();
		this.vpath = new var_path_t(xdr);
	}
	
}
