/*
 * Creates a directory on several replicas through one multi-target RPC. handleResult judges the
 * result set, and an empty success is recorded only when it returns true.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.mlog.OwfsMkdirLog;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_dir_vpargs_t;

public class MakeDirCommand extends AbstractDirCommand
{
  private static final MakeDirCommand instance = new MakeDirCommand();

  public static MakeDirCommand instance()
  {
    instance.clearThreadLocals();
    return instance;
  }
  
  @Override
  public CommandResult invoke(dsrpc_m rpc, Object arg)
  {
    KrpcResultSet<XdrInt> resultSet = rpc.owfs_cd_rpc_mkdir_var_path_1((p_dir_vpargs_t) arg);
    CommandResult cr = new CommandResult();
    if (handleResult(cr, resultSet, arg))
      cr.setSuccess(null);

    return cr;
  }

  @Override
  // Do not call this directly.
  protected OwfsMOLog[] getLogList(Object arg)
  {
    // Records one mkdir log entry that holds the raw path bytes taken from the argument.
    return new OwfsMOLog[]{new OwfsMkdirLog( ( (p_dir_vpargs_t) arg).value.vpath.value.path.value)};
  }
  
  @Override
  // Do not call this directly.
  public int getSID(int replicaIndex, Object arg)
  {
    // replicaIndex must lie within the argument's replica array, otherwise the array access
    // throws.
    return ((p_dir_vpargs_t ) arg).value.rep.value.replica[replicaIndex].value;
  }
}
