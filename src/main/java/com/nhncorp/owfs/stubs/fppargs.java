/*
 * Bundles an owner id, a pathname and a flag for the pathname-based exists and stat calls,
 * serialized in that order both ways.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class fppargs implements XdrAble {
	
	public rpc_oid2_t owner_id;
	public rpc_pathname_t pathname;
	public int flag;
	
	public fppargs() {
	}
	
	public fppargs(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}
	
	/**
	 * A null owner_id fails before anything is written. A null pathname fails after owner_id is
	 * already on the stream.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		owner_id.xdrEncode(xdr);
		pathname.xdrEncode(xdr);
		xdr.xdrEncodeInt(this.flag);
	}
	
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		this.owner_id = new rpc_oid2_t(xdr);
		this.pathname = new rpc_pathname_t(xdr);
		this.flag = xdr.xdrDecodeInt();
	}
	
}
