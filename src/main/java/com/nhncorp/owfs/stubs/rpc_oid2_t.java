/*
 * Wraps one long so it can be written to and read from an XDR stream as a single value; the stream
 * constructor fills it by decoding at once.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_oid2_t
 */
public class rpc_oid2_t implements XdrAble {

    // long
    public long value;

    public rpc_oid2_t() {
    }

    public rpc_oid2_t(long value) {
        this.value = value;
    }

    /**
     * Reads the long from the stream's current position, consuming it.
     */
    public rpc_oid2_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeLong(value);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = xdr.xdrDecodeLong();
    }

}
