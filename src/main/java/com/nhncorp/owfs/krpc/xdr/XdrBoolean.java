/*
 * Wraps one boolean so it can be written to and read from an XDR stream. It starts as false unless
 * given a value, and xdrDecode replaces it with the boolean read.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

/**
 * 불린형의 데이터를 전송하기 위한 구현체
 */
public class XdrBoolean implements XdrAble {
  
    private boolean value;

    /**
     * @param value 전송할 데이터
     */
    public XdrBoolean(boolean value) {
	this.value = value;
    }

    public XdrBoolean() {
	value = false;
    }

    /**
     * @return 수신된 값
     */
    public boolean booleanValue() {
	return value;
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr)
	throws KrpcException, IOException {
	xdr.xdrEncodeBoolean(value);
    }
    
    @Override
    public void xdrDecode(XdrDecodingStream xdr) 
	throws KrpcException, IOException {
	value = xdr.xdrDecodeBoolean();
    }
}
