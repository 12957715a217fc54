/*
 * Opens a directory listing for a path on one replica and returns the listing reply as the success
 * value. Negative codes and connection failures go to handleException.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.od_vpargs;
import com.nhncorp.owfs.stubs.od_vpargs_t;
import com.nhncorp.owfs.stubs.olres_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public class OpenFileListCommand extends OwfsSingleCommand
{
  private static final OpenFileListCommand instance = new OpenFileListCommand();

  public static OpenFileListCommand instance()
  {
    instance.clearThreadLocals();
    return instance;
  }

  OpenFileListCommand()
  {
  }

  @Override
  public CommandResult invoke(dsrpc rpc, int sid, Object arg)
  {
    olres_t ret = null;
    int res = 0;
    
    try 
    {
      ret = rpc.owfs_cd_rpc_opendir_var_path_v2_1((od_vpargs_t) arg);
      // The result code comes from inside the reply; it stays at 0 only if the call neither throws
      // nor reports an error.
      res = ret.value.res;
    }
    catch ( KrpcException e )
    {
      res = -OwfsErrno.ECONN.value;
    }
    
    CommandResult cr = new CommandResult();
    if (res < 0)
      handleException( cr, res, sid );
    else 
      cr.setSuccess(ret);
    
    return cr;
  }

  @Override
  // Do not call this directly.
  public rpc_oid2_t getIntID(Object arg)
  {
    return ((od_vpargs_t) arg).value.owner_id;
  }
  
  @Override
  // Do not call this directly.
  public rpc_rep_t getReplicaInfo(Object arg)
  {
    return null;
  }

  // Builds a fresh argument on every call instead of reusing a thread local one.
  public static Object buildArgs(InternalOwfsPath absPath)
  {
    // Each call allocates a new argument, so this argument can be kept beyond later builds on the
    // same thread. The owner id is left empty.
    od_vpargs_t arg = new od_vpargs_t();
    arg.value = new od_vpargs();
    arg.value.vpath = buildVarPath();
    setVarPath(arg.value.vpath, absPath);
    arg.value.owner_id = new rpc_oid2_t();
    return arg;
  }
}
