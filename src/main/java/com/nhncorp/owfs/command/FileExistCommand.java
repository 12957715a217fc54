/*
 * Checks through one RPC whether a path exists on a replica and returns the integer reply as the
 * success value. Negative codes and connection failures go to handleException instead. The
 * per-thread argument built here is also handed out by GetAttrCommand, whose builders delegate to
 * this class.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.fp_vpargs;
import com.nhncorp.owfs.stubs.fp_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

public class FileExistCommand extends OwfsSingleCommand
{
  private static final FileExistCommand instance = new FileExistCommand();

  public static FileExistCommand instance()
  {
    instance.clearThreadLocals();
    return instance;
  }

  FileExistCommand()
  {
  }

  // Do not call this directly.
  public rpc_rep_t getReplicaInfo(Object arg)
  {
    return null;
  }

  @Override
  public CommandResult invoke(dsrpc rpc, int sid, Object arg)
  {
    int res = -1;
    boolean reopen = false;

    try
    {
      res = rpc.owfs_cd_rpc_exists_var_path_1((fp_vpargs_t) arg);
    }
    catch (KrpcException e)
    {
      // The exception becomes the negative ECONN code, so handleException deals with it like a
      // server-side error.
      reopen = true;
      res = -OwfsErrno.ECONN.value;
    }
    
    CommandResult cr = new CommandResult();
    if (res < 0)
      handleException(cr, res, sid);
    else if (reopen)
      cr.setReopen();
    else
      cr.setSuccess(res);
    
    return cr;
  }

  @Override
  // Do not call this directly.
  public rpc_oid2_t getIntID(Object arg)
  {
    return ((fp_vpargs_t) arg).value.owner_id;
  }

  //
  // Argument builders for thread local.
  //
  static ThreadLocal<fp_vpargs_t> argThreadLocal = new ThreadLocal<fp_vpargs_t>();

  public static fp_vpargs_t buildArgs()
  {
    fp_vpargs_t arg = null;
    // The argument is created once per thread, so every caller on that thread shares one object
    // and must fill it right before invoking.
    if ( (arg = argThreadLocal.get()) == null)
    {
      arg = new fp_vpargs_t();
      arg.value = new fp_vpargs();
      arg.value.owner_id = new rpc_oid2_t();
      arg.value.vpath = buildVarPath();
      argThreadLocal.set(arg);
    }
    return arg;
  }

  /**
   * Gets the per-thread argument and sets the path with the detail flag cleared.
   */
  public static fp_vpargs_t buildArgs(InternalOwfsPath absPath)
  {
    fp_vpargs_t args = buildArgs();
    fillArgs(args, absPath, false);
    return args;
  }

  public static void fillArgs(fp_vpargs_t arg, InternalOwfsPath absPath, boolean detail)
  {
    setVarPath(arg.value.vpath, absPath);
    // detail is sent as 1 or 0. Because the argument is reused, each fill writes the flag again
    // rather than keeping the previous call's value.
    arg.value.flag = detail ? 1 : 0;
  }
}
