/*
 * Closed set of ten mode constants, numbered 0 to 9. They form open, read and close steps over the
 * owners, one owner, an owner's files and an owner's deleted files.
 */
package com.nhncorp.owfs.stubs;

public class _sh_ds_mode {

  public static final _sh_ds_mode SH_DS_OWNERS_OPEN = new _sh_ds_mode(0);
  public static final _sh_ds_mode SH_DS_OWNERS_CLOSE = new _sh_ds_mode(1);
  public static final _sh_ds_mode SH_DS_OWNERS_READ = new _sh_ds_mode(2);
  public static final _sh_ds_mode SH_DS_OWNER_READ = new _sh_ds_mode(3);
  public static final _sh_ds_mode SH_DS_OWNER_FILES_OPEN = new _sh_ds_mode(4);
  public static final _sh_ds_mode SH_DS_OWNER_FILES_READ = new _sh_ds_mode(5);
  public static final _sh_ds_mode SH_DS_OWNER_FILES_CLOSE = new _sh_ds_mode(6);
  public static final _sh_ds_mode SH_DS_OWNER_DELFILES_OPEN = new _sh_ds_mode(7);
  public static final _sh_ds_mode SH_DS_OWNER_DELFILES_READ = new _sh_ds_mode(8);
  public static final _sh_ds_mode SH_DS_OWNER_DELFILES_CLOSE = new _sh_ds_mode(9);

  /**
   * Package-private code for the mode. The private constructor means these ten static instances
   * are the only ones.
   */
  int value;

  private _sh_ds_mode(int v) {
    this.value = v;
  }

}
