/*
 * Holds a single p_of_vpargs and forwards XDR encoding and decoding to it, so its serialised bytes
 * equal those of the wrapped record.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_of_vpargs_t implements XdrAble {
    public p_of_vpargs_t() {
        super();
    }

    public p_of_vpargs_t(p_of_vpargs value) {
        super();
        this.value = value;
    }

    /**
     * Builds the wrapper by decoding a p_of_vpargs from the current stream position.
     */
    public p_of_vpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * value must be non-null here, or this throws NullPointerException.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new p_of_vpargs(xdr);
    }

    public p_of_vpargs value;
}
