/*
 * Prepares read-file requests for a single server: instance picks the shared TCP command object
 * for the given protocol, and buildArgs and fillArgs supply the argument structure that the invoke
 * implementations receive. Callers take the structure from buildArgs and then overwrite path,
 * offset and size with fillArgs before each call. getIntID reads the owner id back out of that
 * same structure.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.krpc.core.KrpcProtocols;
import com.nhncorp.owfs.stubs.rf_vpargs;
import com.nhncorp.owfs.stubs.rf_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_off_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public abstract class ReadFileCommand extends OwfsSingleCommand {
	private final static ReadFileCommand tcpInstance = new TCPReadFileCommand();
	private final static ReadFileCommand udpInstance = null;

	public static ReadFileCommand instance(int protocol) {
		// protocol 6 is TCP
		ReadFileCommand instance = (protocol == KrpcProtocols.KRPC_TCP) ? tcpInstance
				: udpInstance;
		instance.clearThreadLocals();
		return instance;
	}

	@Override
	public rpc_rep_t getReplicaInfo(Object arg) {
		return null;
	}

	@Override
	public rpc_oid2_t getIntID(Object arg) {
		return ((rf_vpargs_t) arg).value.owner_id;
	}

	static ThreadLocal<rf_vpargs_t> argThreadLocal = new ThreadLocal<rf_vpargs_t>();

	/**
	 * Allocates the argument tree only the first time on each thread and caches it, so later calls
	 * on that thread return the same object; values from an earlier read stay in it until fillArgs
	 * replaces them.
	 */
	public static rf_vpargs_t buildArgs() {
		rf_vpargs_t arg = null;
		if ((arg = argThreadLocal.get()) == null) {
			arg = new rf_vpargs_t();
			arg.value = new rf_vpargs();
			arg.value.vpath = buildVarPath();
			arg.value.offset = new rpc_off_t();
			arg.value.owner_id = new rpc_oid2_t();

			argThreadLocal.set(arg);
		}
		return arg;
	}

	public static void fillArgs(rf_vpargs_t arg, InternalOwfsPath absPath,
			long pos, int length) {
		// fill in the arguments
		setVarPath(arg.value.vpath, absPath);
		arg.value.offset.value = pos;
		arg.value.size = length;
	}
}
