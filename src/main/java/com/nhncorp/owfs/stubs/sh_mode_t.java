/*
 * Wraps a single int so it travels through an XDR stream as one four-byte integer. xdrEncode and
 * xdrDecode touch only that field.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sh_mode_t implements XdrAble {
    public int value;

    public sh_mode_t() {
    }

    public sh_mode_t(int value) {
        this.value = value;
    }

    /**
     * Takes the int from the given object's value field once, at construction, so later changes to
     * that object are not seen here.
     */
    public sh_mode_t(_sh_mode value) {
        this.value = value.value;
    }

    public sh_mode_t(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdr.xdrEncodeInt(value);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        value = xdr.xdrDecodeInt();
    }

}
// End of sh_mode_t.java
