/*
 * Serialises seven fields to XDR in declaration order, with the two rpc_pathname_t values, source
 * then destination, placed between owner_id and the trailing int mode.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class cpfpargs implements XdrAble {
	public int size;

	public rpc_off_t offset;

	public rpc_rep_t rep;

	public rpc_oid2_t owner_id;

	public rpc_pathname_t src_file_pathname;

	public rpc_pathname_t dest_file_pathname;

	public int mode;

	public cpfpargs() {
	}

	public cpfpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * Swapping the two pathname lines here, or in xdrDecode, would silently exchange source and
	 * destination on the receiving side, since both have the same type.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		xdr.xdrEncodeInt(size);
		offset.xdrEncode(xdr);
		rep.xdrEncode(xdr);
		owner_id.xdrEncode(xdr);
		src_file_pathname.xdrEncode(xdr);
		dest_file_pathname.xdrEncode(xdr);
		xdr.xdrEncodeInt(mode);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		// Reads fields back in the order xdrEncode wrote them, creating new nested objects each
		// time.
		size = xdr.xdrDecodeInt();
		offset = new rpc_off_t(xdr);
		rep = new rpc_rep_t(xdr);
		owner_id = new rpc_oid2_t(xdr);
		src_file_pathname = new rpc_pathname_t(xdr);
		dest_file_pathname = new rpc_pathname_t(xdr);
		mode = xdr.xdrDecodeInt();
	}
}
