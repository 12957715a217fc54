/*
 * Carries a slice of a byte array over XDR. Encoding writes value from offset for length bytes;
 * decoding either fills a caller-supplied array in that range or, when no array is held, takes all
 * remaining opaque bytes from the stream into a new one.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_tcp_buf_t
 */
public class rpc_tcp_buf_t implements XdrAble {

    // opaque
    public byte[] value;
    public int offset;
    public int length;

    public rpc_tcp_buf_t() {
    }

    public rpc_tcp_buf_t(byte[] value) {
        this.value = value;
        // A null array throws NullPointerException here; offset stays 0, so the whole array is the
        // slice.
        this.length = value.length;
    }

    public rpc_tcp_buf_t(XdrDecodingStream xdr, byte[] buf, int offset, int length)
            throws KrpcException, IOException {
        // Keeps a reference to the caller's array, so decoding writes into it; for example a
        // 4096-byte buf with offset 100 and length 512 gets buf[100] through buf[611] filled.
        this.value = buf;
        this.offset = offset;
        this.length = length;

        xdrDecode(xdr);
    }

    public rpc_tcp_buf_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Only value[offset, offset + length) is encoded; the one-argument constructor takes the
        // whole array.
        xdr.xdrEncodeOpaque(value, offset, length);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // The null check picks the mode: only an instance without a held array reads to the end of
        // the stream, and length is then taken from what was read.
        if (value == null) {
            value = xdr.xdrDecodeRemainedOpaque();
            length = value.length;
        } else {
            xdr.xdrDirectDecodeOpaque(value, offset, length);
        }
    }

}
