package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * Struct name definition
 * typedef struct {
 *   int size;
 *   rpc_off_t offset; // 해당 파일의 오프셋
 *   rpc_rep_t rep; // 복제 개수.
 *   rpc_oid2_t owner_id;
 *   rpc_fid_t file_id; // write 대상 파일
 *   rpc_buf_t buf; // 실제로 기록할 내용
 * } p_wfargs;
 */
public class p_wfargs implements XdrAble {
  public int size;
  public rpc_off_t offset;
  public rpc_rep_t rep;
  public rpc_oid2_t owner_id;
  public rpc_fid_t file_id;
  public rpc_buf_t buf;

  public p_wfargs() {
  }

  public p_wfargs(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    // Field order on the wire must match the struct and xdrDecode exactly; XDR carries no field
    // names, so reordering shifts every later field.
    xdr.xdrEncodeInt(size);
    offset.xdrEncode(xdr);
    rep.xdrEncode(xdr);
    owner_id.xdrEncode(xdr);
    file_id.xdrEncode(xdr);
    buf.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    // Read in the same order as written: size, offset, rep, owner_id, file_id, buf. Every object
    // field must be non-null before encoding.
    size = xdr.xdrDecodeInt();
    offset = new rpc_off_t(xdr);
    rep = new rpc_rep_t(xdr);
    owner_id = new rpc_oid2_t(xdr);
    file_id = new rpc_fid_t(xdr);
    buf = new rpc_buf_t(xdr);
  }

}
// End of p_wfargs.java
