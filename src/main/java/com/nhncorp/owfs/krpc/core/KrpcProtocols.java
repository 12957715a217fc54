package com.nhncorp.owfs.krpc.core;

import com.nhncorp.owfs.base.Configuration;

/**
 * <p>
 * 
 * Krpc 가 수행될 connection protocol 을 정의한다.<br>
 * </p>
 * 
 */
public class KrpcProtocols {
	public static final int KRPC_MAX_PACKET_SIZE = (65536);
	public static final int KRPC_TCP = 6;
	/**
	 * KRPC_HTTP is never selected, since getProtocol always returns 6.
	 */
	public static final int KRPC_HTTP = - 42;
	public static final int KRPC_PIPELINED_CALL = 0x40;
	
	/**
	 * 현재는 항상 KRPC_TCP를 리턴한다.
	 * @param conf
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public static int getProtocol (Configuration conf, String key, String defaultValue) {
		// Always KRPC_TCP, whatever the configuration says.
		return KRPC_TCP;
	}
}
