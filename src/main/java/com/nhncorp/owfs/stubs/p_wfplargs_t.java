/*
 * Wraps one p_wfplargs and passes both directions to it. Its wire form is token, timeout, then the
 * whole p_wfpargs field list.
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
 *   p_wfplargs arg;
 * } p_wfplargs_t;
 */
public class p_wfplargs_t implements XdrAble {
  public p_wfplargs value;

  public p_wfplargs_t() {
  }

  public p_wfplargs_t(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public p_wfplargs_t(p_wfplargs value) {
    this.value = value;
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    // Throws NullPointerException if value was never set, since no check comes before the call.
    value.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    value = new p_wfplargs(xdr);
  }

}
// End of p_wfplargs_t.java
