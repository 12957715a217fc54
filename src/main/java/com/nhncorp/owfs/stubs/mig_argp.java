/*
 * Holds five identifiers that travel as one XDR structure, written and read field by field in a
 * fixed order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class mig_argp
    implements XdrAble
{
    public rpc_svr_id_t svr_id;
    public rpc_oid_t owner_id;
    public rpc_svr_id_t old_svr_id;
    public rpc_svr_id_t data_svr_id;
	public rpc_svr_id_t new_svr_id;
    
    /**
     * Leaves every field null; all five must be set before xdrEncode, which calls each field's own
     * xdrEncode.
     */
    public mig_argp() {
    	
    }
    
    public mig_argp(XdrDecodingStream xdr)
    	throws KrpcException, IOException 
    {
        xdrDecode(xdr);
    }

    /**
     * The field order must match xdrDecode exactly, because the stream carries values in sequence
     * with no names.
     */
    public void xdrEncode(XdrEncodingStream xdr)
        throws KrpcException, IOException {
        svr_id.xdrEncode(xdr);
        owner_id.xdrEncode(xdr);
        old_svr_id.xdrEncode(xdr);
        data_svr_id.xdrEncode(xdr);
        new_svr_id.xdrEncode(xdr);
    }
    
    public void xdrDecode(XdrDecodingStream xdr)
        throws KrpcException, IOException {
         // Decoding replaces every field with a new object read from the stream.
         svr_id = new rpc_svr_id_t(xdr);
         owner_id = new rpc_oid_t(xdr);
         old_svr_id = new rpc_svr_id_t(xdr);
         data_svr_id = new rpc_svr_id_t(xdr);
         new_svr_id = new rpc_svr_id_t(xdr);
    }
}
