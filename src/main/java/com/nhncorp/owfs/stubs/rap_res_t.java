/*
 * Carries one mds_rap_result as an XDR value whose wire form is exactly that of the result struct,
 * since both encode and decode pass straight through.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rap_res_t
  implements XdrAble
{

    public rap_res_t() {
    }

    public rap_res_t(mds_rap_result value) {
        this.value = value;
    }

    public rap_res_t(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         // Reads the whole result from the stream during construction, so the caller gets a filled
         // object or a KrpcException or IOException.
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 value = new mds_rap_result(xdr);
    }

    public mds_rap_result value;

}
