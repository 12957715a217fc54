package com.nhncorp.owfs.standin;

import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrTcpEncodingStream;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in for the servers: the krpc transport. Listens on one address per program, reads each
 * request (40-byte header, the pipelined extension when type has 4, then the body), hands it to
 * the program and writes a type 2 reply whose length is the exact size of the result. A
 * pipelined request is applied by the program at every address its extension lists.
 */
public class KrpcServer {
    private static final Log LOG = LogFactory.getLog(KrpcServer.class);

    /** Larger than any result: a 1 MiB read and its result code. */
    private static final int MAX_RESULT = 1024 * 1024 + 8192;

    private final Map<String, Program> programs = new ConcurrentHashMap<String, Program>();

    public void listen(InetAddress address, int port, final Program program)
	    throws IOException {
	final ServerSocket listener = new ServerSocket();
	listener.setReuseAddress(true);
	listener.bind(new InetSocketAddress(address, port));
	programs.put(key(address, port), program);
	startThread("krpc accept " + address.getHostAddress() + ":" + port, new Runnable() {
	    public void run() {
		accept(listener, program);
	    }
	});
    }

    private static String key(InetAddress address, int port) {
	return address.getHostAddress() + ":" + port;
    }

    private static void startThread(String name, Runnable r) {
	Thread t = new Thread(r, name);
	t.setDaemon(true);
	t.start();
    }

    private void accept(ServerSocket listener, final Program program) {
	while (true) {
	    try {
		final Socket s = listener.accept();
		s.setTcpNoDelay(true);
		startThread("krpc " + s.getRemoteSocketAddress(), new Runnable() {
		    public void run() {
			serve(s, program);
		    }
		});
	    } catch (IOException e) {
		LOG.warn("accept failed", e);
	    }
	}
    }

    /** Serves one connection until the client closes it; silent connections are normal. */
    private void serve(Socket s, Program program) {
	try {
	    DataInputStream in = new DataInputStream(s.getInputStream());
	    OutputStream out = s.getOutputStream();
	    // Made once per connection: init() empties them and keeps their buffers.
	    XdrTcpEncodingStream result = new XdrTcpEncodingStream(MAX_RESULT);
	    XdrTcpEncodingStream reply = new XdrTcpEncodingStream(40);
	    while (true) {
		byte[] header = new byte[40];
		try {
		    in.readFully(header);
		} catch (EOFException e) {
		    return;
		}
		int[] h = new int[10];
		XdrDecodingStream hd = XdrDecodingStream.createFrom(header);
		for (int i = 0; i < h.length; i++) {
		    h[i] = hd.xdrDecodeInt();
		}
		int type = h[3], length = h[4], procedure = h[6];
		List<Program> targets = new ArrayList<Program>();
		if ((type & 4) != 0) {
		    byte[] ext = new byte[16];
		    in.readFully(ext);
		    XdrDecodingStream ed = XdrDecodingStream.createFrom(ext);
		    ed.xdrDecodeInt(); // chain index
		    int n = ed.xdrDecodeInt();
		    byte[] chain = new byte[8 * n];
		    in.readFully(chain);
		    XdrDecodingStream cd = XdrDecodingStream.createFrom(chain);
		    for (int i = 0; i < n; i++) {
			int a = cd.xdrDecodeInt(); // first octet in the low byte
			InetAddress host = InetAddress.getByAddress(new byte[] { (byte) a,
				(byte) (a >> 8), (byte) (a >> 16), (byte) (a >> 24) });
			Program p = programs.get(key(host, cd.xdrDecodeInt()));
			targets.add(p != null ? p : program);
		    }
		} else {
		    targets.add(program);
		}
		byte[] body = new byte[length];
		in.readFully(body);

		ByteArrayOutputStream results = new ByteArrayOutputStream();
		for (Program p : targets) {
		    result.init();
		    p.call(procedure, XdrDecodingStream.createFrom(body), result);
		    results.write(result.getBuffer(), 0, result.getCurrentIndex());
		}

		reply.init();
		h[3] = 2;
		h[4] = results.size();
		h[7] = h[8] = h[9] = 0;
		for (int v : h) {
		    reply.xdrEncodeInt(v);
		}
		out.write(reply.getBuffer(), 0, reply.getCurrentIndex());
		results.writeTo(out);
		out.flush();
	    }
	} catch (Exception e) {
	    LOG.warn("connection " + s.getRemoteSocketAddress() + " ends", e);
	} finally {
	    closeQuietly(s);
	}
    }

    private static void closeQuietly(java.io.Closeable c) {
	try {
	    c.close();
	} catch (IOException e) {
	}
    }
}
