/*
 * A result code plus data_dir sent as a fixed 256-byte XDR opaque block, so the record's wire size
 * does not depend on its content.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class datadir_s implements XdrAble {
    public int res;
    public byte[] data_dir;

    public datadir_s() {
    }

    public datadir_s(XdrDecodingStream xdrDecodingStream) throws KrpcException,
            IOException {
        xdrDecode(xdrDecodingStream);
    }

    public void xdrEncode(XdrEncodingStream xdrEncodingStream)
            throws KrpcException, IOException {
        xdrEncodingStream.xdrEncodeInt(res);
        // The length 256 is fixed on both sides and not written to the stream; changing it in only
        // one method would misalign whatever follows in the stream.
        xdrEncodingStream.xdrEncodeByteFixedVector(data_dir, 256);
    }

    public void xdrDecode(XdrDecodingStream xdrDecodingStream)
            throws KrpcException, IOException {
        res = xdrDecodingStream.xdrDecodeInt();
        data_dir = xdrDecodingStream.xdrDecodeByteFixedVector(256);
    }
}
