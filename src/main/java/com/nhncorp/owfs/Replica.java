/*
 * Models one replica on a data server: its server ID, its replication state, and the network
 * target derived from its address. The target port is the base port plus the low five bits of the
 * ID. An RPC stub is opened by connect, read through an AtomicReference, and released by close. A
 * lazily created move-log collector owner is guarded by its own lock and is also closed by close.
 * The state drives the readable and writable checks and how move-log write arguments are built.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.ThreadLatch;
import com.nhncorp.owfs.command.WriteMOLogCommand;
import com.nhncorp.owfs.krpc.core.ConnectionPool;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcTarget;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.dsrpcClient;
import com.nhncorp.owfs.stubs.p_wm_vpargs_t;

import java.net.InetAddress;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Replica {
	/**
	 * Each constant's value is the integer used on the wire; createFrom maps such an integer back
	 * to a constant.
	 */
	public enum State {
		REP_INV(-1),	
		REP_N(0),		
		REP_R(1),		
		REP_M(2),		
		REP_F(3),
		REP_END(4);
		
		public final int value;
		private State(int value) {
			this.value = value;
		}		
		public static State createFrom(int num) {
			// Scans every constant in declaration order. An unmatched number is logged and yields
			// null, so a Replica built from an unknown state value has a null state.
			Iterator<State> iterator = EnumSet.range(REP_INV, REP_END).iterator();
			while (iterator.hasNext()) {
				State s = iterator.next();
				if (s.value == num) {
					return s;
				}				
			}			
			LOG.debug("num : "+num+" is received as a Replica.State");
			return null;
		}
	}
	
	static final Log LOG = LogFactory.getLog(Replica.class);
	static final int SVR_NONE = -1;
	
	private final State state;
	
	private final int sid;
	private final AtomicReference<dsrpc> replicaRPC = 
									new AtomicReference<dsrpc>();	
	private final KrpcTarget target;
	private final int dsProtocol;
	private final InetAddress mdsAddress;
	/**
	 * Guards mologCollector, which getMOLogCollector and setMOLogCollector read and write and
	 * close shuts down.
	 */
	private ReentrantLock mologCollectorLock = new ReentrantLock();
	private OwfsOwner mologCollector = null;
	private final ThreadLatch latch = new ThreadLatch();

	public Replica(
			Configuration conf,
			InetAddress mdsAddress, 
			int sid,
			int stateValue, 
			InetAddress addr, 
			int port, 
			int dsProtocol){
		this.sid = sid;
		this.dsProtocol = dsProtocol;
		this.mdsAddress = mdsAddress;
		
		if (addr != null) {
			// For example, sid 37 with port 7000 gives 37 & 0x1F = 5 and a port of 7005; sid -1
			// gives port 6999. Read and connect timeouts default to 10000 ms and 2000 ms.
			target = new KrpcTarget(addr,
					port + getPartIDFrom(sid));
			target.setReadTimeout(conf.getInt("tcp.read.timeout.msec", 10000));
			target.setConnectTimeout(conf.getInt("tcp.connect.timeout.msec", 2000));
		} else {
			// A replica with no address has no target, so canConnect returns false and connect
			// stores null.
			target = null;
		}
		
		this.state = State.createFrom(stateValue);
	}

	@Override
	public String toString() {
		return "" + sid + "] : " + state;
	}
	
	public OwfsOwner getMOLogCollector() 
		throws OwfsException {
		OwfsOwner ret;
		// The lock keeps two threads from both creating a collector. If creation throws, finally
		// still unlocks and the field stays null, so the next call tries again.
		mologCollectorLock.lock();
		try {
			if (mologCollector == null) {
				mologCollector = makeMOLogCollector(sid);
			}
			ret = mologCollector;
		} finally {
			mologCollectorLock.unlock();
		}
		return ret;
	}
	
	public int getSID() {
		return this.sid;
	}
	
	public State getState() {
		return state;
	}
	
	public boolean isValid() {
		// sid -1 marks a replica that is not a real server.
		if (sid > -1) {
			return true;
		}
		return false;
	}
	
	public boolean isReadable() {
		// Only REP_N is readable, while REP_N, REP_R and REP_M are writable.
		if (state == State.REP_N) {
			return true;
		}
		return false;
	}
	
	public boolean isWritable() {
		if (state == State.REP_N 
				| state == State.REP_R 
				| state == State.REP_M) 
		{
			return true;
		} 
		
		return false;
	}
	
	private boolean connectionSuccessful = false;
	public boolean canConnect() {
		if (target != null) {
			try {
				// synchronize threads
				if (!latch.hasAlreadyEntered()) {
					connectionSuccessful = 
							ConnectionPool.singleton().testConnection(target);
				} else {				
					try {
						latch.waitUntilThreadExits();
					} catch (InterruptedException e) {
						return false;
					}
					
					return connectionSuccessful;					
				}	
			} finally {
				latch.exit();
			}
			
			return connectionSuccessful;
			
		} else {
			// this virtual replica couldn't connect to
			return false;
		}
	}

	public boolean isConnected() {
		// This only checks that a stub is stored; it does not test the connection.
		if (replicaRPC.get() != null) {
			return true;
		} else {
			return false;
		}
	}
	
	public void connect() {
		// Stores null when there is no target, which leaves isConnected false.
		replicaRPC.set(doConnecting());	
	}

	public dsrpc getRpc() {
		return replicaRPC.get();
	}
	
	public KrpcTarget getTarget() {
		return target;
	}
	
	private int getPartIDFrom(int sid) {
		// Keeps the low five bits, so the result is 0..31, or -1 for sid -1.
		return (sid == -1)? -1 : sid & (0x1F);
	}
	
	private dsrpc doConnecting() {
		if (target == null) {
			return null;
		}
		
		return dsrpcClient.connectTo(target, dsProtocol);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Equality depends only on sid and state; target, protocol and MDS address are ignored.
		if (obj instanceof Replica) {
			if (obj == null) {
				return false;
			}
			Replica r = (Replica) obj;
			
			if (r.sid == sid && r.state == state) {
				return true;
			} 
		}
		
		return false;
	}
	
	void setMOLogCollector(OwfsOwner mlc) {
		mologCollectorLock.lock();
		mologCollector = mlc;
		mologCollectorLock.unlock();
	}
	
	void close() {
		// The collector is closed and cleared under the lock. getAndSet then removes the stub
		// atomically, so only one caller closes it; a KrpcException from close is ignored.
		mologCollectorLock.lock();
		if (mologCollector != null) {
			mologCollector.close();
			mologCollector = null;
		}
		mologCollectorLock.unlock();
		
		dsrpc rpc = replicaRPC.getAndSet(null);
		try {
			if (rpc != null) {
				rpc.close();
			}
		} catch (KrpcException e) {
			// nothing to do
		}
	}
	
	private OwfsOwner makeMOLogCollector(int sid) throws OwfsException {
		// get a log collector
		String mlcOwnerID = "" + sid;
		if (LOG.isDebugEnabled()) {
			LOG.debug("no cached mlc of '"+mlcOwnerID+"', make it");			
		}
		Owfs owfsForMLC = Owfs.init(mdsAddress,
				Constants.SVC_CODE_FOR_ADMIN);
		return new MOLogCollector(owfsForMLC, mlcOwnerID);
	}


	p_wm_vpargs_t buildArg(OwfsMOLog owfsMOLog, int i) {
		p_wm_vpargs_t arg = new p_wm_vpargs_t(); 
		WriteMOLogCommand.buildArgs(arg);
		
		// If the i-th result in the log is ENOPERM, the log entry records REP_INV instead of this
		// replica's own state.
		State state = 
			OwfsErrno.ENOPERM.equalsTo(owfsMOLog.getRetList()[i])?
				Replica.State.REP_INV: this.state;
		WriteMOLogCommand.fillArgs(arg, owfsMOLog, state, sid);
		return arg;
	}

	/**
	 * If the state of the replica is N and the status of replica is ENOPERM,
	 * this replica must make log again, cause the data was not received by this replica.
	 * so the log must be recorded.
	 * 
	 * @param log
	 * @param i
	 */
	boolean doWriteLog(OwfsMOLog log, int i) {
		// For example, a valid replica in REP_R returns true. A REP_N replica whose result at i is
		// not no-permission returns false, and sid -1 always returns false.
		if (isValid() && (! isReadable() || log.isNoPermResultAt(i))) {
			return true;
		} else {
			return false;
		}
	}
	
}
