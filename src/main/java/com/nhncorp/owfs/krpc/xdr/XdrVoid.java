/*
 * Encodes and decodes nothing, standing for an empty XDR value; XDR_VOID is a shared instance.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

public class XdrVoid implements XdrAble {
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    }

    public static final XdrVoid XDR_VOID = new XdrVoid();
}
