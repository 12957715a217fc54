/*
 * Acquires and releases a write or append lock on one path across the replica servers in the
 * owner's call list, naming the lock with a token built from the local address, process id, clock
 * and a per-process sequence number. The public acquire methods wrap an RPC sender in
 * AcquiringLock and pass it to acquireLock, which retries after communication failure, missing
 * owner or replica mismatch. Each sender sends one argument to the non-null replicas in order and,
 * on a failing reply, may release the replicas before it. RPC argument objects are cached per
 * thread and refilled in place on every call.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.ofres;
import com.nhncorp.owfs.stubs.ofres_t;
import com.nhncorp.owfs.stubs.p_lock_vpargs;
import com.nhncorp.owfs.stubs.p_lock_vpargs_t;
import com.nhncorp.owfs.stubs.p_lock_vprargs;
import com.nhncorp.owfs.stubs.p_lock_vprargs_t;
import com.nhncorp.owfs.stubs.rpc_lock_tok;
import com.nhncorp.owfs.stubs.rpc_lock_tok_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_pathname_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;
import com.nhncorp.owfs.stubs.var_path;
import com.nhncorp.owfs.stubs.var_path_t;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WriteLock {
	static final Log		LOG						= LogFactory.getLog(WriteLock.class);

	/**
	 * Per-process counter that gives each LockToken its own seqNum; getAndIncrement keeps the
	 * values distinct across threads.
	 */
	static AtomicInteger	gSeqNum					= new AtomicInteger();
	static int				globalLocalAddr;
	static int				globalPid;

	static {
		// Resolved once when the class loads; if the local host cannot be resolved the fallback is
		// used, so the class still loads and tokens can still be built.
		try {
			globalLocalAddr = Util.inet_addr(InetAddress.getLocalHost().getAddress());
		} catch (UnknownHostException e) {
			LOG.warn("Local IP address is not found due to following exception : " + e);
			globalLocalAddr = Util.inet_addr("");
		}
		globalPid = Util.getProcessID();
	}

	/**
	 * Per-thread cached RPC arguments, overwritten by each lock or release call made from that
	 * thread.
	 */
	static ThreadLocal<p_lock_vpargs_t>					argThreadLocal				= new ThreadLocal<p_lock_vpargs_t>();
	static ThreadLocal<p_lock_vprargs_t>				argWithRepInfoThreadLocal	= new ThreadLocal<p_lock_vprargs_t>();

	private final OwfsOwner								owner;
	private final InternalOwfsPath						absPath;
	/**
	 * Created once per WriteLock, so acquire and release on the same instance send the same token.
	 */
	private final LockToken								token;
	/**
	 * Seconds read from lock.retry.timeout.sec, default 2, and sent to the servers as the timeout
	 * field of the lock argument.
	 */
	private final int									retryTimeout;
	private boolean										locked						= false;

	public WriteLock(OwfsOwner owner, InternalOwfsPath absPath) {
		this.owner = owner;
		this.absPath = absPath;
		this.token = new LockToken();
		this.retryTimeout = owner.getConf().getInt("lock.retry.timeout.sec", 2);
	}

	/**
	 * Returns the accepted reply with the smallest pos, after the retry handling in acquireLock.
	 */
	public ofres_t acquireAppendLock() throws OwfsException {
		AcquiringLock method = new AcquiringLock() {
			@Override
			public Object invoke(Object dummyArg) throws OwfsException {
				return sendAcquiringAppendLock();
			}
		};
		return (ofres_t) acquireLock(method, null);
	}

	/**
	 * forOpen is sent to the servers and also decides whether a failure other than ELOCK releases
	 * locks already taken; it is boxed to pass through AcquiringLock.
	 */
	public void acquireWriteLock(boolean forOpen) throws OwfsException {
		AcquiringLock method = new AcquiringLock() {
			@Override
			public Object invoke(Object arg) throws OwfsException {
				assert arg != null;
				sendAcquiringWriteLock((Boolean) arg);
				return null;
			}
		};
		acquireLock(method, forOpen);
	}

	interface AcquiringLock {
		Object invoke(Object arg) throws OwfsException;
	}

	/**
	 * Makes up to RETRY_COUNT (5) attempts. OwfsCommunicationFail, ENOENTOWNER and EMISMATCH cause
	 * a BUSY_SLEEP (2000 ms) pause and an owner reload before the next try, and any other
	 * OwfsException propagates at once. After five retryable failures it throws EFATAL with info
	 * "temporarily unavailable", so the worst case waits about 5 × 2 s = 10 s.
	 */
	private Object acquireLock(AcquiringLock method, Object arg) throws OwfsException {
		int retryCount = Constants.RETRY_COUNT;
		for (; retryCount > 0; retryCount--) {
			// Refreshes owner state before each attempt, so the call list and replica info built
			// inside the sender are current.
			owner.reloadIfInvalidateStates();
			try {
				return method.invoke(arg);
			} catch (OwfsCommunicationFail e) {
				LOG.debug("Communication fail in acquiring lock. Try again");
			} catch (OwfsException e) {
				if (e.getOwfsErrno().equalsTo(OwfsErrno.ENOENTOWNER)) {
					LOG.debug("no owner found in acquiring lock.[" + owner.getOwnerID() + "] Try again : ", e);
				} else if (e.getOwfsErrno().equalsTo(OwfsErrno.EMISMATCH)) {
					LOG.debug("Mismatch replica state in acquiring lock. Try again : " + e);
				} else {
					throw e;
				}
			}
			try {
				Thread.sleep(Constants.BUSY_SLEEP);
			} catch (InterruptedException e1) {
				// An interrupt during the back-off ends the loop with OwfsInterruptedException
				// instead of retrying.
				throw new OwfsInterruptedException();
			}
			owner.reload();
		}
		if (retryCount <= 0) {
			OwfsException e = OwfsException.getOwfsExceptionOf(OwfsErrno.EFATAL);
			e.setInfo("temporarily unavailable");
			throw e;
		}
		return null;
	}

	/**
	 * Tries slots 0..NUM_OF_REPLICAS-1, skipping null slots and EMUSTIGNORE replies; an RPC
	 * exception becomes a -ECONN result. Any other negative result releases the earlier slots and
	 * throws that errno. Example: replicas answering pos 120, 80 and 100 yield the reply with pos
	 * 80. If every slot is null or ignored, it returns null.
	 */
	private ofres_t sendAcquiringAppendLock() throws OwfsException {
		dsrpc rpcList[] = owner.makeSingleCallList();
		p_lock_vprargs_t arg = buildLockArg(true);
		ofres_t ret = null;
		for (int i = 0; i < Constants.NUM_OF_REPLICAS; i++) {
			if (rpcList[i] == null) {
				continue;
			}
			ofres_t res = null;
			try {
				res = rpcList[i].owfs_cd_rpc_acquire_append_lock_var_path_1(arg);
			} catch (KrpcException e) {
				res = new ofres_t();
				(res.value = new ofres()).res = -OwfsErrno.ECONN.value;
			}
			LOG.debug("res.value.res : " + res.value.res);
			if (res.value.res < 0) {
				if (OwfsErrno.EMUSTIGNORE.equalsTo(res.value.res))
					continue;
				try {
					// Only slots before i are released: replica i refused the lock, and later ones
					// have not been asked yet.
					releaseAll(rpcList, i, arg.value.lock_vpargs);
				} catch (OwfsException e) {
					LOG.warn("fail to release all locks", e);
				}

				throw OwfsException.getOwfsExceptionOf(res.value.res);

			}
			// Keeps the reply with the smallest pos seen so far.
			if (ret == null || ret.value.pos.value > res.value.pos.value) {
				ret = res;
			}

		}

		locked = true;
		return ret;
	}

	/**
	 * Unlike the append path, it walks the full call list length and has no EMUSTIGNORE skip. On a
	 * negative reply it releases earlier slots only when forOpen is set or the reply is ELOCK,
	 * then throws the errno.
	 */
	private void sendAcquiringWriteLock(boolean forOpen) throws OwfsException {
		dsrpc rpcList[] = owner.makeSingleCallList();
		p_lock_vprargs_t arg = buildLockArg(forOpen);
		int ret = 0;
		for (int i = 0; i < rpcList.length; i++) {
			if (rpcList[i] == null) {
				continue;
			}
			try {
				ret = rpcList[i].owfs_cd_rpc_acquire_lock_var_path_1(arg);
			} catch (KrpcException e) {
				ret = -OwfsErrno.ECONN.value;
			}
			if (ret < 0) {
				if (forOpen || OwfsErrno.ELOCK.equalsTo(ret)) {
					try {
						releaseAll(rpcList, i, arg.value.lock_vpargs);
					} catch (OwfsException ex) {
						LOG.warn("fail to release all", ex);
					}
				}

				throw OwfsException.getOwfsExceptionOf(ret);
			}
		}
		locked = true;
	}

	/**
	 * Fills the per-thread cached argument with this lock's path, owner id, token, forOpen flag
	 * and timeout, then with the owner's replica info; later calls on the same thread reuse the
	 * same object.
	 */
	private p_lock_vprargs_t buildLockArg(boolean forOpen) throws OwfsException {
		p_lock_vprargs_t arg = buildArgsWithRepInfo();
		WriteLock.fillArgs(arg, absPath, owner.getIntID(), token, forOpen, retryTimeout);
		owner.fillArgs(arg.value.rep);
		return arg;
	}

	/**
	 * Sends a release to each non-null slot 0..endIndex-1, logs failures instead of throwing, and
	 * clears locked at the end.
	 */
	private void releaseAll(dsrpc[] rpcList, int endIndex, p_lock_vpargs_t arg) throws OwfsException {
		int ret = 0;
		int ret_final = 0;
		for (int i = 0; i < endIndex; i++) {
			if (rpcList[i] == null)
				continue;
			try {
				rpcList[i].owfs_cd_rpc_release_lock_var_path_1(arg);
			} catch (KrpcException e) {
				ret = -OwfsErrno.ECONN.value;
			}
			if (ret < 0) {
				if (ret_final != 0 && ret_final != ret) {
					LOG.warn("more than two different error codes are returned in releasing lock. ret : " + ret
							+ "" + ret_final);
				}
				ret_final = ret;
			}
		}
		if (ret_final < 0) {
			LOG.warn("releasing lock has a problem : " + OwfsErrno.getErrorFrom(ret_final));
		}
		locked = false;
	}

	public String toString() {
		return token.toString();
	}

	/**
	 * Releases on all NUM_OF_REPLICAS slots using the plain argument without replica info;
	 * failures are logged and swallowed, so the caller gets no signal.
	 */
	public void release() {
		p_lock_vpargs_t arg = null;
		try {
			owner.reloadIfInvalidateStates();
			dsrpc[] rpcList = owner.makeSingleCallList();
			arg = buildArgs();
			WriteLock.fillArgs(arg, absPath, owner.getIntID(), token);
			releaseAll(rpcList, Constants.NUM_OF_REPLICAS, arg);
		} catch (OwfsException e) {
			LOG.warn("releaseing lock is FAIL", e);
		}
	}

	/**
	 * Copies this lock's token into a caller-supplied RPC token, writing the same four fields as
	 * fillArgs.
	 */
	public void fill(rpc_lock_tok_t rpcToken) {
		rpcToken.value.addr = token.addr;
		rpcToken.value.pid = token.pid;
		rpcToken.value.seq_no = token.seqNum;
		rpcToken.value.time = token.time;
	}

	/**
	 * Builds the per-thread argument once and nests the per-thread object from buildArgs, so on a
	 * given thread both caches share one p_lock_vpargs_t.
	 */
	static p_lock_vprargs_t buildArgsWithRepInfo() {
		//acquire_lock_var_pathArgs_with_replica_info
		p_lock_vprargs_t arg = null;
		if ((arg = argWithRepInfoThreadLocal.get()) == null) {
			arg = new p_lock_vprargs_t();
			arg.value = new p_lock_vprargs();
			arg.value.lock_vpargs = WriteLock.buildArgs();
			arg.value.rep = new rpc_rep_t();
			Util.buildReplicaInfo(arg.value.rep);
			argWithRepInfoThreadLocal.set(arg);
		}
		return arg;
	}

	static p_lock_vpargs_t buildArgs() {
		// release_lock_var_pathArgs
		p_lock_vpargs_t arg = null;
		if ((arg = argThreadLocal.get()) == null) {
			arg = new p_lock_vpargs_t();
			arg.value = new p_lock_vpargs();
			arg.value.vpath = new var_path_t();
			arg.value.vpath.value = new var_path();
			arg.value.vpath.value.path = new rpc_pathname_t();
			arg.value.int_id = new rpc_oid2_t();
			arg.value.token = new rpc_lock_tok_t();
			arg.value.token.value = new rpc_lock_tok();
			argThreadLocal.set(arg);
		}
		return arg;
	}

	static void fillArgs(p_lock_vprargs_t arg, InternalOwfsPath absPath, long intID, LockToken token,
			boolean forOpen, int retryTimeout) {
		arg.value.for_open = forOpen ? 1 : 0;
		fillArgs(arg.value.lock_vpargs, absPath, intID, token);
		arg.value.timeout = retryTimeout;
	}

	/**
	 * Writes the null-terminated path bytes, their length, the owner id and the token into the
	 * argument in place.
	 */
	static void fillArgs(p_lock_vpargs_t arg, InternalOwfsPath absPath, long intID, LockToken token) {
		var_path_t vpath = arg.value.vpath;
		vpath.value.len_with_null = absPath.lengthWithNull();
		vpath.value.path.value = absPath.getBytesWithNull();
		arg.value.int_id.value = intID;

		rpc_lock_tok_t rpcToken = arg.value.token;
		rpcToken.value.addr = token.addr;
		rpcToken.value.pid = token.pid;
		rpcToken.value.seq_no = token.seqNum;
		rpcToken.value.time = token.time;
	}

	public boolean isLocked() {
		return locked;
	}

	class LockToken {
		final int	addr;
		final int	pid;
		final int	time;
		final int	seqNum;

		LockToken() {
			this.addr = globalLocalAddr;
			this.pid = globalPid;
			// Keeps the low 32 bits of the millisecond clock; the int cast lets the value wrap, so
			// 0x80000000 becomes Integer.MIN_VALUE.
			this.time = (int) (System.currentTimeMillis() & 0x0ffffffffL);
			this.seqNum = gSeqNum.getAndIncrement();
		}

		public String toString() {
			return String.format("WriteLock.Token[0x%x:%d:%d:%d]", addr, pid, time, seqNum);
		}

	}

}
