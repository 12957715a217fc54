/*
 * Fetches a path's attributes from one replica and returns the whole stat reply object as the
 * success value. Negative codes and connection failures go to handleException.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.fp_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;
import com.nhncorp.owfs.stubs.statres_t;

public class GetAttrCommand extends OwfsSingleCommand
{
  private static final GetAttrCommand instance = new GetAttrCommand();

  public static GetAttrCommand instance()
  {
    instance.clearThreadLocals();
    return instance;
  }

  GetAttrCommand()
  {
  }

  @Override
  public CommandResult invoke(dsrpc rpc, int sid, Object arg)
  {
    statres_t ret = null;
    int res;
    
    try
    {
      ret = rpc.owfs_cd_rpc_stat_var_path_1((fp_vpargs_t) arg);
      // The result code is read from inside the reply. If the call throws, ret stays null, but res
      // is then negative, so setSuccess never receives the null.
      res = ret.value.res;
    }
    catch (KrpcException e)
    {
      res = -OwfsErrno.ECONN.value;
    }

    CommandResult cr = new CommandResult();
    if (res < 0)
      handleException(cr, res, sid);
    else 
      cr.setSuccess(ret);
      

    return cr;
  }

  // Do not call this directly.
  public rpc_rep_t getReplicaInfo(Object arg)
  {
    return null;
  }

  // Do not call this directly.
  public rpc_oid2_t getIntID(Object arg)
  {
    return ((fp_vpargs_t) arg).value.owner_id;
  }
  
  /**
   * Shares FileExistCommand's per-thread argument, so on one thread this returns the same object
   * that FileExistCommand.buildArgs hands out.
   */
  public static fp_vpargs_t buildArgs()
  {
    return FileExistCommand.buildArgs();
  }

  public static void fillArgs(fp_vpargs_t arg, InternalOwfsPath absPath, boolean detail)
  {
    FileExistCommand.fillArgs( arg, absPath, detail );
  }
}
