package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * p_lockargs_t: layout not known to this client (no procedure that the client calls uses it).
 */
public class p_lockargs_t implements XdrAble {

    /**
     * xdrDecode reads nothing, so building one leaves the stream where it was.
     */
    public p_lockargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Writes no bytes, so a message holding this type gets nothing for it.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    }

}
