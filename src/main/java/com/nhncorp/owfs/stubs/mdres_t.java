/*
 * Wraps one mdres as the reply type of procedures 1 and 11, forwarding XDR encoding and decoding
 * to it unchanged.
 */
package com.nhncorp.owfs.stubs;

public class mdres_t implements com.nhncorp.owfs.krpc.xdr.XdrAble
{
    public mdres value;
        public mdres_t () { 
    }
    public mdres_t (mdres value) { 
        this.value = value;
    }
    public mdres_t (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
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
        // Replaces value with a newly decoded mdres each time, so a value set through the
        // constructor does not survive decoding.
        value = new mdres(xdr);
    }
}
