package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

/**
 * Extensible Data Representation 인터페이스<p>
 * XDR 스트림으로 자기 자신을 encode/decode 할 수 있는 객체.
 */
public interface XdrAble {
    /**
     * Encode class에 대한 xdr 함수.<p>
     * 
     * @param xdr Encoding stream
     * @throws KrpcException Krpc의 오류
     * @throws IOException Socket에서의 오류
     */
    void xdrEncode(XdrEncodingStream xdr)
	throws KrpcException, IOException;

    /**
     * Decode class에 대한 xdr 함수.<p>
     * 
     * @param xdr Decoding stream
     * @throws KrpcException Krpc의 오류
     * @throws IOException Socket에서의 오류
     */
    void xdrDecode(XdrDecodingStream xdr)
	throws KrpcException, IOException;
}
