/*
 * Extends p_lock_vpargs_t with rep and two ints. The nested struct is written first, then rep,
 * then for_open and timeout, and xdrDecode reads them back in exactly that sequence.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * typedef struct {
 *   p_lock_vpargs_t lock_vpargs;
 *   rpc_rep_t rep;
 *   int for_open;
 *   int timeout;
 * } p_lock_vprargs;
 */
public class p_lock_vprargs implements XdrAble {

    public p_lock_vpargs_t lock_vpargs;
    public rpc_rep_t rep;
    public int for_open;
    public int timeout;

    public p_lock_vprargs() {
    }

    public p_lock_vprargs(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Field order must match xdrDecode.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // lock_vpargs and rep must be assigned before encoding, or this method throws a
        // NullPointerException.
        lock_vpargs.xdrEncode(xdr);
        rep.xdrEncode(xdr);
        // Nothing here checks for_open or timeout, so any int value, including a negative one,
        // goes out as given.
        xdr.xdrEncodeInt(for_open);
        xdr.xdrEncodeInt(timeout);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // The nested decoder must consume exactly its own fields, because rep is read starting
        // from wherever that decoder leaves the stream.
        lock_vpargs = new p_lock_vpargs_t(xdr);
        rep = new rpc_rep_t(xdr);
        for_open = xdr.xdrDecodeInt();
        timeout = xdr.xdrDecodeInt();
    }

}
