package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;

/**
 * 필 드 명 : owfs_status_info_st
 * 한글명 : owfs_status_info_st
 * 설    명 : struct of owfs-status result
 */
public class owfs_status_info_st implements XdrAble {

	/**
	 * The wire order is res, owner_count, ds_count, storage_size, storage_free.
	 */
	public int	res;
	/* SUCCESSFUL or FAILURE */
	public long	owner_count;
	/* # of owner-id unit */
	public int	ds_count;
	/* # of ds */
	public long	storage_size;
	public long	storage_free;
	/* # of free self-generating block at present */

	public owfs_status_info_st(){
	}
	public owfs_status_info_st(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdrDecode(xdr);
	}

	/**
	 * Ints and longs are interleaved, so moving any field shifts every later value. The peer would
	 * then read counts in place of sizes.
	 */
	public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		xdr.xdrEncodeInt(res);
		xdr.xdrEncodeLong(owner_count);
		xdr.xdrEncodeInt(ds_count);
		xdr.xdrEncodeLong(storage_size);
		xdr.xdrEncodeLong(storage_free);
	}

	/**
	 * Must read the fields in exactly the order xdrEncode writes them, int and long widths
	 * included.
	 */
	public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
		res = xdr.xdrDecodeInt();
		owner_count = xdr.xdrDecodeLong();
		ds_count = xdr.xdrDecodeInt();
		storage_size = xdr.xdrDecodeLong();
		storage_free = xdr.xdrDecodeLong();
	}

}
