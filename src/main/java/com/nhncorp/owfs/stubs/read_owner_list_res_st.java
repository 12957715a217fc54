/*
 * Encodes a result code, an entry count and that many rpc_md_t entries; decoding reads them back
 * and checks the count lies in 0 to 100 before making the array.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class read_owner_list_res_st
  implements XdrAble
{

    public read_owner_list_res_st() {
    }

    public read_owner_list_res_st(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 xdr.xdrEncodeInt(res);
	 xdr.xdrEncodeInt(count);
	 // Writes count entries, as many as the decoder reads.
	 int $size = count;
	 for ( int $idx = 0; $idx < $size; $idx ++ ) {
	     // owner_mds needs at least count entries, or encoding stops partway with an
	     // ArrayIndexOutOfBoundsException.
	     owner_mds[$idx].xdrEncode(xdr);
	 }
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 res = xdr.xdrDecodeInt();
	 count = xdr.xdrDecodeInt();
	 int $size = count;
	 // A count of 3 reads three entries; -1 or 101 throws an IOException, leaving res and count
	 // overwritten but owner_mds unchanged.
	 if ( $size < 0 || $size > 100 ) {
	     throw new IOException("invalid owner list count: " + $size);
	 }
	 owner_mds = new rpc_md_t[$size];
	 for ( int $idx = 0; $idx < $size; $idx ++ ) {
	     owner_mds[$idx] = new rpc_md_t(xdr);
	 }
    }

    public int res;
    public int count;
    public rpc_md_t [] owner_mds;
	
}
