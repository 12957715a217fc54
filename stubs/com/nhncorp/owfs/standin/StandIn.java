package com.nhncorp.owfs.standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;

/**
 * Stand-in for the servers: starts the stand-in MDS, mdcache and data servers on this machine
 * and runs until killed. The argument, if any, is a settings file; the default is
 * stubs/standin.properties.
 */
public class StandIn {
    public final Settings settings;
    public final Mds mds;
    public final MdCache mdcache;
    private final KrpcServer server = new KrpcServer();

    private StandIn(Settings settings) {
	this.settings = settings;
	this.mds = new Mds(settings);
	this.mdcache = new MdCache(mds);
    }

    public static StandIn start(Settings settings) throws IOException {
	StandIn s = new StandIn(settings);
	s.server.listen(settings.mdsAddress, settings.mdsPort, s.mds);
	s.server.listen(InetAddress.getLocalHost(), settings.mdcachePort, s.mdcache);
	for (Map.Entry<Integer, InetAddress> ds : settings.dataServers.entrySet()) {
	    int sid = ds.getKey();
	    s.server.listen(ds.getValue(), settings.dsPort + (sid & 0x1F),
		    new DataServer(settings, sid));
	}
	return s;
    }

    public static void main(String[] args) throws Exception {
	Settings settings = Settings.load(args.length > 0 ? args[0] : Settings.DEFAULT_FILE);
	start(settings);
	System.out.println("stand-in servers running: MDS " + settings.mdsAddress.getHostAddress()
		+ ":" + settings.mdsPort + ", data servers " + settings.dataServers.keySet()
		+ ", data under " + settings.dataRoot);
	Thread.sleep(Long.MAX_VALUE);
    }
}
