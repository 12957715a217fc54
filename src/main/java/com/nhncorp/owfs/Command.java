/*
 * Chainable error-handling step; next points to the step that follows it in the chain.
 */
package com.nhncorp.owfs;

abstract class Command {
  Command next;
  
  public abstract boolean handleException(Object... obj) throws OwfsException;
}
