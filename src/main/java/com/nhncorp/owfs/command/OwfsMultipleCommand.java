/*
 * Base for commands sent to several replicas at once: invoke performs the call, getSID maps a
 * result slot to its server id, and handleResult folds an int array of per-slot results into one
 * outcome on a CommandResult. Nonnegative entries set the merged value to 0. Recognized error
 * codes trigger reopen, failure or migration bookkeeping, or an immediate error, and other errors
 * are merged through decideReturnValue. A true return means success; false means cr carries an
 * exception or a reopen request with the result list.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.stubs.dsrpc_m;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class OwfsMultipleCommand extends OwfsCommand
{
    static final Log LOG = LogFactory.getLog(OwfsMultipleCommand.class);

    @Override
    public abstract CommandResult invoke(dsrpc_m stub, Object arg);

    /**
     * Maps a position in the result array to the sid used for logging, failure reporting and
     * migration requests.
     */
    public abstract int getSID(int index, Object arg);

    @Override
    public boolean isMultipleCall()
    {
        return true;
    }

    protected boolean handleResult(CommandResult cr, int[] resList, Object arg)
    {
        int ret = -OwfsErrno.ENOPERM.value;
        boolean retry = false;
        boolean reopen = false;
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
                // A disk error on only some replicas stops at that slot with a reopen request,
                // leaving later slots unexamined.
                case EDISK:
                case ENOSPC:
                    if (areAllDiskFail(resList))
                    {
                        cr.setException(errno);
                        LOG.error("All the disks have a problem errno:" + errno);
                        return false;
                    }
                    cr.addRequestMigration(sid);
                    cr.setReopen();
                    LOG.warn("Request migration of replica sid : " + sid + " due to errno:" + errno + " command : "
                            + this.getClass());
                    return false;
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
            // An FERROR sets reopen but is still merged into ret below.
            if (OwfsErrno.isFERROR(res))
            {
                LOG.warn("FERROR [" + res + "] reopen and notify_failure sid : " + sid + ", command : "
                        + this.getClass());
                reopen = true;
            }
            // -ENOPERM is the no-result marker: for two unlisted errors -X then -Y, ret becomes -X
            // and then decideReturnValue(-X, -Y).
            if (OwfsErrno.ENOPERM.equalsTo(ret))
            {
                ret = res;
                continue;
            }
            ret = decideReturnValue(ret, res);
        }

        if (reopen)
        {
            cr.setReopen();
            cr.setResultList(resList);
            return false;
        }

        if (retry)
        {
            cr.setRetry();
            cr.setResultList(resList);
            return false;
        }

        // If the array is empty or every slot was ignored, ret is still -ENOPERM, so the call
        // fails with ENOPERM.
        if (ret < 0)
        {
            cr.setException(OwfsErrno.getErrorFrom(ret));
            return false;
        }
        return true;
    }
}
