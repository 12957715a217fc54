/*
 * Carries an int result code followed by an rpc_buf_t, written and read as XDR in that order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rfres implements XdrAble
{
    public rfres() {}

    public rfres(XdrDecodingStream xdr) throws KrpcException, IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	 xdr.xdrEncodeInt(res);
	 buf.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
	 // res is read before buf, so a failure while decoding buf leaves res already updated.
	 res = xdr.xdrDecodeInt();
	 buf = new rpc_buf_t(xdr);
    }

    public int res;
    public rpc_buf_t buf;

}
