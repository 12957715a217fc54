/*
 * Carries one redistsvr_args as an XDR value; encode and decode go straight through to it, adding
 * nothing on the wire.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class redistsvr_args_t
  implements XdrAble
{

    public redistsvr_args_t() {
    }

    public redistsvr_args_t(redistsvr_args value) {
        this.value = value;
    }

    public redistsvr_args_t(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 // value must be set first; with the default constructor it stays null and this call throws a
	 // NullPointerException.
	 value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 value = new redistsvr_args(xdr);
    }

    public redistsvr_args value;

}
