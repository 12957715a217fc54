package com.nhncorp.owfs;

import java.io.File;
import java.util.Arrays;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;

/**
 * Base of the file tests: each test gets its own Owfs and a fresh owner named after the test,
 * on the shared stand-in, and helpers to write and read whole files.
 */
public abstract class FileTestSupport {
    @Rule
    public TestName name = new TestName();

    protected Owfs owfs;
    protected OwfsOwner owner;

    @Before
    public void createOwner() throws Exception {
	SharedStandIn.get();
	owfs = Owfs.init("127.0.0.1");
	// Class and method name together give each test its own owner.
	owner = new OwfsOwner(owfs, getClass().getSimpleName() + "-" + name.getMethodName());
	owner.create();
    }

    @After
    public void closeOwfs() {
	// Runs after every test, whether it passed or failed.
	owfs.close();
    }

    /** Creates path holding data: open(true), write, close. */
    protected void write(String path, byte[] data) throws OwfsException {
	OwfsFile f = new OwfsFile(owner, path);
	// open(true) creates the file and takes the write lock until close().
	f.open(true);
	f.write(data, 0, data.length);
	f.close();
    }

    /** The whole content of path, through a fresh OwfsFile. */
    protected byte[] read(String path) throws OwfsException {
	OwfsFile f = new OwfsFile(owner, path);
	f.open();
	// The cast to int limits this helper to files under 2 GiB.
	byte[] b = readOpen(f, (int) f.getSize());
	f.close();
	return b;
    }

    /** Reads up to size bytes from an open file, until it answers 0. */
    protected static byte[] readOpen(OwfsFile f, int size) throws OwfsException {
	byte[] b = new byte[size];
	int n = 0;
	// Stops at size or at the first 0; if only 10 of 100 bytes come back, the copy trims the array
	// to 10.
	for (int r; n < size && (r = f.read(b, n, size - n)) > 0; n += r) {
	}
	return Arrays.copyOf(b, n);
    }

    /** Where data server sid keeps path of this test's owner. */
    protected File onDisk(int sid, String path) throws Exception {
	// sid & 0x1F keeps the low 5 bits, so sid 1 maps to directory 1.
	return new File(SharedStandIn.get().settings.dataDir(sid), (sid & 0x1F) + "/"
		+ owner.getIntID() + path);
    }

    protected static byte[] bytes(int n) {
	byte[] b = new byte[n];
	// Seeded with n, so equal lengths always give equal bytes.
	new Random(n).nextBytes(b);
	return b;
    }
}
