/*
 * Wraps one double for an XDR stream. It is written by xdrEncodeDouble and replaced by the value
 * that xdrDecodeDouble reads. The no-argument constructor starts it at 0 until a decode sets it.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

/**
 * 실수형 데이터를 전송하기 위한 구현체
 */
public class XdrDouble implements XdrAble {

    private double value;

    /**
     * @param value 전송할 데이터
     */
    public XdrDouble(double value) {
    this.value = value;
    }

    public XdrDouble() {
    value = 0;
    }

    /**
     * @return 수신된 값
     */
    public double doubleValue() {
    return value;
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
    throws KrpcException, IOException {
    xdr.xdrEncodeDouble(value);
    }
    
    @Override
    public void xdrDecode(XdrDecodingStream xdr) 
        throws KrpcException, IOException {
    value = xdr.xdrDecodeDouble();
    }
}
