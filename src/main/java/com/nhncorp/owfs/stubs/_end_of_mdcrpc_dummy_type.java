/*
 * XDR wrapper around a single int, sent as one XDR integer with nothing else on the wire.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class _end_of_mdcrpc_dummy_type implements XdrAble {

  public int value;

  public _end_of_mdcrpc_dummy_type() {
  }

  public _end_of_mdcrpc_dummy_type(int value) {
    this.value = value;
  }

  /**
   * Reads the int straight from the stream, consuming one four-byte XDR integer.
   */
  public _end_of_mdcrpc_dummy_type(XdrDecodingStream xdr) throws KrpcException,
      IOException {
    xdrDecode(xdr);
  }

  /**
   * Writes only value; the no-argument constructor leaves it 0, which is what gets sent.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    xdr.xdrEncodeInt(value);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    value = xdr.xdrDecodeInt();
  }

}
