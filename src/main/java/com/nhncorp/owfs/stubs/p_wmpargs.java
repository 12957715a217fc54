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
 *   rpc_pathname_t pathname;
 *   int type; //MST_PATHNAME
 *   rpc_svr_id_t sid; // pathname이 위치한 dispatcher의 서버 ID
 *   rpc_svr_state_t state;
 * } p_wmpargs;
 */
public class p_wmpargs implements XdrAble {
  public rpc_oid2_t mlc;
  public rpc_oid2_t owner_id;
  public rpc_pathname_t pathname;
  public int type; //MST_PATHNAME
  public rpc_svr_id_t sid; // pathname이 위치한 dispatcher의 서버 ID
  public rpc_svr_state_t state;

  public p_wmpargs() {
  }

  public p_wmpargs(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr)
      throws KrpcException, IOException {
    // Same layout as p_wmargs with a pathname in place of file_id; order must match xdrDecode
    // exactly.
    mlc.xdrEncode(xdr);
    owner_id.xdrEncode(xdr);
    pathname.xdrEncode(xdr);
    xdr.xdrEncodeInt(type);
    sid.xdrEncode(xdr);
    state.xdrEncode(xdr);
  }

  public void xdrDecode(XdrDecodingStream xdr)
      throws KrpcException, IOException {
    // Read in write order; every object field must be non-null before encoding.
    mlc = new rpc_oid2_t(xdr);
    owner_id = new rpc_oid2_t(xdr);
    pathname = new rpc_pathname_t(xdr);
    type = xdr.xdrDecodeInt();
    sid = new rpc_svr_id_t(xdr);
    state = new rpc_svr_state_t(xdr);
  }

}
// End of p_wmpargs.java
