/*
 * Wraps one byte for an XDR stream. xdrEncode writes it with xdrEncodeByte, and xdrDecode replaces
 * it with the byte read back. The no-argument constructor starts it at 0.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

/**
 * 바이트의 데이터를 전송하기 위한 구현체
 */
public class XdrByte implements XdrAble {

    private byte value;

    /**
     * @param value 전송할 데이터
     */
    public XdrByte(byte value) {
        this.value = value;
    }

    public XdrByte() {
        value = 0;
    }

    /**
     * @return 수신된 값
     */
    public byte byteValue() {
        return value;
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
            throws KrpcException, IOException {
        xdr.xdrEncodeByte(value);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
            throws KrpcException, IOException {
        value = xdr.xdrDecodeByte();
    }
}
