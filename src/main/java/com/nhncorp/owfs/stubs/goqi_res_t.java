/*
 * Wraps one get_quota_info_result so it can travel as a single XDR value, handing encoding and
 * decoding straight to the wrapped object without adding bytes of its own.
 */
package com.nhncorp.owfs.stubs;

public class goqi_res_t implements com.nhncorp.owfs.krpc.xdr.XdrAble
{
    public get_quota_info_result value;
        public goqi_res_t () { 
    }
    public goqi_res_t (get_quota_info_result value) { 
        this.value = value;
    }
    public goqi_res_t (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }
    public void xdrEncode (com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        // value must be assigned first; after the no-argument constructor it is null and this line
        // throws NullPointerException.
        value.xdrEncode(xdr);
    }
    public void xdrDecode (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        value = new get_quota_info_result(xdr);
    }
}
