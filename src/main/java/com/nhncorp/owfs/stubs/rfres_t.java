/*
 * Carries one rfres as an XDR value; encode and decode delegate to it, so the wrapper's wire form
 * is the result code and buffer of rfres.
 */
package com.nhncorp.owfs.stubs;

import java.io.IOException;

public class rfres_t
  implements com.nhncorp.owfs.krpc.xdr.XdrAble
{

    public rfres_t() {
    }

    public rfres_t(rfres value) {
        this.value = value;
    }

    public rfres_t(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
		 throws com.nhncorp.owfs.krpc.core.KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr)
	 throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
	 // Fails with a NullPointerException if value was never set, as the default constructor leaves
	 // it null.
	 value.xdrEncode(xdr);
    }

    public void xdrDecode(com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr)
	 throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
	 value = new rfres(xdr);
    }

    public rfres value;

}
