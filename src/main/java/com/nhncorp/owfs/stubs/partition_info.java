/*
 * Describes one partition for transfer: a server id and a state object, followed by six ints for
 * owner count, flags, storage size, free storage and two padding words. xdrEncode and xdrDecode
 * walk the fields in declaration order, so the two must change together.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * Struct name definition
 * typedef struct {
 *   rpc_svr_id_t sid;
 *   rpc_svr_state_t part_state;
 *   int owner_count;
 *   int flags;
 *   int storage_size;
 *   int storage_free;
 *   int padding1;
 *   int padding2;
 * } partition_info;
 */
public class partition_info implements XdrAble {
  public rpc_svr_id_t sid;
  public rpc_svr_state_t part_state;
  public int owner_count;
  public int flags;
  public int storage_size;
  public int storage_free;
  /**
   * Both padding fields are still written and read, so together they take eight bytes on the wire
   * whatever their value.
   */
  public int padding1;
  public int padding2;

  public partition_info() {
  }

  public partition_info(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    sid.xdrEncode(xdr);
    part_state.xdrEncode(xdr);
    xdr.xdrEncodeInt(owner_count);
    xdr.xdrEncodeInt(flags);
    // storage_size and storage_free travel as 32-bit signed XDR ints, so only values in that range
    // can be sent.
    xdr.xdrEncodeInt(storage_size);
    xdr.xdrEncodeInt(storage_free);
    xdr.xdrEncodeInt(padding1);
    xdr.xdrEncodeInt(padding2);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    sid = new rpc_svr_id_t(xdr);
    part_state = new rpc_svr_state_t(xdr);
    owner_count = xdr.xdrDecodeInt();
    flags = xdr.xdrDecodeInt();
    storage_size = xdr.xdrDecodeInt();
    storage_free = xdr.xdrDecodeInt();
    padding1 = xdr.xdrDecodeInt();
    padding2 = xdr.xdrDecodeInt();
  }

}
// End of partition_info.java
