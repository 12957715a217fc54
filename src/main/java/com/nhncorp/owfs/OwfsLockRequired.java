package com.nhncorp.owfs;

/**
 * 해당 파일이 락이 필요한 상태인데 락이 걸려있지 않은 경우 발생
 *
 */
public class OwfsLockRequired extends OwfsException {

	private static final long serialVersionUID = 1L;

	/**
	 * 클래스 생성자.
	 */
	public OwfsLockRequired() {
		// Carries the ELOCK errno, used when a file needs a lock that is not held.
		super(OwfsErrno.ELOCK);
	}

	public OwfsLockRequired(String info) {
		super(OwfsErrno.ELOCK, info);
	}

}
