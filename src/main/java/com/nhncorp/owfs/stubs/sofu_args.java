/*
 * Encodes an owner id record, the int op_type and a usage record, in that order, and decodes them
 * back the same way.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sofu_args implements XdrAble {
    public com.nhncorp.owfs.stubs.rpc_oid2_t owner_id;
    public int op_type;
    public com.nhncorp.owfs.stubs.rpc_off_t usage;

    public sofu_args() {
    }

    public sofu_args(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * op_type sits between the two nested records, so its position depends on the length of
     * owner_id's encoding. owner_id and usage must be non-null before this call.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        owner_id.xdrEncode(xdr);
        xdr.xdrEncodeInt(op_type);
        usage.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        owner_id = new com.nhncorp.owfs.stubs.rpc_oid2_t(xdr);
        op_type = xdr.xdrDecodeInt();
        usage = new com.nhncorp.owfs.stubs.rpc_off_t(xdr);
    }

}
// End of sofu_args.java
