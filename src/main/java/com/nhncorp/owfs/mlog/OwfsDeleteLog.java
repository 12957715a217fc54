/*
 * Operation log entry for one absolute path, tagged with the E_DELETED code.
 */
package com.nhncorp.owfs.mlog;

public class OwfsDeleteLog extends OwfsMOLog {

  public OwfsDeleteLog(byte[] absPath) {
    super(absPath);
  }

  @Override
  protected LogType getLogType() {
    return LogType.E_DELETED;
  }


}
