/*
 * XDR record holding only a replica table: NUM_OF_REPLICAS server ids followed by the same number
 * of states, with no count on the wire. Every id is written before any state; the two are not
 * interleaved.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

public class _rep_t implements XdrAble {
  public rpc_svr_id_t[] replica;
  public rpc_rep_state_t[] replica_state;

  public _rep_t() {
  }

  public _rep_t(XdrDecodingStream xdr) throws KrpcException, IOException {
    xdrDecode(xdr);
  }

  public void xdrEncode(XdrEncodingStream xdr) throws KrpcException, IOException {
    {
      // Both arrays must hold at least NUM_OF_REPLICAS non-null entries before encoding, or this
      // throws.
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
  }

  public void xdrDecode(XdrDecodingStream xdr) throws KrpcException, IOException {
    {
      // Decoding always allocates fresh arrays of the constant length, replacing any arrays held
      // before.
      int $size = Constants.NUM_OF_REPLICAS;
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
  }

}
