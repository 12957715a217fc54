/*
 * Body of the gfcres_t reply returned by get_file_chksum_path: an int res followed by an
 * rpc_chksum_t, in that order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class gfcres implements XdrAble {
	
	public int res;
	public rpc_chksum_t file_chksum;
	
	public gfcres() {
	}
	
	public gfcres(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}
	
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		xdr.xdrEncodeInt(this.res);
		file_chksum.xdrEncode(xdr);
	}
	
	/**
	 * The checksum is decoded regardless of res, so the encoding side must always supply one.
	 */
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		this.res = xdr.xdrDecodeInt();
		this.file_chksum = new rpc_chksum_t(xdr);
	}
	
}
