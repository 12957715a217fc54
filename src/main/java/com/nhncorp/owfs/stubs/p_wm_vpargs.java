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
 *   int type; // MST_VPATH
 *   rpc_svr_id_t sid; // pathname들이 위치한 dispatcher의 서버 ID
 *   rpc_svr_state_t state;
 *   var_path_t vpath;
 * } p_wm_vpargs;
 */
public class p_wm_vpargs implements XdrAble {
  public rpc_oid2_t mlc;
  public rpc_oid2_t owner_id;
  public int type;
  public rpc_svr_id_t sid;
  public rpc_svr_state_t state;
  public var_path_t vpath;

  public p_wm_vpargs() {
  }

  public p_wm_vpargs(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    // Order is mlc, owner_id, type, sid, state, vpath; unlike p_wmargs, no file id precedes type.
    mlc.xdrEncode(xdr);
    owner_id.xdrEncode(xdr);
    xdr.xdrEncodeInt(type);
    sid.xdrEncode(xdr);
    state.xdrEncode(xdr);
    vpath.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    // Must read in the same order xdrEncode writes; every object field must be non-null before
    // encoding.
    mlc = new rpc_oid2_t(xdr);
    owner_id = new rpc_oid2_t(xdr);
    type = xdr.xdrDecodeInt();
    sid = new rpc_svr_id_t(xdr);
    state = new rpc_svr_state_t(xdr);
    vpath = new var_path_t(xdr);
  }

}
// End of p_wm_vpargs.java
