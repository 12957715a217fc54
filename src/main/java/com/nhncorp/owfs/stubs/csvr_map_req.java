/*
 * A request of two ints, cid then mversion, written and read as consecutive XDR ints in that
 * order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class csvr_map_req implements XdrAble {
    public int cid;
    public int mversion;

    public csvr_map_req() {
    }

    /**
     * Fills both fields from the stream at once; the no-argument constructor leaves both at zero.
     */
    public csvr_map_req(XdrDecodingStream xdrDecodingStream) throws KrpcException,
            IOException {
        xdrDecode(xdrDecodingStream);
    }

    public void xdrEncode(XdrEncodingStream xdrEncodingStream)
            throws KrpcException, IOException {
        // The order here must match xdrDecode because XDR carries no field names; swapping the two
        // lines would silently exchange cid and mversion on the receiving side.
        xdrEncodingStream.xdrEncodeInt(cid);
        xdrEncodingStream.xdrEncodeInt(mversion);
    }

    public void xdrDecode(XdrDecodingStream xdrDecodingStream)
            throws KrpcException, IOException {
        cid = xdrDecodingStream.xdrDecodeInt();
        mversion = xdrDecodingStream.xdrDecodeInt();
    }
}
