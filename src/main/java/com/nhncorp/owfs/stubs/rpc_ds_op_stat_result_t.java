/*
 * Wraps one rpc_ds_op_stat_result as its own XdrAble with identical bytes on the wire. Encoding
 * forwards to value, which must be non-null; decoding replaces value with a result read through
 * its stream constructor, so res and then the counters are consumed.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rpc_ds_op_stat_result_t implements XdrAble
{
    public rpc_ds_op_stat_result value;

    public rpc_ds_op_stat_result_t() {
    }

    public rpc_ds_op_stat_result_t(rpc_ds_op_stat_result value) {
        this.value = value;
    }
    
    public rpc_ds_op_stat_result_t( XdrDecodingStream xdr )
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
        value = new rpc_ds_op_stat_result(xdr);
    }
}
