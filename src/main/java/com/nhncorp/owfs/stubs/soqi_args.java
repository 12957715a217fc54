/*
 * Serializes int_id followed by two ints, op_type and qvalue, to XDR and reads them back in that
 * order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class soqi_args implements XdrAble {
    public com.nhncorp.owfs.stubs.rpc_oid2_t int_id;
    public int op_type;
    public int qvalue;

    public soqi_args() {
    }

    public soqi_args(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Only int_id needs to be non-null before encoding; the two ints default to zero and encode as
     * zero if never set.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        int_id.xdrEncode(xdr);
        xdr.xdrEncodeInt(op_type);
        xdr.xdrEncodeInt(qvalue);
    }

    /**
     * A new rpc_oid2_t is built from the stream before the ints are read, because the ints follow
     * it on the wire.
     */
    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        int_id = new com.nhncorp.owfs.stubs.rpc_oid2_t(xdr);
        op_type = xdr.xdrDecodeInt();
        qvalue = xdr.xdrDecodeInt();
    }

}
// End of soqi_args.java
