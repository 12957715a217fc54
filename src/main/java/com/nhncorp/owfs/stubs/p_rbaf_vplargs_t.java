/*
 * Wraps a p_rbaf_vplargs and passes XDR encoding and decoding straight through, so the wrapper and
 * its content serialise identically.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_rbaf_vplargs_t implements XdrAble {
    public p_rbaf_vplargs_t() {
        super();
    }

    /**
     * Stores the given p_rbaf_vplargs by reference, so later edits to it are visible here.
     */
    public p_rbaf_vplargs_t(p_rbaf_vplargs value) {
        super();
        this.value = value;
    }

    public p_rbaf_vplargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * value must be set before this call, or it throws NullPointerException.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new p_rbaf_vplargs(xdr);
    }

    public p_rbaf_vplargs value;
}
