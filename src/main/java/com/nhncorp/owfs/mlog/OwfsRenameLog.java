/*
 * Operation log entry for one absolute path, tagged with the E_RENAMED code.
 */
package com.nhncorp.owfs.mlog;

public class OwfsRenameLog extends OwfsMOLog {

  public OwfsRenameLog(byte[] absPath) {
    super(absPath);
  }

  @Override
  protected LogType getLogType() {
    return LogType.E_RENAMED;
  }


}
