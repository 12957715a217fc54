/*
 * Wraps a variable-length byte array sent as XDR dynamic opaque data. xdrEncode hands the array to
 * xdrEncodeDynamicOpaque, and xdrDecode replaces it with the array that xdrDecodeDynamicOpaque
 * returns. It is null with the no-argument constructor, and dynamicOpaqueValue returns the held
 * array itself.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

/**
 * 가변 길이 opaque 데이터를 전송하기 위한 구현체
 */
public class XdrDynamicOpaque implements XdrAble {

    private byte[] value;
    
    public XdrDynamicOpaque() {
        value = null;
    }

    /**
     * @param value 전송할 데이터 
     */
    public XdrDynamicOpaque(byte[] value) {
        this.value = value;
    }
    
    /**
     * @return 수신된 값
     */
    public byte[] dynamicOpaqueValue() {
        return value;
    }
    
    @Override
    public void xdrEncode(XdrEncodingStream xdr)
            throws KrpcException, IOException {
        xdr.xdrEncodeDynamicOpaque(value);
    }
    
    @Override
    public void xdrDecode(XdrDecodingStream xdr)
            throws KrpcException, IOException {
        value = xdr.xdrDecodeDynamicOpaque();
    }
}
