/*
 * Carries one rf_vpargs as an XDR value; encoding and decoding touch value alone, so the wire form
 * is that of rf_vpargs.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rf_vpargs_t
  implements XdrAble
{

    public rf_vpargs_t() {
    }

    public rf_vpargs_t(rf_vpargs value) {
        this.value = value;
    }

    public rf_vpargs_t(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 // Writes nothing besides the wrapped struct, so a null value throws a NullPointerException
	 // before this method writes any byte.
	 value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 value = new rf_vpargs(xdr);
    }

    public rf_vpargs value;
    public byte [] buf;
    public int length;
    public int offset;

}
