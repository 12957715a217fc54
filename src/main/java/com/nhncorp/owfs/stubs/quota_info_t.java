/*
 * Carries one quota_info_st as an XDR value; encoding and decoding pass straight to that struct,
 * so the wrapper adds no bytes and its wire form equals the struct's.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class quota_info_t
  implements XdrAble
{

    public quota_info_t() {
    }

    public quota_info_t(quota_info_st value) {
        this.value = value;
    }

    public quota_info_t(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 // value must be set first, or encoding fails with a NullPointerException.
	 value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 value = new quota_info_st(xdr);
    }

    public quota_info_st value;

}
