package com.nhncorp.owfs;

import static org.junit.Assert.assertTrue;

import com.nhncorp.owfs.standin.StandIn;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** A replica in state R misses a write, so its log goes to its collector owner. */
public class MOLogTest {
    @Test
    public void createdLogForReplicaInStateR() throws Exception {
	StandIn standIn = SharedStandIn.get();
	// Sid 2 is put in state 1 (R) before init, so it misses the write below.
	standIn.settings.setState(2, 1);
	Owfs owfs = Owfs.init("127.0.0.1");
	try {
	    OwfsOwner owner = new OwfsOwner(owfs, "mo-log-test");
	    owner.create();
	    OwfsFile f = new OwfsFile(owner, "/logged");
	    f.open(true);
	    f.write(new byte[10], 0, 10);
	    f.close();

	    // The collector owner for sid 2, found by its name "2".
	    long collector = standIn.mds.intIdOf("", "2");
	    // The log sits on sid 1's disk, in directory 1 as in onDisk.
	    File log = new File(standIn.settings.dataDir(1), "1/" + collector + "/mlog");
	    String records = new String(Files.readAllBytes(log.toPath()));
	    // type 1 CREATED, sid 2, state 1 (R), the owner, the path
	    assertTrue(records, records.contains("1 2 1 " + owner.getIntID() + " /logged\n"));
	} finally {
	    // Set back to 0 in finally, so later tests see every replica in N.
	    standIn.settings.setState(2, 0);
	    owfs.close();
	}
    }
}
