/*
 * Base for replicated writes: selects the locked or unlocked TCP singleton, sends one write
 * through the subclass's call, and folds the per-replica results into one byte count. Subclasses
 * supply the RPC, the requested size and the argument lifecycle of makeWriteArg, setArguments,
 * setWriteLock and returnArg.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.WriteLock;
import com.nhncorp.owfs.krpc.core.KrpcProtocols;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.stubs.dsrpc_m;

import java.util.Iterator;

public abstract class WriteFileCommand extends OwfsMultipleCommand {
	private static final WriteFileCommand tcpNoLockInstance = new TCPWriteFileCommand(); 
	private static final WriteFileCommand tcpLockInstance = new TCPLockedWriteFileCommand(); 
		
	public static WriteFileCommand instance(int protocol, boolean writeLock) {
		WriteFileCommand instance = writeLock ? tcpLockInstance : tcpNoLockInstance;
		
		// The chosen singleton's thread-local state is cleared before the protocol check.
		instance.clearThreadLocals();
		
		// only protocol 6 (TCP) has a write command
		return protocol == KrpcProtocols.KRPC_TCP ? instance : null;
	}
	
	@Override
	public CommandResult invoke(dsrpc_m rpc, Object arg) {
		CommandResult cr;
		KrpcResultSet<XdrInt> resultSet = null;
		resultSet = call(rpc, arg);
		int numOfWrittenBytes = getSizeFrom(arg);
		
		// Holds one slot per result in result-set order; index i also selects the matching entry
		// of resultSet.list.
		int[] resList = new int[resultSet.size()];
		
		int i = 0;
		Iterator<XdrInt> iter = resultSet.iterator();
		while (iter.hasNext()) {
			XdrInt r = iter.next();
			// A null result counts as a connection error when its entry carries an exception, and
			// otherwise as a must-ignore code for handleResult.
			if (r == null) { // Maybe exception!?
				if (resultSet.list[i].getException() != null) {
					// exception handling
					resList[i] = -OwfsErrno.ECONN.value;
					LOG.warn("Communication failure. exception:" 
							+ resultSet.list[i].getException() + ", but continue processing");
				} else {
					resList[i] = -OwfsErrno.EMUSTIGNORE.value; // MUST IGNORE
				}
			} else {
				resList[i] = r.intValue();
			}
			
			
			
			// The reported count is the minimum over non-negative replica results, e.g. a
			// 4096-byte request with replies 4096 and 1024 gives 1024; negative codes never lower
			// it.
			if (resList[i] >= 0) {
				if (numOfWrittenBytes > resList[i]) {
					numOfWrittenBytes = resList[i];
				}
			}
			i ++;
		}
		
		cr = new CommandResult();
		// The count becomes the success value only if handleResult accepts the combined codes.
		if (handleResult(cr, resList, arg)) {
			cr.setSuccess(numOfWrittenBytes);
		}
		
		return cr;
	}

	/**
	 * Sends the subclass's write RPC; invoke turns each entry of the returned set into one code.
	 */
	protected abstract KrpcResultSet<XdrInt> call(dsrpc_m rpc, Object arg);

	protected abstract int getSizeFrom(Object arg);

	public abstract Object makeWriteArg();
	
	public abstract void setWriteLock(Object arg, WriteLock wlock, int retryTimeout);

	public abstract void returnArg(Object arg);
	
	public abstract void setArguments(Object argObj, byte[] buf, int offset, int length,
			InternalOwfsPath absPath, long pos);
	
}
