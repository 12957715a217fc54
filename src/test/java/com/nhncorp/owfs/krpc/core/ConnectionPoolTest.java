/*
 * Checks that the shared ConnectionPool.singleton() still pools sockets after many clear calls on
 * one target: after 4100 rounds of get, return and clear, a returned socket must come back from
 * the next get.
 */
package com.nhncorp.owfs.krpc.core;

import static org.junit.Assert.assertSame;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class ConnectionPoolTest {
    @Test
    public void clearedSocketsLeaveTheirPlaceInThePool() throws Exception {
	final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
	// Accepts and closes each connection so the 50-slot backlog keeps room during the 4100
	// connects; server.close() makes accept throw, which ends the thread so join can return.
	Thread acceptor = new Thread() {
	    @Override
	    public void run() {
		try {
		    while (true) {
			server.accept().close();
		    }
		} catch (Exception e) {
		}
	    }
	};
	acceptor.start();
	try {
	    KrpcTarget target = new KrpcTarget(server.getInetAddress(), server.getLocalPort());
	    ConnectionPool pool = ConnectionPool.singleton();
	    // More clears of a pooled socket than the pool holds sockets in all.
	    for (int i = 0; i < 4100; i++) {
		pool.returnConnection(target, pool.getConnection(target));
		pool.clear(target);
	    }
	    Socket s = pool.getConnection(target);
	    pool.returnConnection(target, s);
	    // The very same socket object, not merely a working connection, shows the pool kept it.
	    assertSame(s, pool.getConnection(target));
	    s.close();
	} finally {
	    server.close();
	    acceptor.join();
	}
    }
}
