/*
 * Holds one migowner_args, and because both methods delegate to it, the XDR form is exactly the
 * wrapped struct's.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class migowner_args_t implements XdrAble {
    public migowner_args_t() {
    }

    public migowner_args_t(migowner_args value) {
        this.value = value;
    }

    /**
     * Fills value by decoding a whole migowner_args from the stream's current position.
     */
    public migowner_args_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // A new object replaces value rather than updating the old one.
        value = new migowner_args(xdr);
    }

    public migowner_args value;
}
