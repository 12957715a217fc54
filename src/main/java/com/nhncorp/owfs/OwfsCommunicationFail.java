/*
 * Signals a communication failure as an OwfsException with errno ECONN.
 */
package com.nhncorp.owfs;

public class OwfsCommunicationFail extends OwfsException {

	/**
	 * the default serial version UID
	 */
	private static final long serialVersionUID = -4903982105876557761L;

	/**
	 * getOwfsExceptionOf instantiates this for ECONN codes.
	 */
	public OwfsCommunicationFail() {
		super(OwfsErrno.ECONN);
    }

	public OwfsCommunicationFail(String info) {
		super(OwfsErrno.ECONN, info);
    }
}
