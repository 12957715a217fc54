/*
 * XDR record of file metadata: an owner id, an internal id, a fixed-length replica table of server
 * ids and their states, the last access time, a quota, a chunk-owner flag and three padding bytes.
 * Both directions walk the fields in one order. The replica arrays carry no length prefix on the
 * wire, so both ends must agree on Constants.NUM_OF_REPLICAS.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class _md_t implements XdrAble {
  public rpc_oid_t owner_id;
  public rpc_oid2_t int_id;
  public rpc_svr_id_t[] replica;
  public rpc_rep_state_t[] replica_state;
  public int last_access_time;
  public int quota;
  public byte is_chunk_owner;
  public byte[] padding1;

  public _md_t() {
  }

  public _md_t(XdrDecodingStream xdr) throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    owner_id.xdrEncode(xdr);
    int_id.xdrEncode(xdr);
    {
      // Encoding reads exactly NUM_OF_REPLICAS entries, so replica must hold at least that many
      // non-null elements; the same holds for replica_state below.
      int $size = Constants.NUM_OF_REPLICAS;
      for (int $idx = 0; $idx < $size; $idx++) {
        replica[$idx].xdrEncode(xdr);
      }
    }
    {
      int $size = Constants.NUM_OF_REPLICAS;
      for (int $idx = 0; $idx < $size; $idx++) {
        replica_state[$idx].xdrEncode(xdr);
      }
    }
    xdr.xdrEncodeInt(last_access_time);
    xdr.xdrEncodeInt(quota);
    xdr.xdrEncodeByte(is_chunk_owner);
    // padding1 must hold at least three bytes and is written as a fixed vector with no length
    // word.
    xdr.xdrEncodeByteFixedVector(padding1, 3);
  }

  public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    owner_id = new rpc_oid_t(xdr);
    int_id = new rpc_oid2_t(xdr);
    {
      int $size = Constants.NUM_OF_REPLICAS;
      // The arrays are sized from the constant, not from the stream, so a peer with a different
      // replica count would misalign every field after this one.
      replica = new rpc_svr_id_t[$size];
      for (int $idx = 0; $idx < $size; $idx++) {
        replica[$idx] = new rpc_svr_id_t(xdr);
      }
    }
    {
      int $size = Constants.NUM_OF_REPLICAS;
      replica_state = new rpc_rep_state_t[$size];
      for (int $idx = 0; $idx < $size; $idx++) {
        replica_state[$idx] = new rpc_rep_state_t(xdr);
      }
    }
    last_access_time = xdr.xdrDecodeInt();
    quota = xdr.xdrDecodeInt();
    is_chunk_owner = xdr.xdrDecodeByte();
    // Padding is read back as exactly three bytes, mirroring the fixed vector written in
    // xdrEncode.
    padding1 = xdr.xdrDecodeByteFixedVector(3);
  }

}
