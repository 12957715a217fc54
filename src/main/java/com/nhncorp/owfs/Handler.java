package com.nhncorp.owfs;

import com.nhncorp.owfs.command.CommandResult;

/**
 * One step in the result handling that InvocationHandler runs for each set result bit.
 */
abstract class Handler {
  /**
   * @return whether the call should be retried
   */
  abstract boolean execute(CommandResult ret) throws OwfsException;
}
