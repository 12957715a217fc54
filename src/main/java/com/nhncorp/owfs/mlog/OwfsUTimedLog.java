/*
 * Operation log entry for one absolute path, tagged with the E_UTIMED code.
 */
package com.nhncorp.owfs.mlog;

public class OwfsUTimedLog extends OwfsMOLog {

  public OwfsUTimedLog(byte[] absPath) {
    super(absPath); 
  }

  @Override
  protected LogType getLogType() {
    return LogType.E_UTIMED;
  }
}
