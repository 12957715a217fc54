/*
 * Lazily creates a process-wide Krpc instance; init also sets java.net.preferIPv4Stack, and after
 * destroy singleton() returns null until init runs again.
 */
package com.nhncorp.owfs.krpc.core;

public class Krpc  {	
	private static Krpc singletonInstance = null;

	public static Krpc singleton() {
		return singletonInstance;
	}
	
	public static Krpc init() {
		if(singletonInstance == null){
			singletonInstance = new Krpc();
		}
		
		System.setProperty("java.net.preferIPv4Stack", "true");
		return singletonInstance;
	}	
	
	public static void destroy() {
		singletonInstance = null;
	}
	
	private Krpc() {
	}
}
