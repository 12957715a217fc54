/*
 * Wraps a simple_cmd_args record and hands encoding and decoding to it, adding no bytes of its
 * own, so its XDR form is identical to the wrapped record's.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sim_cmd_arg_t implements XdrAble {
    public com.nhncorp.owfs.stubs.simple_cmd_args value;

    public sim_cmd_arg_t() {
    }

    /**
     * Stores the given reference without copying it, so later changes to that object change what
     * gets encoded.
     */
    public sim_cmd_arg_t(com.nhncorp.owfs.stubs.simple_cmd_args value) {
        this.value = value;
    }

    public sim_cmd_arg_t(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value = new com.nhncorp.owfs.stubs.simple_cmd_args(xdr);
    }

}
// End of sim_cmd_arg_t.java
