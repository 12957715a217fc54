/*
 * Encodes and decodes one group record: an int id, two fixed-width byte fields of 64 and 128
 * bytes, then three ints. The encode and decode sequences mirror each other, so the widths passed
 * to the byte-vector calls must stay equal on both sides.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_group_st implements XdrAble {

    public adm_group_st() {}

    public adm_group_st(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        xdrDecode($__xdr);
    }

    public void xdrEncode(XdrEncodingStream $__xdr) throws KrpcException, IOException {
        $__xdr.xdrEncodeInt(id);
        // Decoding reads back exactly 64 bytes for name, so this width and the one on the matching
        // decode line must change together.
        $__xdr.xdrEncodeByteFixedVector(name, 64);
        $__xdr.xdrEncodeByteFixedVector(st_name, 128);
        $__xdr.xdrEncodeInt(type);
        $__xdr.xdrEncodeInt(parent_id);
        $__xdr.xdrEncodeInt(flags);
    }

    public void xdrDecode(XdrDecodingStream $__xdr) throws KrpcException, IOException {
        id = $__xdr.xdrDecodeInt();
        name = $__xdr.xdrDecodeByteFixedVector(64);
        st_name = $__xdr.xdrDecodeByteFixedVector(128);
        type = $__xdr.xdrDecodeInt();
        parent_id = $__xdr.xdrDecodeInt();
        flags = $__xdr.xdrDecodeInt();
    }

    public int          id;
    public byte[]       name;
    public byte[]       st_name;
    public int          type;
    public int          parent_id;
    public int          flags;
}
