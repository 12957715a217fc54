/*
 * Exception for a missing owner, carrying errno ENOENTOWNER and optional detail text.
 */
package com.nhncorp.owfs;

public class OwfsOwnerNotExist extends OwfsException {
	private static final long serialVersionUID = 7402512201143472047L;

	public OwfsOwnerNotExist() {
		super(OwfsErrno.ENOENTOWNER);
	}

	public OwfsOwnerNotExist(String info) {
		super(OwfsErrno.ENOENTOWNER, info);
	}
}
