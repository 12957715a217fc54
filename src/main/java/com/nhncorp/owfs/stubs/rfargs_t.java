/*
 * Carries one rfargs as an XDR value by passing both directions straight to it, so its wire form
 * equals that of rfargs.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rfargs_t
  implements XdrAble
{

    public rfargs_t() {
    }

    public rfargs_t(rfargs value) {
        // Keeps the given reference, so encoding later reflects any change made to that rfargs in
        // the meantime.
        this.value = value;
    }

    public rfargs_t(XdrDecodingStream xdr)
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
	 value = new rfargs(xdr);
    }

    public rfargs value;
    public byte [] buf;
    public int length;
    public int offset;

}
