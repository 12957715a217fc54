/*
 * Single-value wrapper around p_ofargs whose encode and decode simply call through to the wrapped
 * record.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_ofargs_t implements XdrAble {
    public p_ofargs_t() {
        super();
    }

    /**
     * Keeps the caller's p_ofargs by reference rather than copying it.
     */
    public p_ofargs_t(p_ofargs value) {
        super();
        this.value = value;
    }

    public p_ofargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    /**
     * Any previous value is discarded and replaced by the freshly decoded one.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new p_ofargs(xdr);
    }

    public p_ofargs value;
}
