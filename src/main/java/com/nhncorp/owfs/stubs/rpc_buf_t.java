package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_buf_t
 */
public class rpc_buf_t implements XdrAble {

    // opaque
    public byte[] value;

    public rpc_buf_t() {
    }

    /**
     * Decodes a full 32768-byte buffer.
     */
    public rpc_buf_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Decodes exactly size bytes (plus padding).
     */
    public rpc_buf_t(XdrDecodingStream xdr, int size) throws KrpcException, IOException {
        // size must match the byte count the sender wrote, since the opaque carries no length;
        // size 5 reads 5 bytes and skips 3 of padding.
        value = xdr.xdrDecodeOpaque(size);
    }

    /**
     * Writes all of value, padded, with no length prefix.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // value must be set, and its length alone decides how many bytes go out.
        xdr.xdrEncodeOpaque(value);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Expects the sender to have filled the whole buffer; shorter data needs the sized
        // constructor.
        value = xdr.xdrDecodeOpaque(Constants.MAX_BUF_SIZE);
    }

}
