/*
 * Converts a record of res, an owner id, a path name, a stat block and idx to and from XDR. Both
 * methods write and read the fields in declared order, so both sides agree on where each field
 * starts.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sh_pathfile_info implements XdrAble {
    public int res;
    public com.nhncorp.owfs.stubs.rpc_oid_t owner_id;
    public com.nhncorp.owfs.stubs.rpc_pathname_t filename;
    public com.nhncorp.owfs.stubs.rpc_stat_t pstat;
    public int idx;

    public sh_pathfile_info() {
    }

    public sh_pathfile_info(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * filename and pstat are written by their own types, so their byte length is whatever those
     * types emit, and idx follows it.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdr.xdrEncodeInt(res);
        owner_id.xdrEncode(xdr);
        filename.xdrEncode(xdr);
        pstat.xdrEncode(xdr);
        xdr.xdrEncodeInt(idx);
    }

    /**
     * If a read throws part way through, the fields read before it keep their new values and the
     * rest keep their old ones.
     */
    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        res = xdr.xdrDecodeInt();
        owner_id = new com.nhncorp.owfs.stubs.rpc_oid_t(xdr);
        filename = new com.nhncorp.owfs.stubs.rpc_pathname_t(xdr);
        pstat = new com.nhncorp.owfs.stubs.rpc_stat_t(xdr);
        idx = xdr.xdrDecodeInt();
    }

}
// End of sh_pathfile_info.java
