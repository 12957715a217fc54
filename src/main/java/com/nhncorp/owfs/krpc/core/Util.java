/*
 * Hands out ids: getXid and getHandleId each return the next value of their own atomic counter,
 * starting at 1.
 */
package com.nhncorp.owfs.krpc.core;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class Util {
	private static AtomicInteger xid = new AtomicInteger(0);
	private static AtomicInteger hid = new AtomicInteger(0);
	private static int pid = rand();

	public static int getXid() {
		return xid.incrementAndGet();
	}

	public static int getPid() {
		int now = (int) System.currentTimeMillis();
		
		// The random pid fills the upper bits and the low 16 clock bits fill the rest; pid 1 and
		// now 0x12345 give 0x12345.
		return Util.pid << 16 | now & 0xffff;
	}

	public static int getHandleId() {
		return hid.incrementAndGet();
	}

	public static int rand() {
		return (new Random()).nextInt();
	}
}
