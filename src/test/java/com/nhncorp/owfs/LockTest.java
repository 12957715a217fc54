package com.nhncorp.owfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Issue 4: a path open for writing is locked; unlocked writes ignore the lock. */
public class LockTest extends FileTestSupport {
    @Test
    public void lockedAndUnlockedWrites() throws Exception {
	owfs.setOption("lock.retry.timeout.sec", "1"); // how long the data server waits
	OwfsFile holder = new OwfsFile(owner, "/locked");
	holder.open(true);
	try {
	    OwfsFile other = new OwfsFile(owner, "/locked");
	    other.setOverwritable(true);
	    try {
		other.open(true);
		fail();
	    } catch (OwfsLockRequired e) {
	    }

	    OwfsFile unlocked = new OwfsFile(owner, "/locked", false);
	    unlocked.setOverwritable(true);
	    unlocked.open(true);
	    unlocked.write("free".getBytes(), 0, 4);
	    unlocked.close();
	} finally {
	    holder.close();
	}
	assertEquals("free", new String(read("/locked")));
    }
}
