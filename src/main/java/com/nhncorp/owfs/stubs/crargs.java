/*
 * Encodes an int op_type, an rpc_oid2_t int_id and a replica array whose length is fixed by
 * Constants.NUM_OF_REPLICAS rather than sent on the wire.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class crargs implements XdrAble {
	public int op_type;

	public rpc_oid2_t int_id;

	public rpc_svr_id_t[] replica;

	public crargs() {
	}

	public crargs(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		xdr.xdrEncodeInt(op_type);
		int_id.xdrEncode(xdr);
		// Only the first NUM_OF_REPLICAS entries are written: if the constant were 3, a 5-element
		// array sends entries 0 to 2, while a 2-element array throws at index 2, and a null entry
		// also throws.
		int $size = Constants.NUM_OF_REPLICAS;
		for ( int $idx = 0; $idx < $size; $idx++ )
			replica[$idx].xdrEncode(xdr);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		op_type = xdr.xdrDecodeInt();
		int_id = new rpc_oid2_t(xdr);
		int $size = Constants.NUM_OF_REPLICAS;
		// Allocates a new array of exactly the constant size, so both ends must be built with the
		// same value.
		replica = new rpc_svr_id_t[$size];
		for ( int $idx = 0; $idx < $size; $idx++ )
			replica[$idx] = new rpc_svr_id_t(xdr);
	}
}
