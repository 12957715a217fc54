package com.nhncorp.owfs.command;

import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.stubs.dsrpc;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents the command being processed in a single node executor.
 */
public abstract class OwfsSingleCommand extends OwfsCommand {
	final static Log LOG = LogFactory.getLog(OwfsSingleCommand.class);

	@Override
	public boolean isMultipleCall() {
		return false;
	}

	/**
	 * Invokes the server. This method is for calling a server one by one.
	 * 
	 * @param rpc
	 *            The client.
	 * @param sid
	 *            The server node's id.
	 * @param arg
	 *            The argument used in the RPC client to call the server.
	 * @return The output
	 */
	@Override
	public abstract CommandResult invoke(dsrpc rpc, int sid, Object arg);

	/**
	 * When there is a problem, it executes the following operation to the server
	 * depending on the type of exception.
	 * 
	 * @param cr
	 *            The result of the command
	 * @param res
	 *            result code
	 * @param sid
	 *            The server node's id.
	 */
	protected void handleException(CommandResult cr, int res, int sid) {
		// The numeric code is mapped to an OwfsErrno once, and the switch below dispatches on that
		// value.
		OwfsErrno errno = OwfsErrno.getErrorFrom(res);
		logErrno(errno, sid);

		switch (errno) {
		case EBUSY:
		case ENOPERM:
			// retry
			cr.setRetry();
			// The first slot holds the raw result code, and the two -1 slots mark that there is no
			// other result.
			cr.setResultList(new int[] { res, -1, -1 });

			LOG.debug((OwfsErrno.getErrorFrom(res).equals(OwfsErrno.EBUSY) ? "EBUSY "
					: "ENOPERM ")
					+ getCallInfo(sid));
			break;
		case EMISMATCH:
		case ENOENTOWNER:
			// reopen
			cr.setReopen();
			// Same layout as the retry case, with the raw code first and -1 in both other slots.
			cr.setResultList(new int[] { res, -1, -1 });

			LOG.debug((OwfsErrno.getErrorFrom(res).equals(OwfsErrno.EMISMATCH) ? "EMISMATCH "
					: "ENOENTOWNER ")
					+ getCallInfo(sid));
			break;
		case ECONN:
			// add failure index, then fall through to the default handling
			cr.addFailureID(sid);
		// ECONN falls through to here, so a connection failure both records the failed server and
		// is then treated as an FERROR or an exception.
		default:
			// throw error
			if (OwfsErrno.isFERROR(res)) {
				LOG.warn("FERROR [" + res
						+ "] reopen and notify_failure replicaIndex : " + sid
						+ ", command : " + this.getClass());

				cr.setReopen();
			} else {
				cr.setException(OwfsErrno.getErrorFrom(res));
			}
			break;
		}
	}
}
