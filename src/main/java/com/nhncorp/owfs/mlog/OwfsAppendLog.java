/*
 * Operation log entry for one absolute path, tagged with the E_APPENDED code.
 */
package com.nhncorp.owfs.mlog;

public class OwfsAppendLog extends OwfsMOLog {

  public OwfsAppendLog(byte[] absPath) {
    super(absPath);
  }

  @Override
  protected LogType getLogType() {
    return LogType.E_APPENDED;
  }


}
