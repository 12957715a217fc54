/*
 * Reports an interrupted wait, as in the file list refill, with errno JINTERRUPT.
 */
package com.nhncorp.owfs;

public class OwfsInterruptedException extends OwfsException {

	/**
	 * the default serial version UID
	 */
	private static final long serialVersionUID = -8103478262751631166L;

	public OwfsInterruptedException() {
		super(OwfsErrno.JINTERRUPT);
    }

}
