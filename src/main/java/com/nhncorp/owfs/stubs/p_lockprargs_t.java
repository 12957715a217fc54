/*
 * Gives p_lockprargs a single-field wrapper. Encode and decode hand the stream straight to the
 * wrapped value, so the bytes match those of a bare p_lockprargs.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_lockprargs_t implements XdrAble {
    public p_lockprargs_t() {
        super();
    }

    /**
     * Stores the given reference as is, so later changes to that p_lockprargs show up when this
     * wrapper is encoded.
     */
    public p_lockprargs_t(p_lockprargs value) {
        super();
        this.value = value;
    }

    public p_lockprargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Precondition: value has been set, either through the value constructor or by a prior decode.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new p_lockprargs(xdr);
    }

    public p_lockprargs value;
}
