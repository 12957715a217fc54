/*
 * Sends a pair of ints over XDR, cmd then data, and reads them back in the same order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class simple_cmd_args implements XdrAble {
    public int cmd;
    public int data;

    public simple_cmd_args() {
    }

    public simple_cmd_args(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * The pair occupies eight bytes, four per XDR int; swapping these two lines would silently
     * exchange cmd and data on the receiving side.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdr.xdrEncodeInt(cmd);
        xdr.xdrEncodeInt(data);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        cmd = xdr.xdrDecodeInt();
        data = xdr.xdrDecodeInt();
    }

}
// End of simple_cmd_args.java
