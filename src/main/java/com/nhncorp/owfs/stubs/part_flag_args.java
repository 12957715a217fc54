/*
 * Carries four plain integers, sid, alloc_enable, SB_disable and options, as a fixed 16-byte XDR
 * record of four bytes per int. xdrEncode and xdrDecode handle them in the same order, and that
 * order is the only thing tying each value to its field on the wire.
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
 *   int sid;
 *   int alloc_enable;
 *   int SB_disable;
 *   int options;
 * } part_flag_args;
 */
public class part_flag_args implements XdrAble {
  public int sid;
  public int alloc_enable;
  public int SB_disable;
  public int options;

  public part_flag_args() {
  }

  public part_flag_args(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    xdr.xdrEncodeInt(sid);
    // Swapping any two of these writes would quietly exchange their values at the receiver,
    // because no field tags are sent.
    xdr.xdrEncodeInt(alloc_enable);
    xdr.xdrEncodeInt(SB_disable);
    xdr.xdrEncodeInt(options);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    sid = xdr.xdrDecodeInt();
    alloc_enable = xdr.xdrDecodeInt();
    SB_disable = xdr.xdrDecodeInt();
    options = xdr.xdrDecodeInt();
  }

}
// End of part_flag_args.java
