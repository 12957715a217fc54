/*
 * Rolls an append back across replicas using the rollback RPC that carries a write-lock token. The
 * request wraps an inner close-file argument together with a lock token and a timeout.
 * makeWriteArg must run first, because setWriteLock, setArguments, getIntID, getReplicaInfo and
 * getSID all reach into the nested objects it creates. invoke then sends the request and
 * handleResult judges the results.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.WriteLock;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsAppendLog;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_rbaf_vplargs;
import com.nhncorp.owfs.stubs.p_rbaf_vplargs_t;
import com.nhncorp.owfs.stubs.rpc_lock_tok;
import com.nhncorp.owfs.stubs.rpc_lock_tok_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public class RollbackAppendCommand extends OwfsMultipleAndLoggingCommand {
	private static RollbackAppendCommand instance = new RollbackAppendCommand();

	public static RollbackAppendCommand instance() {
		instance.clearThreadLocals();
		return instance;
	}

	private RollbackAppendCommand() {
	}

	@Override
	protected OwfsMOLog[] getLogList(Object arg) {
		// The append log record is built from the path inside the inner close-file argument.
		return new OwfsMOLog[] { new OwfsAppendLog(((p_rbaf_vplargs_t) arg).value.arg.value.vpath.value.path.value) };
	}

	@Override
	public CommandResult invoke(dsrpc_m rpc, Object arg) {
		// call RPC
		KrpcResultSet<XdrInt> resultSet = rpc
				.owfs_cd_rpc_rollback_append_file_var_path_lock_1((p_rbaf_vplargs_t) arg);

		CommandResult cr = new CommandResult();
		if (handleResult(cr, resultSet, arg)) {
			cr.setSuccess(null);
		}

		return cr;
	}

	@Override
	public rpc_oid2_t getIntID(Object arg) {
		return ((p_rbaf_vplargs_t) arg).value.arg.value.owner_id;
	}

	@Override
	public rpc_rep_t getReplicaInfo(Object arg) {
		return ((p_rbaf_vplargs_t) arg).value.arg.value.rep;
	}

	/**
	 * The inner request comes from CloseFileCommand.buildArgs, and the other methods read its
	 * vpath, offset, owner id and replica info; the lock token starts empty until setWriteLock
	 * fills it.
	 */
	public Object makeWriteArg() {
		p_rbaf_vplargs_t arg = new p_rbaf_vplargs_t();
		arg.value = new p_rbaf_vplargs();
		arg.value.arg = CloseFileCommand.buildArgs();
		arg.value.token = new rpc_lock_tok_t();
		arg.value.token.value = new rpc_lock_tok();

		return arg;
	}

	/**
	 * wlock writes its state into the existing token object, and retryTimeout goes into the
	 * request's timeout field as given.
	 */
	public void setWriteLock(Object argObj, WriteLock wlock, int retryTimeout) {
		p_rbaf_vplargs_t arg = (p_rbaf_vplargs_t) argObj;
		wlock.fill(arg.value.token);
		arg.value.timeout = retryTimeout;
	}

	/**
	 * Only path and offset are set here; owner id and replica info keep whatever the inner request
	 * was built with.
	 */
	public void setArguments(Object argObj, InternalOwfsPath absPath,
			long originalPos) {
		p_rbaf_vplargs_t arg = (p_rbaf_vplargs_t) argObj;
		setVarPath(arg.value.arg.value.vpath, absPath);
		arg.value.arg.value.offset.value = originalPos;
	}

	/**
	 * The body is empty, so calling it has no effect on the argument.
	 */
	public void returnArg(Object arg) {
	}

	@Override
	public int getSID(int replicaIndex, Object arg) {
		return ((p_rbaf_vplargs_t) arg).value.arg.value.rep.value.replica[replicaIndex].value;
	}

}
