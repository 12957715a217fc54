/*
 * Wraps one long offset for the krpc stubs, written and read with the streams' long codec and
 * nothing else.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_off_t
 */
public class rpc_off_t implements XdrAble {

    // long
    public long value;

    public rpc_off_t() {
    }

    /**
     * Lets callers build an offset directly, for example new rpc_off_t(4096), before encoding.
     */
    public rpc_off_t(long value) {
        this.value = value;
    }

    public rpc_off_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeLong(value);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Overwrites value with the next long in the stream.
        value = xdr.xdrDecodeLong();
    }

}
