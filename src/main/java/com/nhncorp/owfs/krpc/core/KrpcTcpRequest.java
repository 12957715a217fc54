/*
 * Carries a KrpcRequest over TCP. init resets the send stream and attaches a socket from the
 * shared ConnectionPool. transport ends encoding, then reads a response header and, if it passes
 * its checks, the body it announces. release or disconnect ends the exchange: release returns a
 * still-open socket to the pool, while disconnect closes it.
 */
package com.nhncorp.owfs.krpc.core;

import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrTcpEncodingStream;

import java.io.IOException;
import java.net.Socket;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * {@link KrpcRequest}의 tcp형태로 호출 흐름을 제공한다. tcp에서 발생하는 특징적인 내용만 제어한다.
 */
class KrpcTcpRequest extends KrpcRequest {
  static final Log LOG = LogFactory.getLog(KrpcTcpRequest.class);
  KrpcResultSet.Set<? extends XdrAble> ret;
  
  private static final ConnectionPool connectionPool = ConnectionPool.singleton();  
  
  public KrpcTcpRequest(KrpcTarget target) {
		// KRPC_TCP is passed to KrpcRequest as is.
		super(target, KrpcProtocols.KRPC_TCP);
	}

	@Override
	protected KrpcResponse transport(KrpcHeader requestHeader, XdrEncodingStream stream)
			throws IOException, KrpcException {
	  stream.endEncoding();
    
    if (KrpcHeader.getSize() <= 0) {
      LOG.warn(new StringBuilder("buffer length is Wrong : ").append(KrpcHeader.getSize()).toString());
    }
    
    // The first read takes exactly one header's worth of bytes, so responseHeader.length can be
    // checked before any body bytes are read.
    XdrDecodingStream recvStream = stream.createDecodingStream(KrpcHeader.getSize());
    KrpcHeader responseHeader = KrpcHeader.readFrom(recvStream);
    
    if (responseHeader.type != KrpcHeader.HT_RESPONSE) {
      LOG.warn(new StringBuilder("a msg with wrong response header was received. ignore res [").append(responseHeader).append("]").toString());
      throw new KrpcException("Wrong format response is received");
    }
    
    // The limit is 1536 * 1024 = 1,572,864 bytes.
    if (responseHeader.length > 1536 * 1024) {
      LOG.warn(new StringBuilder("receive message with message length : ").append(responseHeader.length).toString());
      throw new KrpcException("The lenght of response is too long");
    }
	    
    // A zero or negative length is reported as a lost connection, not as an empty reply.
    if (responseHeader.length <= 0) {
      throw new KrpcException("Disconnected");
    }
    
    recvStream = stream.createDecodingStream(responseHeader.length);
	  return KrpcResponse.createFrom(recvStream);
	}

	@Override
	protected void init() throws KrpcException {
	  sendStream.init();
	  
	  try {
      ((XdrTcpEncodingStream) sendStream).setConnection(target, connectionPool.getConnection(target));
    } catch (IOException e) {
      throw new KrpcException(target, e);
    }
	}

	@Override
	protected void release(){
	  Socket s = ((XdrTcpEncodingStream) sendStream).getConnection();
	  // A closed socket is dropped rather than pooled; either way this request is then stored in
	  // krpcTcpRequestLocal.
	  if (!s.isClosed()) {
	    connectionPool.returnConnection(target, s);
	  }
	  
	  krpcTcpRequestLocal.set(this);
	}
	
  @Override
  public void disconnect() {
    ((XdrTcpEncodingStream) sendStream).closeConnection();
    // Unlike release, the socket is closed instead of pooled, and krpcTcpRequestLocal is set to
    // null.
    krpcTcpRequestLocal.set(null);
  }
}
