/*
 * Reply record holding an int res followed by an rpc_md_t, serialized in that order.
 */
package com.nhncorp.owfs.stubs;

public class mdres implements com.nhncorp.owfs.krpc.xdr.XdrAble
{
    public int res;
    public rpc_md_t md;
        public mdres () { 
    }
    public mdres (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }
    public void xdrEncode (com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        xdr.xdrEncodeInt(this.res);
        // md must be non-null when encoding; decoding creates a fresh rpc_md_t after reading res,
        // so the int must come first on the wire.
        md.xdrEncode(xdr);
    }
    public void xdrDecode (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        this.res = xdr.xdrDecodeInt();
        this.md = new rpc_md_t(xdr);
    }
}
