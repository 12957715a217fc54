/*
 * Pairs an int res with an operation-count record, encoding res first and then delegating to
 * ds_op_count, and decoding in that same order through rpc_ds_op_count_t's stream constructor.
 * ds_op_count must be non-null before encoding; decoding always builds a new one.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class rpc_ds_op_stat_result implements XdrAble
{
	public int res;
	public rpc_ds_op_count_t ds_op_count;
	
	public rpc_ds_op_stat_result()
	{		
	}
	
	public rpc_ds_op_stat_result( XdrDecodingStream xdr )
		throws KrpcException, IOException
	{
		xdrDecode(  xdr )	;
	}
	
    public void xdrEncode( XdrEncodingStream xdr )
    	throws KrpcException, IOException
    {
    	xdr.xdrEncodeInt(this.res);
    	this.ds_op_count.xdrEncode( xdr );
    }
    public void xdrDecode( XdrDecodingStream xdr )
		throws KrpcException, IOException
	{
		this.res = xdr.xdrDecodeInt();
		this.ds_op_count = new rpc_ds_op_count_t( xdr );
	} 
}
