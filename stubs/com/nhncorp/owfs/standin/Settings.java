package com.nhncorp.owfs.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Stand-in for the servers: the stand-in's settings, read from a properties file such as
 * stubs/standin.properties. Replica states can be changed while it runs; owners made or read
 * after the change carry the new states.
 */
public class Settings {
    public static final String DEFAULT_FILE = "stubs/standin.properties";

    public final InetAddress mdsAddress;
    public final int mdsPort;
    public final int mdcachePort;
    public final int dsPort;
    public final File dataRoot;
    /** sid -> address of each data server, in sid order. */
    public final Map<Integer, InetAddress> dataServers = new TreeMap<Integer, InetAddress>();
    /** sid -> replica state (0 N, 1 R, 2 M). */
    public final Map<Integer, Integer> states = new TreeMap<Integer, Integer>();
    /** service code -> service name. */
    public final Map<String, String> serviceCodes = new TreeMap<String, String>();

    public Settings(Properties p) throws IOException {
	mdsAddress = InetAddress.getByName(p.getProperty("mds.address", "127.0.0.1"));
	mdsPort = Integer.parseInt(p.getProperty("mds.port", "6416"));
	mdcachePort = Integer.parseInt(p.getProperty("mdcache.port", "6417"));
	dsPort = Integer.parseInt(p.getProperty("ds.port", "6420"));
	String root = p.getProperty("data.root", "").trim();
	dataRoot = root.isEmpty() ? Files.createTempDirectory("standin").toFile() : new File(root);
	for (String key : p.stringPropertyNames()) {
	    String value = p.getProperty(key).trim();
	    if (key.startsWith("ds.") && !key.equals("ds.port")) {
		int sid = Integer.parseInt(key.substring(3));
		String[] v = value.split("\\s+");
		dataServers.put(sid, InetAddress.getByName(v[0]));
		states.put(sid, v.length > 1 ? Integer.parseInt(v[1]) : 0);
	    } else if (key.startsWith("svc.")) {
		serviceCodes.put(key.substring(4), value);
	    }
	}
    }

    public static Settings load(String file) throws IOException {
	Properties p = new Properties();
	InputStream in = new FileInputStream(file);
	try {
	    p.load(in);
	} finally {
	    in.close();
	}
	return new Settings(p);
    }

    public synchronized int state(int sid) {
	return states.get(sid);
    }

    public synchronized void setState(int sid, int state) {
	states.put(sid, state);
    }

    /** Where data server sid keeps its files: what its get_data_dir answers. */
    public File dataDir(int sid) {
	return new File(dataRoot, Integer.toString(sid));
    }
}
