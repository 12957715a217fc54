/*
 * Encodes a server id record sid and then an int_id record, and decodes them in the same order,
 * with no plain ints of its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class tfnotify_args implements XdrAble {
    public com.nhncorp.owfs.stubs.rpc_svr_id_t sid;
    public com.nhncorp.owfs.stubs.rpc_oid2_t int_id;

    public tfnotify_args() {
    }

    public tfnotify_args(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Both sid and int_id must be assigned before this call. The encoding order must mirror
     * xdrDecode, or the receiver will read each id's bytes as the other type.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        sid.xdrEncode(xdr);
        int_id.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        sid = new com.nhncorp.owfs.stubs.rpc_svr_id_t(xdr);
        int_id = new com.nhncorp.owfs.stubs.rpc_oid2_t(xdr);
    }

}
// End of tfnotify_args.java
