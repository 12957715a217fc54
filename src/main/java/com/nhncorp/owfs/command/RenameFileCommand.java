/*
 * Renames a path across replicas with the rename RPC, and the inherited handleResult turns the
 * collected results into success or an error. buildArgs packs the old and new paths into one
 * request with replica info filled by Util. getLogList logs one rename record for each of the two
 * paths, and getSID reads a replica's server id from the request.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.Util;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.mlog.OwfsRenameLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_rename_vpargs;
import com.nhncorp.owfs.stubs.p_rename_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;
import com.nhncorp.owfs.stubs.rpc_two_pathnames_t;
import com.nhncorp.owfs.stubs.var_two_paths;
import com.nhncorp.owfs.stubs.var_two_paths_t;

public class RenameFileCommand extends OwfsMultipleAndLoggingCommand {
	private final static RenameFileCommand instance = new RenameFileCommand();

	public static RenameFileCommand instance() {
		instance.clearThreadLocals();
		return instance;
	}

	RenameFileCommand() {
	}

	@Override
	protected OwfsMOLog[] getLogList(Object argObj) {
		p_rename_vpargs_t arg = (p_rename_vpargs_t) argObj;
		// Two records are produced, the first from the old path bytes and the second from the new
		// path bytes.
		return new OwfsMOLog[] {
				new OwfsRenameLog(arg.value.vpaths.value.paths.path1Bytes),
				new OwfsRenameLog(arg.value.vpaths.value.paths.path2Bytes) };
	}

	@Override
	public CommandResult invoke(dsrpc_m rpc, Object arg) {
		KrpcResultSet<XdrInt> resultSet = rpc
				.owfs_cd_rpc_rename_var_path_1((p_rename_vpargs_t) arg);

		CommandResult cr = new CommandResult();
		if (handleResult(cr, resultSet, arg)) {
			cr.setSuccess(null);
		}

		return cr;
	}

	@Override
	public rpc_rep_t getReplicaInfo(Object arg) {
		return ((p_rename_vpargs_t) arg).value.rep;
	}

	@Override
	public rpc_oid2_t getIntID(Object arg) {
		return ((p_rename_vpargs_t) arg).value.owner_id;
	}

	public static Object buildArgs(InternalOwfsPath oldPath,
			InternalOwfsPath newPath) {
		p_rename_vpargs_t arg = new p_rename_vpargs_t();
		arg.value = new p_rename_vpargs();
		arg.value.vpaths = new var_two_paths_t();
		arg.value.vpaths.value = new var_two_paths();
		arg.value.vpaths.value.paths = new rpc_two_pathnames_t();
		arg.value.owner_id = new rpc_oid2_t();
		arg.value.rep = new rpc_rep_t();
		Util.buildReplicaInfo(arg.value.rep);

		// fill in the arguments
		arg.value.vpaths.value.paths.path1Bytes = oldPath.getBytesWithNull();
		arg.value.vpaths.value.paths.path2Bytes = newPath.getBytesWithNull();
		// The two null-terminated paths sit back to back: path_2_pos is where the new path starts
		// and total_len_with_null is their combined length. For example, an old path of 5 bytes
		// plus null and a new path of 7 bytes plus null give path_2_pos 6 and a total of 14.
		arg.value.vpaths.value.path_2_pos = oldPath.getBytesWithNull().length;
		arg.value.vpaths.value.total_len_with_null = oldPath
				.getBytesWithNull().length
				+ newPath.getBytesWithNull().length;

		return arg;
	}

	@Override
	public int getSID(int replicaIndex, Object arg) {
		return ((p_rename_vpargs_t) arg).value.rep.value.replica[replicaIndex].value;
	}
}
