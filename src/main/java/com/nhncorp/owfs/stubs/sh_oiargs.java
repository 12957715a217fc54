/*
 * Serializes a record of two nested fields and one int to XDR and back. xdrEncode and xdrDecode
 * walk the fields in the same order, so the byte layout stays symmetric.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sh_oiargs implements XdrAble {
    public com.nhncorp.owfs.stubs.rpc_oid_t owner_id;
    public com.nhncorp.owfs.stubs.sh_ds_mode_t mode;
    public int idx;

    public sh_oiargs() {
    }

    public sh_oiargs(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        owner_id.xdrEncode(xdr);
        mode.xdrEncode(xdr);
        xdr.xdrEncodeInt(idx);
    }

    /**
     * Builds fresh nested objects from the stream rather than filling existing ones, so references
     * held to the old owner_id or mode stay unchanged.
     */
    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        owner_id = new com.nhncorp.owfs.stubs.rpc_oid_t(xdr);
        mode = new com.nhncorp.owfs.stubs.sh_ds_mode_t(xdr);
        idx = xdr.xdrDecodeInt();
    }

}
// End of sh_oiargs.java
