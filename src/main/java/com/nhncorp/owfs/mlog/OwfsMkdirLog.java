/*
 * Operation log entry for one absolute path, tagged with the E_MKDIR code.
 */
package com.nhncorp.owfs.mlog;

public class OwfsMkdirLog extends OwfsMOLog {

  public OwfsMkdirLog(byte[] absPath) {
    super(absPath);
  }

  @Override
  protected LogType getLogType() {
    return LogType.E_MKDIR;
  }

}
