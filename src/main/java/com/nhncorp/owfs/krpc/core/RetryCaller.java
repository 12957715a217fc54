package com.nhncorp.owfs.krpc.core;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retry할 인자를 받아서 invoke() 함수를 호출한다. Retry를 수행하면서 중간에 인자가 바뀔수
 * 있기 때문에 이 인자로 호출하는 함수와 인자를 새로 얻는 함수를 별도로 정의한다.<p>
 * 
 * @param <T> 실제 Retry가 되야 하는 함수의 리턴 값.
 * @param <V> 실제 Retry에 사용하는 파라미터
 */
public abstract class RetryCaller<T, V> {
  static final Log LOG = LogFactory.getLog(RetryCaller.class);

	/**
	 * 실제 호출하려는 함수 인자
	 */
	V v;

	/**
	 * 
	 * @param v 재시도에 사용할 인자
	 */
	public RetryCaller(V v) {
		super();
		this.v = v;
	}

	/**
	 * 최대 5번까지 호출을 시도한다.
	 * 실패할 때마다 2000ms를 쉬고 {@link #connect()}로 인자를 새로 얻는다.
	 * 
	 * @return 실제 호출하는 함수의 리턴 값
	 * @throws KrpcException Krpc의 오류
	 */
	public T invoke() throws KrpcException {
		// Stays null only if call() itself returns null.
		T ret = null;
		// Each loop gets at most 5 attempts; sleeps and reconnects happen only between attempts.
		int rpcRetryCount = 0;
      // Shared across every failure, not reset per retry, so at most 5 failed connect() calls are
      // allowed over the whole invoke().
      int connectRetryCount = 0;
    	while (rpcRetryCount < 5) {
        try {
            ret = call(this.v);
            break;
        } catch (KrpcException e) {
          // On the 5th failed call, that exception is thrown to the caller without another sleep.
          if (++rpcRetryCount >= 5) throw e;
          
          LOG.debug(new StringBuilder("Retry krpc rpc retry : ").append(rpcRetryCount).append(", connect retry : ").append(connectRetryCount).toString());
          
            try {
              // Adds a fixed 2000 ms pause per failure, so four retries take at least 8 s. An
              // interrupt is swallowed.
              Thread.sleep(2000L);
            } catch (InterruptedException ex) {};
            
            while (connectRetryCount < 5) {
              try {
                // Replaces the argument so the next call() uses the fresh one.
                this.v = connect();
                break;
              } catch (KrpcException ex) {
                // After connectRetryCount reaches 5, the connect error is thrown to the caller.
                if (++connectRetryCount >= 5) throw ex;
              }
            }
        }
    }
        
		return ret;
	}
	
	/**
	 * 실제 호출될 함수로서 이 함수는 원하는 함수를 개발자가 호출하도록 재개발되어야 한다.
	 * 
	 * @param v 실제 호출 시 사용될 조건변수
	 * @return 호출 시에 대한 리턴 값
	 * @throws KrpcException Krpc의 오류
	 */
	protected abstract T call(V v) throws KrpcException;
    
  /**
   * 자동 재접속을 위한 함수와 파라미터중에 새롭게 획득해야 하는 파라미터 값을 반환한다.
   * 
   * @return 호출 시에 사용되는 파라미터 값
   * @throws KrpcException 접속을 시도해도 안되는 경우 예외처리
   */
  protected abstract V connect() throws KrpcException;
}
