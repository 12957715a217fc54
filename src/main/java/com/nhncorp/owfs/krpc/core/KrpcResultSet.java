package com.nhncorp.owfs.krpc.core;

import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.util.Iterator;

/**
 * {@link KrpcRequest}의 호출 결과를 저장하는 클래스
 * 0번째 result부터 {@link KrpcResultSet#size()}의 크기까지 iteration을 통해 순차적으로 접근한다.
 * 
 * @param <E> 실제 데이터 클래스
 */
public class KrpcResultSet<E extends XdrAble> implements Iterable<E> {
	/**
	 * 하나의 결과 값과 그 결과에서 발생한 예외를 묶어서 보관한다.
	 * 
	 * @param <E> 실제 데이터 클래스 타입
	 */
	public static class Set<E extends XdrAble> {
	  /**
	   * Defaults to true; nothing in this class reads it.
	   */
	  public boolean rpcEnable = true;
	  
    /**
     * Held as XdrAble and cast to E on read, so ret(E) and the constructor are the only typed ways
     * in.
     */
    XdrAble ret;
    KrpcException ex;
		
		/**
		 * @param ret 결과 값
		 */
		public Set(E ret){
		  this.ret = ret;
		}

		/**
		 * 데이터를 리턴한다.
		 * @return 실제 구현체
		 */
		@SuppressWarnings("unchecked")
    public E getResult(){
			return (E) ret;
		}
    
    /**
     * 예외를 리턴한다.
     * @return 예외를 리턴한다.
     */
    public KrpcException getException(){
      return ex;
    }
    
    /**
     * Package-private so that only the core package fills in the result after decoding.
     */
    void ret(E ret){
      this.ret = ret;
    }
    
    void setException(KrpcException ex){
      this.ex = ex;
    }
	}
  
  /**
   * Walks the fixed three-slot list in order; it does not check whether a slot is null.
   */
  class SetIterator implements Iterator<E> {
    
    /**
     * Starts before the first slot so the first next() moves to index 0.
     */
    int pos = -1;
    
    @Override
    public boolean hasNext() {
      // True while pos is 2 or less, so exactly three next() calls reach slots 0, 1 and 2.
      if(2 > pos){
        return true;
      } else {
        return false;
      }
    }

    @SuppressWarnings("unchecked")
    @Override
    public E next() {
      pos++;
      // Throws NullPointerException if this slot was never filled.
      return (E) list[pos].ret;
    }

    @Override
    public void remove() {
    }
    
    /**
     * Gives the exception of the slot last returned by next(); calling it before next() indexes
     * -1.
     */
    public KrpcException getException() {
      return list[pos].ex;
    }
  }
  
  /**
   * Fixed at 3 to match the array length, not the number of filled slots.
   */
  public int size(){
    return 3;
  }

	// 일단은 최대 3개의 구현체라서 걍 배열..
  @SuppressWarnings("unchecked")
	public Set<E> [] list = new Set[3];

	@Override
	public Iterator<E> iterator() {
	  
		return new SetIterator();
	}
}
