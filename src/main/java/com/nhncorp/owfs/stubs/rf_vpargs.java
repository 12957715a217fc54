/*
 * Holds a size, an offset, an owner id and a var_path_t, encoded as XDR in that order with the
 * size as a plain int. The decoder reads them back in the same order, so the two methods must
 * change together.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rf_vpargs
  implements XdrAble
{

    public rf_vpargs() {
    }

    public rf_vpargs(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 xdr.xdrEncodeInt(size);
	 offset.xdrEncode(xdr);
	 owner_id.xdrEncode(xdr);
	 vpath.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 // Each call replaces all four fields with newly decoded ones.
	 size = xdr.xdrDecodeInt();
	 offset = new rpc_off_t(xdr);
	 owner_id = new rpc_oid2_t(xdr);
	 vpath = new var_path_t(xdr);
    }

    public int size;
    public rpc_off_t offset;
    public rpc_oid2_t owner_id;
    public var_path_t vpath;

}
