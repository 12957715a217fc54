/*
 * Maps ranges of OwfsErrno values to chains of Commands; registering the same range again appends
 * the new Command to the end of that range's chain.
 */
package com.nhncorp.owfs;

import java.util.EnumSet;
import java.util.HashMap;

class ExceptionHandler {

  HashMap<EnumSet<OwfsErrno>, Command> map = new HashMap<EnumSet<OwfsErrno>, Command>(); 
  
  void register(OwfsErrno errno, Command com) {
    registerWithRange(errno, errno, com);
  }
  
  void registerWithRange(OwfsErrno startErrno, OwfsErrno endErrno, Command com) {
    EnumSet<OwfsErrno> key =  EnumSet.range(startErrno, endErrno);
    Command c = map.get(key);
    if (c != null) {
      while (c.next != null) {
        c = c.next;
      }
      c.next = com;
      return;
    }
    
    map.put(key, com);
  }
  
  public Command getCommandOf(int ret) {
    OwfsErrno errno = OwfsErrno.getErrorFrom(ret);
    // Lookup uses a one-value set, so only chains registered for exactly that single errno are
    // found.
    return map.get(EnumSet.range(errno, errno));
  }
}
