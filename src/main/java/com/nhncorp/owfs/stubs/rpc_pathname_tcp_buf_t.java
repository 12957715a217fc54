package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_pathname_tcp_buf_t
 */
public class rpc_pathname_tcp_buf_t implements XdrAble {

    public byte[] bufValue;
    public int offset;
    public int length;
    public byte[] pathnameValue;

    public rpc_pathname_tcp_buf_t() {
    }

    public rpc_pathname_tcp_buf_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // we'll encode just two arrays: the whole pathnameValue, then the
        // portion of bufValue given by offset and length, both without padding
        xdr.xdrEncodeOpaqueWithoutPadding(pathnameValue, 0, pathnameValue.length);
        // Only bufValue[offset, offset + length) is sent; offset and length must lie within
        // bufValue, and pathnameValue must be non-null.
        xdr.xdrEncodeOpaqueWithoutPadding(bufValue, offset, length);
    }

    /**
     * This type is encode-only; any attempt to decode it throws KrpcException.
     */
    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // decoding is not supported for this type
        throw new KrpcException("This method is now allowed");
    }

}
