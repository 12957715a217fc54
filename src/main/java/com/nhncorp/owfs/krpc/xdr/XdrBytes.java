/*
 * Wraps a byte array sent as an XDR byte vector. xdrEncode passes the array to
 * xdrEncodeByteVector, and xdrDecode replaces it with the array that xdrDecodeByteVector returns.
 * The no-argument constructor leaves it null until decoded.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

/**
 * Byte 배열 데이터를 전송하기 위한 구현체
 */
public class XdrBytes implements XdrAble {

    private byte[] value;

    /**
     * @param value 전송할 데이터
     */
    public XdrBytes(byte[] value) {
        this.value = value;
    }

    public XdrBytes() {
        value = null;
    }

    /**
     * @return 수신된 값
     */
    public byte[] bytesValue() {
        return value;
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
            throws KrpcException, IOException {
        xdr.xdrEncodeByteVector(value);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
            throws KrpcException, IOException {
        value = xdr.xdrDecodeByteVector();
    }
}
