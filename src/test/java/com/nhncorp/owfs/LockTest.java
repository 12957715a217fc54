package com.nhncorp.owfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** A path open for writing is locked; unlocked writes ignore the lock. */
public class LockTest extends FileTestSupport {
    @Test
    public void lockedAndUnlockedWrites() throws Exception {
	owfs.setOption("lock.retry.timeout.sec", "1"); // how long the data server waits
	OwfsFile holder = new OwfsFile(owner, "/locked");
	// holder keeps the lock on /locked until the finally block.
	holder.open(true);
	try {
	    OwfsFile other = new OwfsFile(owner, "/locked");
	    other.setOverwritable(true);
	    try {
		other.open(true);
		fail();
	    } catch (OwfsLockRequired e) {
	    }

	    // The third argument false opens without the lock, so this works while holder is open.
	    OwfsFile unlocked = new OwfsFile(owner, "/locked", false);
	    unlocked.setOverwritable(true);
	    unlocked.open(true);
	    unlocked.write("free".getBytes(), 0, 4);
	    unlocked.close();
	} finally {
	    holder.close();
	}
	// holder wrote nothing, so its close must leave the unlocked write as it was.
	assertEquals("free", new String(read("/locked")));
    }

    /** While one operation waits for a lock, a limit of one refuses the next. */
    @Test
    public void activeOperationsAreLimited() throws Exception {
	owfs.setOption("lock.retry.timeout.sec", "1");
	// Only one operation at a time, so a second concurrent call gets OwfsBusy.
	owfs.setNumberOfActiveOperations(1);
	OwfsFile holder = new OwfsFile(owner, "/busy");
	holder.open(true);
	Thread waiting = new Thread() {
	    public void run() {
		for (boolean refused = true; refused;) {
		    try {
			// Cleared first, so any OwfsException other than OwfsBusy ends the loop.
			refused = false;
			new OwfsFile(owner, "/busy").delete(); // waits for the lock
		    } catch (OwfsBusy e) {
			refused = true; // the other thread held the one operation
		    } catch (OwfsException e) {
		    }
		}
	    }
	};
	waiting.start();
	boolean busy = false;
	// Probes until one probe is refused or the delete thread ends.
	while (!busy && waiting.isAlive()) {
	    try {
		new OwfsFile(owner, "/busy").exists();
		Thread.sleep(10);
	    } catch (OwfsBusy e) {
		busy = true;
	    }
	}
	// The delete gives up after the 1 s lock timeout because holder is still open, so join
	// returns.
	waiting.join();
	holder.close();
	// Lifted before the final exists() so that call is not refused.
	owfs.setNumberOfActiveOperations(0);
	assertTrue(busy);
	// The delete never got the lock, so the file remains.
	assertTrue(new OwfsFile(owner, "/busy").exists());
    }
}
