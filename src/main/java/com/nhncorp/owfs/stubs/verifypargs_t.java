/*
 * Wraps a verifypargs as a single XDR value with no bytes of its own. Encoding and decoding
 * forward to the held record, so the wire form matches the inner record.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class verifypargs_t implements XdrAble {

    public verifypargs_t() {
    }

    public verifypargs_t(verifypargs value) {
        this.value = value;
    }

    public verifypargs_t(XdrDecodingStream xdr) throws KrpcException,
            IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException,
            IOException {
        // Throws NullPointerException if value was never set, as after the no-argument
        // constructor.
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException,
            IOException {
        value = new verifypargs(xdr);
    }

    public verifypargs value;
}
