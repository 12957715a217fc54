/*
 * Sends one write-mlog-by-variable-path RPC that reaches several data servers, and folds their
 * per-replica return codes into a single CommandResult. invoke reads the result kept by an earlier
 * pass through getPreviousResult, and either finishes with success or an exception, or stores its
 * own result and asks for a reopen so a later pass can decide. buildArgs allocates the nested
 * argument structures and fillArgs then fills the path, server id, state and operation from an
 * OwfsMOLog, so buildArgs must run first. getSID reads the server id back out of those arguments.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.Replica;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_wm_vpargs;
import com.nhncorp.owfs.stubs.p_wm_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;
import com.nhncorp.owfs.stubs.rpc_svr_state_t;

public class WriteMOLogCommand extends OwfsMultipleCommand
{
    private static final WriteMOLogCommand instance = new WriteMOLogCommand();

    /**
     * Callers reach the shared singleton only through here, and clearThreadLocals runs on every
     * call before it is handed out.
     */
    public static WriteMOLogCommand instance()
    {
        instance.clearThreadLocals();
        return instance;
    }
    
    @Override
    public CommandResult invoke(dsrpc_m rpc, Object arg)
    {
        CommandResult cr = new CommandResult();
        CommandResult pcr = getPreviousResult();
        // With no earlier result, pret becomes the positive EMUSTIGNORE value, so every `pret ==
        // 0` test below is false on a first pass.
        int pret = (pcr == null) ? OwfsErrno.EMUSTIGNORE.value : pcr.getPreviousReturn();
        // -ENOPERM acts as the marker for "no replica has decided anything yet"; it survives to
        // the end only if every replica returned ENOPERM or EMUSTIGNORE, and then becomes an
        // ENOPERM exception.
        int ret = -OwfsErrno.ENOPERM.value;
        
        p_wm_vpargs_t args = (p_wm_vpargs_t) arg;
        boolean reopen = false;
        
        KrpcResultSet<XdrInt> resultSet = rpc.owfs_cd_rpc_write_mlog_var_path_1(args);
        
        for (int i = 0; i < resultSet.list.length; i++)
        {
            KrpcResultSet.Set<XdrInt> result = resultSet.list[i];
            int rc = 0;
            if (result.getResult() == null)
            {
                // A missing result with an exception counts as a connection error, while a missing
                // result without one is ignored like EMUSTIGNORE.
                if (result.getException() != null) // retryable
                {
                    LOG.warn("Communication failure in writing molog, exception : " + result.getException() + ", retry");
                    rc = -OwfsErrno.ECONN.value;
                }
                else
                {
                    rc = -OwfsErrno.EMUSTIGNORE.value;
                }
            }
            else
            {
                rc = result.getResult().intValue();
            }
            
            // A single non-negative code is enough to make ret 0; for example, codes 5 and -ENOENT
            // leave ret at 0 with a reopen requested.
            if (rc >= 0)
            {
                ret = 0;
                continue;
            }
            else if (isInvalidAccessOrMismatch(rc)) {
                cr.setException(OwfsErrno.getErrorFrom(rc));
                return cr;
            }
            
            OwfsErrno erc = OwfsErrno.getErrorFrom(rc);
            switch (erc)
            {
                case ENOENT: case ENOENTOWNER:
                    reopen = true; // do not return; because we can recompute a return value
                    break;
                case ENOPERM: case EMUSTIGNORE:
                    break;
                default:
                    if (OwfsErrno.isFERROR(rc))
                    {
                        reopen = true;
                        break;
                    }
                    // Once an earlier pass returned 0, plain errors from individual replicas are
                    // dropped.
                    if (pret == 0) continue;
                    // If ret already holds 0 or a real error, decideReturnValue merges the new
                    // error into it; if ret still holds a marker, the error simply replaces it.
                    if (ret != -OwfsErrno.ENOPERM.value && ret != -OwfsErrno.EMUSTIGNORE.value)
                    {
                        ret = decideReturnValue(ret, -erc.value);
                        continue;
                    }
                    ret = -erc.value;
                    continue;
            }
        }
        
        // The previous return is recorded only on a first pass, so a later pass sees the first
        // pass's verdict as pret.
        if (reopen)
        {
            if (pret != 0) cr.setPreviousReturn(ret);
            setPreviousResult(cr);
            cr.setReopen();
            return cr;
        }
        else // success => pret == 0 && !FERROR
        {
            // Reached without a reopen: an earlier pass succeeded and the merged code is not an
            // FERROR.
            if (pret == 0 && (!OwfsErrno.isFERROR(ret)))
            {
                cr.setSuccess(0);
                return cr;
            }
            // failure
            if (ret < 0) cr.setException(OwfsErrno.getErrorFrom(ret));
            else cr.setSuccess(0);
            return cr;
        }
    }

    private boolean isInvalidAccessOrMismatch(int rc)
    {
        if (OwfsErrno.EACCESS.equalsTo(rc) ||
            OwfsErrno.EMISMATCH.equalsTo(rc))
            return true;
        else
            return false;
    }

    @Override
    public rpc_oid2_t getIntID(Object arg)
    {
        return null;
    }

    @Override
    public rpc_rep_t getReplicaInfo(Object arg)
    {
        return null;
    }
    
    /**
     * mlc and owner_id are allocated here, but fillArgs leaves them untouched.
     */
    public static void buildArgs(p_wm_vpargs_t arg)
    {
        arg.value = new p_wm_vpargs();
        arg.value.vpath = buildVarPath();
        arg.value.mlc = new rpc_oid2_t();
        arg.value.owner_id = new rpc_oid2_t();
        arg.value.sid = new rpc_svr_id_t();
        arg.value.state = new rpc_svr_state_t();
    }
    
    public static void fillArgs(p_wm_vpargs_t arg, OwfsMOLog owfsMOLog, Replica.State state, int sid)
    {
        setVarPath(arg.value.vpath, owfsMOLog.getAbsolutePathBytes());
        arg.value.sid.value = sid;
        arg.value.state.value = state.value;
        arg.value.type = owfsMOLog.getOperation();
    }

    @Override
    public int getSID(int replicaIndex, Object arg)
    {
        return ((p_wm_vpargs_t)arg).value.sid.value;
    }
}
