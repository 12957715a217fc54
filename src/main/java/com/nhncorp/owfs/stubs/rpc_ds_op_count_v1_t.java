/*
 * Wraps one rpc_ds_op_count_v1 as a separate XdrAble that adds nothing to the wire: xdrEncode
 * forwards to the wrapped record, and xdrDecode replaces value with a newly decoded one. value
 * must be set before xdrEncode, or the call throws NullPointerException.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rpc_ds_op_count_v1_t implements XdrAble
{
    public rpc_ds_op_count_v1 value;

    public rpc_ds_op_count_v1_t() {
    }

    public rpc_ds_op_count_v1_t(rpc_ds_op_count_v1 value) {
        this.value = value;
    }
    
    public rpc_ds_op_count_v1_t( XdrDecodingStream xdr )
        throws KrpcException, IOException
    {
        xdrDecode(xdr);
    }

    public void xdrEncode( XdrEncodingStream xdr )
        throws KrpcException, IOException
    {
        value.xdrEncode(xdr);
    }
    public void xdrDecode( XdrDecodingStream xdr )
        throws KrpcException, IOException
    {
        value = new rpc_ds_op_count_v1(xdr);
    }
}
