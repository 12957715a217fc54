/*
 * Process-wide cached thread pool guarded by a read-write lock. create is idempotent, and
 * singletonInstance returns null before create or after close. close interrupts running tasks with
 * shutdownNow and drops the pool, so a later create builds a new one.
 */
package com.nhncorp.owfs.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ThreadPool {
	private static final ReentrantReadWriteLock	poolLock	= new ReentrantReadWriteLock();
	private static ExecutorService				pool;

	public static void create() {
		poolLock.writeLock().lock();
		try {
			if (pool == null) {
				pool = Executors.newCachedThreadPool();
			}
		} finally {
			poolLock.writeLock().unlock();
		}
	}

	public static ExecutorService singletonInstance() {
		poolLock.readLock().lock();
		try {
			return pool;
		} finally {
			poolLock.readLock().unlock();
		}
	}

	public static void close() {
		poolLock.writeLock().lock();
		try {
			if (pool != null) {
				pool.shutdownNow();
				pool = null;
			}
		} finally {
			poolLock.writeLock().unlock();
		}
	}
}
