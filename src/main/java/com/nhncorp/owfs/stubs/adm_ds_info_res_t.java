/*
 * XDR wrapper that adds nothing to the wire; it only encodes or decodes its single
 * adm_ds_info_res_st.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class adm_ds_info_res_t implements XdrAble {
  public adm_ds_info_res_st value;

  public adm_ds_info_res_t() {
  }

  public adm_ds_info_res_t(adm_ds_info_res_st value) {
    this.value = value;
  }

  public adm_ds_info_res_t(XdrDecodingStream xdr) throws KrpcException,
      IOException {
    xdrDecode(xdr);
  }

  /**
   * value must be non-null before encoding, while decoding always replaces it with a new instance
   * read from the stream.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    value.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    value = new adm_ds_info_res_st(xdr);
  }

}
