/*
 * Wraps one part_flag_args and forwards both XDR directions to it. An encoded part_flag_args_t is
 * therefore the same 16 bytes as the four ints inside.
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
 *   part_flag_args args;
 * } part_flag_args_t;
 */
public class part_flag_args_t implements XdrAble {
  public part_flag_args value;

  /**
   * Leaves value null, so it must be assigned before xdrEncode.
   */
  public part_flag_args_t() {
  }

  public part_flag_args_t(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public part_flag_args_t(part_flag_args value) {
    this.value = value;
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    value.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    // Replaces value with a freshly decoded record.
    value = new part_flag_args(xdr);
  }

}
// End of part_flag_args_t.java
