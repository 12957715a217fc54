/*
 * Typed wrapper around one csvr_map_res whose wire form is exactly the inner response's, because
 * both directions delegate fully to it.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class csvr_map_res_t implements XdrAble {
    public csvr_map_res value;

    public csvr_map_res_t() {

    }

    public csvr_map_res_t(csvr_map_res value) {
        this.value = value;
    }

    public csvr_map_res_t(XdrDecodingStream xdrDecodingStream) throws KrpcException,
            IOException {
        xdrDecode(xdrDecodingStream);
    }

    public void xdrEncode(XdrEncodingStream xdrEncodingStream)
            throws KrpcException, IOException {
        // A null value throws NullPointerException here, so set it through the one-argument
        // constructor or directly before encoding.
        value.xdrEncode(xdrEncodingStream);
    }

    public void xdrDecode(XdrDecodingStream xdrDecodingStream)
            throws KrpcException, IOException {
        value = new csvr_map_res(xdrDecodingStream);
    }
}
