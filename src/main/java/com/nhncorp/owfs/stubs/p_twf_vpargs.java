/*
 * Lays out six fields for one XDR struct: the int size and offset first, then rep, owner_id, the
 * int mode and finally path_buf. xdrEncode and xdrDecode follow that order field by field, so a
 * change to either method, or to the field list, must be made in all three places.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * typedef struct {
 *   int size;
 *   rpc_off_t offset;
 *   rpc_rep_t rep;
 *   rpc_oid2_t owner_id;
 *   int mode;
 *   var_path_tcp_buf_t path_buf;
 * } p_twf_vpargs;
 */
public class p_twf_vpargs implements XdrAble {

    public int size;
    public rpc_off_t offset;
    public rpc_rep_t rep;
    public rpc_oid2_t owner_id;
    public int mode;
    public var_path_tcp_buf_t path_buf;

    public p_twf_vpargs() {
    }

    public p_twf_vpargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Field order must match xdrDecode.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // size goes out as a bare int with no check, so any value, including a negative one, is
        // encoded as given.
        xdr.xdrEncodeInt(size);
        // offset, rep, owner_id and path_buf must all be non-null. The empty constructor leaves
        // them null, and encoding would then throw.
        offset.xdrEncode(xdr);
        rep.xdrEncode(xdr);
        owner_id.xdrEncode(xdr);
        xdr.xdrEncodeInt(mode);
        path_buf.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Plain ints and nested types alternate, so each nested decoder must stop exactly at the
        // end of its own bytes for mode and path_buf to be read correctly.
        size = xdr.xdrDecodeInt();
        offset = new rpc_off_t(xdr);
        rep = new rpc_rep_t(xdr);
        owner_id = new rpc_oid2_t(xdr);
        mode = xdr.xdrDecodeInt();
        path_buf = new var_path_tcp_buf_t(xdr);
    }

}
