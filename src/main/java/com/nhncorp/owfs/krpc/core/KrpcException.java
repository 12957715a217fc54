/*
 * Reports a failed krpc call, carrying either a message or the target and IOException behind it;
 * toString prints each part, with placeholders for parts not set.
 */
package com.nhncorp.owfs.krpc.core;

import java.io.IOException;

/**
 * <p>
 * 
 * Krpc call 수행시 실패가 발생한 경우 throw 되는 exception
 * </p>
 * 
 */
public class KrpcException extends Exception {
	private static final long serialVersionUID = 1L;
	
	KrpcTarget target;
	IOException ioex;
	String msg;
	
	public KrpcException(String msg){
		this.msg = msg;
	}
	
	public KrpcException(KrpcTarget target, IOException ioex){
		this.target = target;
		this.ioex = ioex;
	}
	
	/**
	 * Null when the exception was built from a message only.
	 */
	public IOException getIOException(){
		return ioex;
	}
	
	public String toString(){
		return "KrpcException: " + (ioex == null ? "" : ioex.toString()) + ", " + 
		       (target == null ?"no target": "target : " + target)       + ", " +
		       (msg == null ? "no msg" : "msg : " + msg)
		       ; 
	}

}
