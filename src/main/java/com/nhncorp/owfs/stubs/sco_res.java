/*
 * Holds three ints, res, slot_id and magic_no, as one XDR record; both methods handle them in that
 * order, so the record is 12 bytes and reordering one side misaligns every later int.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * sco_res
 */
public class sco_res implements XdrAble {

    public int res;
    public int slot_id;
    public int magic_no;
    
    public sco_res() {
    }

    public sco_res(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(res);
        xdr.xdrEncodeInt(slot_id);
        xdr.xdrEncodeInt(magic_no);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Fields are overwritten in place, so a reused instance keeps nothing from before.
        res = xdr.xdrDecodeInt();
        slot_id = xdr.xdrDecodeInt();
        magic_no = xdr.xdrDecodeInt();
    }

}
