/*
 * Holds one od_vpargs and passes XDR encoding and decoding through to it, so the wrapper
 * contributes nothing to the wire format.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class od_vpargs_t implements XdrAble {
    public od_vpargs_t() {
    }

    public od_vpargs_t(od_vpargs value) {
        this.value = value;
    }

    public od_vpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Each decode replaces value with a newly read od_vpargs.
        value = new od_vpargs(xdr);
    }

    public od_vpargs value;
}
