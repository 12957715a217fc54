/*
 * Holds one p_wfargs and writes or reads exactly its fields in its order (size, offset, rep,
 * owner_id, file_id, buf), with no header of its own, so p_wflargs can nest it after its token and
 * timeout.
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
 *   p_wfargs arg;
 * } p_wfargs_t;
 */
public class p_wfargs_t implements XdrAble {
  public p_wfargs value;

  public p_wfargs_t() {
  }

  public p_wfargs_t(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public p_wfargs_t(p_wfargs value) {
    this.value = value;
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    value.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    // Replaces value with a new instance instead of filling the existing one.
    value = new p_wfargs(xdr);
  }

}
// End of p_wfargs_t.java
