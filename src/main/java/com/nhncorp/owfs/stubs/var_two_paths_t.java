/*
 * Wraps a var_two_paths so it can be sent or read as one XDR value and adds no bytes of its own.
 * Its wire form is identical to the inner record's.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class var_two_paths_t implements XdrAble {

    public var_two_paths_t() {
    }

    public var_two_paths_t(var_two_paths value) {
        this.value = value;
    }

    public var_two_paths_t(XdrDecodingStream xdr) throws KrpcException,
            IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException,
            IOException {
        // value must be non-null here, and the no-argument constructor leaves it null.
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException,
            IOException {
        value = new var_two_paths(xdr);
    }

    public var_two_paths value;
}
