/*
 * Carries five values that cross the wire as one XDR record: four nested records followed by an
 * int. xdrEncode writes them in a fixed order and xdrDecode reads them in the same order, so the
 * two methods must be changed together or a peer will misread every field after the change.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sh_ofipargs implements XdrAble {
    public com.nhncorp.owfs.stubs.rpc_oid2_t owner_id;
    public com.nhncorp.owfs.stubs.rpc_pathname_t dir_pathname;
    public com.nhncorp.owfs.stubs.rpc_fid_t file_id;
    public com.nhncorp.owfs.stubs.sh_ds_mode_t mode;
    public int idx;

    public sh_ofipargs() {
    }

    public sh_ofipargs(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Every nested field must be set first; the no-argument constructor leaves them null, and
     * encoding then throws NullPointerException.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        owner_id.xdrEncode(xdr);
        dir_pathname.xdrEncode(xdr);
        file_id.xdrEncode(xdr);
        mode.xdrEncode(xdr);
        xdr.xdrEncodeInt(idx);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        owner_id = new com.nhncorp.owfs.stubs.rpc_oid2_t(xdr);
        dir_pathname = new com.nhncorp.owfs.stubs.rpc_pathname_t(xdr);
        file_id = new com.nhncorp.owfs.stubs.rpc_fid_t(xdr);
        mode = new com.nhncorp.owfs.stubs.sh_ds_mode_t(xdr);
        idx = xdr.xdrDecodeInt();
    }

}
// End of sh_ofipargs.java
