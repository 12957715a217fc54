/*
 * Operation log entry for one absolute path, tagged with the E_RMDIR code.
 */
package com.nhncorp.owfs.mlog;

public class OwfsRmdirLog extends OwfsMOLog {

  public OwfsRmdirLog(byte[] absPath) {
    super(absPath);
  }

  @Override
  protected LogType getLogType() {
    return LogType.E_RMDIR;
  }

}
