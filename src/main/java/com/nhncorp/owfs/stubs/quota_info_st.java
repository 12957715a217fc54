/*
 * Holds quota data: an int quota, a usage value of type rpc_off_t and an int nStates, encoded and
 * decoded in that order.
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
 *   int quota;
 *   rpc_off_t usage;
 *   int nStates;
 * } quota_info_st;
 */
public class quota_info_st implements XdrAble {
  public int quota;
  /**
   * Unlike quota, usage is its own XdrAble type, so rpc_off_t decides its width on the wire rather
   * than a plain int.
   */
  public rpc_off_t usage;
  public int nStates;

  public quota_info_st() {
  }

  public quota_info_st(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    xdr.xdrEncodeInt(quota);
    usage.xdrEncode(xdr);
    xdr.xdrEncodeInt(nStates);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    quota = xdr.xdrDecodeInt();
    usage = new rpc_off_t(xdr);
    nStates = xdr.xdrDecodeInt();
  }

}
// End of quota_info_st.java
