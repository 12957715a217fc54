/*
 * Operation log entry for one absolute path, tagged with the E_DESTROY_FILE code.
 */
package com.nhncorp.owfs.mlog;

public class OwfsRmrFileLog extends OwfsMOLog {

  public OwfsRmrFileLog(byte[] absPath) {
    super(absPath);
  }

  @Override
  protected LogType getLogType() {
    return LogType.E_DESTROY_FILE;
  }

}
