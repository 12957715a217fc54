/*
 * Wraps a single p_wf_vplargs so it can be passed where an XdrAble is expected. Encoding and
 * decoding both go straight to the wrapped value, so the wrapper adds nothing to the wire form.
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
 *   p_wf_vplargs arg;
 * } p_wf_vplargs_t;
 */
public class p_wf_vplargs_t implements XdrAble {
  /**
   * Stays null after the no-arg constructor and must be set before xdrEncode is called.
   */
  public p_wf_vplargs value;

  public p_wf_vplargs_t() {
  }

  public p_wf_vplargs_t(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public p_wf_vplargs_t(p_wf_vplargs value) {
    this.value = value;
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    value.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    value = new p_wf_vplargs(xdr);
  }

}
// End of p_wf_vplargs_t.java
