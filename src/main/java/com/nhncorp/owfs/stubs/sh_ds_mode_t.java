/*
 * Carries one int for XDR transfer, set directly or copied from the value field of a _sh_ds_mode;
 * the stream writes and reads the int unchanged.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * sh_ds_mode_t
 */
public class sh_ds_mode_t implements XdrAble {

    // enum type
    public int value;

    public sh_ds_mode_t() {
    }

    public sh_ds_mode_t(int value) {
        this.value = value;
    }

    public sh_ds_mode_t(_sh_ds_mode value) {
        // Copies the int at construction, so later changes to the _sh_ds_mode are not seen; a null
        // argument throws NullPointerException.
        this.value = value.value;
    }

    public sh_ds_mode_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(value);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        value = xdr.xdrDecodeInt();
    }

}
