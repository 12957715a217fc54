/*
 * Closes a file on every replica and recovers replicas that report a hole file. buildArgs gives
 * each thread one reused argument, and fillArgs sets its path, offset and mode. invoke sends the
 * close with a flag that blocks recovery. If handleResult recorded hole-file indexes and the error
 * is ESTOPPED, a second close goes only to those replicas, this time with the flag cleared.
 * getLogList pairs the close with a create log entry for the path.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.Util;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.OwfsFileStatus;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsCreateLog;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_cf_vpargs;
import com.nhncorp.owfs.stubs.p_cf_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_off_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

import java.util.Iterator;

public class CloseFileCommand extends OwfsMultipleAndLoggingCommand {
    private static final CloseFileCommand instance = new CloseFileCommand();

    public static CloseFileCommand instance() {
    	instance.clearThreadLocals();
    	return instance;
    }
    
    CloseFileCommand() {}
    
    @Override
    public rpc_rep_t getReplicaInfo(Object arg) {
        return ((p_cf_vpargs_t)arg).value.rep;
    }

    @Override
    public CommandResult invoke(dsrpc_m rpc, Object arg) {
    	p_cf_vpargs_t closeArg = (p_cf_vpargs_t)arg;
    	// The flag is ORed in on every call because the recovery step clears it from this same
    	// per-thread argument object.
    	closeArg.value.mode = closeArg.value.mode | Constants.NO_HOLE_FILE_RECOVERY_FLAG;
        KrpcResultSet<XdrInt> resultSet = rpc.owfs_cd_rpc_close_file_var_path_1(closeArg);
        CommandResult cr = new CommandResult();
        if (handleResult(cr, resultSet, arg)) {
            cr.setSuccess(null);
        }
        else {
        	// Recovery runs only when both conditions hold; any other failure is returned as
        	// handleResult left it.
        	if (cr.hasHoleFile() && cr.getException() == OwfsErrno.ESTOPPED) {
        		LOG.warn("Hole file is found, intid[" + closeArg.value.owner_id.value + "], path[" + new String(closeArg.value.vpath.value.path.value).trim() + "]. Try to recover it");
        		invokeForHoleFileRecovery(rpc, arg, closeArg, cr);
        	}
        }

        return cr;
    }
    
    private void invokeForHoleFileRecovery(dsrpc_m rpc, Object arg, p_cf_vpargs_t closeArg, CommandResult cr) {
    	// Clearing the flag is what lets the replicas repair the hole on this second call.
    	closeArg.value.mode = closeArg.value.mode & ~Constants.NO_HOLE_FILE_RECOVERY_FLAG;
		// A fresh all-false array means the RPC reaches only the replicas set to true in the loop
		// below.
		closeArg.rpcEnables = new boolean[Constants.NUM_OF_REPLICAS];
		// only the replicas holding a hole file are called again
		Integer[] indexList = cr.getHoleFileIndexList();
    	for(Integer holeFileIndex : indexList) {
    		closeArg.rpcEnables[holeFileIndex] = true;
    	}
    	// The index array was already copied into indexList, so flags and indexes can be reset
    	// before the second call reports into cr.
    	cr.clearHoleFileIndexes();
    	cr.clearBitSet();
    	KrpcResultSet<XdrInt> resultSet = rpc.owfs_cd_rpc_close_file_var_path_1(closeArg);
    	// One slot per replica in result-set order; a null result is stored as -EMUSTIGNORE.
    	int[] resList = new int[3]; // XXX hard coding~!
    	int i = 0;
    	for (Iterator<XdrInt> iter = resultSet.iterator(); iter.hasNext();) {
    		XdrInt r = iter.next();
    		resList[i++] = r != null ? r.intValue() : -OwfsErrno.EMUSTIGNORE.value;
    	}
    	boolean success = true;
    	for(Integer holeFileIndex : indexList) {
    		int res = resList[holeFileIndex];
    		// A hole replica counts as recovered only if it answered -EMUSTIGNORE or returned
    		// null; any other value, 0 included, sets EINVAL.
    		if (res != -OwfsErrno.EMUSTIGNORE.value) {
    			success = false;
    			cr.setException(OwfsErrno.EINVAL);
    		}
    	}
    	if (!success) {
        	LOG.warn("FAIL to recover hole file. intid[" + closeArg.value.owner_id.value + "], path[" + new String(closeArg.value.vpath.value.path.value).trim() + "].");
    	}
    	else {
    		cr.setSuccess(null);
        	LOG.warn("SUCCESS to recover hole file. intid[" + closeArg.value.owner_id.value + "], path[" + new String(closeArg.value.vpath.value.path.value).trim() + "]." + cr);
    	}
    	// set it to true again.
    	closeArg.rpcEnables = new boolean[]{true, true, true}; // XXX hard coding~!
    }
    
    @Override
    protected OwfsMOLog[] getLogList(Object argObj) {
        p_cf_vpargs_t arg = (p_cf_vpargs_t)argObj;
        return new OwfsMOLog[] {new OwfsCreateLog(arg.value.vpath.value.path.value)};
    }

    @Override
    public rpc_oid2_t getIntID(Object arg) {
        return ((p_cf_vpargs_t)arg).value.owner_id;
    }


    /**
     * One reusable close argument per thread.
     */
    static ThreadLocal<p_cf_vpargs_t> argThreadLocal = new ThreadLocal<p_cf_vpargs_t>();
    /**
     * Returns this thread's cached argument and builds it on first use. The owner id and replica
     * info carry over between calls; fillArgs overwrites only path, offset and mode.
     */
    public static p_cf_vpargs_t buildArgs() {
    	p_cf_vpargs_t arg = null;
    	if ((arg = argThreadLocal.get()) == null) {
    		arg = new p_cf_vpargs_t();
    		arg.value = new p_cf_vpargs();
            arg.value.vpath = buildVarPath();
            arg.value.offset = new rpc_off_t();
            arg.value.owner_id = new rpc_oid2_t();
            arg.value.rep = new rpc_rep_t();
            Util.buildReplicaInfo(arg.value.rep);
            argThreadLocal.set(arg);
    	}
        
        return arg;
    }
    public static void fillArgs(p_cf_vpargs_t arg, InternalOwfsPath absPath, long pos, OwfsFileStatus flag) {
        setVarPath(arg.value.vpath, absPath);
        arg.value.offset.value = pos;
        // Overwriting mode drops the recovery-blocking flag from an earlier invoke; invoke adds it
        // back.
        arg.value.mode = flag.value();
    }

	@Override
	public int getSID(int replicaIndex, Object arg) {
		return ((p_cf_vpargs_t) arg).value.rep.value.replica[replicaIndex].value;
	}
}
