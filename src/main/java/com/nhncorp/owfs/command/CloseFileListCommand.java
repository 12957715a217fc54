/*
 * Closes a listing on one server by sending the closedir RPC with the id bytes given to buildArgs.
 * invoke turns a transport failure into ECONN, passes a negative return to handleException, and
 * treats any other value as success carrying that value.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.fpargs;
import com.nhncorp.owfs.stubs.fpargs_t;
import com.nhncorp.owfs.stubs.rpc_fid_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CloseFileListCommand extends OwfsSingleCommand {
    static final Log LOG = LogFactory.getLog(CloseFileListCommand.class);
    private static final CloseFileListCommand instance = new CloseFileListCommand();

    public static CloseFileListCommand instance() {
    	instance.clearThreadLocals();
    	return instance;
    }
    
    CloseFileListCommand() {
    }

    public CommandResult invoke(dsrpc rpc, int sid, Object arg) {
        CommandResult cr = new CommandResult();
        int ret = 0;

        try {
            ret = rpc.owfs_cd_rpc_closedir_1(((fpargs_t)arg));
        }
        catch (KrpcException e) {
            // Returning here keeps a KrpcException from reaching the return-code check, where ret
            // would still read 0 and look like success.
            cr.setException(OwfsErrno.ECONN);
            LOG.warn("Communication failure" + getCallInfo(sid) + e);
            return cr;
        }

        if (ret < 0) {
            handleException(cr, ret, sid);
        }
        else {
            cr.setSuccess(ret);
        }

        return cr;
    }
    
	public rpc_oid2_t getIntID(Object arg) {
		return ((fpargs_t)arg).value.owner_id;
	}
	public rpc_rep_t getReplicaInfo(Object arg) {
		// This argument has no replica record, so callers get null.
		return null;
	}
	
	public static Object buildArgs(byte[] listID, boolean detail) {
	    fpargs_t arg = new fpargs_t();

        arg.value = new fpargs();
        arg.value.file_id = new rpc_fid_t();
        arg.value.file_id.value = listID;
        arg.value.owner_id = new rpc_oid2_t();
        // The detail choice goes out as the integer flag: 1 for true, 0 for false.
        arg.value.flag = detail ? 1 : 0;

        return arg;
	}
}
