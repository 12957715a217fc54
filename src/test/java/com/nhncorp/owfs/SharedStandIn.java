package com.nhncorp.owfs;

import com.nhncorp.owfs.standin.Settings;
import com.nhncorp.owfs.standin.StandIn;

import java.io.IOException;

/**
 * One stand-in per test JVM, with the default settings: the client's connection pool and its
 * per-address MDS cache are process-wide, so every test shares the same servers.
 */
public final class SharedStandIn {
    private static StandIn standIn;

    private SharedStandIn() {
    }

    /**
     * Synchronized so that tests running at the same time start only one StandIn. It is never
     * stopped, because the pool and MDS cache outlive each test.
     */
    public static synchronized StandIn get() throws IOException {
	if (standIn == null) {
	    standIn = StandIn.start(Settings.load(Settings.DEFAULT_FILE));
	}
	return standIn;
    }
}
