/*
 * Carries one mds_rap_args as an XDR value; both directions delegate to that struct, so the
 * wrapper contributes no bytes of its own on the wire.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rap_arg_t
  implements XdrAble
{

    public rap_arg_t() {
    }

    public rap_arg_t(mds_rap_args value) {
        this.value = value;
    }

    public rap_arg_t(XdrDecodingStream xdr)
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
	 // Each decode builds a fresh mds_rap_args from the stream and replaces whatever value held
	 // before, rather than filling it in.
	 value = new mds_rap_args(xdr);
    }

    public mds_rap_args value;

}
