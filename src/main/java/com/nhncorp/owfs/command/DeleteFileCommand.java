/*
 * Deletes a file on every replica with one multi-replica RPC. buildArgs makes a new argument on
 * each call, with the path, an empty owner id and filled replica info. invoke marks success with
 * no value when handleResult accepts the result set. getLogList pairs the request with a delete
 * log entry for the path, and the shared singleton from instance() has its thread-local state
 * cleared before it is returned.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.Util;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsDeleteLog;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_df_vpargs;
import com.nhncorp.owfs.stubs.p_df_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public class DeleteFileCommand extends OwfsMultipleAndLoggingCommand {
    private static final DeleteFileCommand instance = new DeleteFileCommand();

    public static DeleteFileCommand instance() {
    	instance.clearThreadLocals();
    	return instance;
    }
    
    DeleteFileCommand() {}
    
    @Override
    public rpc_rep_t getReplicaInfo(Object arg) {
        return ((p_df_vpargs_t)arg).value.rep;
    }

    @Override
    public CommandResult invoke(dsrpc_m rpc, Object arg) {

        KrpcResultSet<XdrInt> set =
            rpc.owfs_cd_rpc_delete_file_var_path_1((p_df_vpargs_t)arg);
        CommandResult cr = new CommandResult();

        // handleResult records failures on cr itself, so when it returns false cr is returned
        // without the SUCCESS bit.
        if (handleResult(cr, set, arg)) {
            cr.setSuccess(null);
        }

        return cr;
    }

    @Override
    protected OwfsMOLog[] getLogList(Object argObj) {
        p_df_vpargs_t arg = (p_df_vpargs_t) argObj;
        return new OwfsMOLog[] { new OwfsDeleteLog(arg.value.vpath.value.path.value) };
    }

    public rpc_oid2_t getIntID(Object arg) {
        return ((p_df_vpargs_t)arg).value.owner_id;
    }

    public static Object buildArgs(InternalOwfsPath absPath) {
        p_df_vpargs_t arg = new p_df_vpargs_t();
        arg.value = new p_df_vpargs();
        
        arg.value.vpath = buildVarPath();
        arg.value.owner_id = new rpc_oid2_t();
        arg.value.rep = new rpc_rep_t();
        Util.buildReplicaInfo(arg.value.rep);
        // setVarPath needs the path holder built above to write absPath into.
        setVarPath(arg.value.vpath, absPath);
        
        return arg;
    }
	@Override
	public int getSID(int replicaIndex, Object arg) {
		// replicaIndex picks a slot in the replica array filled by Util.buildReplicaInfo in
		// buildArgs, and the id stored there is returned.
		return ((p_df_vpargs_t) arg).value.rep.value.replica[replicaIndex].value;
	}
}
