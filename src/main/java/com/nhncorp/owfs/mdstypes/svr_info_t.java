/*
 * Wrapper whose wire form is exactly that of the wrapped server record; svr_info_t entries make up
 * the map of the server table.
 */
package com.nhncorp.owfs.mdstypes;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class svr_info_t implements XdrAble {
    public svr_info value;

    public svr_info_t() {
    }

    public svr_info_t(svr_info value) {
        this.value = value;
    }

    public svr_info_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        value.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Each decode creates a new record rather than updating the old one.
        value = new svr_info(xdr);
    }
}
