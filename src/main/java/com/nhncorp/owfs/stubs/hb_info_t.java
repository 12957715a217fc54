/*
 * Single-field wrapper that lets an HB_Info_args travel as an XDR value, delegating both
 * directions to it.
 */
package com.nhncorp.owfs.stubs;

public class hb_info_t implements com.nhncorp.owfs.krpc.xdr.XdrAble
{
    public HB_Info_args value;
        public hb_info_t () { 
    }
    public hb_info_t (HB_Info_args value) { 
        this.value = value;
    }
    /**
     * The object is fully populated from the stream before the constructor returns, and stream or
     * protocol errors surface as the declared exceptions.
     */
    public hb_info_t (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }
    public void xdrEncode (com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        value.xdrEncode(xdr);
    }
    public void xdrDecode (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        value = new HB_Info_args(xdr);
    }
}
