/*
 * Adds a service code to the owner list argument by overriding both XDR methods, each calling the
 * parent's version first so parent fields lead on the wire.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * The inherited fields and then a 64-byte service code, both ways.
 */
public class read_owner_list_pool_arg_st
  extends read_owner_list_arg_st
  implements XdrAble
{

    public read_owner_list_pool_arg_st() {
    }

    public read_owner_list_pool_arg_st(XdrDecodingStream xdr)
		 throws KrpcException, IOException
    {
         // Only the implicit no-argument parent constructor runs before this, so the stream is
         // read once, by this overriding xdrDecode.
         xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
	 throws KrpcException, IOException {
	    super.xdrEncode(xdr);
	    xdr.xdrEncodeFixedSizeOpaqueTuned(svc_code, Constants.MAX_SVC_CODE_LEN); 
    }

    public void xdrDecode(XdrDecodingStream xdr)
	 throws KrpcException, IOException {
    
    	super.xdrDecode(xdr);
    	svc_code = xdr.xdrDecodeByteFixedVector(Constants.MAX_SVC_CODE_LEN);
    }

    public byte[] svc_code;

}
