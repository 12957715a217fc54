/*
 * An argument record of a sh_mode_t, an rpc_svr_id_t and an int idx, encoded and decoded in that
 * fixed order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class dsr_argp implements XdrAble {
    public sh_mode_t mode;
    public rpc_svr_id_t svr_id;
    public int idx;

    public dsr_argp() {
    }

    /**
     * Reads all three fields at once, building new nested objects for mode and svr_id.
     */
    public dsr_argp(XdrDecodingStream xdrDecodingStream) throws KrpcException,
            IOException {
        xdrDecode(xdrDecodingStream);
    }

    public void xdrEncode(XdrEncodingStream xdrEncodingStream)
            throws KrpcException, IOException {
        // mode and svr_id must be non-null before encoding, and their order must mirror xdrDecode
        // or the receiver would read the svr_id bytes as the mode.
        mode.xdrEncode(xdrEncodingStream);
        svr_id.xdrEncode(xdrEncodingStream);
        xdrEncodingStream.xdrEncodeInt(idx);
    }

    public void xdrDecode(XdrDecodingStream xdrDecodingStream)
            throws KrpcException, IOException {
        mode = new sh_mode_t(xdrDecodingStream);
        svr_id = new rpc_svr_id_t(xdrDecodingStream);
        idx = xdrDecodingStream.xdrDecodeInt();
    }
}
