/*
 * Wraps one p_wm_vpargs, the argument set carrying mlc, owner_id, type, sid, state and a
 * var_path_t. Encoding and decoding are handed to it, so the wrapper adds no bytes of its own.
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
 *   p_wm_vpargs arg;
 * } p_wm_vpargs_t;
 */
public class p_wm_vpargs_t implements XdrAble {
  public p_wm_vpargs value;

  public p_wm_vpargs_t() {
  }

  public p_wm_vpargs_t(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public p_wm_vpargs_t(p_wm_vpargs value) {
    this.value = value;
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    value.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    // Decoding always builds a new p_wm_vpargs from the stream.
    value = new p_wm_vpargs(xdr);
  }

}
// End of p_wm_vpargs_t.java
