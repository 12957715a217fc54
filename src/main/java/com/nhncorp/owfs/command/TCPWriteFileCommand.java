/*
 * Plain TCP write: builds a per-thread argument holding replica info, an owner id, a combined
 * path-and-data buffer and a file offset, then sends the unlocked TCP write RPC.
 * WriteFileCommand.invoke calls call and getSizeFrom. The replica and owner-id accessors feed the
 * multi-replica base, and write locks do not apply here.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.Util;
import com.nhncorp.owfs.WriteLock;
import com.nhncorp.owfs.base.OwfsFileStatus;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_twf_vpargs;
import com.nhncorp.owfs.stubs.p_twf_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_off_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public class TCPWriteFileCommand extends WriteFileCommand {

	@Override
	public rpc_rep_t getReplicaInfo(Object arg) {
		return ((p_twf_vpargs_t) arg).value.rep;
	}

	@Override
	public rpc_oid2_t getIntID(Object arg) {
		return ((p_twf_vpargs_t) arg).value.owner_id;
	}

	@Override
	protected KrpcResultSet<XdrInt> call(dsrpc_m rpc, Object arg) {
		return rpc.owfs_cd_rpc_tcp_write_file_var_path_1((p_twf_vpargs_t) arg);
	}

	@Override
	protected int getSizeFrom(Object arg) {
		// The requested size is the starting value that invoke lowers to the smallest count any
		// replica reports.
		return ((p_twf_vpargs_t) arg).value.size;
	}
	

	/**
	 * Holds one cached argument per thread, reused across writes, so setArguments must overwrite
	 * every per-write field and returnArg has nothing to release.
	 */
	ThreadLocal<p_twf_vpargs_t> argThreadLocal = new ThreadLocal<p_twf_vpargs_t>();
	public Object makeWriteArg() {
		p_twf_vpargs_t arg = null;

		if ((arg = argThreadLocal.get()) == null) {		
			arg = new p_twf_vpargs_t();
			arg.value = new p_twf_vpargs();
			arg.value.rep = new rpc_rep_t();
			arg.value.owner_id = new rpc_oid2_t();
			arg.value.path_buf = buildVarPathTcpBuf();
			arg.value.offset = new rpc_off_t();
			Util.buildReplicaInfo(arg.value.rep);
			
			argThreadLocal.set(arg);
		}
		
		return arg;
	}
	
	public void returnArg(Object arg) {
		//  Not needed
	}

	@Override
	public void setArguments(Object argObj, byte[] buf, int offset, int length,
			InternalOwfsPath absPath, long pos) {
		p_twf_vpargs_t arg = (p_twf_vpargs_t) argObj;
		// Packs the null-terminated path bytes and the data slice buf[offset, offset+length) into
		// one buffer.
		setVarPathTcpBuf(arg.value.path_buf, absPath.getBytesWithNull(), buf, offset, length);
		arg.value.size = length;
		arg.value.offset.value = pos;
		// The create mode is set on every write.
		arg.value.mode = OwfsFileStatus.OWFS_CREATE.value();
	} 

	@Override
	public void setWriteLock(Object arg, WriteLock wlock, int retryTimeout) {
		return; // Not applicable(No-Op)
	}

	@Override
	public int getSID(int replicaIndex, Object arg) {
		return ((p_twf_vpargs_t) arg).value.rep.value.replica[replicaIndex].value;
	}
}
