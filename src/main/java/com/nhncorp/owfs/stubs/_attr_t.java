/*
 * XDR record of a size followed by the modified and access times as ints, written and read in that
 * fixed order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class _attr_t implements XdrAble {
  public rpc_off_t size;
  public int modified_time;
  public int access_time;

  public _attr_t() {
  }

  public _attr_t(XdrDecodingStream xdr) throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  /**
   * The order here must match xdrDecode exactly, and size must be non-null or encoding fails with
   * a NullPointerException.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    size.xdrEncode(xdr);
    xdr.xdrEncodeInt(modified_time);
    xdr.xdrEncodeInt(access_time);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    size = new rpc_off_t(xdr);
    modified_time = xdr.xdrDecodeInt();
    access_time = xdr.xdrDecodeInt();
  }
}
