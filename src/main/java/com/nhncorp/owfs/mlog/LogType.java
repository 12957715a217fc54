/*
 * Pairs each logged operation kind with a fixed integer code, which OwfsMOLog.getOperation
 * reports.
 */
package com.nhncorp.owfs.mlog;

enum LogType {
  E_NORMAL(0),
  E_CREATED(1),
  E_DELETED(2),
  E_UNDELETED(3),
  E_APPENDED(4),
  E_MKDIR(5),
  E_RMDIR(6),
  E_RENAMED(7),
  E_UTIMED(8),
  E_DESTROY_FILE(9),
  E_DESTROY_DIR(10),
  E_END(11);

  final int value;

  private LogType(int v) {
    this.value = v;
  }
}
