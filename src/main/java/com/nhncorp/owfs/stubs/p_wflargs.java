/*
 * Puts a lock token and a timeout in front of a p_wfargs_t write request. xdrEncode and xdrDecode
 * both handle token, then timeout, then arg. The two methods must keep that same order, or the
 * peer reads every field shifted.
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
 *   rpc_lock_tok_t token;
 *   int timeout;
 *   p_wfargs_t arg;
 * } p_wflargs;
 */
public class p_wflargs implements XdrAble {
  public rpc_lock_tok_t token;
  public int timeout;
  public p_wfargs_t arg;

  public p_wflargs() {
  }

  public p_wflargs(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  /**
   * Every object field must be non-null here, because none is checked before its xdrEncode call.
   */
  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    token.xdrEncode(xdr);
    xdr.xdrEncodeInt(timeout);
    arg.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    token = new rpc_lock_tok_t(xdr);
    timeout = xdr.xdrDecodeInt();
    arg = new p_wfargs_t(xdr);
  }

}
// End of p_wflargs.java
