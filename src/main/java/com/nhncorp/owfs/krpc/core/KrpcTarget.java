package com.nhncorp.owfs.krpc.core;

import com.nhncorp.owfs.base.Utility;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * krpc함수를 호출할 타겟을 정의한다.
 * 
 */
public class KrpcTarget{
  static final Log LOG = LogFactory.getLog(KrpcTarget.class);
	/**
	 * 타겟 호스트의 IP
	 */
	final InetAddress host;
	
	/**
	 * The host address packed into an int by Utility.inet_addr, computed once at construction.
	 */
	final int hostByInt; 

	final int port;

	/**
	 * "IP:port" 형태의 intern된 문자열
	 */
	final String string;
	
	/**
	 * 타겟 호스트로부터 응답을 받을때까지의 시간 제한
	 */
	int readTimeout = 10000;
	
  /**
   * 타겟 호스트로부터 연결까지 걸리는 시간 제한
   */
	int connectTimeout = 2000;
	
	/**
	 * 
	 * @param host 타겟 호스트의 IP
	 * @param port 타겟 호스트의 포트
	 */
	public KrpcTarget(InetAddress host, int port){
		this.host = host;
		this.port = port;
		string = new StringBuilder(this.host.getHostAddress()).append(":").append(this.port).toString().intern();
		// Calls host.getAddress(), so host must not be null; the constructor also throws earlier
		// on a null host.
		hostByInt = Utility.inet_addr(host.getAddress());
	}
	
	/**
	 * 타겟 호스트로부터 응답을 받을때까지의 시간 제한을 설정한다.
	 * @param msec 설정값 (단위: ms)
	 */
	public void setReadTimeout(int msec){
	    readTimeout = msec;
	}
	
	/**
	 * 타겟 호스트로부터 연결까지 걸리는 시간 제한을 설정한다.
	 * @param msec 설정값 (단위: ms)
	 */
	public void setConnectTimeout(int msec){
		connectTimeout = msec;
	}
	
	/**
	 * 응답을 받을때까지의 시간 제한을 확인한다.
	 * @return 설정된 값 (단위: ms)
	 */
	public int getReadTimeout(){
		return readTimeout;
	}
	
	/**
	 * 연결까지 걸리는 시간 제한을 확인한다.
	 * @return 설정된 값 (단위: ms)
	 */
	public int getConnectTimeout(){
	    return connectTimeout;
	}

	/**
	 * 지정된 IP반환
	 * @return
	 */
	public InetAddress getHost() {
		return host;
	}

	/**
	 * 지정된 포트 반환
	 * @return
	 */
	public int getPort() {
		return port;
	}

	@Override
	public String toString(){
		return string;
	}

	@Override
	public int hashCode(){
		// Consistent with equals(), because both rely only on the same "IP:port" string.
		return string.hashCode();
	}

	/**
	 * intern된 "IP:port" 문자열의 참조로 비교한다.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof KrpcTarget)) {
			return false;
		}
		
		// A reference comparison is enough only because every string is interned in the
		// constructor.
		if (((KrpcTarget)obj).string == string) {
		  return true;
		}

		return false;
	}
	
	/**
	 * Uses port 0 with the local host. Returns null when the local address cannot be resolved, so
	 * callers must check.
	 */
	public static KrpcTarget createDefault() {
	  try {
      return new KrpcTarget(InetAddress.getLocalHost(), 0);
    } catch (UnknownHostException e) {
      LOG.warn("Getting local host address is fail.");
    }
	  
	  return null;
	}

  public int getHostByInt() {
    return hostByInt;
  }

	public boolean isAvailable(){
		// Opens or tests a real connection through the shared pool, so this is not a cheap check.
		return ConnectionPool.singleton().testConnection(this);
	}
}
