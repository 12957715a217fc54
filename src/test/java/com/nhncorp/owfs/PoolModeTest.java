/*
 * Checks that Owfs.init with a service code puts the client in pool mode and keeps owners apart
 * per code. An owner made under TESTSVC exists and lists only there, not under OTHERSVC or under a
 * client without a code. An unknown code must be refused with OwfsAccessDenied.
 */
package com.nhncorp.owfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PoolModeTest {
    @Test
    public void ownersAreKeptPerServiceCode() throws Exception {
	SharedStandIn.get();
	Owfs pool = Owfs.init("127.0.0.1", "TESTSVC");
	Owfs other = Owfs.init("127.0.0.1", "OTHERSVC");
	Owfs plain = Owfs.init("127.0.0.1");
	try {
	    assertEquals("test service", pool.getServiceName());
	    assertTrue(pool.isPoolMode());
	    assertFalse(plain.isPoolMode());

	    new OwfsOwner(pool, "pool-owner").create();
	    OwfsOwner owner = new OwfsOwner(pool, "pool-owner");
	    owner.open();
	    assertTrue(owner.exists());
	    // Same owner name under a different service code, or under none: each must see it as
	    // absent.
	    assertFalse(new OwfsOwner(other, "pool-owner").exists());
	    assertFalse(new OwfsOwner(plain, "pool-owner").exists());
	    assertTrue(pool.getOwnerList("^pool-owner$").iterator().hasNext());
	    assertFalse(other.getOwnerList("^pool-owner$").iterator().hasNext());
	} finally {
	    plain.close();
	    other.close();
	    pool.close();
	}
    }

    @Test
    public void unknownServiceCode() throws Exception {
	SharedStandIn.get();
	// mdsMap is static and shared by every test in the JVM, so the count is taken right before the
	// call rather than assumed.
	int servers = Owfs.mdsMap.size();
	try {
	    Owfs.init("127.0.0.1", "NOSUCHSVC");
	    fail();
	} catch (OwfsAccessDenied e) {
	}
	// The server made for the refused code is not kept.
	assertEquals(servers, Owfs.mdsMap.size());
    }
}
