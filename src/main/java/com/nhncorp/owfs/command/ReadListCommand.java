/*
 * Reads one chunk of a directory listing from one server through the readdir RPC, then turns the
 * reply code into a success result or hands it to the shared error handling. A caller builds the
 * request with buildArgs and passes it to invoke, and getIntID reads the owner id from that
 * request.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.rfargs;
import com.nhncorp.owfs.stubs.rfargs_t;
import com.nhncorp.owfs.stubs.rfres_t;
import com.nhncorp.owfs.stubs.rpc_fid_t;
import com.nhncorp.owfs.stubs.rpc_off_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public class ReadListCommand extends OwfsSingleCommand {
	private final static ReadListCommand instance = new ReadListCommand();

	public static ReadListCommand instance() {
		instance.clearThreadLocals();
		return instance;
	}

	ReadListCommand() {
	}

	@Override
	public CommandResult invoke(dsrpc rpc, int sid, Object arg) {
		rfres_t ret = null;
		int res = 0;
		try {
			ret = rpc.owfs_cd_rpc_readdir_1((rfargs_t) arg);
			res = ret.value.res;
		} catch (KrpcException e) {
			res = -OwfsErrno.ECONN.value;
		}

		CommandResult cr = new CommandResult();
		// Any negative code is a failure; zero or positive codes keep the whole reply as the
		// result.
		if (res < 0) {
			handleException(cr, res, sid);
		} else {
			cr.setSuccess(ret);
		}

		return cr;
	}

	@Override
	public rpc_rep_t getReplicaInfo(Object arg) {
		return null;
	}

	@Override
	public rpc_oid2_t getIntID(Object arg) {
		return ((rfargs_t) arg).value.owner_id;
	}

	/**
	 * Builds a new request on every call, with the owner id left as a fresh empty value. For
	 * example, buildArgs(id, 0, 4096) requests size 4096 from offset 0 of the listing named by id.
	 */
	public static Object buildArgs(byte[] listID, int pos, int length) {
		rfargs_t arg = new rfargs_t();

		arg.value = new rfargs();
		arg.value.owner_id = new rpc_oid2_t();
		arg.value.file_id = new rpc_fid_t();
		arg.value.file_id.value = listID;
		arg.value.offset = new rpc_off_t();
		arg.value.offset.value = pos;
		arg.value.size = length;

		return arg;
	}
}
