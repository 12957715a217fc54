/*
 * Base for directory commands whose RPC argument is a p_dir_vpargs_t: the two accessors read the
 * owner id and replica record from that argument, and buildArgs creates a new one with an empty
 * owner id, filled replica info and the given path.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.Util;
import com.nhncorp.owfs.stubs.p_dir_vpargs;
import com.nhncorp.owfs.stubs.p_dir_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public abstract class AbstractDirCommand extends OwfsMultipleAndLoggingCommand {
	public rpc_oid2_t getIntID(Object arg) {
		return ((p_dir_vpargs_t)arg).value.owner_id;
	}
	public rpc_rep_t getReplicaInfo(Object arg) {
		return ((p_dir_vpargs_t)arg).value.rep;
	}
	/**
	 * Builds a directory argument pointing at the given path.
	 */
	public static Object buildArgs(InternalOwfsPath absPath) {
        p_dir_vpargs_t arg = new p_dir_vpargs_t();
        arg.value = new p_dir_vpargs();
        
        arg.value.owner_id = new rpc_oid2_t();
        arg.value.rep = new rpc_rep_t();
        Util.buildReplicaInfo(arg.value.rep);
        
        // The path holder must exist before setVarPath writes absPath into it.
        arg.value.vpath = buildVarPath();
        setVarPath(arg.value.vpath, absPath);
        
        return arg;
	}

}
