/*
 * Base class for the commands. It holds per-thread result state and default invoke methods that
 * throw OwfsNotImplemented unless a subclass overrides the single-server or multi-server form. It
 * also provides helpers to merge result codes, detect disk failure, log errno values and build
 * path arguments. Subclasses are singletons, so the result fields are ThreadLocal: concurrent
 * threads do not see each other's results, and clearThreadLocals resets them for the calling
 * thread only.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_pathname_t;
import com.nhncorp.owfs.stubs.rpc_pathname_tcp_buf_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;
import com.nhncorp.owfs.stubs.var_path;
import com.nhncorp.owfs.stubs.var_path_t;
import com.nhncorp.owfs.stubs.var_path_tcp_buf;
import com.nhncorp.owfs.stubs.var_path_tcp_buf_t;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class OwfsCommand
{
  final static Log LOG = LogFactory.getLog(OwfsCommand.class);

  /**
   * Per-thread storage, because one command instance is shared by all threads.
   */
  private ThreadLocal<CommandResult> result = new ThreadLocal<CommandResult>();
  private ThreadLocal<CommandResult> previousResult = new ThreadLocal<CommandResult>();
  boolean multipleCall;

  OwfsCommand()
  {
  }

  protected CommandResult getResult()
  {
    return result.get();
  }

  protected CommandResult getPreviousResult()
  {
    return previousResult.get();
  }

  protected void setPreviousResult(CommandResult ret)
  {
    previousResult.set(ret);
  }

  // Implemented by childs.

  // Do not call this directly.
  public abstract rpc_rep_t getReplicaInfo(Object arg);

  // Do not call this directly.
  public abstract rpc_oid2_t getIntID(Object arg);

  public CommandResult invoke(dsrpc_m rpc, Object arg)
  {
    throw new OwfsNotImplemented();
  }

  public CommandResult invoke(dsrpc rpc, int sid, Object arg)
  {
    throw new OwfsNotImplemented();
  }

  public void setMultipleCall(boolean flag)
  {
    multipleCall = flag;
  }

  public boolean isMultipleCall()
  {
    return false;
  }

  /**
   * Merges two result codes. A zero global, or two equal codes, returns global. Otherwise, if
   * isFERROR holds for exactly one of the two, the other code is returned, and if it holds for
   * both or for neither, the result is EFATAL. For example, a global code that passes isFERROR
   * with a local code that does not returns local.
   */
  protected int decideReturnValue(int global, int local)
  {
    // fatal and temporary errors are ignored.
    if (global == 0 || global == local)
      return global;

    if (OwfsErrno.isFERROR(global))
    {
      if (OwfsErrno.isFERROR(local))
        return OwfsErrno.EFATAL.value;
      else
        return local;
    }
    else
    {
      if (OwfsErrno.isFERROR(local))
        return global;
      else
        return OwfsErrno.EFATAL.value;
    }
  }
  
  protected void clearThreadLocals()
  {
    result.set( null );
    previousResult.set( null );
  }

  protected String getCallInfo(int sid)
  {
    return getClass().getName() + " sid: " + sid;
  }

  /**
   * Returns true only if every code is ENOSPC or EDISK. An empty array also returns true and logs
   * the warning, since the loop never runs.
   */
  protected boolean areAllDiskFail(int[] resList)
  {
    for ( int res : resList )
    {
      if ( !OwfsErrno.ENOSPC.equalsTo( res ) && !OwfsErrno.EDISK.equalsTo( res ) )
      {
        return false;
      }
    }

    LOG.warn( "Disk failure is detected." );
    return true;
  }

  protected void logErrno(OwfsErrno errno, int sid)
  {
    // EMUSTIGNORE codes are never logged, and the string is built only when debug is on.
    if (LOG.isDebugEnabled() && !errno.equalsTo(OwfsErrno.EMUSTIGNORE))
      LOG.debug(getClass().getName() + " receives " + errno + " from rep sid : " + sid);
  }

  //
  // Utility methods.
  //
  protected static var_path_t buildVarPath()
  {
    // var_path_t.
    var_path_t vpath = new var_path_t();

    vpath.value = new var_path();
    vpath.value.path = new rpc_pathname_t();
    return vpath;
  }

  protected static void setVarPath(var_path_t vpath, byte[] absPathBytes)
  {
    // var_path_t :
    // rpc_pathname_t.
    vpath.value.len_with_null = absPathBytes.length;
    // The length field takes the whole array length, so a trailing null byte in the array is
    // counted. The array itself is referenced, not copied.
    vpath.value.path.value = absPathBytes;
  }

  protected static void setVarPath(var_path_t vpath, InternalOwfsPath absPath)
  {
    setVarPath( vpath, absPath.getBytesWithNull() );
  }

  protected static var_path_tcp_buf_t buildVarPathTcpBuf()
  {
    // var_path_tcp_buf_t.
    var_path_tcp_buf_t path_buf = new var_path_tcp_buf_t();
    path_buf.value = new var_path_tcp_buf();
    path_buf.value.buf = new rpc_pathname_tcp_buf_t();
    return path_buf;
  }

  protected static void setVarPathTcpBuf(var_path_tcp_buf_t arg, byte[] absPathBytes,
      byte[] buf, int offset, int length)
  {
    // var_path_tcp_buf_t :
    // rpc_pathname_tcp_buf_t.
    arg.value.buf_pos = absPathBytes.length;
    arg.value.buf.pathnameValue = absPathBytes;
    arg.value.buf.bufValue = buf;
    arg.value.buf.offset = offset;
    arg.value.buf.length = length;
  }
}
