/*
 * Runs an OwfsCommand for an owner against its replicas and decides from the result whether to
 * retry. Each thread reuses one instance, and getInvocationHandler overwrites its owner, command
 * and argument and turns pipelining off, so a handle must be used before the same thread asks for
 * another. Each pass refreshes owner data and makes a single or multiple call. It then runs the
 * handlers selected by the result bits; if any of them returns true, the next pass moves on to the
 * next replica.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.IntHolder;
import com.nhncorp.owfs.base.ThreadLocalVariables;
import com.nhncorp.owfs.command.CommandResult;
import com.nhncorp.owfs.command.OwfsCommand;
import com.nhncorp.owfs.stubs.dsrpc;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InvocationHandler {
  static final Log LOG = LogFactory.getLog(InvocationHandler.class);

  static ThreadLocal<InvocationHandler> invocationHandlerThreadLocal = new ThreadLocal<InvocationHandler>();

  private OwfsOwner owner;

  private OwfsCommand command;

  private Object arg;

  public static InvocationHandler getInvocationHandler(OwfsOwner owner,
      OwfsCommand command, Object arg) {
    InvocationHandler handler = null;
    if ((handler = invocationHandlerThreadLocal.get()) == null) {
      handler = new InvocationHandler(owner, command, arg);
      invocationHandlerThreadLocal.set(handler);
      return handler;
    }
    handler.owner = owner;
    handler.command = command;
    handler.arg = arg;
    handler.enablePipelinedCall = false;
    return handler;
  }

  /**
   * Order matters: index i handles bit i of resultCode, and index 1 also writes the
   * missed-operation log after a successful call.
   */
  private Handler[] handlerList = null;

  private boolean enablePipelinedCall = false;

  private InvocationHandler(OwfsOwner owner, OwfsCommand command, Object arg) {
    this.owner = owner;
    this.command = command;
    this.arg = arg;
    this.handlerList = new Handler[] { new NotifyFailureHandler(),
        new MissedOperationLoggingHandler(), new RetryHandler(),
        new ReopenOwnerHandler(), new ExceptionHandler(), null,
        new RequestMigrationHandler(), };
  }

  public Object invoke() throws OwfsException {
    return invoke(-1, new IntHolder());
  }

  public Object invoke(int replicaIndex) throws OwfsException {
    return invoke(replicaIndex, new IntHolder());
  }

  public Object invoke(IntHolder outReplicaIndex) throws OwfsException {
    if (outReplicaIndex == null) {
      outReplicaIndex = new IntHolder();
    }
    return invoke(-1, outReplicaIndex);
  }

  /**
   * Maps sid to a replica index and reloads the owner while that index is negative; with
   * RETRY_COUNT 3 it looks the index up three times, reloads twice, then throws EFATAL.
   */
  public Object invokeToSid(int sid) throws OwfsException {
    int index = -1;
    int retryCount = 0;
    while (true) {
      index = owner.getReplicaIndexOf(sid);
      if (index < 0) {
        LOG.warn(new StringBuilder("Invalid index(").append(index)
            .append(") from sid[").append(sid).append("]").toString());
        if (++retryCount >= Constants.RETRY_COUNT) {
          throw new OwfsException(
              OwfsErrno.EFATAL,
              new StringBuilder("Invalid index(").append(index)
                  .append(") from sid[").append(sid)
                  .append("] in rpc invocation").toString());
        }
        owner.reload();
        continue;
      }
      return invoke(index, new IntHolder());
    }
  }

  public Object invoke(int replicaIndex, IntHolder outReplicaIndex)
      throws OwfsException {
    boolean isNeedRetry = false;
    int remainedRetryCount = Constants.RETRY_COUNT;
    CommandResult ret = null;

    // Clears the per-thread flag that MissedOperationLoggingHandler sets after an EMISMATCH
    // reload, so each invoke starts clear.
    ThreadLocalVariables.clearRetryResultAsSuccess();
    while (true) {

      // At most RETRY_COUNT + 1 attempts run: with RETRY_COUNT 3 the count drops to 2, 1, 0 and -1
      // after attempts one to four, and the next pass throws.
      if (remainedRetryCount < 0) {
        throw new OwfsException(OwfsErrno.EFATAL, "temporarily unavailable");
      }

      // Refilled on each pass because a handler may have reloaded the owner.
      command.getIntID(arg).value = owner.getIntID();
      owner.fillArgs(command.getReplicaInfo(arg));

      ret = command.isMultipleCall() ? command.invoke(owner
          .makeMultipleCall(enablePipelinedCall), arg)
          : processSingleCall(replicaIndex, outReplicaIndex);

      isNeedRetry = false;

      if (ret.isSuccess()) {
        // A successful call that carries log entries ends only once the missed-operation log is
        // written; an EMISMATCH reload turns it into a retry.
        if (!ret.hasLog() || !handlerList[1].execute(ret)) {
          break;
        }
        isNeedRetry = true;
      }

      // The index actually used comes back in outReplicaIndex, so the next attempt starts from the
      // replica after it.
      replicaIndex = outReplicaIndex.value;
      // each bit of the result code selects the handler at the same position
      for (int i = 0, j = 1; j < (1 << (handlerList.length)); j <<= 1, ++i) {
        if ((ret.resultCode & j) > 0) {
          Handler h = handlerList[i];
          if (h.execute(ret)) {
            isNeedRetry = true;
          }
        }
      }

      if (isNeedRetry) {
        enablePipelinedCall = false; //disable pipelined call
        remainedRetryCount--;
        String msg = (new StringBuilder()).append("Remained retry count : ")
        .append(remainedRetryCount).append(", operation : ")
        .append(command.getClass().getName()).append(", ret : ").append(ret)
        .toString();
        incrementalLevelLog(remainedRetryCount, msg);

        ++replicaIndex;
        // With NUM_OF_REPLICAS 3, a failure on index 2 moves to (2 + 1) % 3 = 0.
        replicaIndex = replicaIndex % Constants.NUM_OF_REPLICAS;
      } else {
        break;
      }
    }

    return ret.value;
  }

  /**
   * Log level rises as retries run out: debug above 3 remaining, info at 3, warn at 2 or fewer.
   */
  private void incrementalLevelLog(int remainedRetryCount, String msg) {
    if (remainedRetryCount <= 2) {
      LOG.warn(msg);
    } else if (remainedRetryCount == 3) {
      LOG.info(msg);
    } else {
      LOG.debug(msg);
    }
  }

  private CommandResult processSingleCall(int replicaIndex,
      IntHolder outReplicaIndex) throws OwfsException {
    // Index -1 asks the owner for a random replica; in both cases the chosen index is written to
    // outReplicaIndex and that replica's SID is passed to the command.
    dsrpc rpc = replicaIndex == -1 ? owner.makeSingleCallToRandomReplica(outReplicaIndex)
        : owner.makeSingleCallFromIndex(replicaIndex, outReplicaIndex);
        return command.invoke(rpc, owner.getSIDOfReplicaAt(outReplicaIndex.value), arg);
  }

  class NotifyFailureHandler extends Handler {
    @Override
    boolean execute(CommandResult ret) throws OwfsException {
      // Reports every failed entry, then always asks for a retry.
      for (int i = 0; i < ret.failureListLen; i++) {
        owner.notifyFailureAndRequestMigration(ret.failureList[i]);
      }
      return true;
    }
  }

  class ReopenOwnerHandler extends Handler {
    @Override
    boolean execute(CommandResult ret) throws OwfsException {
      owner.reloadIfInvalidateStates(true);
      return true;
    }
  }

  class RetryHandler extends Handler {
    @Override
    boolean execute(CommandResult ret) throws OwfsException {
      return true;
    }
  }

  class ExceptionHandler extends Handler {
    @Override
    boolean execute(CommandResult ret) throws OwfsException {
      // Here ret.value holds an OwfsErrno; a missing owner also triggers owner.invalidateCache(),
      // and this handler always throws.
      if ((OwfsErrno) ret.value == OwfsErrno.ENOENTOWNER) {
        owner.invalidateCache();
      }
      throw OwfsException.getOwfsExceptionOf((OwfsErrno) ret.value);
    }
  }

  class MissedOperationLoggingHandler extends Handler {
    @Override
    boolean execute(CommandResult ret) throws OwfsException {
      try {
        owner.writeMOLog(ret.getLogList());
      } catch (OwfsException e) {
        // On EMISMATCH it reloads the owner, sets the thread's retry flag and asks for a retry;
        // any other write failure is logged and rethrown.
        if (e.errno.equalsTo(OwfsErrno.EMISMATCH)) {
          try {
            LOG.info("reload owner and invoke writing MOLog again");
            owner.reload();
            ThreadLocalVariables.setRetryResultAsSuccess();
            return true;
          } catch (OwfsException ex) {
            LOG.warn(new StringBuilder(
                "got exception in invoking again : ").append(ex).toString());
            throw ex;
          }
        }
        LOG.warn(new StringBuilder("write MO-Log FAIL!!: ")
            .append(ret).append(" Exception : ").append(e).toString());
        throw e;
      }
      return false;
    }
  }

  class RequestMigrationHandler extends Handler {
    @Override
    boolean execute(CommandResult ret) throws OwfsException {
      // Migrates each listed entry and returns false, so this bit alone never causes a retry.
      for (int i = 0; i < ret.migrationListLength; i++) {
        owner.migrate(ret.migrationList[i]);
      }
      return false;
    }
  }

  /**
   * The setting lasts only until the next getInvocationHandler call on this thread or the first
   * retry.
   */
  public void setPipelinedCall(boolean flag) {
    this.enablePipelinedCall = flag;
  }
}
