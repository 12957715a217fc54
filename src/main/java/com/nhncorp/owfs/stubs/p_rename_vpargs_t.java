/*
 * Wraps a p_rename_vpargs and delegates both XDR directions to it, so the wrapper adds no bytes of
 * its own.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_rename_vpargs_t implements XdrAble {
    public p_rename_vpargs_t() {
        super();
    }

    /**
     * Stores the given p_rename_vpargs by reference.
     */
    public p_rename_vpargs_t(p_rename_vpargs value) {
        super();
        this.value = value;
    }

    public p_rename_vpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Needs value to be set first; a null value throws NullPointerException.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new p_rename_vpargs(xdr);
    }

    public p_rename_vpargs value;
}
