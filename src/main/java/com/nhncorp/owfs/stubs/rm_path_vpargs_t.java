/*
 * Carries one rm_path_vpargs as an XDR value, adding no bytes, so its wire form is exactly that of
 * the wrapped struct.
 */
package com.nhncorp.owfs.stubs;

import java.io.IOException;

public class rm_path_vpargs_t
  implements com.nhncorp.owfs.krpc.xdr.XdrAble
{

    public rm_path_vpargs_t() {
    }

    public rm_path_vpargs_t(rm_path_vpargs value) {
        this.value = value;
    }

    public rm_path_vpargs_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		 throws com.nhncorp.owfs.krpc.core.KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
	 throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
	 value.xdrEncode(xdr);
    }

    public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
	 throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
	 // Decoding discards the previous value and keeps a fresh object, so callers holding the old
	 // reference will not see the new data.
	 value = new rm_path_vpargs(xdr);
    }

    public rm_path_vpargs value;

}
