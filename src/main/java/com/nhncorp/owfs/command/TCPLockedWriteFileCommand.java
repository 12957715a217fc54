/*
 * Locked TCP write: wraps the plain TCP write argument together with a lock token and a retry
 * timeout, and sends the locked write RPC. Each accessor unwraps the inner argument and delegates
 * to TCPWriteFileCommand, so the parent builds and fills the inner structure. A caller gets an
 * argument from makeWriteArg, fills it with setArguments and setWriteLock, and then invokes the
 * command.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.WriteLock;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_twf_vpargs_t;
import com.nhncorp.owfs.stubs.p_twf_vplargs;
import com.nhncorp.owfs.stubs.p_twf_vplargs_t;
import com.nhncorp.owfs.stubs.rpc_lock_tok;
import com.nhncorp.owfs.stubs.rpc_lock_tok_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public class TCPLockedWriteFileCommand extends TCPWriteFileCommand {
	@Override
	protected KrpcResultSet<XdrInt> call(dsrpc_m rpc, Object arg) {
		return rpc.owfs_cd_rpc_tcp_write_file_var_path_lock_1((p_twf_vplargs_t) arg);
	}
	
	@Override
	public rpc_oid2_t getIntID(Object arg) {
		return super.getIntID(((p_twf_vplargs_t) arg).value.arg);
	}
	
	@Override
	public rpc_rep_t getReplicaInfo(Object arg) {
		return super.getReplicaInfo(((p_twf_vplargs_t) arg).value.arg);
	}
	
	@Override
	protected int getSizeFrom(Object arg) {
		return super.getSizeFrom(((p_twf_vplargs_t) arg).value.arg);
	}

	/**
	 * Holds one wrapper per thread, and that thread reuses it for every write, so returnArg has
	 * nothing to release.
	 */
	ThreadLocal<p_twf_vplargs_t> argThreadLocal = new ThreadLocal<p_twf_vplargs_t>();

	public Object makeWriteArg() {
		p_twf_vplargs_t arg = null;
		
		if ((arg = argThreadLocal.get()) == null) {
			arg = new p_twf_vplargs_t();
			arg.value = new p_twf_vplargs();
			// The inner argument is cached through the parent's own thread-local field, which is
			// separate from this class's field of the same name.
			arg.value.arg = (p_twf_vpargs_t) super.makeWriteArg();
			arg.value.token = new rpc_lock_tok_t();
			arg.value.token.value = new rpc_lock_tok();
			
			argThreadLocal.set(arg);
		}
		
		return arg;
	}
	
	public void returnArg(Object arg) {
		// Not needed
	}

	public void setWriteLock(Object argObj, WriteLock wlock, int retryTimeout) {
		p_twf_vplargs_t arg = (p_twf_vplargs_t) argObj;
		// The lock writes its data into the preallocated token in place, and the timeout field
		// carries retryTimeout to the server.
		wlock.fill(arg.value.token);
		arg.value.timeout = retryTimeout;
	}

	public void setArguments(Object argObj, byte[] buf, int offset, int length,
			InternalOwfsPath absPath, long pos) {
		p_twf_vplargs_t arg = (p_twf_vplargs_t) argObj;
		// Only the inner argument receives path, data and offset; the token and timeout keep their
		// values until setWriteLock runs again.
		super.setArguments(arg.value.arg, buf, offset, length, absPath, pos);
	}

	@Override
	public int getSID(int replicaIndex, Object arg) {
		// Reads the server id through the inner argument's replica info, the same structure that
		// getReplicaInfo returns.
		return ((p_twf_vplargs_t) arg).value.arg.value.rep.value.replica[replicaIndex].value;
	}
}
