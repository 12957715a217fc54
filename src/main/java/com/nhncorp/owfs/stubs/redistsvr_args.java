/*
 * Holds a server id and an int count, encoded as XDR with the id first and the count as a 4-byte
 * integer after it.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class redistsvr_args
  implements XdrAble
{

    public redistsvr_args() {
    }

    public redistsvr_args(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 redist_sid.xdrEncode(xdr);
	 xdr.xdrEncodeInt(ownerCount);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 redist_sid = new rpc_svr_id_t(xdr);
	 // ownerCount is taken as is; no range check is made here, so any int, negative included, is
	 // accepted.
	 ownerCount = xdr.xdrDecodeInt();
    }

    public rpc_svr_id_t redist_sid;
	public int ownerCount;
}
