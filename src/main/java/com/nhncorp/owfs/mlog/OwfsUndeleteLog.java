/*
 * Operation log entry for one absolute path, tagged with the E_UNDELETED code.
 */
package com.nhncorp.owfs.mlog;

public class OwfsUndeleteLog extends OwfsMOLog {

  public OwfsUndeleteLog(byte[] absPath) {
    super(absPath);
  }

  @Override
  protected LogType getLogType() {
    return LogType.E_UNDELETED;
  }


}
