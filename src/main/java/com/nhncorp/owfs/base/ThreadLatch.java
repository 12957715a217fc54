/*
 * Lets one thread claim a processing slot while others wait for it to leave. hasAlreadyEntered
 * claims the slot atomically and returns false only to the winner, which must later call exit.
 * exit clears the flag and wakes all waiters while holding the lock, so a waiter cannot miss the
 * signal between its check and await.
 */
package com.nhncorp.owfs.base;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class ThreadLatch {
	private final ReentrantLock		waitProcessingLock		= new ReentrantLock();
	private final Condition			waitProcessingCondition	= waitProcessingLock.newCondition();
	private final AtomicBoolean		inProcessing			= new AtomicBoolean(false);

	public boolean hasAlreadyEntered() {
		return !inProcessing.compareAndSet(false, true);
	}

	public void waitUntilThreadExits() throws InterruptedException {
		waitProcessingLock.lock();
		try {
			// The loop re-checks after each wakeup, covering spurious wakeups and a new claim made
			// before the waiter runs.
			while (inProcessing.get()) {
				waitProcessingCondition.await();
			}
		} finally {
			waitProcessingLock.unlock();
		}
	}

	public void exit() {
		waitProcessingLock.lock();
		try {
			inProcessing.set(false);
			waitProcessingCondition.signalAll();
		} finally {
			waitProcessingLock.unlock();
		}
	}
}
