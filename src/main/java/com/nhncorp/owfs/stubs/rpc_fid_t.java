/*
 * Carries the bytes of a fid, sized by Constants.MAX_FID_LEN in both directions. xdrEncode passes
 * that constant to xdrEncodeFixedSizeOpaqueTuned, and xdrDecode replaces value with the array
 * xdrDecodeOpaque returns for that same length. A change to the constant therefore changes what
 * both methods write and read.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rpc_fid_t implements XdrAble
{
    public byte [] value;

    public rpc_fid_t() {
    }

    public rpc_fid_t(byte [] value) {
        this.value = value;
    }
    
    public rpc_fid_t( XdrDecodingStream xdr )
        throws KrpcException, IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode( XdrEncodingStream xdr )
        throws KrpcException, IOException
    {
        xdr.xdrEncodeFixedSizeOpaqueTuned(value, Constants.MAX_FID_LEN);
    }
    public void xdrDecode( XdrDecodingStream xdr )
        throws KrpcException, IOException
    {
        value = xdr.xdrDecodeOpaque(Constants.MAX_FID_LEN);
    }
}
