/*
 * Holds one logged operation: the absolute path bytes given at construction, a result array set
 * afterward, and a LogType chosen by each subclass, whose integer code getOperation returns.
 * setRetList must be called before isNoPermResultAt or toString, since both index retList without
 * a null check.
 */
package com.nhncorp.owfs.mlog;

import com.nhncorp.owfs.OwfsErrno;

public abstract class OwfsMOLog {
  byte[] pathBytes;
  int[] retList;

  public OwfsMOLog(byte[] pathBytes) {
    this.pathBytes = pathBytes;
  }

  public int getOperation() {
    return this.getLogType().value;
  }

  abstract protected LogType getLogType();

  public void setRetList(int[] ret) {
    this.retList = ret;
  }

  public int[] getRetList() {
    return this.retList;
  }

  /**
   * Tests whether the result at idx matches ENOPERM; idx must be within retList's length.
   */
  public boolean isNoPermResultAt(int idx) {
    return OwfsErrno.ENOPERM.equalsTo(retList[idx]);
  }

  public byte[] getAbsolutePathBytes() {
    return this.pathBytes;
  }

  /**
   * Reads indexes 0 to 2, so retList needs at least three entries; the path is decoded with the
   * platform default charset.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(new String(this.pathBytes));
    sb.append(", (");
    sb.append(this.retList[0]);
    sb.append(", ");
    sb.append(this.retList[1]);
    sb.append(", ");
    sb.append(this.retList[2]);
    sb.append(") ");
    sb.append(this.getOperation());
    return sb.toString();
  }
}
