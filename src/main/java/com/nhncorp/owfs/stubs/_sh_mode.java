/*
 * Closed set of mode constants numbered 0 to 30. Most come in open, close and read triples over a
 * set of owners (plain, ODD, MIG, REC, FAI, SID, DELETED and DISASTER), with some single-record
 * reads and data server modes mixed in. Because the constructor is private, no codes exist beyond
 * those declared here.
 */
package com.nhncorp.owfs.stubs;

public class _sh_mode {

  public static final _sh_mode SH_OWNERS_OPEN = new _sh_mode(0);
  public static final _sh_mode SH_OWNERS_CLOSE = new _sh_mode(1);
  public static final _sh_mode SH_OWNERS_READ = new _sh_mode(2);
  /**
   * A lone read with no matching open or close, unlike the triples around it.
   */
  public static final _sh_mode SH_OWNER_READ = new _sh_mode(3);
  public static final _sh_mode SH_ODD_OWNERS_OPEN = new _sh_mode(4);
  public static final _sh_mode SH_ODD_OWNERS_CLOSE = new _sh_mode(5);
  public static final _sh_mode SH_ODD_OWNERS_READ = new _sh_mode(6);
  public static final _sh_mode SH_MIG_OWNERS_OPEN = new _sh_mode(7);
  public static final _sh_mode SH_MIG_OWNERS_CLOSE = new _sh_mode(8);
  public static final _sh_mode SH_MIG_OWNERS_READ = new _sh_mode(9);
  public static final _sh_mode SH_REC_OWNERS_OPEN = new _sh_mode(10);
  public static final _sh_mode SH_REC_OWNERS_CLOSE = new _sh_mode(11);
  public static final _sh_mode SH_REC_OWNERS_READ = new _sh_mode(12);
  public static final _sh_mode SH_FAI_OWNERS_OPEN = new _sh_mode(13);
  public static final _sh_mode SH_FAI_OWNERS_CLOSE = new _sh_mode(14);
  public static final _sh_mode SH_FAI_OWNERS_READ = new _sh_mode(15);
  /* datasvr들을 access할때 사용하기 위한 mode */
  public static final _sh_mode SH_DSES_OPEN = new _sh_mode(16);
  public static final _sh_mode SH_DSES_CLOSE = new _sh_mode(17);
  public static final _sh_mode SH_DSES_READ = new _sh_mode(18);
  /**
   * Unlike the three modes above it, SH_DS_READ is a single read with no open or close of its own.
   */
  public static final _sh_mode SH_DS_READ = new _sh_mode(19);
  public static final _sh_mode SH_SID_OWNERS_OPEN = new _sh_mode(20);
  public static final _sh_mode SH_SID_OWNERS_CLOSE = new _sh_mode(21);
  public static final _sh_mode SH_SID_OWNERS_READ = new _sh_mode(22);
  public static final _sh_mode SH_DELETED_OWNERS_OPEN = new _sh_mode(23);
  public static final _sh_mode SH_DELETED_OWNERS_CLOSE = new _sh_mode(24);
  public static final _sh_mode SH_DELETED_OWNERS_READ = new _sh_mode(25);
  /**
   * Two lone reads keyed by internal id, one for owners and one for deleted owners.
   */
  public static final _sh_mode SH_OWNER_READ_BY_INTID = new _sh_mode(26);
  public static final _sh_mode SH_DELETED_OWNER_READ_BY_INTID = new _sh_mode(27);
  public static final _sh_mode SH_DISASTER_OWNERS_OPEN = new _sh_mode(28);
  public static final _sh_mode SH_DISASTER_OWNERS_CLOSE = new _sh_mode(29);
  public static final _sh_mode SH_DISASTER_OWNERS_READ = new _sh_mode(30);

  /**
   * Package-private integer code. equals is not overridden, so instances compare by identity,
   * which is consistent because each code has exactly one instance.
   */
  int value;

  private _sh_mode(int v) {
    this.value = v;
  }

}
