/*
 * Holds a p_lockargs_t, an rpc_rep_t and the ints for_open and timeout, serialised to XDR in
 * declaration order. Apart from the type of its first field, the layout matches p_lockprargs.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class p_lockrargs implements XdrAble {
    public p_lockrargs() {
        super();
    }

    public p_lockrargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * All reference fields must be assigned before this call. Otherwise the first null one throws
     * NullPointerException after the earlier fields have already been written.
     */
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        lockargs.xdrEncode(xdr);
        rep.xdrEncode(xdr);
        xdr.xdrEncodeInt(for_open);
        xdr.xdrEncodeInt(timeout);
    }

    /**
     * Uses the same order as xdrEncode, and each nested constructor consumes its own bytes before
     * the next read.
     */
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        lockargs = new p_lockargs_t(xdr);
        rep = new rpc_rep_t(xdr);
        for_open = xdr.xdrDecodeInt();
        timeout = xdr.xdrDecodeInt();
    }

    public p_lockargs_t lockargs;
    public rpc_rep_t rep;
    public int for_open;
    public int timeout;
}
