/*
 * Carries one redistowner_args as an XDR value with no extra bytes, so sending the wrapper or the
 * struct itself gives the same wire form.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class redistowner_args_t
  implements XdrAble
{

    public redistowner_args_t() {
    }

    public redistowner_args_t(redistowner_args value) {
        this.value = value;
    }

    public redistowner_args_t(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 // Each decode creates a new redistowner_args, so any object passed to the other constructor
	 // is dropped, not refilled.
	 value = new redistowner_args(xdr);
    }

    public redistowner_args value;

}
