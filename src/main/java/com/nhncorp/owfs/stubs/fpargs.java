/*
 * Carries an owner id, a file id and a flag for the file-id calls. Both directions use the order
 * owner_id, file_id, flag, whereas fp_vpargs puts flag second.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class fpargs implements XdrAble {
	
	public rpc_oid2_t owner_id;
	public rpc_fid_t file_id;
	public int flag;
	
	public fpargs() {
	}
	
	public fpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}
	
	/**
	 * owner_id and file_id must be non-null before encoding.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		owner_id.xdrEncode(xdr);
		file_id.xdrEncode(xdr);
		xdr.xdrEncodeInt(this.flag);
	}
	
	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		this.owner_id = new rpc_oid2_t(xdr);
		this.file_id = new rpc_fid_t(xdr);
		this.flag = xdr.xdrDecodeInt();
	}
	
}
