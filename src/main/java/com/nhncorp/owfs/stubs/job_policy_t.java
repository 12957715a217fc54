/*
 * Carries one job_policy as an XDR value; xdrEncode and xdrDecode forward to it, so the bytes
 * produced are job_policy's own seven-field layout.
 */
package com.nhncorp.owfs.stubs;

public class job_policy_t implements com.nhncorp.owfs.krpc.xdr.XdrAble
{
    public job_policy value;
        public job_policy_t () { 
    }
    public job_policy_t (job_policy value) { 
        this.value = value;
    }
    public job_policy_t (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }
    public void xdrEncode (com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        // Throws NullPointerException if value was never set, as after the no-argument
        // constructor.
        value.xdrEncode(xdr);
    }
    public void xdrDecode (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        value = new job_policy(xdr);
    }
}
