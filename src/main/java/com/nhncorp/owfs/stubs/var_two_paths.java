/*
 * Writes and reads an XDR record made of two ints followed by a nested path pair, always in that
 * order. The stream constructor decodes straight into the public fields, so a new object can be
 * built in one step from incoming bytes.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class var_two_paths implements XdrAble {

    public var_two_paths() {

    }

    public var_two_paths(XdrDecodingStream xdr) throws KrpcException,
            IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException,
            IOException {
        // XDR carries no field tags, so this order must match xdrDecode exactly. paths must be set
        // before encoding, or the call fails after both ints are already written.
        xdr.xdrEncodeInt(path_2_pos);
        xdr.xdrEncodeInt(total_len_with_null);
        paths.xdrEncode(xdr);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException,
            IOException {
        path_2_pos = xdr.xdrDecodeInt();
        total_len_with_null = xdr.xdrDecodeInt();
        paths = new rpc_two_pathnames_t(xdr);
    }

    public int path_2_pos;

    public int total_len_with_null; /* total len of both paths incl. null */

    public rpc_two_pathnames_t paths;
}
