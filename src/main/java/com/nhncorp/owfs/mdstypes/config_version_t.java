/*
 * Config version wrapping one int, encoded and decoded as a single XDR int with no extra framing.
 */
package com.nhncorp.owfs.mdstypes;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class config_version_t implements XdrAble {
    public int value;

    public config_version_t() {
    }

    public config_version_t(int value) {
        this.value = value;
    }

    /**
     * Reads the value at once, so the object is ready after construction.
     */
    public config_version_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(this.value);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        this.value = xdr.xdrDecodeInt();
    }
}
