/*
 * Decodes XDR values from a byte array in memory, reading forward from bufferIndex. bufferHighmark
 * is the last index at which a 4-byte int still fits, and the int and opaque readers check against
 * it. Ints and shorts are read low byte first. beginDecoding rewinds to the start, endDecoding
 * blocks further int reads, and close drops the array.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * 메모리 상의 Buffer 자체를 decoding 한다.<p>
 */
public class XdrBufferDecodingStream extends XdrDecodingStream
{
  /**
   * XDR Encoding된 Raw data byte 배열이다.<p>
   * {@link #bufferIndex}는 {@link #buffer}의 인덱스를 표시한다.
   */
  private byte[] buffer;

  /**
   * 다음에 읽을 위치
   */
  private int bufferIndex;
  
  private int bufferHighmark;
  
	public XdrBufferDecodingStream(byte [] buf, int dataLength) {
		this.buffer = buf;
		// The read position starts at dataLength, not at 0; reading from the start needs
		// beginDecoding.
		this.bufferIndex = dataLength;
		// For a 16-byte array the highmark is 12, since an int at index 12 uses bytes 12 to 15.
		this.bufferHighmark = buf.length - 4; // 가장큰 정수가 될 수 있는곳.
	}
	
	/**
   * 처음부터 다시 decoding 하도록 인덱스를 초기화한다.
   */
	public void beginDecoding() throws KrpcException, IOException {
      bufferIndex = 0;
      bufferHighmark = buffer.length - 4; // 가장큰 정수가 될 수 있는곳.
	}
	
	/* 
   * 마무리를 한다.
   */
  public void endDecoding() throws KrpcException, IOException {
      bufferIndex = 0;
      // With the highmark at -4 and the index at 0, xdrDecodeInt fails its bound test and any
      // opaque length above 0 is refused, until beginDecoding restores the highmark.
      bufferHighmark = -4;
  }

  /*
   * XDR stream을 Free한다. 
   */
  public void close() throws KrpcException, IOException {
  	buffer = null;
  }

  public int xdrDecodeInt() throws KrpcException, IOException {
    if (bufferIndex <= bufferHighmark) {
      // The bytes 01 00 00 00 decode to 1.
      int value = (buffer[bufferIndex + 3] & 0xFF);
      value = (value << 8) | (buffer[bufferIndex + 2] & 0xFF);
      value = (value << 8) | (buffer[bufferIndex + 1] & 0xFF);
      value = (value << 8) | (buffer[bufferIndex] & 0xFF);
      bufferIndex += 4;
      return value;
    } else throw new KrpcException("Bufferunderflow");
  }

  public byte xdrDecodeByte() throws KrpcException, IOException {
    return buffer[bufferIndex++];
  }
  
  public short xdrDecodeShort() throws KrpcException, IOException {
    // Same low-byte-first order over two bytes: FF 7F decode to 0x7FFF.
    short value = (short) (buffer[bufferIndex +1] & 0xFF);
    value = (short) ((value << 8) | (buffer[bufferIndex] & 0xFF));
    bufferIndex += 2;
    return value;
  }

  public byte[] xdrDecodeOpaque(int len) throws KrpcException, IOException {
    checkOpaqueLength(len);
    int paddedLen = len;
    
    // XDR opaque data is padded to a multiple of 4, so a length of 5 becomes 8, while 8 stays 8.
    if ((paddedLen & 0x03) != 0) {
        paddedLen = (paddedLen & ~0x03) + 4;
    }
    
    byte [] bytes = new byte[len];
    if (len > 0) {
      // bufferHighmark + 4 is the array length. With length 16, index 8 and len 5, the padded
      // length is 8, and 8 > 12 - 8 + 4 is false, so the read passes.
      if (bufferIndex > bufferHighmark - paddedLen + 4) throw new KrpcException("Buffer underflow");
      System.arraycopy(buffer, bufferIndex, bytes, 0, len);
    }
    
    bufferIndex += paddedLen;
    return bytes;
  }

  public void xdrDecodeOpaque(byte[] opaque, int offset, int len) throws KrpcException, IOException {
    checkOpaqueLength(len);
    int paddedLen = len;
    
    if ((paddedLen & 0x03) != 0) {
        paddedLen = (paddedLen & ~0x03) + 4;
    }
    
    if (len > 0) {
      if (bufferIndex > bufferHighmark - paddedLen + 4) throw new KrpcException("Buffer underflow");
      System.arraycopy(buffer, bufferIndex, opaque, offset, len);
    }
    
    bufferIndex += paddedLen;
  }

  private void checkOpaqueLength(int len) throws KrpcException {
    // Refuses negative lengths and lengths above the bytes left.
    if (len < 0 || len > bufferHighmark + 4 - bufferIndex) throw new KrpcException("Buffer underflow");
  }

  public int getCurrentIndex() {
    return bufferIndex;
  }
  
  public byte [] getBuffer() {
    return buffer;
  }
  
  /*
   * non supported.
   */
  public void setTimeout(int t) throws SocketException {
  }
  
  /*
   * non supported.
   */
  public byte[] xdrDecodeRemainedOpaque() throws KrpcException, IOException {
    throw new NOT_IMPLEMENTED();
  }
  
  /*
   * non supported.
   */
  public void xdrDirectDecodeOpaque(byte[] opaque, int offset, int len) throws IOException, KrpcException {
    throw new NOT_IMPLEMENTED();
  }

  /*
   * non supported.
   */
  public byte[] xdrDecodeNullTerminatedStringBytes(int maxSize) throws KrpcException, IOException {
    throw new NOT_IMPLEMENTED();
  }

  /*
   * non supported.
   */
  public InetAddress getSenderAddress() {
    return null;
  }
  
  /*
   * non supported.
   */
  public int getSenderPort() {
    return 0;
  }
}
