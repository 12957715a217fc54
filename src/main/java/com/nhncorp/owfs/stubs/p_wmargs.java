package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * Struct name definition
 * typedef struct {
 *   rpc_oid2_t mlc;
 *   rpc_oid2_t owner_id;
 *   rpc_fid_t file_id;
 *   int type; // MST_FID
 *   rpc_svr_id_t sid; // fid가 위치한 dispatcher의 서버 ID
 *   rpc_svr_state_t state;
 * } p_wmargs;
 */
public class p_wmargs implements XdrAble {
  public rpc_oid2_t mlc;
  public rpc_oid2_t owner_id;
  public rpc_fid_t file_id;
  public int type; // MST_FID
  public rpc_svr_id_t sid; // fid가 위치한 dispatcher의 서버 ID
  public rpc_svr_state_t state;

  public p_wmargs() {
  }

  public p_wmargs(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    // Order is mlc, owner_id, file_id, type, sid, state; the peer decodes by position only, so any
    // reordering corrupts every later field.
    mlc.xdrEncode(xdr);
    owner_id.xdrEncode(xdr);
    file_id.xdrEncode(xdr);
    xdr.xdrEncodeInt(type);
    sid.xdrEncode(xdr);
    state.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    // Mirrors xdrEncode; all object fields must be non-null before encoding.
    mlc = new rpc_oid2_t(xdr);
    owner_id = new rpc_oid2_t(xdr);
    file_id = new rpc_fid_t(xdr);
    type = xdr.xdrDecodeInt();
    sid = new rpc_svr_id_t(xdr);
    state = new rpc_svr_state_t(xdr);
  }

}
// End of p_wmargs.java
