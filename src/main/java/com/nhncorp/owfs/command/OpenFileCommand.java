/*
 * Opens a file on the replicas named in its argument through one multi-target RPC, collecting one
 * reply and one result code per replica. buildArgs creates the per-thread argument and prepares
 * its replica info through Util.buildReplicaInfo, and fillArgs then sets the path and mode.
 * handleResult judges all the codes together, and the reply array becomes the success value.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.Util;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.ofres_t;
import com.nhncorp.owfs.stubs.p_of_vpargs;
import com.nhncorp.owfs.stubs.p_of_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;

import java.util.Iterator;

public class OpenFileCommand extends OwfsMultipleCommand
{
  private static final OpenFileCommand instance = new OpenFileCommand();

  public static OpenFileCommand instance()
  {
    instance.clearThreadLocals();
    return instance;
  }
  
  OpenFileCommand()
  {
  }
  
  // Do not call this directly.
  public rpc_rep_t getReplicaInfo(Object arg)
  {
    return ((p_of_vpargs_t) arg).value.rep;
  }
  
  @Override
  public CommandResult invoke(dsrpc_m rpc, Object arg)
  {
    KrpcResultSet<ofres_t> resultSet = rpc.owfs_cd_rpc_open_file_var_path_1((p_of_vpargs_t) arg);
    // Both arrays are indexed in step with the result set, which is why resultSet.list[i] below
    // refers to the same replica as ret[i].
    ofres_t[] ret = new ofres_t[resultSet.size()];
    int[] resList = new int[resultSet.size()];
    int i = 0;
    for (Iterator<ofres_t> iter = resultSet.iterator(); iter.hasNext(); i++)
    {
      ret[i] = iter.next();

      // A missing reply with an exception counts as a connection error; it is logged, and the loop
      // moves on to the remaining replicas. A missing reply with no exception is marked
      // EMUSTIGNORE, which logErrno also leaves out of its debug output.
      if (ret[i] == null)
      {
        if (resultSet.list[i].getException() != null)
        {
          resList[i] = -OwfsErrno.ECONN.value;
          LOG.warn("Communication failure. exception:" + resultSet.list[i].getException() + ", but continue processing");
        }
        else
        {
          resList[i] = -OwfsErrno.EMUSTIGNORE.value;
        }
      }
      else
      {
        resList[i] = ret[i].value.res;
      }
    }
    CommandResult cr = new CommandResult();
    if (handleResult(cr, resList, arg))
      cr.setSuccess(ret);
    
    return cr;
  }

  // Do not call this directly.
  public rpc_oid2_t getIntID(Object arg)
  {
    return ((p_of_vpargs_t) arg).value.owner_id;
  }
  
  //
  // Argument builders for thread local.
  //
  static ThreadLocal<p_of_vpargs_t> argThreadLocal = new ThreadLocal<p_of_vpargs_t>();

  public static p_of_vpargs_t buildArgs()
  {
    p_of_vpargs_t arg = null;
    // The replica info is set up only at the first build on each thread. On later calls fillArgs
    // changes only the path and mode.
    if ((arg = argThreadLocal.get()) == null)
    {
      arg = new p_of_vpargs_t();
      arg.value = new p_of_vpargs();
      arg.value.owner_id = new rpc_oid2_t();
      arg.value.vpath = buildVarPath();
      arg.value.rep = new rpc_rep_t();
      Util.buildReplicaInfo(arg.value.rep);
      argThreadLocal.set(arg);
    }
    return arg;
  }
  
  public static void fillArgs( p_of_vpargs_t arg, InternalOwfsPath absPath, int statusValue)
  {
    setVarPath(arg.value.vpath, absPath);
    arg.value.mode = statusValue;
  }

  public int getSID(int replicaIndex, Object arg)
  {
    return ((p_of_vpargs_t ) arg).value.rep.value.replica[replicaIndex].value;
  }
}
