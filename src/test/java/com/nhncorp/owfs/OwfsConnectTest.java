/*
 * Checks the Owfs client lifecycle against the shared servers of SharedStandIn: init, data-server
 * locations, options, then close, after which calls must fail. The second test expects a negative
 * active-operation count to be refused with OwfsInvalidArgument.
 */
package com.nhncorp.owfs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.nhncorp.owfs.standin.StandIn;

import java.net.InetAddress;
import java.util.TreeSet;

import org.junit.Test;

public class OwfsConnectTest {
    @Test
    public void initLocationsOptionsClose() throws Exception {
	StandIn standIn = SharedStandIn.get();
	TreeSet<String> configured = new TreeSet<String>();
	// The TreeSet sorts and dedupes the configured addresses as strings, so the comparison expects
	// getDataServerLocations in that same sorted order.
	for (InetAddress a : standIn.settings.dataServers.values()) {
	    configured.add(a.getHostAddress());
	}

	Owfs owfs = Owfs.init("127.0.0.1");
	try {
	    assertArrayEquals(configured.toArray(new String[0]), owfs.getDataServerLocations());
	    // setOption returns the value it replaces: null for a fresh key, then "a".
	    assertNull(owfs.setOption("connect.test.option", "a"));
	    assertEquals("a", owfs.setOption("connect.test.option", "b"));
	    assertEquals("b", owfs.getOption("connect.test.option", null));
	} finally {
	    owfs.close();
	}
	// The closed object must throw OwfsException with errno ENOTINIT.
	try {
	    owfs.getOwnerList();
	    fail();
	} catch (OwfsException e) {
	    assertEquals(OwfsErrno.ENOTINIT, e.errno);
	}
    }

    @Test(expected = OwfsInvalidArgument.class)
    public void negativeNumberOfActiveOperations() throws Exception {
	SharedStandIn.get();
	Owfs owfs = Owfs.init("127.0.0.1");
	try {
	    owfs.setNumberOfActiveOperations(-1);
	} finally {
	    owfs.close();
	}
    }
}
