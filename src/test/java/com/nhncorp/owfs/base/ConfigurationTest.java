/*
 * Tests Configuration: absent keys give null or the caller's default, and typed setters store text
 * that get and the typed getters read back. System properties set before construction are seen,
 * and what write emits loads back through the file-path constructor.
 */
package com.nhncorp.owfs.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class ConfigurationTest {

    @Test
    public void absentKeysGiveNullOrTheDefault() {
	Configuration conf = new Configuration();
	assertNull(conf.get("no.such.key"));
	assertEquals("TCP", conf.get("no.such.key", "TCP"));
	assertEquals(6416, conf.getInt("no.such.key", 6416));
	assertEquals(10L, conf.getLong("no.such.key", 10));
	assertTrue(conf.getBoolean("no.such.key", true));
	conf.setInt("testuser.IQ", 150);
	// setInt stores the decimal text, and the 170 default is ignored once the key is present.
	assertEquals("150", conf.get("testuser.IQ"));
	assertEquals(150, conf.getInt("testuser.IQ", 170));
    }

    @Test
    public void systemPropertiesAreSeenByANewConfiguration() {
	System.setProperty("configuration.test.port", "7000");
	try {
	    assertEquals(7000, new Configuration().getInt("configuration.test.port", 6416));
	} finally {
	    // Cleared in finally so the property cannot reach later tests in the same JVM.
	    System.clearProperty("configuration.test.port");
	}
    }

    @Test
    public void writtenValuesLoadBack() throws Exception {
	Configuration conf = new Configuration();
	conf.set("cuteguy", "testuser");
	conf.setBoolean("testuser.married", true);
	// 10000000000 exceeds the int range, so the reload checks that getLong keeps all 64 bits.
	conf.setLong("timestamp", 10000000000L);
	File file = File.createTempFile("owfs-test", ".prop");
	try {
	    FileOutputStream out = new FileOutputStream(file);
	    conf.write(out);
	    out.close();
	    Configuration conf2 = new Configuration(file.getPath(), true);
	    assertEquals("testuser", conf2.get("cuteguy"));
	    assertTrue(conf2.getBoolean("testuser.married", false));
	    assertEquals(10000000000L, conf2.getLong("timestamp", -1));
	} finally {
	    // The temp file is removed even when an assertion fails.
	    file.delete();
	}
    }
}
