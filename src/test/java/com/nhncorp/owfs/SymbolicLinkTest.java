package com.nhncorp.owfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A link is opened, read, sized and appended to through its target. */
public class SymbolicLinkTest extends FileTestSupport {
    @Test
    public void aLinkReadsSizesAndAppendsToItsTarget() throws Exception {
	write("/target.txt", "target bytes".getBytes());
	new OwfsFile(owner, "/dir").mkdir();
	write("/dir/link\u001fLink", ("127.0.0.1/" + owner.getOwnerID() + "/-/-//target.txt")
		.getBytes());

	OwfsFile link = new OwfsFile(owner, "/dir/link");
	assertTrue(link.isSymbolicLink());
	link.open();
	assertEquals("target bytes", new String(readOpen(link, 100)));
	link.close();
	// 12 is the length of "target bytes", so the size reported is the target's, not that of the
	// link's stored path.
	assertEquals(12, link.getSize());

	link.append("!".getBytes());
	assertEquals("target bytes!", new String(read("/target.txt")));
    }
}
