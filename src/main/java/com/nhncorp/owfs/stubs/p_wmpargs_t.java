/*
 * Wraps one p_wmpargs, the pathname-addressed counterpart of p_wmargs with pathname in place of
 * file_id. Encoding and decoding are forwarded to it with nothing added.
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
 * typedef struct { p_wmpargs arg; } p_wmpargs_t;
 */
public class p_wmpargs_t implements XdrAble {
  public p_wmpargs value;

  public p_wmpargs_t() {
  }

  /**
   * Reads the whole p_wmpargs from the stream at once. If that read throws KrpcException or
   * IOException, no object is returned.
   */
  public p_wmpargs_t(XdrDecodingStream xdr) throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public p_wmpargs_t(p_wmpargs value) {
    this.value = value;
  }

  public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    value.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    value = new p_wmpargs(xdr);
  }

}
// End of p_wmpargs_t.java
