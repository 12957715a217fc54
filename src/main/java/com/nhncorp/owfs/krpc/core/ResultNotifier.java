package com.nhncorp.owfs.krpc.core;

/**
 * 응답을 하나 받을 때마다 대기중인 스레드에 notify를 통해서 알려준다.
 */
class ResultNotifier{
	/**
	 * Guarded by this object's monitor, like both methods.
	 */
	int currentCount = 0;
	
	/**
	 * 응답이 돌아왔을 때마다 증가시키고 대기중인 객체를 깨운다.
	 */
	public synchronized void notifyResult(){
		currentCount++;
		// notify() wakes only one waiter, so this assumes a single waiting thread.
		notify();
	}
	
	/**
	 * 받은 응답의 수가 주어진 개수에 이를 때까지 block된다.
	 * 조건이 만족되었다면 카운트를 초기화한다.<p>
	 * 
	 *@param numOfResult 기다릴 응답의 수
	 */
	public synchronized void waitForResult(int numOfResult){
		boolean interrupted = false;
		// Loops so that spurious wakeups and early notifies do not end the wait. An interrupt
		// does not end it either, since every call notifies when it ends; the interrupt status
		// is restored afterwards.
		while(currentCount < numOfResult){
			try{
				wait();
			} catch (InterruptedException e) {
				interrupted = true;
			}
		}
			
		// Resets to 0, so any surplus results counted beyond numOfResult are dropped.
		currentCount = 0;
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}
}
