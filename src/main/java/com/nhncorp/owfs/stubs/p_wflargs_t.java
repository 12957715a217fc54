/*
 * Wraps one p_wflargs, the token-plus-timeout form of the write arguments, and passes both
 * directions to it. Its bytes are therefore exactly token, timeout and the nested p_wfargs.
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
 *   p_wflargs arg;
 * } p_wflargs_t;
 */
public class p_wflargs_t implements XdrAble {
  public p_wflargs value;

  public p_wflargs_t() {
  }

  public p_wflargs_t(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public p_wflargs_t(p_wflargs value) {
    this.value = value;
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    value.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    // Decoding builds a fresh p_wflargs and drops any earlier value.
    value = new p_wflargs(xdr);
  }

}
// End of p_wflargs_t.java
