/*
 * Extends the cid and owner_id pair with a svc_code byte field whose size on the wire is set by
 * Constants.MAX_SVC_CODE_LEN on both the encode and decode side.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class coid_pool implements XdrAble {
	public int cid;

	public rpc_oid_t owner_id;

	public byte[] svc_code;

	public coid_pool() {
	}

	public coid_pool(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		xdr.xdrEncodeInt(cid);
		owner_id.xdrEncode(xdr);
		// svc_code is written as fixed-size opaque data sized by the constant, so writer and
		// reader must agree on that constant.
		xdr.xdrEncodeFixedSizeOpaqueTuned(svc_code, Constants.MAX_SVC_CODE_LEN);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		cid = xdr.xdrDecodeInt();
		owner_id = new rpc_oid_t(xdr);
		// Decodes the field with the same length constant used in xdrEncode, keeping both
		// directions in step.
		svc_code = xdr.xdrDecodeByteFixedVector(Constants.MAX_SVC_CODE_LEN);
	}
}
