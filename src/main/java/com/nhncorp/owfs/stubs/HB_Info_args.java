/*
 * XDR message carrying a server id, a part count and performance info. Encoding and decoding walk
 * the fields in the same order (sid, part_count, perf_info), so a field change must touch both
 * methods. The decoding constructor fills every field from the stream.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class HB_Info_args implements XdrAble {
  public rpc_svr_id_t sid;
  public int part_count;
  public rpc_perf_info_t perf_info;

  public HB_Info_args() {
  }

  public HB_Info_args(XdrDecodingStream xdr) throws KrpcException,
      IOException {
    xdrDecode(xdr);
  }

  /**
   * sid and perf_info must be set before encoding, or this throws a NullPointerException.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    sid.xdrEncode(xdr);
    xdr.xdrEncodeInt(part_count);
    perf_info.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    sid = new rpc_svr_id_t(xdr);
    part_count = xdr.xdrDecodeInt();
    perf_info = new rpc_perf_info_t(xdr);
  }

}
