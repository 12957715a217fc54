/*
 * Asks one replica server through a single RPC whether a directory path is empty, and wraps the
 * integer reply in a CommandResult. Callers take the shared instance, get the per-thread argument
 * from buildArgs, set the path with fillArgs, and then pass that argument to invoke.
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

public class DirEmptyCommand extends OwfsSingleCommand
{
  private static final DirEmptyCommand instance = new DirEmptyCommand();

  public static DirEmptyCommand instance()
  {
    // The singleton is shared by every thread, so only the calling thread's result state is reset
    // before each use.
    instance.clearThreadLocals();
    return instance;
  }

  DirEmptyCommand()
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
      res = rpc.owfs_cd_rpc_is_empty_dir_var_path_1((fp_vpargs_t) arg);
    }
    catch (KrpcException e)
    {
      // A transport failure becomes the negative ECONN code, so it goes through handleException
      // below, the same as errors the server returns.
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
    // buildArgs creates the owner id object empty, and nothing in this class fills it.
    return ((fp_vpargs_t) arg).value.owner_id;
  }

  //
  // Argument builders for thread local.
  //
  static ThreadLocal<fp_vpargs_t> argThreadLocal = new ThreadLocal<fp_vpargs_t>();

  public static fp_vpargs_t buildArgs()
  {
    fp_vpargs_t arg = null;
    // Each thread builds its argument once and reuses it afterwards, so a later buildArgs on the
    // same thread returns the same object, and fillArgs overwrites its path.
    if ((arg = argThreadLocal.get()) == null)
    {
      arg = new fp_vpargs_t();
      arg.value = new fp_vpargs();
      arg.value.owner_id = new rpc_oid2_t();
      arg.value.vpath = buildVarPath();
      argThreadLocal.set(arg);
    }
    return arg;
  }

  public static void fillArgs(fp_vpargs_t arg, InternalOwfsPath absPath)
  {
    setVarPath(arg.value.vpath, absPath);
  }
}
