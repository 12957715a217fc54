/*
 * Gives rpc_ds_op_count_v1 its own type name for the krpc stubs, and hands every encode and decode
 * to the wrapped value.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_ds_op_count_t: wraps one rpc_ds_op_count_v1 and adds no bytes of its own.
 */
public class rpc_ds_op_count_t implements XdrAble {

    public rpc_ds_op_count_v1 value;

    public rpc_ds_op_count_t() {
    }

    public rpc_ds_op_count_t(rpc_ds_op_count_v1 value) {
        this.value = value;
    }

    public rpc_ds_op_count_t(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        // value must be set by the one-argument constructor or by a decode first, or this throws
        // NullPointerException.
        value.xdrEncode(xdr);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Each decode replaces value with a new rpc_ds_op_count_v1, so the decoded layout is
        // whatever that class reads.
        value = new rpc_ds_op_count_v1(xdr);
    }

}
