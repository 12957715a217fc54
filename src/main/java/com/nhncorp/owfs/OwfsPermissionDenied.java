/*
 * Exception for a refused operation, carrying errno ENOPERM and optional detail text.
 */
package com.nhncorp.owfs;

public class OwfsPermissionDenied extends OwfsException {
	private static final long serialVersionUID = -3058870688325274451L;

	public OwfsPermissionDenied() {
		super(OwfsErrno.ENOPERM);
	}

	public OwfsPermissionDenied(String info) {
		super(OwfsErrno.ENOPERM, info);
	}
}
