/*
 * Puts a lock token and a timeout in front of a path-addressed write request (p_wfpargs_t), the
 * same way p_wflargs does for the file-id form. Encoding writes token, timeout, then arg, and
 * decoding reads them in the same sequence, so the two must stay aligned.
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
 *   p_wfpargs_t arg;
 * } p_wfplargs;
 */
public class p_wfplargs implements XdrAble {
  public rpc_lock_tok_t token;
  public int timeout;
  public p_wfpargs_t arg;

  public p_wfplargs() {
  }

  public p_wfplargs(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    token.xdrEncode(xdr);
    xdr.xdrEncodeInt(timeout);
    arg.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    token = new rpc_lock_tok_t(xdr);
    // timeout is read as one plain XDR int between the token and the nested arguments.
    timeout = xdr.xdrDecodeInt();
    arg = new p_wfpargs_t(xdr);
  }

}
// End of p_wfplargs.java
