/*
 * Drives an owner through create, open from a second Owfs on the same address, rename, delete and
 * undelete, expecting the int id to stay the same throughout and closing a client to close its
 * owners. The second test expects OwfsAlreadyExist for a repeated create and OwfsInvalidArgument
 * for a slash, a double dot or an empty name.
 */
package com.nhncorp.owfs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class OwnerTest {
    @Test
    public void createOpenRenameDeleteUndelete() throws Exception {
	SharedStandIn.get();
	Owfs owfs = Owfs.init("127.0.0.1");
	Owfs other = Owfs.init("127.0.0.1");
	try {
	    OwfsOwner created = new OwfsOwner(owfs, "owner-test");
	    created.create();

	    OwfsOwner owner = new OwfsOwner(other, "owner-test");
	    owner.open();
	    assertTrue(owner.exists());
	    assertEquals(created.getIntID(), owner.getIntID());
	    // These three replicas are what the default settings loaded by SharedStandIn are expected
	    // to give.
	    assertArrayEquals(new String[] { "127.0.0.1", "127.0.0.2", "127.0.0.3" },
		    owner.getReplicaLocations());

	    long intId = owner.getIntID();
	    owner.renameTo("owner-test-renamed");
	    // After the rename, the old name must be absent even for a fresh object on the other
	    // client.
	    assertFalse(new OwfsOwner(owfs, "owner-test").exists());
	    OwfsOwner renamed = new OwfsOwner(owfs, "owner-test-renamed");
	    renamed.open();
	    assertEquals(intId, renamed.getIntID());

	    renamed.delete();
	    assertFalse(renamed.exists());
	    try {
		new OwfsOwner(owfs, "owner-test-renamed").open();
		fail();
	    } catch (OwfsOwnerNotExist e) {
	    }
	    renamed.undelete();
	    assertTrue(renamed.exists());
	    renamed.close();
	    created.close();

	    // Closing one Owfs closes its owners, though another shares its MDS.
	    other.close();
	    assertFalse(owner.isOpened());
	} finally {
	    // other was already closed above; closing it again here, so that the finally block also
	    // covers an early failure, must not throw.
	    other.close();
	    owfs.close();
	}
    }

    @Test
    public void createExistingOrInvalidName() throws Exception {
	SharedStandIn.get();
	Owfs owfs = Owfs.init("127.0.0.1");
	try {
	    new OwfsOwner(owfs, "owner-twice").create();
	    try {
		new OwfsOwner(owfs, "owner-twice").create();
		fail();
	    } catch (OwfsAlreadyExist e) {
	    }
	    for (String name : new String[] { "a/b", "a..b", "" }) {
		try {
		    new OwfsOwner(owfs, name).create();
		    fail(name);
		} catch (OwfsInvalidArgument e) {
		}
	    }
	} finally {
	    owfs.close();
	}
    }
}
