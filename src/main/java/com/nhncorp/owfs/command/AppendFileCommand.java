/*
 * Appends a buffer to a file on every replica through one TCP RPC that carries a lock token.
 * makeWriteArg builds the nested argument once. setWriteLock then fills the token and timeout, and
 * setArguments writes the path, data, size and position, all before invoke sends it. invoke folds
 * the per-replica integer results into one value. getLogList pairs the request with an append log
 * entry for the path, and the shared singleton from instance() has its thread-local state cleared
 * before being handed out.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.Util;
import com.nhncorp.owfs.WriteLock;
import com.nhncorp.owfs.base.OwfsFileStatus;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsAppendLog;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_twf_vpargs;
import com.nhncorp.owfs.stubs.p_twf_vpargs_t;
import com.nhncorp.owfs.stubs.p_twf_vplargs;
import com.nhncorp.owfs.stubs.p_twf_vplargs_t;
import com.nhncorp.owfs.stubs.rpc_lock_tok;
import com.nhncorp.owfs.stubs.rpc_lock_tok_t;
import com.nhncorp.owfs.stubs.rpc_off_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public class AppendFileCommand extends OwfsMultipleAndLoggingCommand {
    private static final AppendFileCommand instance = new AppendFileCommand();

    public static AppendFileCommand instance() {
        instance.clearThreadLocals();
        return instance;
    }

    protected OwfsMOLog[] getLogList(Object argObj) {
        p_twf_vplargs_t arg = (p_twf_vplargs_t)argObj;
        return new OwfsMOLog[] {new OwfsAppendLog(arg.value.arg.value.path_buf.value.buf.pathnameValue)};
    }

    public CommandResult invoke(dsrpc_m rpc, Object arg) {
        KrpcResultSet<XdrInt> resultSet = rpc.owfs_cd_rpc_tcp_append_file_var_path_lock_1((p_twf_vplargs_t)arg);
        // -1 means no result taken yet; if every entry in the set is null it stays -1 and is still
        // reported as the success value.
        int ret = -1;

        CommandResult cr = new CommandResult();
        if (handleResult(cr, resultSet, arg)) {
            for (XdrInt r : resultSet) {
                if (r != null) {
                    // A value is taken when nothing non-negative is held or when it is smaller, so
                    // results 10, 8, 12 give 8; a negative value is replaced by whatever follows,
                    // so 10, -5, 10 ends at 10.
                    if (ret < 0 || ret > r.intValue()) {
                        ret = r.intValue();
                    }
                }
            }
            cr.setSuccess(ret);
        }

        return cr;
    }

    public rpc_oid2_t getIntID(Object arg) {
        return ((p_twf_vplargs_t) arg).value.arg.value.owner_id;
    }

    public rpc_rep_t getReplicaInfo(Object arg) {
        return ((p_twf_vplargs_t) arg).value.arg.value.rep;
    }

    public Object makeWriteArg() {
        p_twf_vplargs_t arg = new p_twf_vplargs_t();
        arg.value = new p_twf_vplargs();
        arg.value.arg = new p_twf_vpargs_t();
        arg.value.arg.value = new p_twf_vpargs();

        arg.value.arg.value.rep = new rpc_rep_t();
        arg.value.arg.value.owner_id = new rpc_oid2_t();

        // Path and data travel together in one TCP buffer, which setArguments fills later.
        arg.value.arg.value.path_buf = buildVarPathTcpBuf();
        arg.value.arg.value.offset = new rpc_off_t();

        Util.buildReplicaInfo(arg.value.arg.value.rep);

        arg.value.token = new rpc_lock_tok_t();
        arg.value.token.value = new rpc_lock_tok();
        // The mode is fixed to append here; setArguments leaves it alone, so it holds for every
        // reuse of this argument.
        arg.value.arg.value.mode = OwfsFileStatus.OWFS_APPEND.value();

        return arg;
    }

    public void setWriteLock(Object argObj, WriteLock wlock, int timeout) {
        p_twf_vplargs_t arg = (p_twf_vplargs_t)argObj;
        // wlock writes its data into the token object allocated in makeWriteArg, so that object
        // must exist first.
        wlock.fill(arg.value.token);

        arg.value.timeout = timeout;
    }

    public void setArguments(Object argObj, byte[] buf, int offset, int length, InternalOwfsPath absPath, long pos) {
        p_twf_vpargs_t arg = ((p_twf_vplargs_t)argObj).value.arg;
        // The path bytes include their terminating null and are followed by length bytes of buf
        // starting at offset.
        setVarPathTcpBuf(arg.value.path_buf, absPath.getBytesWithNull(), buf, offset, length);

        arg.value.size = length;
        // pos is sent as the file offset, next to the byte count in size.
        arg.value.offset.value = pos;
    }

    public void returnArg(Object arg) {
    }

    public int getSID(int replicaIndex, Object arg) {
        // replicaIndex picks a slot in the replica array set up by Util.buildReplicaInfo; the id
        // stored there is returned.
        return ((p_twf_vplargs_t) arg).value.arg.value.rep.value.replica[replicaIndex].value;
    }
}
