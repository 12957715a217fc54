/*
 * Holds the fields of a krpc header, used for both requests and responses, and moves them to and
 * from XDR streams. writeTo writes ten fixed ints and marks the stream before the length field, so
 * the request can patch in the body size later. For pipelined calls it then appends the chain
 * index, target count, timeouts and host/port pairs. decodeFrom reads back only the ten fixed
 * ints, matching getSize, and clear resets type and chain data so a reused request starts
 * unpipelined.
 */
package com.nhncorp.owfs.krpc.core;

import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * krpc header 정보
 * krpc 의 request 와 response 헤더를 동일하게 사용한다.<p/>
 * 
 */
public class KrpcHeader {

  static Log LOG = LogFactory.getLog(KrpcHeader.class);
  /**
   * header type flag
   */
  public static final int HT_REQUEST = 0x00000001;
  public static final int HT_RESPONSE = 0x00000002;
  public static final int HT_PIPELINED = 0x00000004;

  int pid;
  int hid;
  int xid;
  int type;
  int length;
  int program;
  int procedure;
  int error;
  int options;
  int crc32;
  
  int chainIndex = -1;
  int numValidTargets = 0;
  int[] chainInfos = null;
  
  /**
   * pipelined 용 timeout
   */
  int totalTimeout;
  int readTimeout;

  private KrpcHeader() {    
  }

  public String toString() {
    return String.format(
        "pid:%d, hid:%d, xid%d, type:%d, length:%d, program:%d, " +
        "procedure:%d, error:%d, options:%d, crc32:%d", 
        pid, hid, xid, type, length, program, procedure, error, options, crc32);
  }

  /**
   * 현재 헤더 정보를 직렬화 시켜서 전달.
   * 
   * @param sendStream
   * @throws KrpcException
   * @throws IOException
   */
  public void writeTo(XdrEncodingStream sendStream) throws KrpcException,
      IOException {
    sendStream.xdrEncodeInt(this.pid);
    sendStream.xdrEncodeInt(this.hid);
    sendStream.xdrEncodeInt(this.xid);
    sendStream.xdrEncodeInt(this.type);

    sendStream.mark(); // for length.

    // Written as the 0 set by setHeaderValues and overwritten once the encoded parameter size is
    // known.
    sendStream.xdrEncodeInt(this.length);
    sendStream.xdrEncodeInt(this.program);
    sendStream.xdrEncodeInt(this.procedure);
    sendStream.xdrEncodeInt(this.error);
    sendStream.xdrEncodeInt(this.options);
    sendStream.xdrEncodeInt(this.crc32);
    
    // chainIndex stays -1 unless createPipelined set it to 0, so plain requests carry only the
    // fixed part.
    if (chainIndex >= 0) {
      sendStream.xdrEncodeInt(this.chainIndex);
      sendStream.xdrEncodeInt(this.numValidTargets);
      sendStream.xdrEncodeInt(this.readTimeout);
      sendStream.xdrEncodeInt(this.totalTimeout);

      // Each valid target adds two ints, host then port. With two targets, for example, four ints
      // follow the four chain fields, making 18 ints in all.
      for (int i = 0; i < chainInfos.length; i++) {
    	  sendStream.xdrEncodeInt(chainInfos[i]);
      }
    }
  }
  
  void decodeFrom(XdrDecodingStream recvStream) throws KrpcException, IOException {
    this.pid = recvStream.xdrDecodeInt();
    this.hid = recvStream.xdrDecodeInt();
    this.xid = recvStream.xdrDecodeInt();
    this.type = recvStream.xdrDecodeInt();
    this.length = recvStream.xdrDecodeInt();
    this.program = recvStream.xdrDecodeInt();
    this.procedure = recvStream.xdrDecodeInt();
    this.error = recvStream.xdrDecodeInt();
    this.options = recvStream.xdrDecodeInt();
    this.crc32 = recvStream.xdrDecodeInt();
  }
  
  public static int getSize() {
    // Ten 4-byte XDR ints, 40 bytes; this covers only the fixed part and counts none of the
    // pipelined extras.
    return 10 * 4;
  }

  public static KrpcHeader readFrom(XdrDecodingStream recvStream)
      throws IOException, KrpcException { 
    KrpcHeader header = new KrpcHeader();
    header.decodeFrom(recvStream);
    return header;
  }

  public static KrpcHeader create() {
    return new KrpcHeader();
  }

  /**
   * type must be reset because setHeaderValues and createPipelined OR flags into it; otherwise a
   * reused request would keep HT_PIPELINED from an earlier call.
   */
  public void clear() {
    //pid, hid, xid, program, procedure는 KrpcRequest.setHeaderValues()를 통해 항상 set된다. 
    this.type = 0;
    
    chainIndex = -1;
    numValidTargets = 0;
    chainInfos = null;
  }  
}
