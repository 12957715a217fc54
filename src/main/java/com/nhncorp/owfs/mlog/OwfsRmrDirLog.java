/*
 * Operation log entry for one absolute path, tagged with the E_DESTROY_DIR code.
 */
package com.nhncorp.owfs.mlog;

public class OwfsRmrDirLog extends OwfsMOLog {

  public OwfsRmrDirLog(byte[] absPath) {
    super(absPath);
  }

  @Override
  protected LogType getLogType() {
    return LogType.E_DESTROY_DIR;
  }


}
