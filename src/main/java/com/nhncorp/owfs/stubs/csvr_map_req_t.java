/*
 * Typed wrapper around one csvr_map_req that adds nothing to the wire form, since encoding and
 * decoding delegate entirely to the inner request, so its bytes equal those of a bare
 * csvr_map_req.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class csvr_map_req_t implements XdrAble {
    public csvr_map_req value;

    public csvr_map_req_t() {

    }

    public csvr_map_req_t(csvr_map_req value) {
        this.value = value;
    }

    public csvr_map_req_t(XdrDecodingStream xdrDecodingStream) throws KrpcException,
            IOException {
        xdrDecode(xdrDecodingStream);
    }

    public void xdrEncode(XdrEncodingStream xdrEncodingStream)
            throws KrpcException, IOException {
        value.xdrEncode(xdrEncodingStream);
    }

    public void xdrDecode(XdrDecodingStream xdrDecodingStream)
            throws KrpcException, IOException {
        // Decoding replaces any existing value with a new object rather than filling in the old
        // one.
        value = new csvr_map_req(xdrDecodingStream);
    }
}
