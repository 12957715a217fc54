/*
 * Checks how file data moves through OwfsFile. Bytes written with the base helpers are read back
 * and compared byte for byte, both from the local replica and through the data servers, through
 * the stream adapters, and straight from each server's disk. One helper sets the replicas' state,
 * opens a fresh owner handle that sees it, and resets the state from a background thread a second
 * later, so a test can check that calls wait for the replicas rather than fail.
 */
package com.nhncorp.owfs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Date;

import com.nhncorp.owfs.standin.Settings;

import org.junit.Test;

/** Writing, overwriting, reading, appending and streaming file data. */
public class FileDataTest extends FileTestSupport {
    @Test
    public void writeCrossingChunks() throws Exception {
	// 3 << 20 is 3,145,728 bytes, three 1 MiB units, so both the write and the reads cross chunk
	// boundaries.
	byte[] data = bytes(3 << 20);
	write("/big", data);
	assertArrayEquals(data, read("/big"));
	owner.setLocalReadEnable(false); // the data servers' 1 MiB reads too
	// This read goes through the data servers and must return the same bytes as the local read
	// above.
	assertArrayEquals(data, read("/big"));
    }

    @Test
    public void overwriteAndReopen() throws Exception {
	write("/f", "first version".getBytes());
	OwfsFile f = new OwfsFile(owner, "/f");
	// With overwritable set, open(true) on an existing path starts the file anew, which the check
	// below confirms: "first version" is gone, not partly overwritten.
	f.setOverwritable(true);
	f.open(true);
	f.write("second".getBytes(), 0, 6);
	f.close();
	assertEquals("second", new String(read("/f")));

	// reopen continues at the end of the file, so " and more" lands after "second".
	f.reopen();
	f.write(" and more".getBytes(), 0, 9);
	f.release();
	f.close();
	assertEquals("second and more", new String(read("/f")));
    }

    @Test
    public void read() throws Exception {
	// Rounded down to a whole second, for example 1234567 ms becomes 1234000, so the lower bound
	// below still holds when a date carries no milliseconds.
	long start = System.currentTimeMillis() / 1000 * 1000;
	byte[] data = bytes(1000);
	write("/r", data);

	for (boolean local : new boolean[] { true, false }) { // from sid 1's disk, then remotely
	    owner.setLocalReadEnable(local);
	    OwfsFile f = new OwfsFile(owner, "/r");
	    f.open();
	    assertEquals(1000, f.getSize());
	    byte[] b = new byte[1000];
	    assertEquals(300, f.read(b, 0, 300));
	    assertEquals(300, f.getPosition());
	    // From 900 only 100 bytes remain, so the read returns 100, and the next read at the end
	    // returns 0.
	    f.setPosition(900);
	    assertEquals(100, f.read(b, 900, 100));
	    assertEquals(0, f.read(b, 0, 10));
	    // Back to 300 to fill the gap: 300 + 600 ends at 900, which leaves b equal to data.
	    f.setPosition(300);
	    assertEquals(600, f.read(b, 300, 600));
	    assertEquals(900, f.getPosition());
	    assertArrayEquals(data, b);
	    try {
		// 990 + 20 = 1010 runs past the 1000-byte array, and read must reject it with
		// OwfsInvalidArgument.
		f.read(b, 990, 20);
		fail();
	    } catch (OwfsInvalidArgument e) {
	    }
	    f.close();
	}
	OwfsFile f = new OwfsFile(owner, "/r");
	for (Date d : new Date[] { f.getModifiedDate(), f.getAccessDate(), f.getCreateDate() }) {
	    assertTrue(d.toString(), start <= d.getTime() && d.getTime() <= System.currentTimeMillis());
	}

	try {
	    // Opening a path that was never written must throw OwfsFileNotExist.
	    new OwfsFile(owner, "/missing").open();
	    fail();
	} catch (OwfsFileNotExist e) {
	}
    }

    @Test
    public void append() throws Exception {
	OwfsFile f = new OwfsFile(owner, "/log");
	assertFalse(f.exists());
	// append creates the missing file, and the second call adds to its end.
	f.append("one,".getBytes());
	f.append("two".getBytes());
	assertEquals("one,two", new String(read("/log")));
    }

    @Test
    public void streams() throws Exception {
	byte[] data = bytes(100000); // more than the output stream's buffer
	OwfsFile f = new OwfsFile(owner, "/s");
	f.open(true);
	OutputStream out = f.getOutputStream();
	out.write(data);
	f.close();

	OwfsFile g = new OwfsFile(owner, "/s");
	g.open();
	InputStream in = g.getInputStream();
	ByteArrayOutputStream got = new ByteArrayOutputStream();
	byte[] b = new byte[7000];
	// Loops until -1, because one read may return fewer bytes than b holds.
	for (int n; (n = in.read(b)) != -1;) {
	    got.write(b, 0, n);
	}
	assertArrayEquals(data, got.toByteArray());
	assertEquals(-1, in.read());
	g.close();

	// release() flushes what the stream holds.
	g.setOverwritable(true);
	g.reopen();
	g.getOutputStream().write(data, 0, 10);
	g.release();
	g.close();
	// The 10 bytes land after the existing 100000, so the size is 100010.
	assertEquals(data.length + 10, new OwfsFile(owner, "/s").getSize());
    }

    @Test
    public void pipelinedWrite() throws Exception {
	// Set before the write below, which is 2 << 20 plus 100 bytes, 2,097,252 in all.
	owfs.setOption("use.pipelined.write", "true");
	byte[] data = bytes((2 << 20) + 100);
	write("/piped", data);
	// Each of the three data servers must hold the full bytes in its own file.
	for (int sid = 1; sid <= 3; sid++) {
	    assertArrayEquals("sid " + sid, data, Files.readAllBytes(onDisk(sid, "/piped").toPath()));
	}
    }

    /**
     * The timeout bounds the test in case the calls keep waiting.
     */
    @Test(timeout = 60000)
    public void waitsForReplicasToComeBack() throws Exception {
	write("/back", bytes(10));
	// All replicas failed (F), then all being recovered (R): a new owner has none to write to,
	// then none to read from, until they are back in state N.
	new OwfsFile(ownerWithStatesFor(3), "/backdir").mkdir();
	// The directory must exist afterwards, so mkdir waited for the replicas instead of failing.
	assertTrue(new OwfsFile(owner, "/backdir").isDirectory());
	OwfsFile f = new OwfsFile(ownerWithStatesFor(1), "/back");
	f.open();
	assertArrayEquals(bytes(10), readOpen(f, 10));
	f.close();
    }

    /** A new handle on this test's owner, opened while every replica is in state; N again in 1 s. */
    private OwfsOwner ownerWithStatesFor(int state) throws Exception {
	final Settings settings = SharedStandIn.get().settings;
	for (int sid = 1; sid <= 3; sid++) {
	    settings.setState(sid, state);
	}
	// Opens a fresh handle on the same owner ID only after the states are set, so the handle
	// starts out seeing those states.
	OwfsOwner o = new OwfsOwner(owfs, owner.getOwnerID());
	o.open();
	// After 1000 ms this thread resets every server to state 0, even if the sleep is interrupted,
	// so calls waiting on the handle can go on.
	new Thread() {
	    @Override
	    public void run() {
		try {
		    Thread.sleep(1000);
		} catch (InterruptedException e) {
		}
		for (int sid = 1; sid <= 3; sid++) {
		    settings.setState(sid, 0);
		}
	    }
	}.start();
	return o;
    }
}
