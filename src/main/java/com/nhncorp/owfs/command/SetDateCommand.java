/*
 * Sets a file's access and modification times by path on the replicas and records a utime log
 * entry for that path. Callers get the shared singleton through instance(), which clears its
 * thread-local state first. They create the argument structures once with buildArgs, fill them for
 * each call with fillArgs, and then invoke sends the RPC and checks the replies.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.Util;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.mlog.OwfsUTimedLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;
import com.nhncorp.owfs.stubs.ut_vpargs;
import com.nhncorp.owfs.stubs.ut_vpargs_t;

public class SetDateCommand extends OwfsMultipleAndLoggingCommand {
	private static final SetDateCommand instance = new SetDateCommand();

	public static SetDateCommand instance() {
		instance.clearThreadLocals();
		return instance;
	}
	
	@Override
	public CommandResult invoke(dsrpc_m rpc, Object arg) {
		KrpcResultSet<XdrInt> resultSet = rpc.owfs_cd_rpc_update_time_var_path_1((ut_vpargs_t) arg);
		CommandResult cr = new CommandResult();
		// Success carries no payload; it is set only when handleResult accepts the replica results
		// for this argument.
		if (handleResult(cr, resultSet, arg)) {
			cr.setSuccess(null);
		}
		return cr;
	}
	
	@Override
	public rpc_oid2_t getIntID(Object arg) {
		return ((ut_vpargs_t) arg).value.owner_id;
	}

	@Override
	public rpc_rep_t getReplicaInfo(Object arg) {
		return ((ut_vpargs_t) arg).value.rep;
	}

	/**
	 * Allocates every nested object that fillArgs writes into, so it must run before fillArgs on
	 * the same argument.
	 */
	public static void buildArgs(ut_vpargs_t arg) {
		arg.value = new ut_vpargs();
		arg.value.owner_id = new rpc_oid2_t();
		arg.value.vpath = buildVarPath();
		arg.value.rep = new rpc_rep_t();
		Util.buildReplicaInfo(arg.value.rep);
	}

	public static void fillArgs(ut_vpargs_t arg, long intID, InternalOwfsPath absPath, long modified, long access) {
		arg.value.owner_id.value = intID;
		setVarPath(arg.value.vpath, absPath);
		// Both times arrive in milliseconds and are sent as whole seconds, e.g. 1500 ms becomes 1
		// by integer division before the int cast.
		arg.value.u_atime = (int) (access / 1000);
		arg.value.u_mtime = (int) (modified / 1000);
	}

	@Override
	public int getSID(int replicaIndex, Object arg) {
		// Reads the server id of the replica at replicaIndex from the replica info set up by
		// Util.buildReplicaInfo.
		return ((ut_vpargs_t) arg).value.rep.value.replica[replicaIndex].value;
	}

	@Override
	protected OwfsMOLog[] getLogList(Object arg) {
		// The log entry holds the path bytes stored in the variable-path structure by fillArgs.
		return new OwfsMOLog[] { new OwfsUTimedLog(((ut_vpargs_t) arg).value.vpath.value.path.value) };	
	}
	
}
