/*
 * Checks the naming side of OwfsFile. Each test builds a small tree under the fresh owner from
 * FileTestSupport and inspects it with isDirectory, exists, listings and re-reads. Listings must
 * be complete and free of duplicates across more than one page, both with and without a regex
 * filter, and both through for-each and through bare next().
 */
package com.nhncorp.owfs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

/** Directories, listings, delete and undelete, rename and setDate. */
public class NamesTest extends FileTestSupport {
    @Test
    public void directories() throws Exception {
	OwfsFile d = new OwfsFile(owner, "/d");
	d.mkdir();
	assertTrue(d.isDirectory());
	assertTrue(d.isEmptyDirectory());

	OwfsFile c = new OwfsFile(owner, "/a/b/c");
	// mkdirs creates each missing parent, so all three levels are directories afterwards.
	assertTrue(c.mkdirs());
	for (String p : new String[] { "/a", "/a/b", "/a/b/c" }) {
	    assertTrue(p, new OwfsFile(owner, p).isDirectory());
	}
	write("/a/b/c/file", bytes(10));
	assertFalse(c.isEmptyDirectory());

	// rmr removes /a together with its subtree and the file in it, and leaves /d alone.
	new OwfsFile(owner, "/a").rmr();
	assertFalse(new OwfsFile(owner, "/a").exists());
	assertTrue(d.exists());

	// The parents take the path's encoding too.
	String kr = "/\uac00/\ub098";
	// The first level, kr.substring(0, 2), must then exist as a directory under the same encoding.
	assertTrue(new OwfsFile(owner, kr, "EUC-KR").mkdirs());
	assertTrue(new OwfsFile(owner, kr.substring(0, 2), "EUC-KR").isDirectory());
	// Building the path with append must give the same hash as building the whole path at once.
	assertEquals(new InternalOwfsPath(kr, null).hashCode(),
		new InternalOwfsPath(kr.substring(0, 2), null).append(kr.substring(2)).hashCode());
    }

    @Test
    public void listing() throws Exception {
	new OwfsFile(owner, "/list").mkdir();
	// 150 × 292 = 43,800 bytes of entries, more than 32,768. File i holds i bytes, so each size
	// can be checked against its index.
	for (int i = 0; i < 150; i++) { // 150 entries of 292 bytes: more than one 32 KiB page
	    new OwfsFile(owner, "/list/" + name(i)).append(bytes(i));
	}

	Map<String, Long> sizes = new HashMap<String, Long>();
	OwfsFileList list = new OwfsFile(owner, "/list").getFileList();
	for (OwfsFile f : list) {
	    // put returns null only for a new key, so a name that is listed twice, for example on two
	    // pages, fails here.
	    assertNull(f.getName(), sizes.put(f.getName(), f.getSize()));
	}
	list.close();
	assertEquals(150, sizes.size());
	for (int i = 0; i < 150; i++) {
	    assertEquals(name(i), Long.valueOf(i), sizes.get(name(i)));
	}

	int txt = 0;
	list = new OwfsFile(owner, "/list").getFileList("\\.txt$");
	for (OwfsFile f : list) {
	    assertTrue(f.getName(), f.getName().endsWith(".txt"));
	    txt++;
	}
	list.close();
	// name(i) ends in .txt when i % 3 == 0, that is i = 0, 3, ..., 147, which gives 50 of the 150.
	assertEquals(50, txt);

	// next() alone, through the filter, to the end of the directory.
	txt = 0;
	Iterator<OwfsFile> it = new OwfsFile(owner, "/list").getFileList("\\.txt$").iterator();
	try {
	    // Calls next() alone until it throws NoSuchElementException at the end of the directory.
	    while (true) {
		assertTrue(it.next().getName().endsWith(".txt"));
		txt++;
	    }
	} catch (NoSuchElementException e) {
	}
	assertEquals(50, txt);

	list = owner.getFileList();
	OwfsFile root = list.iterator().next();
	list.close();
	// The owner is fresh for each test, so /list is the only entry at the root.
	assertEquals("list", root.getName());
	assertTrue(root.isDirectory());
    }

    private static String name(int i) {
	// For example, name(3) is "f3.txt" and name(4) is "f4.dat".
	return "f" + i + (i % 3 == 0 ? ".txt" : ".dat");
    }

    @Test
    public void deleteAndUndelete() throws Exception {
	byte[] data = bytes(5000);
	write("/del", data);
	OwfsFile f = new OwfsFile(owner, "/del");
	f.delete();
	assertFalse(f.exists());
	// undelete must bring back the same 5000 bytes.
	f.undelete();
	assertArrayEquals(data, read("/del"));

	try {
	    // Deleting the root is refused with OwfsInvalidArgument.
	    new OwfsFile(owner, "/").delete();
	    fail();
	} catch (OwfsInvalidArgument e) {
	}
	try {
	    new OwfsFile(owner, "/nothing").delete();
	    fail();
	} catch (OwfsFileNotExist e) {
	}
    }

    @Test
    public void rename() throws Exception {
	byte[] data = bytes(5000);
	write("/old", data);
	new OwfsFile(owner, "/old").renameTo("/new");
	assertFalse(new OwfsFile(owner, "/old").exists());
	assertArrayEquals(data, read("/new"));
    }

    @Test
    public void setDate() throws Exception {
	write("/dated", bytes(10));
	OwfsFile f = new OwfsFile(owner, "/dated");
	long mtime = 1300000000123L, atime = 1400000000456L;
	f.setDate(mtime, atime);
	// Compared in whole seconds: 1300000000123 / 1000 = 1300000000, so only the seconds have to
	// match.
	assertEquals(mtime / 1000, f.getModifiedDate().getTime() / 1000);
	assertEquals(atime / 1000, f.getAccessDate().getTime() / 1000);
    }
}
