/*
 * Groups eight int counters that travel as one XDR record. xdrEncode writes them and xdrDecode
 * reads them in the same fixed order, from dummy1 through storage_free, so the record is 32 bytes
 * and any reordering in either method shifts every later field.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * rpc_perf_info
 */
public class rpc_perf_info implements XdrAble {

    /**
     * Field order here matches wire order, but only the two methods below define the layout.
     */
    public int dummy1;
    public int cpu_usage;     // 4
    public int dummy2;
    public int dummy3;        // 4
    public int net_bw;        // 4
    public int recent_file_op_count; // 4
    public int storage_size;         // 4
    public int storage_free;         // 4

    public rpc_perf_info() {
    }

    public rpc_perf_info(XdrDecodingStream xdr) throws KrpcException, IOException {
        xdrDecode(xdr);
    }

    @Override
    public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
        xdr.xdrEncodeInt(dummy1);
        xdr.xdrEncodeInt(cpu_usage);
        xdr.xdrEncodeInt(dummy2);
        xdr.xdrEncodeInt(dummy3);
        xdr.xdrEncodeInt(net_bw);
        xdr.xdrEncodeInt(recent_file_op_count);
        xdr.xdrEncodeInt(storage_size);
        xdr.xdrEncodeInt(storage_free);
    }

    @Override
    public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
        // Each read assigns in place, so a reused instance is fully overwritten.
        dummy1 = xdr.xdrDecodeInt();
        cpu_usage = xdr.xdrDecodeInt();
        dummy2 = xdr.xdrDecodeInt();
        dummy3 = xdr.xdrDecodeInt();
        net_bw = xdr.xdrDecodeInt();
        recent_file_op_count = xdr.xdrDecodeInt();
        storage_size = xdr.xdrDecodeInt();
        storage_free = xdr.xdrDecodeInt();
    }

}
