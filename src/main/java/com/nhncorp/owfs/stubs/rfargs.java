/*
 * Holds a size, an offset, an owner id and a file id, sent as XDR in that fixed order; it matches
 * rf_vpargs field for field except that the last field is an rpc_fid_t instead of a var_path_t.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rfargs
  implements XdrAble
{

    public rfargs() {
    }

    public rfargs(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 xdr.xdrEncodeInt(size);
	 offset.xdrEncode(xdr);
	 owner_id.xdrEncode(xdr);
	 file_id.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 // Reading order must mirror xdrEncode, as XDR has no field names to realign on.
	 size = xdr.xdrDecodeInt();
	 offset = new rpc_off_t(xdr);
	 owner_id = new rpc_oid2_t(xdr);
	 file_id = new rpc_fid_t(xdr);
    }

    public int size;
    public rpc_off_t offset;
    public rpc_oid2_t owner_id;
    public rpc_fid_t file_id;

}
