/*
 * Uses the FileTestSupport helpers to rename /a to /b, then opens, reads and closes through the
 * same object. It renames on to /c and expects nothing left at /b and the bytes at /c.
 */
package com.nhncorp.owfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** After renameTo, the same object works on the new path. */
public class RenamedFileTest extends FileTestSupport {
    @Test
    public void theSameObjectWorksOnTheNewPath() throws Exception {
	write("/a", "renamed bytes".getBytes());
	OwfsFile f = new OwfsFile(owner, "/a");
	f.renameTo("/b");
	f.open();
	assertEquals("renamed bytes", new String(readOpen(f, 100)));
	f.close();
	f.renameTo("/c");

	assertFalse(new OwfsFile(owner, "/b").exists());
	assertEquals("renamed bytes", new String(read("/c")));
    }
}
