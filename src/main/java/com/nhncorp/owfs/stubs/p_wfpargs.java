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
 *   rpc_pathname_t file_pathname; // write 대상 파일
 *   int mode; // new file open mode
 *   rpc_buf_t buf; // 실제로 기록할 내용
 * } p_wfpargs;
 */
public class p_wfpargs implements XdrAble {
  public int size;
  public rpc_off_t offset;
  public rpc_rep_t rep;
  public rpc_oid2_t owner_id;
  public rpc_pathname_t file_pathname;
  public int mode;
  public rpc_buf_t buf;

  public p_wfpargs() {
  }

  public p_wfpargs(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    // Same layout as p_wfargs except a pathname takes the file id's place and mode is inserted
    // before buf; the sides must agree on this order.
    xdr.xdrEncodeInt(size);
    offset.xdrEncode(xdr);
    rep.xdrEncode(xdr);
    owner_id.xdrEncode(xdr);
    file_pathname.xdrEncode(xdr);
    xdr.xdrEncodeInt(mode);
    buf.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    // Read in write order: size, offset, rep, owner_id, file_pathname, mode, buf. Object fields
    // must be non-null before encoding.
    size = xdr.xdrDecodeInt();
    offset = new rpc_off_t(xdr);
    rep = new rpc_rep_t(xdr);
    owner_id = new rpc_oid2_t(xdr);
    file_pathname = new rpc_pathname_t(xdr);
    mode = xdr.xdrDecodeInt();
    buf = new rpc_buf_t(xdr);
  }

}
// End of p_wfpargs.java
