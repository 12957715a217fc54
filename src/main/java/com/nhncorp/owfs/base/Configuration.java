package com.nhncorp.owfs.base;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client options as string keys and values. A new instance starts from the JVM's system
 * properties, so options read while Owfs.init runs (mds.port, tcp.*, use.mdcache, mdcache.*) can
 * be given with -Dkey=value.
 */
public class Configuration {
	private static final Log LOG = LogFactory.getLog(Configuration.class);

	private final Properties props = new Properties();

	public Configuration() {
		// Each system property is copied, so later set calls change this instance only and never
		// System properties.
		for (String key : System.getProperties().stringPropertyNames()) {
			props.setProperty(key, System.getProperty(key));
		}
	}

	/**
	 * Loads a file written by {@link #write(OutputStream)}. With useSystemProperties, the
	 * system properties come first and the file's values replace them.
	 */
	public Configuration(String file, boolean useSystemProperties) {
		if (useSystemProperties) {
			// Loaded before the file, so the file's keys overwrite the system values.
			props.putAll(new Configuration().props);
		}
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			props.load(in);
		} catch (IOException e) {
			// A missing or unreadable file is only logged, and the instance keeps what it already
			// held.
			LOG.warn("Cannot load configuration file " + file, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * @return null if the key is absent
	 */
	public String get(String name) {
		return props.getProperty(name);
	}

	public String get(String name, String defaultValue) {
		return props.getProperty(name, defaultValue);
	}

	public void set(String name, String value) {
		props.setProperty(name, value);
	}

	public int getInt(String name, int defaultValue) {
		String value = get(name);
		// A value that is not a number throws NumberFormatException rather than returning the
		// default.
		return value == null ? defaultValue : Integer.parseInt(value.trim());
	}

	public long getLong(String name, long defaultValue) {
		String value = get(name);
		return value == null ? defaultValue : Long.parseLong(value.trim());
	}

	public boolean getBoolean(String name, boolean defaultValue) {
		String value = get(name);
		// Any text other than "true", in any case, gives false, not the default.
		return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
	}

	public void setInt(String name, int value) {
		set(name, Integer.toString(value));
	}

	public void setLong(String name, long value) {
		set(name, Long.toString(value));
	}

	public void setBoolean(String name, boolean value) {
		set(name, Boolean.toString(value));
	}

	public void write(OutputStream out) throws IOException {
		// The date line is the only comment written, and the file constructor can read the result
		// back.
		props.store(out, null);
	}
}
