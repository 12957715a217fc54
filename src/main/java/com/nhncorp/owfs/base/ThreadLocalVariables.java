/*
 * Per-thread flag telling later code on the same thread to treat a retried result as success; a
 * thread that never set it reads false.
 */
package com.nhncorp.owfs.base;

public class ThreadLocalVariables {
	private static ThreadLocal<Boolean>	retryResultAsSuccess	= new ThreadLocal<Boolean>();

	public static void clearRetryResultAsSuccess() {
		retryResultAsSuccess.set(false);
	}

	public static boolean isRetryResultAsSuccess() {
		return Boolean.TRUE.equals(retryResultAsSuccess.get());
	}

	public static void setRetryResultAsSuccess() {
		retryResultAsSuccess.set(true);
	}
}
