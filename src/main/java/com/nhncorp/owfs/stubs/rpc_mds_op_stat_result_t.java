package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_mds_op_stat_result_t: layout not known to this client (no procedure that the client calls uses it).
 */
public class rpc_mds_op_stat_result_t implements XdrAble {

    /**
     * Holds no fields; encoding and decoding both move zero bytes.
     */
    public rpc_mds_op_stat_result_t() {
    }

    /**
     * Writes nothing; the encoded form is empty.
     */
    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    }

    /**
     * Reads nothing and leaves the stream position unchanged.
     */
    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    }

}
