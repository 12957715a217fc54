/*
 * Holds a path as encoded bytes, together with a cached hash and a null-terminated copy that is
 * built lazily. Equality compares bytes, either against another path or against a String encoded
 * in the same charset. A null encode means the platform default charset.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Constants;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InternalOwfsPath {
  final Log LOG = LogFactory.getLog(InternalOwfsPath.class);
  private byte[] pathBytes;
  private final byte[] originalPathBytes;
  private final String encode;
  private final int hashCode;
  
  /**
   * Takes the caller's bytes and hash as given and does no length check; append relies on this so
   * the hash matches the joined bytes.
   */
  InternalOwfsPath(byte[] original, String encode, int hashCode) {
    this.originalPathBytes = original;
    this.encode = encode;
    this.hashCode = hashCode;
    this.pathBytes = null;
  }
  
  InternalOwfsPath(String path, String encode) throws UnsupportedEncodingException, OwfsInvalidArgument {
    this.encode = encode;
    this.originalPathBytes = encode != null ? path.getBytes(encode) : path.getBytes();
    // The check allows one byte more than MAX_PATHNAME_LEN: with a limit of N, a path of N+1 bytes
    // passes and one of N+2 bytes throws.
    if (originalPathBytes.length - 1 > Constants.MAX_PATHNAME_LEN) {
      throw new OwfsInvalidArgument(
          new StringBuilder("Too long absolute path [")
          .append(path).append("]").toString());
    }
    // Hash comes from the bytes, as equality compares bytes.
    this.hashCode = Arrays.hashCode(originalPathBytes);
    this.pathBytes = null;
  }
  
  public byte[] getOriginalBytes() {
    return originalPathBytes;
  }
  
  /**
   * The copy is built once under the lock, and the same array, one byte longer and ending in a
   * zero, is returned on every later call.
   */
  public synchronized byte[] getBytesWithNull() {
    if (pathBytes == null) {
      pathBytes =  new byte[originalPathBytes.length + 1];
      System.arraycopy(originalPathBytes, 0, pathBytes, 0, originalPathBytes.length);
      pathBytes[originalPathBytes.length] = 0;
    }
    return pathBytes;
  }
  
  @Override
  public String toString() {
    String ret = null;
    try {
      ret = encode == null ? new String(originalPathBytes) : new String(originalPathBytes, encode); 
    } catch (UnsupportedEncodingException e) {
      LOG.error(new StringBuilder("Path encoding error. encode[")
          .append(encode).append("]").toString());
      // Falls back to the platform charset when encode names an unsupported charset.
      ret = new String(originalPathBytes);
    }
    return ret;
  }
  
  /**
   * The suffix uses the platform charset whatever encode is; the result hashes the joined bytes.
   */
  public InternalOwfsPath append(String postfix) {
    // The joined path is not checked against MAX_PATHNAME_LEN, and its null-terminated copy is
    // built afresh when first asked for.
    byte[] postfixBytes = postfix.getBytes();
    byte[] body = new byte[originalPathBytes.length + postfixBytes.length];
    System.arraycopy(originalPathBytes, 0, body, 0, originalPathBytes.length);
    System.arraycopy(postfixBytes, 0, body, originalPathBytes.length, postfixBytes.length);
    return new InternalOwfsPath(body, encode, Arrays.hashCode(body));
  }
  
  public int lengthWithNull() {
    return originalPathBytes.length + 1;
  }
  
  public String getEncode() {
    return encode;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof String) {
      String that = (String) obj;
      try {
        // A null encode makes getBytes throw, and the catch then compares platform-charset bytes
        // instead.
        return isSameWith(that.getBytes(encode));
      } catch (Exception e) {
        return isSameWith(that.getBytes());
      }
    } else if (obj instanceof InternalOwfsPath) {
      InternalOwfsPath that = (InternalOwfsPath) obj;
      return Arrays.equals(originalPathBytes, that.originalPathBytes);
    }
    // Any other type falls back to identity comparison.
    return super.equals(obj);
  }

  private boolean isSameWith(byte[] targetBytes) {
    if (originalPathBytes.length != targetBytes.length) return false;
    for (int i = 0; i < targetBytes.length ; ++i) {
      if (originalPathBytes[i] != targetBytes[i]) return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return hashCode;
  }
}
