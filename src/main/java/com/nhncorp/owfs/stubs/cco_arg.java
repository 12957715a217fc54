/*
 * Carries two ints, slot_id then magic_no, and converts them to and from an XDR stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 *
 * 정의 : cco_arg stub class. <br>
 */
public class cco_arg implements XdrAble {
	public int slot_id;

	public int magic_no;

	public cco_arg() {
	}

	public cco_arg(XdrDecodingStream xdr) throws KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * Primitive ints need no null check, so a default-constructed object encodes as two zeros; the
	 * order must match xdrDecode.
	 */
	public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
		xdr.xdrEncodeInt(slot_id);
		xdr.xdrEncodeInt(magic_no);
	}

	public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
		slot_id = xdr.xdrDecodeInt();
		magic_no = xdr.xdrDecodeInt();
	}
}
