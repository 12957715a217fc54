package com.nhncorp.owfs.example;

import com.nhncorp.owfs.Owfs;
import com.nhncorp.owfs.OwfsFile;
import com.nhncorp.owfs.OwfsFileList;
import com.nhncorp.owfs.OwfsOwner;

/**
 * Uses the library as a program would: connects to the metadata server, creates or opens an
 * owner, writes a file, appends to it, reads it back and lists the root directory.
 * Arguments: the metadata server's address and an owner id.
 */
public class OwfsExample {
    /**
     * An existing owner is opened and a missing one created, so the program can be run again with
     * the same id.
     */
    public static void main(String[] args) throws Exception {
	if (args.length != 2) {
	    System.err.println("usage: OwfsExample <MDS address> <owner id>");
	    System.exit(2);
	}
	Owfs owfs = Owfs.init(args[0]);
	OwfsOwner owner = new OwfsOwner(owfs, args[1]);
	if (owner.exists()) {
	    owner.open();
	    System.out.println("opened owner " + owner.getOwnerID());
	} else {
	    owner.create();
	    System.out.println("created owner " + owner.getOwnerID());
	}

	OwfsFile file = new OwfsFile(owner, "/hello.txt");
	file.setOverwritable(true, true);
	file.open(true);
	byte[] hello = "Hello, ".getBytes("UTF-8");
	file.write(hello, 0, hello.length);
	// Closing commits the written bytes before the append below works on the file.
	file.close();
	System.out.println("wrote " + hello.length + " bytes to " + file.getAbsolutePath());

	file.append("world!".getBytes("UTF-8"));
	System.out.println("appended; size is now " + file.getSize());

	// Sized from the committed length: 7 bytes of "Hello, " plus 6 of "world!" give 13. The size
	// must fit an int for this cast.
	byte[] buf = new byte[(int) file.getSize()];
	file.open();
	// read may return fewer bytes than asked, so only the first n are decoded.
	int n = file.read(buf, 0, buf.length);
	file.close();
	System.out.println("read back: " + new String(buf, 0, n, "UTF-8"));

	OwfsFileList list = new OwfsFile(owner, "/").getFileList();
	for (OwfsFile f : list) {
	    System.out.println("listed: " + f.getAbsolutePath() + " (" + f.getSize() + " bytes)");
	}
	// The list is closed once iteration ends.
	list.close();

	owner.close();
	owfs.close();
    }
}
