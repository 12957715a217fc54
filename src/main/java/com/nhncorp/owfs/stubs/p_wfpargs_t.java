/*
 * Wraps one p_wfpargs, the path-addressed write arguments that carry file_pathname and mode where
 * p_wfargs carries file_id. Both encoding and decoding go straight to it.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * Struct name definition
 * 
 * typedef struct { p_wfpargs arg; } p_wfpargs_t;
 */
public class p_wfpargs_t implements XdrAble {
  public p_wfpargs value;

  public p_wfpargs_t() {
  }

  public p_wfpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  /**
   * Stores the reference as given. The default constructor leaves value null until xdrDecode runs
   * or this field is set.
   */
  public p_wfpargs_t(p_wfpargs value) {
    this.value = value;
  }

  public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    value.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    value = new p_wfpargs(xdr);
  }

}
// End of p_wfpargs_t.java
