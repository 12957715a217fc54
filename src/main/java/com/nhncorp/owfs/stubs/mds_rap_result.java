/*
 * Four-int record mirroring mds_rap_args, with result in the first slot instead of cmd; 16 bytes
 * in XDR, with no optional or variable parts.
 */
package com.nhncorp.owfs.stubs;

public class mds_rap_result implements com.nhncorp.owfs.krpc.xdr.XdrAble
{
    public int result;
    public int policy;
    public int alpha;
    public int beta;
    public mds_rap_result () {           
    }
    public mds_rap_result (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }
    public void xdrEncode (com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        xdr.xdrEncodeInt(this.result);
        xdr.xdrEncodeInt(this.policy);
        xdr.xdrEncodeInt(this.alpha);
        xdr.xdrEncodeInt(this.beta);
    }
    public void xdrDecode (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        // Fields are assigned in wire order; reading result first and then policy, alpha and beta
        // keeps each value aligned with the four-byte slot it came from.
        this.result = xdr.xdrDecodeInt();
        this.policy = xdr.xdrDecodeInt();
        this.alpha = xdr.xdrDecodeInt();
        this.beta = xdr.xdrDecodeInt();
    }
}
