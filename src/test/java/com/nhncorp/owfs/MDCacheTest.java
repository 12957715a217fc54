package com.nhncorp.owfs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.nhncorp.owfs.standin.StandIn;

import org.junit.Test;

public class MDCacheTest {
    /**
     * Owfs keeps one MetaDataServer per (address, service code) until its last Owfs closes, and
     * only a new one reads use.mdcache: CACHESVC is used by no other test.
     */
    @Test
    public void ownerReadsAndServerMapThroughMdcache() throws Exception {
	StandIn standIn = SharedStandIn.get();
	int maps = standIn.mdcache.mapReads.get();
	Owfs owfs;
	// Only read when the MetaDataServer is created, so it is cleared straight after init and other
	// tests stay off the cache.
	System.setProperty("use.mdcache", "true");
	try {
	    owfs = Owfs.init("127.0.0.1", "CACHESVC");
	} finally {
	    System.clearProperty("use.mdcache");
	}
	try {
	    // init read the server map through the cache exactly once.
	    assertEquals(maps + 1, standIn.mdcache.mapReads.get());
	    assertArrayEquals(new String[] { "127.0.0.1", "127.0.0.2", "127.0.0.3" },
		    owfs.getDataServerLocations());

	    OwfsOwner created = new OwfsOwner(owfs, "cached-owner");
	    created.create();
	    // Counted after create, so only the open below is measured.
	    int hits = standIn.mdcache.hits.get();
	    OwfsOwner owner = new OwfsOwner(owfs, "cached-owner");
	    owner.open();
	    assertEquals(hits + 1, standIn.mdcache.hits.get());
	    // The cached lookup must return the same id that create assigned.
	    assertEquals(created.getIntID(), owner.getIntID());
	    assertArrayEquals(new String[] { "127.0.0.1", "127.0.0.2", "127.0.0.3" },
		    owner.getReplicaLocations());
	} finally {
	    owfs.close();
	}
    }
}
