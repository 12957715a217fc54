package com.nhncorp.owfs;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/** The replica on 127.0.0.1 (sid 1) is local, so reads go to its file on disk. */
public class LocalReadTest extends FileTestSupport {
    @Test
    public void localAndRemoteRead() throws Exception {
	byte[] written = "written through the data servers".getBytes();
	// Written through the data servers and then read back both locally and remotely.
	write("/local", written);
	assertArrayEquals(written, read("/local"));
	// Forces reads through the data servers so both paths are checked against the same bytes.
	owner.setLocalReadEnable(false);
	assertArrayEquals(written, read("/local"));
	owner.setLocalReadEnable(true);

	// A local read opens sid 1's file at open(); a data server opens the path at each read
	// (and sid 1 is preferred for it too). So put a new file in its place after open(): the
	// local read still gives the old bytes, a read through the data server the new ones.
	OwfsFile f = new OwfsFile(owner, "/local");
	f.open();
	byte[] replaced = "replaced on the disk of sid 1".getBytes();
	File disk = onDisk(1, "/local");
	File tmp = new File(disk.getPath() + ".new");
	Files.write(tmp.toPath(), replaced);
	// Replaced by a rename, not in place, so the descriptor opened at open() still sees the old
	// file.
	Files.move(tmp.toPath(), disk.toPath(), StandardCopyOption.ATOMIC_MOVE);
	// 100 is more than either text; readOpen stops at end of file.
	assertArrayEquals(written, readOpen(f, 100));
	f.close();
	owner.setLocalReadEnable(false);
	assertArrayEquals(replaced, read("/local"));
    }
}
