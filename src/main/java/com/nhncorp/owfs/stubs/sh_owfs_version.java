/*
 * Moves three ints, release, major and minor, through an XDR stream in that order, with no nested
 * records involved.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class sh_owfs_version implements XdrAble {
    public int release;
    public int major;
    public int minor;

    public sh_owfs_version() {
    }

    public sh_owfs_version(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Under XDR each int takes four bytes, so the encoding is twelve bytes. For example, release
     * 1, major 2 and minor 3 go out as the ints 1, 2, 3 back to back.
     */
    public void xdrEncode(XdrEncodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        xdr.xdrEncodeInt(release);
        xdr.xdrEncodeInt(major);
        xdr.xdrEncodeInt(minor);
    }

    public void xdrDecode(XdrDecodingStream xdr)
            throws com.nhncorp.owfs.krpc.core.KrpcException, IOException {
        release = xdr.xdrDecodeInt();
        major = xdr.xdrDecodeInt();
        minor = xdr.xdrDecodeInt();
    }

}
// End of sh_owfs_version.java
