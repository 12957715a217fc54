/*
 * Base for XDR unions: xdrEncode writes the subclass's type code as an int, then the variant part,
 * then the common part, and xdrDecode reads them back in the same order.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;
import java.io.InvalidClassException;

public abstract class XdrUnion implements XdrAble {
    public abstract int getXdrTypeCode();

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(getXdrTypeCode());
        xdrEncodeVariant(xdr);
        xdrEncodeCommon(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        int xdrTypeCode = xdr.xdrDecodeInt();
        // A code that differs from this class's own ends decoding with InvalidClassException
        // before any variant or common data is read.
        if (xdrTypeCode != getXdrTypeCode()) throw new InvalidClassException(getClass().getName(),
                                                                             "non-matching XDR type code received.");
        xdrDecodeVariant(xdr);
        xdrDecodeCommon(xdr);
    }

    public abstract void xdrEncodeCommon(XdrEncodingStream stream) throws KrpcException, IOException;

    public abstract void xdrDecodeCommon(XdrDecodingStream stream) throws KrpcException, IOException;

    public abstract void xdrEncodeVariant(XdrEncodingStream stream) throws KrpcException, IOException;

    public abstract void xdrDecodeVariant(XdrDecodingStream stream) throws KrpcException, IOException;
}
