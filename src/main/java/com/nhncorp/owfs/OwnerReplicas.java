/*
 * Holds the replica servers of one owner, identified by intID, and hands out RPC handles to them.
 * Writes target every writable replica through a list with one slot per replica index, null where
 * a replica is skipped, from which makeMultipleCall or makeSingleCallList build clients. Reads
 * pick one readable replica, starting at the local index or at a time-derived index and wrapping
 * around. Replicas that cannot be connected are reported with mds.notifyFailureNew. writeMOLog
 * sends a log record to each replica's log collector, recreating or reloading the collector and
 * retrying until Constants.RETRY_COUNT.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.IntHolder;
import com.nhncorp.owfs.base.ThreadLatch;
import com.nhncorp.owfs.base.Utility;
import com.nhncorp.owfs.command.CommandResult;
import com.nhncorp.owfs.command.WriteMOLogCommand;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcProtocols;
import com.nhncorp.owfs.krpc.core.KrpcTarget;
import com.nhncorp.owfs.krpc.core.RetryCaller;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.stubs.datadir_t;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.dsrpcClient;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.p_wm_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OwnerReplicas {
	static final Log LOG = LogFactory.getLog(OwnerReplicas.class);

	public static final int COMMUNICATION_SUCCESS = 0;

	/**
	 * Position i is the replica index; target lists, RPC lists and the slots filled by fillArgs
	 * use the same positions.
	 */
	private final Replica[] replicaList;
	private final MetaDataServer mds;
	private final long intID;
	private boolean useLocalRead = true;
	private final int localReplicaIndex;
	/**
	 * Makes closeReplicaList close the replicas once even if close is called repeatedly or from
	 * several threads.
	 */
	private final AtomicBoolean closed = new AtomicBoolean(false);
	private final ThreadLatch latch = new ThreadLatch();
	private boolean validationResult;
	private final int dsProtocol;

	OwnerReplicas(Replica[] replicaList, 
			MetaDataServer mds, 
			long intID, 
			int localReplicaIndex,
			int dsProtocol) {
		this.mds = mds;
		this.replicaList = replicaList;
		this.intID = intID;
		this.localReplicaIndex = localReplicaIndex;
		this.dsProtocol = dsProtocol;
	}

	void close() {
		closeReplicaList();
	}

	/**
	 * Validate replicas information
	 */
	boolean validate() throws OwfsException {
		// A call that finds the latch already entered waits for that pass to exit and returns its
		// stored validationResult instead of checking again.
		if (latch.hasAlreadyEntered()) {
			try {
				latch.waitUntilThreadExits();
			} catch (InterruptedException e) {
				throw new OwfsInterruptedException();
			}
			return validationResult;
		} else {
			validationResult = true;

			// Only writable, unconnected replicas are checked; each one that cannot connect is
			// closed, reported and turns the result false, and the finally releases the latch even
			// if connect or notify throws.
			try {
				for (int i = 0; i < replicaList.length; i ++) {
					if (replicaList[i].isWritable() && !replicaList[i].isConnected()) {
						if (replicaList[i].canConnect()) {
							replicaList[i].connect();
						} else {
							replicaList[i].close();
							int repSID = replicaList[i].getSID();
							LOG.warn(new StringBuilder("replica SID : ").append(repSID).append(" looks failure.").toString());
							mds.notifyFailureNew(repSID);
							validationResult = false;
						}
					}
				}
				return validationResult;
			} finally {
				latch.exit();
			}
		}
	}

	long getIntID() {
		return intID;
	}

	dsrpc_m makeMultipleCall() {
		return makeMultipleCall(false);
	}

	dsrpc_m makeMultipleCall(boolean pipelinedCall) {
		// The holder receives how many writable replicas ended up connected; with none, null is
		// returned instead of a client with no targets.
		IntHolder numOfConnectedReplicas = new IntHolder();
		KrpcTarget[] targetList = getTargetListOfWritableReplica(numOfConnectedReplicas);

		// Not yet to connect
		if (numOfConnectedReplicas.value < 1)
			return null;

		// Pipelined calls add KRPC_PIPELINED_CALL to the configured protocol flags.
		return dsrpcClient.connectTo(targetList, 
				pipelinedCall ? dsProtocol | KrpcProtocols.KRPC_PIPELINED_CALL : dsProtocol);
	}

	/**
	 * @return RPC list ordered by replica index
	 */
	public dsrpc[] makeSingleCallList() {
		IntHolder numOfConnected = new IntHolder();
		KrpcTarget[] targetList = getTargetListOfWritableReplica(numOfConnected);

		// Not yet to connect
		if (numOfConnected.value < 1)
			return null;

		// rpcList has the length and indexes of replicaList, so entry i stays null for a replica
		// that was skipped or unreachable.
		dsrpc[] rpcList = new dsrpc[targetList.length];
		for (int i = 0; i < targetList.length; i ++) {
			if (targetList[i] != null) {
				rpcList[i] = dsrpcClient.connectTo(targetList[i], dsProtocol);
			}
		}
		return rpcList;
	}

	/**
	 * Skips sid -1, connects writable replicas on demand and reports unreachable ones, only
	 * logging a failed report so the scan continues; e.g. three writable replicas where index 1
	 * has sid -1 and index 2 cannot connect give [target0, null, null] and a count of 1.
	 */
	private KrpcTarget[] getTargetListOfWritableReplica(IntHolder numOfConnectedReplicas) {
		boolean writable;
		boolean connected;
		KrpcTarget[] targetList = new KrpcTarget[replicaList.length];
		numOfConnectedReplicas.value = 0;

		for (int i=0; i < replicaList.length; i++) {
			// replicas without a valid sid are skipped
			if (replicaList[i].getSID() == -1) continue;

			writable = replicaList[i].isWritable();
			connected = false;

			if (writable) { // replica needing to be updated
				if (replicaList[i].isConnected()) {
					connected = true;
				} else if (replicaList[i].canConnect()) {
					replicaList[i].connect();
					connected = true;
				} else {
					try {
						mds.notifyFailureNew(replicaList[i].getSID());
					} catch (OwfsException e) {
						LOG.warn(new StringBuilder(
								"fail to notify failure to mds due to ")
								.append(e).toString());
					}
				}
			}

			if (writable && connected) {
				targetList[i] = replicaList[i].getTarget();
				numOfConnectedReplicas.value += 1;
			} else {
				targetList[i] = null;
			}
		}

		return targetList;
	}

	dsrpc makeSingleCallFromIndex(int index, IntHolder outReplicaIndex) {
		Replica replica = getReadableReplica(index, outReplicaIndex);

		dsrpc ret = null;
		// Null when no readable replica could be reached or the chosen one has no RPC handle.
		if (replica != null && (ret = replica.getRpc()) != null) {
			return ret;
		}

		return null;
	}

	dsrpc makeSingleCall(IntHolder outReplicaIndex) {
		// The cast happens before the remainder, so a negative truncated time gives a negative
		// remainder that Math.abs folds back; e.g. with divisor 3, -7 % 3 is -1 and becomes start
		// index 1.
		return makeSingleCallFromIndex(
				Math.abs((int) System.currentTimeMillis() % Constants.NUM_OF_REPLICAS),
				outReplicaIndex);
	}

	dsrpc makeLocalSingleCall(IntHolder outReplicaIndex) {
		int localReplicaIndex = getLocalReplicaIndex();
		// Falls back to the time-based start when there is no local replica or it is not readable.
		if (localReplicaIndex == -1) {
			return makeSingleCall(outReplicaIndex);
		} else {
			return makeSingleCallFromIndex(localReplicaIndex, outReplicaIndex);
		}
	}

	/**
	 * Tries Constants.NUM_OF_REPLICAS positions from index, wrapping; with 3 positions, starting
	 * at 2 visits 2, 0, 1. The first readable replica that is or can be connected is returned with
	 * its index in outReplicaIndex, unreachable ones are reported, and null follows a full round
	 * without success.
	 */
	private Replica getReadableReplica(int index, IntHolder outReplicaIndex) {
		for (int i = 0; i < Constants.NUM_OF_REPLICAS; i++) {
			// replicas without a valid sid are skipped
			if ((replicaList[index].getSID() > -1) && replicaList[index].isReadable()) {
				if (replicaList[index].isConnected()) {
					outReplicaIndex.value = index;
					return replicaList[index];
				} else if (replicaList[index].canConnect()) {
					replicaList[index].connect();
					outReplicaIndex.value = index;
					return replicaList[index];
				} else {
					try {
						mds.notifyFailureNew(replicaList[index].getSID());
					} catch (OwfsException e) {
						LOG.warn(new StringBuilder(
								"fail to notify failure to mds due to ")
								.append(e).toString());
					}
				}
			}

			index = (index + 1) % Constants.NUM_OF_REPLICAS;
		}
		return null;
	}

	private void closeReplicaList() {
		// getAndSet returns the previous value, so only the first caller goes on to close the
		// replicas.
		if (closed.getAndSet(true)) {
			return;
		}

		for (Replica rep : replicaList) {
			rep.close();
		}
	}

	/**
	 * Each replica's sid and state go into the slot with its index; a null argument is ignored.
	 */
	public void fillArgs(rpc_rep_t replicaInfo) {
		if (replicaInfo == null) return;
		for (int i=0; i < replicaList.length; i++) {
			replicaInfo.value.replica[i].value = replicaList[i].getSID();
			replicaInfo.value.replica_state[i].value = replicaList[i].getState().value;
		}
	}

	/**
	 * Write MO log to each callee side MO log collector.<br>
	 * If you do not have a valid log collector, then this method internally attempts 
	 * to create(open if exists) the collector and retry writing.
	 */
	void writeMOLog(OwfsMOLog log) throws OwfsException {
		// retryCount counts retries since the last successful write and is reset to 0 after each
		// success.
		int retryCount = 0;
		for (int i = 0; i < Constants.NUM_OF_REPLICAS; i ++) {
			// Only replicas whose doWriteLog returns true get the record; if their collector
			// cannot be opened, a logging failure is reported and the replica is skipped.
			if (replicaList[i].doWriteLog(log, i)) {
				OwfsOwner mlc = null;
				try {
					mlc = getMOLogCollector(i);
				} catch (OwfsException e) {
					LOG.error(new StringBuilder("Fail to write molog ")
							.append("since getting mlc of ")
							.append(replicaList[i].getSID())
							.append(" is fail.").toString(), e);
					mds.notifyLoggingFailure(replicaList[i].getSID());
					continue;
				}

				CommandResult cr = mlc.invokeWriteMOLogCommand(
						WriteMOLogCommand.instance(),
						makeArg(log, i, mlc));
				if (cr.isException()) {
					// If recreating the collector fails, the failure is reported and the original
					// error is rethrown below; EMISMATCH is rethrown without reporting, and any
					// other error is reported and then rethrown.
					if (OwfsErrno.ENOENTOWNER.equalsTo(cr.getException().value)) {
						// The owner replicas considers the log collector is valid,
						// but the collector thinks it is not.
						retryCount ++;
						if (retryCount >= Constants.RETRY_COUNT) {
							throw new OwfsException(OwfsErrno.EFATAL, "Fail to write MOLog");
						}
						try {
							LOG.info(new StringBuilder()
								.append("recreate MOLogCollector of ")
								.append(replicaList[i].getSID()).toString());
							try {
								mlc.create();
							} catch (OwfsAlreadyExist e) {
								mlc.open();
							}

							// Decrementing i before continue makes the loop's increment revisit
							// the same replica.
							i --;
							continue;
						} catch (OwfsException e) {
							LOG.warn("Fail to write MOLog collector due to ", e);
							mds.notifyLoggingFailure(replicaList[i].getSID());
						}
					} else if (OwfsErrno.EMISMATCH.equalsTo(cr.getException().value)) {
						// just re-throw exception
					} else {
						LOG.warn(new StringBuilder("Fail to write MO-Log due to ")
							.append(cr.getException()).toString());
						mds.notifyLoggingFailure(replicaList[i].getSID());
					}

					LOG.debug(new StringBuilder("exception in writing molog ret:")
						.append(cr.getException()).toString());
					throw OwfsException.getOwfsExceptionOf(cr.getException());
				}

				// A reopen or retry result reloads the collector and repeats this replica, failing
				// with EFATAL once retryCount reaches Constants.RETRY_COUNT.
				if (cr.isReopenOwner() || cr.isRetry()) {
					LOG.info("Reload mlc and retry writing MO-Log");
					mlc.reload();

					i --;
					retryCount ++;
					if (retryCount >= Constants.RETRY_COUNT) {
						throw new OwfsException(OwfsErrno.EFATAL, "Fail to write MOLog");
					}
				} else {
					if (LOG.isDebugEnabled()) LOG.debug(new StringBuilder("success to write molog for rep:")
							.append(replicaList[i].getSID()).toString());
					retryCount = 0;
				}
			}
		}
	}

	private p_wm_vpargs_t makeArg(OwfsMOLog log, int i, OwfsOwner mlc) {
		// Per-replica fields come from buildArg; the collector's internal id and this owner's
		// intID are then filled in.
		p_wm_vpargs_t arg = replicaList[i].buildArg(log, i);
		arg.value.mlc.value = mlc.getIntID();
		arg.value.owner_id.value = this.intID;
		return arg;
	}

	private OwfsOwner getMOLogCollector(int i) throws OwfsException {
		OwfsOwner mlc = replicaList[i].getMOLogCollector();
		// The collector is opened on first use and reused as is afterwards.
		if(!mlc.isOpened()) mlc.open();
		return mlc;
	}

	/**
	 * internal use only.
	 */
	int getLocalReplicaSID() {
		// Returns -1 unless local reads are enabled and a readable local replica exists.
		if (useLocalRead 
				&& localReplicaIndex != -1 
				&& replicaList[localReplicaIndex].isReadable()) {
			return replicaList[localReplicaIndex].getSID();
		} else {
			return -1;
		}
	}

	void setLocalReadEnable(boolean enable) {
		useLocalRead = enable;
	}

	/**
	 * Internal use only.
	 */
	int getLocalReplicaIndex() {
		// Unlike getLocalReplicaSID, this ignores useLocalRead.
		return (localReplicaIndex != -1 
				&& replicaList[localReplicaIndex].isReadable()) ?
						localReplicaIndex : -1; 
	}

	/**
	 * Asks the data server of the local replica for the data directory of server sid; connect
	 * gives RetryCaller a new client to the same target when it needs one. A negative res becomes
	 * the matching OwfsException and any KrpcException becomes OwfsCommunicationFail.
	 */
	String getOwfsDirPathOf(int sid) throws OwfsException {
		Replica replica = replicaList[localReplicaIndex];
		KrpcTarget target = replica.getTarget();
		try {
			dsrpc rpc = dsrpcClient.connectTo(target, dsProtocol);
			final rpc_svr_id_t arg = new rpc_svr_id_t();
			arg.value = sid;
			RetryCaller<datadir_t, dsrpc> caller = 
					new RetryCaller<datadir_t, dsrpc>(rpc){
				@Override
				protected datadir_t call(dsrpc rpc) throws KrpcException {
					return rpc.owfs_cd_rpc_get_data_dir_1(arg);
				}

				@Override
				protected dsrpc connect() throws KrpcException {
					return dsrpcClient.connectTo(target, dsProtocol);
				}
			};
			datadir_t dir = caller.invoke();
			if (dir.value.res < 0) {
				throw OwfsException.getOwfsExceptionOf(dir.value.res);
			}

			return Utility.convertFromNullTerminated(dir.value.data_dir);
		} catch (KrpcException e) {
			throw new OwfsCommunicationFail();
		}
	}

	String getAddressOfReplicaAt(int index) {
		return replicaList[index].getTarget().getHost().getHostAddress();
	}

	int getSidOfReplicaAt(int index) {
		return replicaList[index].getSID();
	}

	/**
	 * Returns the first index whose sid matches, or -1 when none does.
	 */
	int getReplicaIndexOf(int sid) {
		for (int i = 0; i < replicaList.length; i ++) {
			if (replicaList[i].getSID() == sid) {
				return i;
			}
		}
		return -1;
	}

	boolean hasReplicaOf(int sid) {
		return getReplicaIndexOf(sid) >= 0 ? true : false;
	}

	/**
	 * Also true for an empty replica list.
	 */
	boolean areAllSIDInvalid() {
		for (Replica rep : replicaList) {
			if (rep.getSID() > -1) return false;
		}
		return true;
	}

	/**
	 * Host addresses of readable replicas in index order; an empty array when none is readable.
	 */
	String[] getAvailableReplicaLocations() {
		ArrayList<String> addrs = new ArrayList<String>();
		for (Replica rep : replicaList) {
			if (rep.isReadable()) {
				addrs.add(rep.getTarget().getHost().getHostAddress());
			}
		}

		return addrs.toArray(new String[0]);
	}
}
