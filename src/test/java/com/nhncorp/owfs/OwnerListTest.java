/*
 * Creates 150 owners and one deleted owner. It then expects the paged listing to return each live
 * owner once and skip the deleted one, the "^ab" filter to return exactly the matching names, and
 * next() without hasNext() to give the same sequence as for-each.
 */
package com.nhncorp.owfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Test;

public class OwnerListTest {
    @Test
    public void everyOwnerOnceAndByRegex() throws Exception {
	SharedStandIn.get();
	Owfs owfs = Owfs.init("127.0.0.1");
	try {
	    // More than a page of 100, so the list pages by last_int_id.
	    Set<String> ab = new HashSet<String>();
	    Set<String> made = new HashSet<String>();
	    for (int i = 0; i < 150; i++) {
		// i % 3 == 0 picks 50 names (0, 3, ..., 147) starting with "ab-list-"; the other 100 start
		// with "x-", so "^ab" must not match them.
		String name = (i % 3 == 0 ? "ab-list-" : "x-ab-list-") + i;
		new OwfsOwner(owfs, name).create();
		made.add(name);
		if (i % 3 == 0) {
		    ab.add(name);
		}
	    }
	    OwfsOwner deleted = new OwfsOwner(owfs, "ab-list-deleted");
	    deleted.create();
	    deleted.delete();

	    List<String> all = names(owfs.getOwnerList());
	    // A list no longer than its set means no owner repeated across a page boundary.
	    assertEquals(all.size(), new HashSet<String>(all).size());
	    assertTrue(all.containsAll(made));
	    assertFalse(all.contains("ab-list-deleted"));

	    // "ab-list-deleted" also starts with "ab", so this equality also checks that the filtered
	    // listing leaves deleted owners out.
	    assertEquals(ab, new HashSet<String>(names(owfs.getOwnerList("^ab"))));

	    // next() alone fetches the pages too, and ends with NoSuchElementException.
	    List<String> byNext = new ArrayList<String>();
	    Iterator<OwfsOwner> it = owfs.getOwnerList().iterator();
	    try {
		while (true) {
		    byNext.add(it.next().getOwnerID());
		}
	    } catch (NoSuchElementException e) {
	    }
	    assertEquals(all, byNext);
	} finally {
	    owfs.close();
	}
    }

    private static List<String> names(OwfsOwnerList list) {
	List<String> names = new ArrayList<String>();
	for (OwfsOwner owner : list) {
	    names.add(owner.getOwnerID());
	}
	return names;
    }
}
