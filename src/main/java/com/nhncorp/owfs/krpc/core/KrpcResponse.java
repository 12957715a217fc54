/*
 * Wraps the receive stream of a reply; each decode reads the next value from where the last read
 * stopped, letting pipelined calls decode several replies in turn.
 */
package com.nhncorp.owfs.krpc.core;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;

import java.io.IOException;

public class KrpcResponse { 
  private XdrDecodingStream recvStream;
  
  private KrpcResponse() {
  }
  
  public static KrpcResponse createFrom(XdrDecodingStream recvStream) throws IOException {
    KrpcResponse response = new KrpcResponse();
    response.recvStream = recvStream;
    return response;
  }

  public void decode(XdrAble ret) throws KrpcException, IOException {
      ret.xdrDecode(recvStream);
  } 
}
