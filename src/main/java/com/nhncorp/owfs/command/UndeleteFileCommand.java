/*
 * Asks the replicas to undelete a file by its path name and records an undelete log entry for that
 * path. buildArgs creates a fresh argument from an absolute path, with a new owner id object and
 * new replica info. invoke sends the argument and reports success without a value once
 * handleResult accepts the results.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.Util;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.mlog.OwfsUndeleteLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_dfpargs;
import com.nhncorp.owfs.stubs.p_dfpargs_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_pathname_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public class UndeleteFileCommand extends OwfsMultipleAndLoggingCommand {
	private static final UndeleteFileCommand instance = new UndeleteFileCommand();

	public static UndeleteFileCommand instance() {
		instance.clearThreadLocals();
		return instance;
	}
	
	/**
	 * Package-private, so code outside this package obtains the command through instance().
	 */
	UndeleteFileCommand() {
		
	}
	
	protected OwfsMOLog[] getLogList(Object argObj) {
		p_dfpargs_t arg = (p_dfpargs_t) argObj;
		// The log records the path bytes stored by buildArgs, including the trailing null.
		return new OwfsMOLog[] { new OwfsUndeleteLog(arg.value.file_pathname.value) };
		
	}

	@Override
	public CommandResult invoke(dsrpc_m rpc, Object arg) {
		KrpcResultSet<XdrInt> resultSet = rpc.owfs_cd_rpc_undelete_file_path_1((p_dfpargs_t) arg);
		CommandResult cr = new CommandResult();
		if (handleResult(cr, resultSet, arg)) {
			cr.setSuccess(null);
		}
		return cr;
	}

	@Override
	public rpc_rep_t getReplicaInfo(Object arg) {
		return ((p_dfpargs_t) arg).value.rep;
	}

	@Override
	public rpc_oid2_t getIntID(Object arg) {
		return ((p_dfpargs_t) arg).value.owner_id;
	}

	public static Object buildArgs(InternalOwfsPath absPath) {
		p_dfpargs_t arg = new p_dfpargs_t();
		arg.value = new p_dfpargs();
		arg.value.file_pathname = new rpc_pathname_t();
		arg.value.owner_id = new rpc_oid2_t();
		arg.value.rep = new rpc_rep_t();
		Util.buildReplicaInfo(arg.value.rep);
		// The path is stored with a terminating null byte, as the RPC expects a C-style string.
		arg.value.file_pathname.value = absPath.getBytesWithNull();
		return arg;
	}

	@Override
	public int getSID(int replicaIndex, Object arg) {
		return ((p_dfpargs_t) arg).value.rep.value.replica[replicaIndex].value;
	}
}
