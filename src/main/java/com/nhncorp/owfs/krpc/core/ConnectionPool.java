/*
 * Keeps one process-wide pool of idle TCP sockets for each KrpcTarget so that calls can reuse
 * connections. getConnection takes the most recently returned live socket from that target's list,
 * or opens a new one when none is left. returnConnection pushes the socket back to the front of
 * the list, or closes it if the pool-wide count would reach the limit. A daemon thread started in
 * the constructor wakes every two seconds and closes entries left idle more than ten seconds. Each
 * target's LinkedList is guarded by synchronizing on the list itself, while currentPooledConnCount
 * is shared by all lists.
 */
package com.nhncorp.owfs.krpc.core;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConnectionPool {
	static final Log LOG = LogFactory.getLog(ConnectionPool.class);	

	
	/**
	 * This limit covers idle sockets across all targets combined. Because returnConnection
	 * compares the already incremented count with this value, at most 4095 sockets are ever
	 * pooled.
	 */
	private static int MAX_POOL_CONN_SIZE = 4096;
	/**
	 * Created eagerly when the class loads, so the culler thread starts as soon as ConnectionPool
	 * is first used.
	 */
	private static ConnectionPool singletonInstance = new ConnectionPool();
	
	static class SocketEntry {
		Socket socket;
		/**
		 * Set when the socket is returned to the pool, so it marks the start of its idle time; the
		 * culler measures against it.
		 */
		long lastTouchedTime;
		
		SocketEntry(Socket s) {
			socket = s;
			lastTouchedTime = System.currentTimeMillis();
		}
	}
	
	/**
	 * Counts sockets sitting in all lists; it rises on return and falls when a socket is handed
	 * out, discarded as unusable, cleared or culled.
	 */
	AtomicInteger currentPooledConnCount = new AtomicInteger(0);
	
	/**
	 * Maps each target to its idle sockets, newest first; lists are added lazily through
	 * putIfAbsent and are only removed by close().
	 */
	private ConcurrentHashMap<KrpcTarget, LinkedList<SocketEntry>> connMap;
	
	private Thread connectionCullerThread;
	
	public static ConnectionPool singleton() {
		return singletonInstance;
	}
	
	private ConnectionPool() {		
		connMap = new ConcurrentHashMap<KrpcTarget, LinkedList<SocketEntry>>();
		
		connectionCullerThread = newConnectionCullerThread();
		connectionCullerThread.setDaemon(true);
		connectionCullerThread.start();
	}
	
	/**
	 * connected 상태이고 닫히지 않은 socket을 pool로 부터 가져온다.
	 * 사용할 수 없는 socket은 닫고 버리며, 남은 socket이 없으면 null을 리턴한다.
	 *  
	 * @param connList
	 * @return
	 */
	private Socket getConnectedSocketFrom(LinkedList<SocketEntry> connList) {
		Socket s = null;
		synchronized (connList) {
			SocketEntry entry = null;
			/**
			 * 아래의 while문은 정상적으로 connected 되고 not closed 된 socket을 찾을때까지
			 * 루프를 돌리기 위한것이다.
			 */
			while (true) {
				entry = null;
				try {
					// Takes the newest entry; on an empty list removeFirst throws, and that case
					// becomes the null return below.
					entry = connList.removeFirst();
				} catch (NoSuchElementException e) {
				}

				if (entry == null) {
					return null;
				} else {
					// A closed or unconnected socket is dropped, counted out and closed, and the
					// loop moves on to the next entry.
					if (!entry.socket.isClosed() && entry.socket.isConnected()) {
						break;
					} else {
						currentPooledConnCount.decrementAndGet();
						try {
							entry.socket.close();
						} catch (IOException e) {
							LOG.debug("Exception in closing socket : " + e);
						}
					}
				}
			}

			s = entry.socket;
			// The socket handed out is subtracted here, as each one discarded above was.
			currentPooledConnCount.decrementAndGet();

			if (LOG.isDebugEnabled()) {
				LOG.debug("socket reuse socket [" + s + "]");
			}
		}
		
		return s;
	}
	
	/**
	 * 해당 target과의 connection을 모두 종료 시킨다. 
	 * 
	 * @param target
	 */
	public void clear(KrpcTarget target) {
		internalClear(this.connMap.get(target));
	}

	private void internalClear(LinkedList<SocketEntry> connList) {
		if (connList != null) {
			ArrayList<SocketEntry> closeList = new ArrayList<SocketEntry>(connList.size());
			// Entries are copied and the list is emptied under the lock, but the sockets are
			// closed after it is released, so slow closes do not block threads borrowing from this
			// list.
			synchronized (connList) {
				closeList.addAll(connList);
				connList.clear();
			}
			currentPooledConnCount.addAndGet(-closeList.size());
			for (SocketEntry e : closeList) {
				try {
					e.socket.close();
				} catch (IOException e1) {
				}
			}
			closeList.clear();
		}
	}	
	
	/**
	 * 해당 target으로의 connect가 fail 되면 그 target으로의 pool된 connection을 모두 
	 * 초기화한 후 KrpcException을 던진다.
	 * 
	 */
	public Socket getConnection(KrpcTarget target) throws KrpcException {
		LinkedList<SocketEntry> connList = this.connMap.get(target);
		if (connList == null) {
			connList = new LinkedList<SocketEntry>();
			// When two threads both find no list, putIfAbsent lets only one list win and the other
			// thread adopts it, so each target keeps a single list and lock.
			LinkedList<SocketEntry> oldList = this.connMap.putIfAbsent(target, connList);
			if (oldList != null) {
				connList = oldList;
			}
		}
		
		Socket conn = getConnectedSocketFrom(connList);
		if (conn == null) {
			try {
				conn = makeConnection(target);
			} catch (IOException e) {
				internalClear(connList);				
				LOG.debug("fail to connect to [" + target + "]", e);
				throw new KrpcException(target, e);
			}
		}
		
		return conn;
	}
	
	private Socket makeConnection(KrpcTarget target) throws IOException {
		Socket s = new Socket();
		s.setReuseAddress(true);		
		// The read timeout stays on the socket for every later read; the connect timeout below
		// applies only to the connect call.
		s.setSoTimeout(target.getReadTimeout());
		
	    try {
	      s.connect(new InetSocketAddress(target.host, target.port), target.getConnectTimeout());
	    } catch (SocketTimeoutException e) {
	      // A connect timeout is logged at warn level and rethrown, so getConnection still handles
	      // it like any other IOException.
	      LOG.warn("make new connection to "+ target.host + ":" + target.port + " is fail due to connection timeout (" + target.getConnectTimeout() + " msec)");
	      throw e;
	    }	    
	    
		if (LOG.isDebugEnabled()) {
			LOG.debug("make new connection socket [" + s + "]");
		}
		
		return s;
	}	
	
	/**
	 * Returns true only if a pooled or new socket could be obtained; on success the socket is
	 * handed straight back, leaving one idle connection for reuse.
	 */
	public boolean testConnection(KrpcTarget target) {
		Socket s = null;
		try {
			s = getConnection(target);	
			if (s == null) return false;
			
			returnConnection(target, s);
			return true;
		} catch (KrpcException e) {
			return false;
		}
	}
	
	
	public void returnConnection(KrpcTarget target, Socket socket) {
		LinkedList<SocketEntry> connList = this.connMap.get(target);
		if (connList == null) {
			connList = new LinkedList<SocketEntry>();
			LinkedList<SocketEntry> oldList = this.connMap.putIfAbsent(target, connList);
			if (oldList != null) {
				connList = oldList;
			}
		}
		// Incrementing before the check means concurrent returns cannot all slip under the limit.
		// For example, with the count at 4095 it becomes 4096, which is not below 4096, so the
		// socket is closed and the count goes back to 4095.
		if (currentPooledConnCount.incrementAndGet() < MAX_POOL_CONN_SIZE) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("return connection socket [" + socket + "]");
			}

			synchronized (connList) {
				// A fresh entry at the front makes this socket the next one handed out and
				// restarts its idle timer.
				connList.addFirst(new SocketEntry(socket));
			}
		} else {
			if (LOG.isDebugEnabled()) {
				LOG.debug("just close connection socket [" + socket + "], not pooling"); 
			}
			currentPooledConnCount.decrementAndGet();
			try {
				socket.close();
			} catch (IOException e) {
				LOG.debug("Fail to close socket", e);
			}
		}
	}

	/**
	 * The interrupt ends the culler at its current or next sleep; all pooled sockets are then
	 * closed under their list locks and the map is emptied.
	 */
	public void close() {
		//cullerThread 종료
		this.connectionCullerThread.interrupt();
		
		Set<Map.Entry<KrpcTarget, LinkedList<SocketEntry>>> set = this.connMap.entrySet();
		for (Map.Entry<KrpcTarget, LinkedList<SocketEntry>> e : set) {
			LinkedList<SocketEntry> connList = e.getValue();
			if (connList == null) continue;
			synchronized(connList) {
				ListIterator<SocketEntry> iter = connList.listIterator();
				while (iter.hasNext()) {
					Socket s = iter.next().socket;
					try {
						if (s.isConnected()) {
							s.close();
						}
					} catch (IOException ex) {
						LOG.debug("Exception in closing socket : " + ex);
					}
				}
			}
		}
		
		this.connMap.clear();
	}
	
	
	/**
	 * 과거에 소켓을 반환한 이후, 한동안 사용되지 않은 소켓들이 무한히 active상태에 있기 때문에
	 * 이를 닫아주기 위해서 필요한 쓰레드 이다.
	 * 
	 *
	 */
	private Thread newConnectionCullerThread() {
		return new Thread() {
			public void run() {
				LOG.debug("ConnectionCullerThread begins");
				ArrayList<Socket> staleSocketList = new ArrayList<Socket>();
				while (true) {
					try {
						// An interrupt is the only way out of this loop. If it arrives while the
						// thread is scanning, the flag stays set and the next sleep throws at
						// once.
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						LOG.debug("ConnectionCullerThread ends");
						break;
					}
					
					Set<Map.Entry<KrpcTarget, LinkedList<SocketEntry>>> set = ConnectionPool.this.connMap.entrySet();
					for (Map.Entry<KrpcTarget, LinkedList<SocketEntry>> e : set) {
						LinkedList<SocketEntry> connList = e.getValue();
						if (connList == null) continue;
						
						synchronized (connList) {
							ListIterator<SocketEntry> iter = connList.listIterator();
							while (iter.hasNext()) {
								SocketEntry entry = iter.next();
								// An entry idle 10000 ms or less survives. Scans run every 2
								// seconds, so a socket can stay idle for about 12 seconds before
								// it is closed.
								if (System.currentTimeMillis() - entry.lastTouchedTime > 10 * 1000) {
									staleSocketList.add(entry.socket);
									// Entries are removed under the lock, but their sockets are
									// closed only after the lock is released.
									iter.remove();
								}
							}
						}

						for (Socket s : staleSocketList) {
							try {
								if (LOG.isDebugEnabled()) {
									LOG.debug("close socket [" + s + "] in culler thread");
								}
								s.close();
								ConnectionPool.this.currentPooledConnCount.decrementAndGet();
							} catch (IOException ex) {
								LOG.debug("Exception in closing socket : " + ex);
							}
						}
						
						// The same scratch list is reused for every target, so it is emptied after
						// each one.
						staleSocketList.clear();
					}
				}
			}
		};
	}
}
