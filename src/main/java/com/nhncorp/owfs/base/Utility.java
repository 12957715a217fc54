/*
 * Static helpers for stack dumps, decoding null-terminated bytes, packing IPv4 addresses and
 * console printing switched by a flag.
 */
package com.nhncorp.owfs.base;

import java.io.UnsupportedEncodingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Utility {
	static final Log LOG = LogFactory.getLog(Utility.class);
	
	public static String getStackInfo() {
		StackTraceElement[] list = Thread.currentThread().getStackTrace();
		String ret = "";
		// Starts at 2 to skip the frames for getStackTrace and getStackInfo itself.
		for(int i = 2; i < list.length; i++) {
			ret += list[i].toString() + "\n";
		}
		return ret;
	}
	
	public static String convertFromNullTerminated(byte[] value) {
		try {
			// A null encoding means the platform default charset, so the checked exception does
			// not normally arise here.
			return convertFromNullTerminated(value, null);
		} catch (UnsupportedEncodingException e) {
			LOG.error("Wrong", e);
			return new String(value);
		}
	}
	
	
	/**
	 * Decodes up to the first zero byte; if there is none, the whole array is decoded.
	 */
	public static String convertFromNullTerminated(byte[] value, String encode) throws UnsupportedEncodingException {
		for(int i = 0; i < value.length; i++) {
			if(value[i] == 0) 
				return encode == null ? new String(value, 0, i) : new String(value, 0, i, encode);
		}
		return encode == null ? new String(value) : new String(value, encode);
	}

	/**
	 * Packs the bytes with the first one in the lowest 8 bits: {10,0,0,1} gives 0x0100000A.
	 */
	public static int inet_addr(byte[] address) {
		int ret = 0;
		for (int i = address.length - 1; i >= 0; i--)
			ret = (ret << 8) + (address[i] & 0xFF);
		return ret;
	}
	
	static boolean printFlag = false;
	
	public static void setPrintFlag(boolean b) {
		printFlag = b;
	}
	
	public static void print(String msg) {
		if(printFlag)
			System.out.println(msg);
	}
}
