package com.nhncorp.owfs;

/**
 * 인자가 유효하지 않을 때 발생
 */
public class OwfsInvalidArgument extends OwfsException {

	private static final long serialVersionUID = 2L;

	/**
	 * 클래스 생성자.
	 */
	public OwfsInvalidArgument() {
		// Carries the EINVAL errno so callers can tell a rejected argument from other Owfs errors.
		super(OwfsErrno.EINVAL);
	}

	public OwfsInvalidArgument(String info) {
		super(OwfsErrno.EINVAL, info);
	}

}
