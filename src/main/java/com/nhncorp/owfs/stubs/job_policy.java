/*
 * Seven-field record serialized to and from XDR in a fixed order: three ints, a fixed 16-element
 * byte vector, then three more ints. Encode and decode must list the fields in the same order,
 * because the stream carries no field names or tags.
 */
package com.nhncorp.owfs.stubs;

public class job_policy implements com.nhncorp.owfs.krpc.xdr.XdrAble
{
    public int sleep_msec;
    public int sleep_interval;
    public int num_job_threads;
    public byte owfsck_addr[];
    public int owfsck_port;
    public int check_mtime;
    public int ck_index;
    public job_policy () {           
    }
    public job_policy (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        xdrDecode(xdr);
    }
    public void xdrEncode (com.nhncorp.owfs.krpc.xdr.XdrEncodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        xdr.xdrEncodeInt(this.sleep_msec);
        xdr.xdrEncodeInt(this.sleep_interval);
        xdr.xdrEncodeInt(this.num_job_threads);
        // The address is written with a fixed length of 16 rather than as a length-prefixed
        // vector, and decode reads back exactly 16 with the matching call, so the two lengths must
        // stay equal.
        xdr.xdrEncodeByteFixedVector(this.owfsck_addr, 16);
        xdr.xdrEncodeInt(this.owfsck_port);
        xdr.xdrEncodeInt(this.check_mtime);
        xdr.xdrEncodeInt(this.ck_index);
    }
    public void xdrDecode (com.nhncorp.owfs.krpc.xdr.XdrDecodingStream xdr) 
           throws com.nhncorp.owfs.krpc.core.KrpcException, java.io.IOException
    {
        this.sleep_msec = xdr.xdrDecodeInt();
        this.sleep_interval = xdr.xdrDecodeInt();
        this.num_job_threads = xdr.xdrDecodeInt();
        this.owfsck_addr = xdr.xdrDecodeByteFixedVector(16);
        this.owfsck_port = xdr.xdrDecodeInt();
        this.check_mtime = xdr.xdrDecodeInt();
        this.ck_index = xdr.xdrDecodeInt();
    }
}
