/*
 * Holds one adm_group_list_res_st and passes XDR encoding and decoding through to it, so its wire
 * form is exactly that of the wrapped struct.
 */
package com.nhncorp.owfs.stubs;

public class group_list_res_t implements com.nhncorp.owfs.krpc.xdr.XdrAble
{
    public adm_group_list_res_st value;
        public group_list_res_t () { 
    }
    public group_list_res_t (adm_group_list_res_st value) { 
        this.value = value;
    }
    public group_list_res_t (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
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
        // Decoding always builds a new adm_group_list_res_st from the stream, replacing any value
        // set earlier rather than filling it in.
        value = new adm_group_list_res_st(xdr);
    }
}
