/*
 * Serializes an XDR record of an int part_id, an rpc_oid2_t identifier intid, and an int
 * check_mtime, in that order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class oid_check implements XdrAble {
    public oid_check() {
    }

    public oid_check(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // intid must be non-null, and the two ints sit on either side of it on the wire, so moving
        // any line breaks the match with xdrDecode.
        xdr.xdrEncodeInt(part_id);
        intid.xdrEncode(xdr);
        xdr.xdrEncodeInt(check_mtime);
    }

    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        part_id = xdr.xdrDecodeInt();
        intid = new rpc_oid2_t(xdr);
        check_mtime = xdr.xdrDecodeInt();
    }

    public int part_id;
    public rpc_oid2_t intid;
    public int check_mtime;
}
