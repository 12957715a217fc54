/*
 * Holds one p_rbaflargs and forwards both serialisation directions to it without adding any bytes.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_rbaflargs_t implements XdrAble {
    public p_rbaflargs_t() {
        super();
    }

    public p_rbaflargs_t(p_rbaflargs value) {
        super();
        this.value = value;
    }

    /**
     * Decodes the wrapped p_rbaflargs directly from the stream on construction.
     */
    public p_rbaflargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Requires value to be assigned beforehand, because the no-argument constructor leaves it
     * null.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = new p_rbaflargs(xdr);
    }

    public p_rbaflargs value;
}
