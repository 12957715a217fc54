/*
 * Carries a p_lockpargs_t, an rpc_rep_t and two XDR ints, for_open and timeout. They are written
 * and read in one fixed order, which defines the record's layout on the wire.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_lockprargs implements XdrAble {
    public p_lockprargs() {
        super();
    }

    public p_lockprargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Every reference field must be non-null. The two ints follow the nested structures, each
     * encoded as one four-byte XDR integer.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        lockpargs.xdrEncode(xdr);
        rep.xdrEncode(xdr);
        xdr.xdrEncodeInt(for_open);
        xdr.xdrEncodeInt(timeout);
    }

    /**
     * Reads in exactly the order xdrEncode writes. Swapping any two steps would misalign every
     * later field.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        lockpargs = new p_lockpargs_t(xdr);
        rep = new rpc_rep_t(xdr);
        for_open = xdr.xdrDecodeInt();
        timeout = xdr.xdrDecodeInt();
    }

    public p_lockpargs_t lockpargs;
    public rpc_rep_t rep;
    public int for_open;
    public int timeout;
}
