/*
 * XDR record of file status: mode, owner uid and gid, size, access, modify and change times, and a
 * type code. Every field except size is a plain XDR int; size is handled by rpc_off_t, which
 * defines its own width.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class _stat_t implements XdrAble {

	public int s_mode;
  public int s_uid;
  public int s_gid;
  public rpc_off_t s_size;
  public int s_atime;
  public int s_mtime;
  public int s_ctime;
  public int s_type;

  public _stat_t() {
  }

  public _stat_t(XdrDecodingStream xdr) throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  /**
   * Field order is the wire layout and must match xdrDecode; s_size must be set or encoding throws
   * a NullPointerException.
   */
  public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    xdr.xdrEncodeInt(s_mode);
    xdr.xdrEncodeInt(s_uid);
    xdr.xdrEncodeInt(s_gid);
    s_size.xdrEncode(xdr);
    xdr.xdrEncodeInt(s_atime);
    xdr.xdrEncodeInt(s_mtime);
    xdr.xdrEncodeInt(s_ctime);
    xdr.xdrEncodeInt(s_type);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    s_mode = xdr.xdrDecodeInt();
    s_uid = xdr.xdrDecodeInt();
    s_gid = xdr.xdrDecodeInt();
    // Size is decoded by rpc_off_t's own constructor, which consumes however many bytes that type
    // defines.
    s_size = new rpc_off_t(xdr);
    s_atime = xdr.xdrDecodeInt();
    s_mtime = xdr.xdrDecodeInt();
    s_ctime = xdr.xdrDecodeInt();
    s_type = xdr.xdrDecodeInt();
  }

}
