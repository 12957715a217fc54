/*
 * Holds the four ints of a lock token and moves them through the krpc XDR streams in the order
 * addr, pid, seq_no, time.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * typedef struct {
 *   int addr;
 *   int pid;
 *   int seq_no;
 *   int time;
 * } rpc_lock_tok;
 */
public class rpc_lock_tok implements XdrAble {

    public int addr;
    public int pid;
    public int seq_no;
    public int time;

    public rpc_lock_tok() {
    }

    /**
     * Builds a token by reading all four ints from the stream at once.
     */
    public rpc_lock_tok(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    /**
     * Field order must match xdrDecode.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // Every field is one int, so swapping two lines here or in xdrDecode would not fail; it
        // would silently swap the values of two fields on the other side.
        xdr.xdrEncodeInt(addr);
        xdr.xdrEncodeInt(pid);
        xdr.xdrEncodeInt(seq_no);
        xdr.xdrEncodeInt(time);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        addr = xdr.xdrDecodeInt();
        pid = xdr.xdrDecodeInt();
        seq_no = xdr.xdrDecodeInt();
        time = xdr.xdrDecodeInt();
    }

}
