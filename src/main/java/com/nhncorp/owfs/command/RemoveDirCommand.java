/*
 * Removes a directory across replicas: invoke sends the rmdir RPC through the multi-node client,
 * and the inherited handleResult decides from the collected results whether the call succeeded.
 * getLogList supplies one rmdir log record built from the request path, and getSID maps a replica
 * index to the server id stored in the request.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.mlog.OwfsRmdirLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_dir_vpargs_t;

public class RemoveDirCommand extends AbstractDirCommand {
	private final static RemoveDirCommand instance = new RemoveDirCommand();

	public static RemoveDirCommand instance() {
		instance.clearThreadLocals();
		return instance;
	}

	@Override
	public CommandResult invoke(dsrpc_m rpc, Object arg) {
		KrpcResultSet<XdrInt> resultSet = rpc
				.owfs_cd_rpc_rmdir_var_path_1((p_dir_vpargs_t) arg);

		CommandResult cr = new CommandResult();
		if (handleResult(cr, resultSet, arg)) {
			cr.setSuccess(null);
		}

		return cr;
	}

	@Override
	protected OwfsMOLog[] getLogList(Object arg) {
		return new OwfsMOLog[] { new OwfsRmdirLog(((p_dir_vpargs_t) arg).value.vpath.value.path.value) };
	}

	@Override
	public int getSID(int replicaIndex, Object arg) {
		return ((p_dir_vpargs_t) arg).value.rep.value.replica[replicaIndex].value;
	}
}
