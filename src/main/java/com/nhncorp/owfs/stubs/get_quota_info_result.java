/*
 * Pairs an int res with a quota_info_t, encoding the int first and the quota structure after it.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class get_quota_info_result implements XdrAble {
	
	public int res;
	public quota_info_t qinfo;
	
	public get_quota_info_result() {
	}
	
	public get_quota_info_result(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}
	
	/**
	 * qinfo is written whatever res holds, so it must be non-null before encoding.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		xdr.xdrEncodeInt(this.res);
		qinfo.xdrEncode(xdr);
	}
	
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		this.res = xdr.xdrDecodeInt();
		this.qinfo = new quota_info_t(xdr);
	}
	
}
