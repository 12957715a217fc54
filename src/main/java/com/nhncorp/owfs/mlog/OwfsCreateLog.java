/*
 * Operation log entry for one absolute path, tagged with the E_CREATED code.
 */
package com.nhncorp.owfs.mlog;

public class OwfsCreateLog extends OwfsMOLog {

  public OwfsCreateLog(byte[] absPath) {
    super(absPath);
  }

  @Override
  protected LogType getLogType() {
    return LogType.E_CREATED;
  }

}
