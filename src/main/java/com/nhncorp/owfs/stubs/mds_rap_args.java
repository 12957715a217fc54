/*
 * Request record of four ints, cmd, policy, alpha and beta, written and read in that order as
 * 4-byte XDR integers, 16 bytes in all.
 */
package com.nhncorp.owfs.stubs;

public class mds_rap_args implements com.nhncorp.owfs.krpc.xdr.XdrAble
{
    public int cmd;
    public int policy;
    public int alpha;
    public int beta;
    public mds_rap_args () {           
    }
    public mds_rap_args (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }
    public void xdrEncode (com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        // The order here must match xdrDecode and the peer's layout; mds_rap_result uses the same
        // slots with result in place of cmd.
        xdr.xdrEncodeInt(this.cmd);
        xdr.xdrEncodeInt(this.policy);
        xdr.xdrEncodeInt(this.alpha);
        xdr.xdrEncodeInt(this.beta);
    }
    public void xdrDecode (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        this.cmd = xdr.xdrDecodeInt();
        this.policy = xdr.xdrDecodeInt();
        this.alpha = xdr.xdrDecodeInt();
        this.beta = xdr.xdrDecodeInt();
    }
}
