/*
 * JUnit tests for Configuration: typed setters and getters with defaults, and a round trip through
 * a properties file on disk.
 */
package com.nhncorp.owfs.base;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import junit.framework.TestCase;

public class TestConfiguration extends TestCase {

	@Override
	protected void setUp() throws Exception {
		cleanupPropFiles();
	}

	@Override
	protected void tearDown() throws Exception {
		cleanupPropFiles();
	}

	/**
	 * Deletes owfs-test.prop in the working directory before and after each test, so a file left
	 * by an earlier run cannot affect loading.
	 */
	private void cleanupPropFiles() {
		File f = new File("owfs-test.prop");
		if (f.exists()) {
			f.delete();
		}
	}

	public void testPutGet() {
		Configuration conf = new Configuration();
		conf.set("cuteguy", "testuser");
		conf.setInt("testuser.IQ", 150);
		conf.setBoolean("testuser.married", true);
		conf.setLong("testuser.property", 10000000000L);
		assertEquals(conf.get("cuteguy"), "testuser");
		assertEquals(conf.get("testuser.IQ"), "150");
		assertEquals(conf.getInt("testuser.IQ", 170), 150);
		// This key was never set, so the default 180 comes back.
		assertEquals(conf.getInt("testuser.height", 180), 180);
		assertEquals(conf.getBoolean("testuser.married", true), true);
		assertEquals(conf.get("testuser.property"), "");
		// 10000000000 is beyond int range, so this checks that setLong and getLong keep all 64
		// bits.
		assertEquals(conf.getLong("testuser.property", 10), 10000000000L);
	}

	public void testSaveLoad() {
		Configuration conf = new Configuration();
		conf.set("cuteguy", "testuser");
		conf.setInt("testuser.IQ", 150);
		conf.setBoolean("testuser.married", true);
		long timestamp = System.currentTimeMillis();
		conf.setLong("timestamp", timestamp);

		FileOutputStream out = null;
		try {
			out = new FileOutputStream("owfs-test.prop");
			conf.write(out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			assertTrue(false);
		}

		// Loads the file written above into a fresh Configuration and checks that an int and the
		// current timestamp survive the round trip.
		Configuration conf2 = new Configuration("owfs-test.prop", true);
		assertEquals(conf2.getInt("testuser.IQ", 170), 150);
		assertEquals(timestamp, conf2.getLong("timestamp", -1));
	}
}
