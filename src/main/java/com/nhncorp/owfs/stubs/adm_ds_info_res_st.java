/*
 * XDR response pairing an int result code with a data server info record, with the result code
 * first on the wire.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_ds_info_res_st implements XdrAble {
  public int res;
  public adm_ds_info_t datasvr;

  public adm_ds_info_res_st() {
  }

  public adm_ds_info_res_st(XdrDecodingStream xdr) throws KrpcException,
      IOException {
    xdrDecode(xdr);
  }

  /**
   * datasvr is encoded whatever res holds, so it must be non-null even for an error result.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    xdr.xdrEncodeInt(res);
    datasvr.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    res = xdr.xdrDecodeInt();
    datasvr = new adm_ds_info_t(xdr);
  }

}
