/*
 * Carries rpc_ip_addr_t's value as 16 opaque bytes. xdrEncode writes value through xdrEncodeOpaque
 * with length 16, and xdrDecode replaces value with what xdrDecodeOpaque returns for 16. The
 * length is a literal in each method, so the two must be changed together.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rpc_ip_addr_t implements XdrAble
{
    public byte [] value;

    public rpc_ip_addr_t() {
    }

    public rpc_ip_addr_t(byte [] value) {
        this.value = value;
    }
    
    public rpc_ip_addr_t( XdrDecodingStream xdr )
        throws KrpcException, IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode( XdrEncodingStream xdr )
        throws KrpcException, IOException
    {
        xdr.xdrEncodeOpaque(value, 16);
    }
    public void xdrDecode( XdrDecodingStream xdr )
        throws KrpcException, IOException
    {
        value = xdr.xdrDecodeOpaque(16);
    }
}
