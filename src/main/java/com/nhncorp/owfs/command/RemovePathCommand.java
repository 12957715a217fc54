/*
 * Removes a path across replicas, as either a directory or a file depending on the path_type code
 * in the request. buildArgsWithRmrDir creates a directory-removal request, fillArgsToRmrFile can
 * switch it to file removal, and invoke sends it while handleResult judges the results. getLogList
 * picks the log record kind from the same path_type field.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.Util;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.mlog.OwfsRmrDirLog;
import com.nhncorp.owfs.mlog.OwfsRmrFileLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.rm_path_vpargs;
import com.nhncorp.owfs.stubs.rm_path_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public class RemovePathCommand extends OwfsMultipleAndLoggingCommand {
	private final static RemovePathCommand instance = new RemovePathCommand();

	public static RemovePathCommand instance() {
		instance.clearThreadLocals();
		return instance;
	}

	/**
	 * Type codes carried in the request; getLogList compares path_type only against RMR_DIR.
	 */
	private final static int RMR_FILE = 9;
	private final static int RMR_DIR = 10;

	@Override
	protected OwfsMOLog[] getLogList(Object argObj) {
		rm_path_vpargs_t arg = (rm_path_vpargs_t) argObj;
		// Any path_type other than RMR_DIR, including RMR_FILE, yields a file log record.
		return new OwfsMOLog[] { (arg.value.path_type == RMR_DIR) ? new OwfsRmrDirLog(
				arg.value.vpath.value.path.value)
				: new OwfsRmrFileLog(arg.value.vpath.value.path.value) };
	}

	@Override
	public int getSID(int replicaIndex, Object argObj) {
		// replicaIndex must lie within the replica array that Util.buildReplicaInfo filled, or the
		// array access throws.
		return ((rm_path_vpargs_t) argObj).value.rep.value.replica[replicaIndex].value;
	}

	@Override
	public CommandResult invoke(dsrpc_m rpc, Object argObj) {
		rm_path_vpargs_t arg = (rm_path_vpargs_t) argObj;
		KrpcResultSet<XdrInt> set = rpc.owfs_cd_rpc_remove_path_var_path_1(arg);

		CommandResult cr = new CommandResult();
		if (handleResult(cr, set, arg)) {
			cr.setSuccess(null);
		}
		return cr;
	}

	@Override
	public rpc_oid2_t getIntID(Object arg) {
		return ((rm_path_vpargs_t) arg).value.owner_id;
	}

	@Override
	public rpc_rep_t getReplicaInfo(Object arg) {
		return ((rm_path_vpargs_t) arg).value.rep;
	}

	/**
	 * Always marks the request as a directory removal; to remove a file, pass the result to
	 * fillArgsToRmrFile, which changes nothing but path_type.
	 */
	public static rm_path_vpargs_t buildArgsWithRmrDir(InternalOwfsPath absPath) {
		rm_path_vpargs_t arg = new rm_path_vpargs_t();
		arg.value = new rm_path_vpargs();
		arg.value.owner_id = new rpc_oid2_t();
		arg.value.rep = new rpc_rep_t();
		arg.value.vpath = buildVarPath();
		Util.buildReplicaInfo(arg.value.rep);

		setVarPath(arg.value.vpath, absPath);
		arg.value.path_type = RMR_DIR;

		return arg;
	}

	public static void fillArgsToRmrFile(Object argObj) {
		rm_path_vpargs_t arg = (rm_path_vpargs_t) argObj;
		arg.value.path_type = RMR_FILE;
	}
}
