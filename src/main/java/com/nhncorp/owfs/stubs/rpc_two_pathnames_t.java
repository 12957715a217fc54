/*
 * Writes two pathnames back to back, path1Bytes then path2Bytes, each as whole unpadded opaque
 * data. Decoding always throws KrpcException, so the type serves only as outgoing data and its
 * stream constructor also always throws.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_two_pathnames_t
 */
public class rpc_two_pathnames_t implements XdrAble {

    // opaque
    public byte[] path1Bytes;
    public byte[] path2Bytes;

    public rpc_two_pathnames_t() {
    }

    public rpc_two_pathnames_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Both arrays must be non-null, since their lengths are read here.
        xdr.xdrEncodeOpaqueWithoutPadding(path1Bytes, 0, path1Bytes.length);
        xdr.xdrEncodeOpaqueWithoutPadding(path2Bytes, 0, path2Bytes.length);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        throw new KrpcException("This method is not allowed");
    }

}
