package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

/**
 * 문자를 전송하기 위한 구현체
 */
public class XdrChar implements XdrAble {

    private char value;
    
    /**
     * @param value 전송할 데이터
     */
    public XdrChar(char value) {
        this.value = value;
    }
    
    public XdrChar() {
        // Holds character 0 until it is decoded.
        value = 0;
    }

    /**
     * @return 수신된 값
     */
    public char charValue() {
        return value;
    }
    
    @Override
    public void xdrEncode(XdrEncodingStream xdr)
            throws KrpcException, IOException {
        // Only the low 8 bits are sent; characters above 0xFF lose their upper bits.
        xdr.xdrEncodeByte((byte)value);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr)
            throws KrpcException, IOException {
        // The byte is taken unsigned. For example, byte 0xE9 becomes char 0x00E9.
        value = (char)(xdr.xdrDecodeByte() & 0xFF);
    }
}
