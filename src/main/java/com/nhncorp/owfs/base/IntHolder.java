/*
 * Mutable box for one int, whose public field callers read and write directly.
 */
package com.nhncorp.owfs.base;

public class IntHolder {
	public int	value;
}
