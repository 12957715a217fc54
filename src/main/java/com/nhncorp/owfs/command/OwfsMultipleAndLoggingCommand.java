/*
 * Turns the per-replica integer results of a multi-replica call into one outcome on a
 * CommandResult, and carries the earlier attempt's return value across retried calls.
 * checkResultList first flattens the result set into an int array, mapping a missing reply to a
 * connection error or an ignorable code. handleResult then sorts each negative code into hole
 * indexes, failure ids or migration requests, and chooses among reopen, error and success. The
 * previous result read through getPreviousResult and written through setPreviousResult is the
 * shared state: once its stored return is 0, later replica errors no longer change the merged
 * value. On full success the subclass's log records get the result list.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.base.ThreadLocalVariables;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.mlog.OwfsMOLog;

import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class OwfsMultipleAndLoggingCommand extends OwfsMultipleCommand
{
    /**
     * Separate logger that hides the parent's static LOG, so the messages logged in this class go
     * under this class's name.
     */
    static final Log LOG = LogFactory.getLog(OwfsMultipleAndLoggingCommand.class);

    /**
     * Supplies the log records attached to a successful result; each one receives the full result
     * array, and a null return would fail on its length.
     */
    protected abstract OwfsMOLog[] getLogList(Object arg);

    /**
     * Indexes resultSet.list with the same counter as the iterator, so it relies on iteration
     * order and length matching that array.
     */
    private int[] checkResultList(KrpcResultSet<XdrInt> resultSet)
    {
        int[] resList = new int[resultSet.size()];
        Iterator<XdrInt> iter = resultSet.iterator();

        int i = 0;
        while (iter.hasNext())
        {
            XdrInt r = iter.next();
            // A null reply becomes a connection error when its slot holds an exception, and an
            // ignorable code otherwise, so handleResult can treat every entry as an int.
            if (r == null)
            {
                if (resultSet.list[i].getException() != null)
                {
                    resList[i] = -OwfsErrno.ECONN.value;
                    LOG.warn("Communication failure. Exception:" + resultSet.list[i].getException()
                            + ", but continue processing");
                }
                else
                {
                    resList[i] = -OwfsErrno.EMUSTIGNORE.value;
                }
            }
            else
            {
                resList[i] = r.intValue();
            }
            i++;
        }
        return resList;
    }

    protected boolean handleResult(CommandResult cr, KrpcResultSet<XdrInt> resultSet, Object arg)
    {
        int[] resList = checkResultList(resultSet);

        CommandResult pcr = getPreviousResult();
        int pret;
        // With no earlier attempt pret is a nonzero code, so replica errors below are merged into
        // ret; once a previous attempt returned 0, only successes change ret.
        if (pcr == null)
        {
            pret = -OwfsErrno.EMUSTIGNORE.value;
        }
        else
        {
            pret = pcr.getPreviousReturn();
        }
        // -ENOPERM marks that there is no result yet: a nonnegative entry sets ret to 0, ENOPERM
        // and EMUSTIGNORE entries leave it alone, and the first merged error replaces the marker
        // without going through decideReturnValue.
        int ret = -OwfsErrno.ENOPERM.value;
        boolean reopen = false;
        boolean retry = false;
        // For example, on a first attempt with results {-EMISMATCH, 7}, slot 0 sets reopen and
        // slot 1 sets ret to 0, so the method stores 0 as the previous return and asks for a
        // reopen.
        for (int i = 0; i < resList.length; i++)
        {
            int res = resList[i];
            if (res >= 0)
            {
                ret = 0;
                continue;
            }
            OwfsErrno errno = OwfsErrno.getErrorFrom(res);
            int sid = getSID(i, arg);
            logErrno(errno, sid);
            switch (errno)
            {
                case EMISMATCH:
                    reopen = true; /* do re-open */
                    continue;
                case ENOENTOWNER:
                    reopen = true; // reopen
                    continue;
                case ENOPERM:
                    continue; // ignore it
                case EMUSTIGNORE:
                    continue; // ignore it
                // ESTOPPED records the slot as a hole and, like ECONN and unlisted codes, still
                // goes through the FERROR and merge steps below.
                case ESTOPPED:
                    cr.addHoleFileIndex(i);
                    break;
                case EDISK:
                case ENOSPC:
                    // A disk error on only some replicas requests migration of that sid and a
                    // reopen, without touching ret.
                    if (areAllDiskFail(resList))
                    {
                        cr.setException(errno);
                        LOG.error("All the disks have a problem errno:" + errno);
                        return false;
                    }
                    cr.addRequestMigration(sid);
                    reopen = true;
                    LOG.warn("Request migration of replica sid : " + sid + " due to errno:" + errno + " command : "
                            + this.getClass());
                    continue;
                case ECONN:
                    cr.addFailureID(sid);
                    break;
                case EACCESS:
                case ELOCK:
                case EDQUOT:
                    cr.setException(errno);
                    return false;
                default:
                    break;
            }
            // FERROR codes force a reopen and are kept out of ret.
            if (OwfsErrno.isFERROR(res))
            {
                reopen = true;
                LOG.warn("FERROR [" + res + "] reopen and notify_failure sid : " + sid + ", command : "
                        + this.getClass());
                continue;
            }
            if (pret != 0)
            {
                if (OwfsErrno.ENOPERM.equalsTo(ret) || OwfsErrno.EMUSTIGNORE.equalsTo(ret))
                {
                    ret = res;
                }
                else
                {
                    ret = decideReturnValue(ret, res);
                }
            }
        }

        // Any hole slot ends the call: a merged 0 reports ESTOPPED and saves 0 as the previous
        // return, and anything else reports EINVAL.
        if (cr.hasHoleFile())
        {
            if (ret != 0)
            {
                cr.setException(OwfsErrno.EINVAL);
            }
            else
            {
                cr.setException(OwfsErrno.ESTOPPED);
                cr.setPreviousReturn(ret);
            }
            return false;
        }

        // On reopen this result becomes the previous result for the next attempt; its stored
        // return is only updated when pret was nonzero, so a recorded success is kept.
        if (reopen || retry)
        {
            if (pret != 0)
            {
                cr.setPreviousReturn(ret);
            }

            setPreviousResult(cr);
            cr.setReopen();
            cr.setResultList(resList);
            return false;
        }

        if (ThreadLocalVariables.isRetryResultAsSuccess())
        {
            return true;
        }

        // A success from an earlier attempt makes this one succeed without log records, unless the
        // merged value is an FERROR.
        if (pret == 0 && !OwfsErrno.isFERROR(ret)) // previous result of replica copy is success
        {
            return true;
        }

        if (pret != 0)
        {
            // previous result failed; keep this result for the next attempt
            cr.setPreviousReturn(ret);
            setPreviousResult(cr);
        }

        if (ret < 0)
        {
            cr.setException(OwfsErrno.getErrorFrom(ret));
            return false;
        }

        // Log records are attached only on this path, after every failure case has returned.
        setLoggingInfo(cr, resList, arg);
        return true;
    }

    /**
     * Gives each subclass-supplied log record the per-replica result list, then attaches the
     * records to cr.
     */
    private void setLoggingInfo(CommandResult cr, int[] resList, Object arg)
    {
        OwfsMOLog[] logList = getLogList(arg);
        for (int idx = 0; idx < logList.length; idx++)
        {
            logList[idx].setRetList(resList);
        }
        cr.setLog(logList);
    }
}
