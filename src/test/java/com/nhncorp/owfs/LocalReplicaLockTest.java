package com.nhncorp.owfs;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** With a replica on this host, delete still takes the write lock. */
public class LocalReplicaLockTest extends FileTestSupport {
    @Test
    public void deleteWaitsForTheWriteLockWhenAReplicaIsLocal() throws Exception {
	owfs.setOption("lock.retry.timeout.sec", "1"); // how long the data server waits
	OwfsFile writer = new OwfsFile(owner, "/x");
	// writer holds the write lock on /x until it is closed.
	writer.open(true);
	try {
	    new OwfsFile(owner, "/x").delete();
	    fail("delete ran while another file held the write lock");
	} catch (OwfsLockRequired expected) {
	} finally {
	    // Closed in finally so the lock is released even when the assertion fails.
	    writer.close();
	}
	// The refused delete left the file in place.
	assertTrue(new OwfsFile(owner, "/x").exists());
    }
}
