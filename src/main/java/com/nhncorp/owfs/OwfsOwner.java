/*
 * Client-side handle for one owner on the metadata server (MDS). It validates the owner ID, then
 * create or open loads the owner's metadata and builds an OwnerReplicas set from it. That set
 * hands out RPC stubs to the owner's data servers, retrying and reloading the replica state when
 * no connection can be made. The intID and the replicas are shared state guarded by a read-write
 * lock, and the ID sits in an AtomicReference so rename can swap it. A successful create or open
 * must come before any replica-based call, or those calls fail with ENOTINIT; close drops the
 * replicas and unregisters the handle from Owfs.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.IntHolder;
import com.nhncorp.owfs.base.ThreadLatch;
import com.nhncorp.owfs.base.Utility;
import com.nhncorp.owfs.command.CommandResult;
import com.nhncorp.owfs.command.WriteMOLogCommand;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcProtocols;
import com.nhncorp.owfs.mlog.OwfsMOLog;
import com.nhncorp.owfs.stubs.dsrpc;
import com.nhncorp.owfs.stubs.dsrpc_m;
import com.nhncorp.owfs.stubs.mdres_t;
import com.nhncorp.owfs.stubs.p_wm_vpargs_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;
import com.nhncorp.owfs.stubs.sim_cmd_arg_t;
import com.nhncorp.owfs.stubs.simple_cmd_args;

import java.net.InetAddress;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OwfsOwner {
	static final Log LOG = LogFactory.getLog(OwfsOwner.class);

	/**
	 * Guards intID and replicas, and covers the fields that set writes. Readers take the read
	 * lock; set, reload, close and setLocalReadEnable replace or change replicas under the write
	 * lock.
	 */
	private final ReentrantReadWriteLock intIDReplicasRwLock = new ReentrantReadWriteLock();

	protected final AtomicReference<String> ownerIDRef = new AtomicReference<String>();
	private long intID;
	private int lastAccessTime;
	private int magic;
	private OwnerReplicas replicas = null;

	private final Owfs owfs;
	private final int dsProtocol;
	private final int dsPort;
	protected final MetaDataServer mds;
	private AtomicInteger openFiles = new AtomicInteger();
	/**
	 * Lets concurrent reload callers share one reload: later callers wait for the running thread
	 * instead of reloading again.
	 */
	ThreadLatch latch = new ThreadLatch();
	private Configuration conf;
	/**
	 * Outcome of the latest reload, so that threads which waited on the latch rethrow the same
	 * failure; null means it succeeded.
	 */
	OwfsException reloadTempException = null;

	/**
	 * Command codes sent in simple_cmd_args to set or clear fault injection on data servers.
	 */
	static final int SCRPC_FAULT_INJECTION_SET = 11;
	static final int SCRPC_FAULT_INJECTION_UNSET = 12;

	/**
	 * The ID is validated before any field is set, and the MDS is not contacted, so replicas stay
	 * null until create or open. The data-server protocol defaults to "TCP" and the port to 6420
	 * when the configuration lacks them.
	 */
	public OwfsOwner(Owfs owfs, String ownerID) throws OwfsException {
		if (owfs == null)
			throw new OwfsInvalidArgument("parameter owfs is null");
		checkOwnerId(ownerID);

		this.owfs = owfs;
		this.conf = owfs.getConf();
		this.dsProtocol = KrpcProtocols.getProtocol(owfs.getConf(),
				"dsProtocol", "TCP");
		this.dsPort = owfs.getConf().getInt("ds.port", 6420);
		this.mds = owfs.getMDS();
		if (mds == null) {
			throw new OwfsException(OwfsErrno.ENOTINIT, "OwFS is not initialized");
		}

		ownerIDRef.set(ownerID);
	}

	public String getOwnerID() {
		return this.ownerIDRef.get();
	}

	/**
	 * normal한 형태의 owner를 생성한다. meta data server에 owner_id를 등록하고, meta data
	 * server로부터 intID 및 메타 정보를 받아와 생성 시킨다. 이미 이름을 이용해 owner가 생성되어 있다면
	 * meta data server는 오류 코드를 반환한다.
	 * 
	 * @throws OwfsException
	 */
	public void create() throws OwfsException {
		// Taken before the try, so a rejection with OwfsBusy never reaches the finally that
		// decrements the counter.
		increaseOperationCounts();
		try {
			set(mds.createOwner(ownerIDRef.get()));
			// The handle is registered with Owfs only after set has built the replicas.
			owfs.registerOwner(this);
		} finally {
			decreaseOperationCounts();
		}
	}

	/**
	 * open
	 * 
	 * @throws OwfsException
	 */
	public void open() throws OwfsException {
		// Reads the cache first through readOwner, then builds replicas and registers, as create
		// does.
		increaseOperationCounts();
		try {
			set(readOwner());
			owfs.registerOwner(this);
		} catch (OwfsOwnerNotExist e) {
			// The MDS exception is rethrown with the owner ID added to its message.
			e.setInfo(ownerIDRef.get() + " does not exist");
			throw e;
		} finally {
			decreaseOperationCounts();
		}
	}

	public boolean exists() throws OwfsException {
		increaseOperationCounts();
		try {
			boolean ret = mds.isOwnerExists(ownerIDRef.get());
			if (ret == false) {
				// A missing owner also has its MDS cache entry invalidated, so later reads do not
				// see stale metadata.
				mds.notifyCacheInvalidity(ownerIDRef.get());
			}
			return ret;
		} finally {
			decreaseOperationCounts();
		}
	}

	public void renameTo(String newID) throws OwfsException {
		// This check runs before ID validation and before the operation counter is taken.
		if(mds.isClosed())
			throw new OwfsException(OwfsErrno.ENOTINIT, "OwFS is not initialized");
		
		checkOwnerId(newID);

		String oldID = ownerIDRef.get();

		increaseOperationCounts();
		try {
			try {
				mds.renameOwner(oldID, newID);
			} catch (OwfsOwnerNotExist e) {
				e.setInfo(oldID + " does not exist");
				throw e;
			} catch (OwfsAlreadyExist e) {
				e.setInfo(newID + " has already existed");
				throw e;
			}

			// The handle's ID changes only after the MDS has accepted the rename; on any failure
			// it keeps the old ID.
			ownerIDRef.set(newID);

			// Both names are invalidated: the old one no longer exists and the new one may be
			// cached as absent.
			mds.notifyCacheInvalidity(oldID);
			mds.notifyCacheInvalidity(newID);
		} finally {
			decreaseOperationCounts();
		}
	}

	public void delete() throws OwfsException {
		increaseOperationCounts();
		try {
			// Deletes only on the MDS; the replicas stay open and the handle stays registered
			// until close.
			mds.deleteOwner(ownerIDRef.get());
			mds.notifyCacheInvalidity(ownerIDRef.get());
		} catch (OwfsOwnerNotExist e) {
			e.setInfo(ownerIDRef.get() + " does not exist");
			throw e;
		} finally {
			decreaseOperationCounts();
		}
	}

	public void undelete() throws OwfsException {
		increaseOperationCounts();
		try {
			mds.undeleteOwner(ownerIDRef.get());
		} catch (OwfsPermissionDenied e) {
			e.setInfo("Undelete operation is not allowed in this Owfs");
			throw e;
		} catch (OwfsOwnerNotExist e) {
			e.setInfo("Owner " + ownerIDRef.get() + " does not exist");
			throw e;
		} finally {
			decreaseOperationCounts();
		}
	}

	/**
	 * The replicas are detached under the write lock but closed after it is released, so the lock
	 * is not held while they close. Afterwards every method that calls checkReplicasOpened throws
	 * ENOTINIT.
	 */
	public void close() {
		intIDReplicasRwLock.writeLock().lock();
		OwnerReplicas reps = replicas;
		replicas = null;
		intIDReplicasRwLock.writeLock().unlock();

		if (reps != null) {
			reps.close();
		}

		owfs.unregister(this);
	}

	public void setLocalReadEnable(boolean flag) {
		intIDReplicasRwLock.writeLock().lock();
		try {
			if (replicas != null)
				replicas.setLocalReadEnable(flag);
		} finally {
			intIDReplicasRwLock.writeLock().unlock();
		}
	}

	public boolean isOpened() {
		intIDReplicasRwLock.readLock().lock();
		try {
			return replicas != null;
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	public long getIntID() {
		intIDReplicasRwLock.readLock().lock();
		try {
			return intID;
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	void reload() throws OwfsException {
		// When the latch reports that another thread is already reloading, this caller waits for
		// it to exit and then takes its result: the stored exception or a plain return.
		if (latch.hasAlreadyEntered() == true) {
			try {
				latch.waitUntilThreadExits();
			} catch (InterruptedException e) {
				throw new OwfsInterruptedException();
			}
			if (reloadTempException != null)
				throw reloadTempException;
			return;
		}

		reloadTempException = null;
		try {
			// The cached entry is dropped first, so getOwner fetches fresh metadata from the MDS.
			mds.notifyCacheInvalidity(ownerIDRef.get());
			mdres_t ret = mds.getOwner(ownerIDRef.get());

			IntHolder localReplicaIndex = new IntHolder();

			// The replica list is built before the write lock is taken, because it asks the MDS
			// for each replica's address.
			Replica[] newReplicaList = extractReplicaListFrom(ret,
					localReplicaIndex);
			printLogOf(newReplicaList);

			intIDReplicasRwLock.writeLock().lock();
			try {
				// The intID and the new replicas are swapped in together under the write lock;
				// unlike set, reload leaves the open-file count as it is.
				intID = ret.value.md.value.int_id.value;
				if (replicas != null) {
					replicas.close();
				}
				replicas = new OwnerReplicas(newReplicaList, mds, intID,
						localReplicaIndex.value, dsProtocol);
			} finally {
				intIDReplicasRwLock.writeLock().unlock();
			}
		} catch (OwfsException e) {
			reloadTempException = e;
			throw e;
		} finally {
			// Runs on success and on failure, so waiting threads are always released.
			latch.exit();
		}
	}

	private void printLogOf(Replica[] newReplicaList) {
		// The message is built only when INFO logging is on.
		if (LOG.isInfoEnabled()) {
			String msg = "";
			for (Replica rep : newReplicaList) {
				msg += rep + ", ";
			}
			LOG.info("new replica state of owner[" + ownerIDRef.get() + "] : "
					+ msg);
		}
	}

	/**
	 * Metadata from the MDS cache when present; otherwise a direct getOwner call.
	 */
	private mdres_t readOwner() throws OwfsException {
		mdres_t ret = mds.readOwnerFromMDCache(ownerIDRef.get());
		if (ret != null) {
			return ret;
		}

		return mds.getOwner(ownerIDRef.get());
	}

	/**
	 * increase number of files which are open to read or be written
	 */
	void increaseNumberOfFiles() {
		openFiles.incrementAndGet();
	}

	void decreaseNumberOfFiles() {
		openFiles.decrementAndGet();
	}

	/**
	 * Asks the MDS for failover only when sid belongs to one of this owner's replicas; throws
	 * ENOTINIT when the owner is not opened.
	 */
	void notifyFailureAndRequestMigration(int sid) throws OwfsException {
		// The membership check and intID are read under the lock; the MDS is called after it.
		long id;
		intIDReplicasRwLock.readLock().lock();

		try {
			checkReplicasOpened();
			// 해당 SID가 replica로 포함되어 있지 않다면 mds에 아무것도 요청 하지 않는다.
			if (replicas.getReplicaIndexOf(sid) < 0) {
				return;
			}
			id = intID;
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}

		mds.notifyFailureNew(sid, id);
	}

	void invalidateCache() {
		mds.notifyCacheInvalidity(ownerIDRef.get());
	}

	/**
	 * An ID must be non-null, non-empty and shorter than MAX_OID_LEN, with no '/' or '|' and no
	 * two dots in a row. For example "a.b" passes, but "a..b" fails at index 1 because index 2 is
	 * also a dot.
	 */
	private void checkOwnerId(String id) throws OwfsInvalidArgument {
		if (id == null || id.length() == 0 || id.length() >= Constants.MAX_OID_LEN)
			throw new OwfsInvalidArgument(id + " is invalid owner id");

		char[] charArray = id.toCharArray();
		for (int i = 0; i < charArray.length; i++) {
			switch (charArray[i]) {
			case '/':
			case '|':
				throw new OwfsInvalidArgument("character '" + charArray[i]
						+ "' is not allowed as an owner id");
			// A lone dot falls through to default and is accepted.
			case '.':
				if (i + 1 < charArray.length && charArray[i + 1] == '.') {
					throw new OwfsInvalidArgument(
							"character \"..\" is not allowed as an owner id");
				}
			default:
				break;
			}
		}
	}

	protected void set(mdres_t ret) throws OwfsException {
		IntHolder localReplicaIndex = new IntHolder();
		Replica[] replicaList = extractReplicaListFrom(ret, localReplicaIndex);

		intIDReplicasRwLock.writeLock().lock();
		try {
			this.lastAccessTime = ret.value.md.value.last_access_time;

			// The handle's ID is replaced with the null-terminated ID from the metadata.
			this.ownerIDRef.set(Utility
					.convertFromNullTerminated(ret.value.md.value.owner_id.value));

			intID = ret.value.md.value.int_id.value;
			// A second create or open on this handle closes the replicas it replaces and keeps
			// the open-file count; the count starts from zero on the first.
			if (this.replicas != null) {
				this.replicas.close();
			} else {
				this.openFiles.set(0);
			}
			this.replicas = new OwnerReplicas(replicaList, mds, intID,
					localReplicaIndex.value, dsProtocol);
			// Written last inside the lock, after the new replicas are in place.
			this.magic = Constants._OH_MAGIC;
		} finally {
			intIDReplicasRwLock.writeLock().unlock();
		}
	}

	/**
	 * Always returns NUM_OF_REPLICAS entries. A slot whose SID is -1, or whose SID the MDS cannot
	 * resolve to an address, gets a placeholder Replica with -1 IDs and a null address.
	 * localReplicaIndex ends up as the last slot whose address is this host, or -1 when there is
	 * none.
	 */
	private Replica[] extractReplicaListFrom(mdres_t ret,
			IntHolder localReplicaIndex) throws OwfsException {
		Replica[] replicaList = new Replica[Constants.NUM_OF_REPLICAS];
		InetAddress mdsAddress = mds.getAddress();
		localReplicaIndex.value = -1;
		for (int i = 0; i < Constants.NUM_OF_REPLICAS; i++) {
			int replicaSID = ret.value.md.value.replica[i].value;
			if (replicaSID == -1) {
				replicaList[i] = new Replica(conf, mdsAddress, -1, -1, null, -1,
						dsProtocol);
			} else {
				InetAddress addr = mds.getReplicaAddress(replicaSID);
				if (addr == null) {
					LOG.warn("SID : " + replicaSID
							+ " is unknown. Retrieving is FAIL!");
					replicaList[i] = new Replica(conf, mdsAddress, -1, -1, null,
							-1, dsProtocol);
				} else {
					replicaList[i] = new Replica(conf, mdsAddress,
							ret.value.md.value.replica[i].value,
							ret.value.md.value.replica_state[i].value, addr,
							dsPort, dsProtocol);
					if (Util.isThisHostAddress(addr)) {
						localReplicaIndex.value = i;
					}
				}
			}
		}
		return replicaList;
	}

	/**
	 * Throws ENOTINIT when not opened; otherwise the result of OwnerReplicas.validate under the
	 * read lock.
	 */
	boolean hasValidState() throws OwfsException {
		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();
			return replicas.validate();
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	void reloadIfInvalidateStates() throws OwfsException {
		reloadIfInvalidateStates(false);
	}

	/**
	 * Loops until the replicas validate, reloading every two seconds; there is no upper bound, but
	 * an interrupt ends the wait with OwfsInterruptedException.
	 */
	void reloadIfInvalidateStates(boolean preload) throws OwfsException {
		if (preload) {
			// With preload, one reload happens before the first validity check, even when the
			// state is already valid.
			reload();
		}

		while (hasValidState() == false) {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				throw new OwfsInterruptedException();
			}
			reload();
		}
	}

	void notifyLoggingFailure(int sid) throws OwfsException {
		mds.notifyLoggingFailure(sid);
	}

	String test_getReplicaIP(int index) {
		return replicas.getAddressOfReplicaAt(index);
	}

	/**
	 * Packs a command code and its one integer argument into the RPC argument.
	 */
	sim_cmd_arg_t makeArg(int cmd, int cmd_arg) {
		sim_cmd_arg_t arg = new sim_cmd_arg_t();
		arg.value = new simple_cmd_args();
		arg.value.cmd = cmd;
		arg.value.data = cmd_arg;
		return arg;
	}

	/**
	 * A negative replicaIndex picks a random replica. Returns the address of the replica the
	 * command was sent to.
	 */
	String test_injectFault(int faultID, int replicaIndex) throws OwfsException {

		return test_call_simple_command(makeArg(SCRPC_FAULT_INJECTION_SET,
				faultID), replicaIndex);
	}

	void test_clearFault() throws OwfsException {

		// Sends the unset command with argument 0 to all replicas in one multiple call.
		test_call_simple_command_multi(makeArg(SCRPC_FAULT_INJECTION_UNSET, 0));
	}

	void test_call_simple_command_multi(sim_cmd_arg_t arg)
			throws OwfsException {

		dsrpc_m m_rpc = replicas.makeMultipleCall();
		m_rpc.owfs_sh_rpc_ds_simple_command_1(arg);
	}

	/**
	 * @throws OwfsException
	 *             invalid replica가 될 수 있으므로 타입은 Exception이다.
	 */
	String test_call_simple_command(sim_cmd_arg_t arg, int replicaIndex)
			throws OwfsException {
		dsrpc[] rpcList = replicas.makeSingleCallList();
		try {
			// With a negative index, random slots are drawn until one has a non-null stub; a new
			// Random is made on every draw.
			if (replicaIndex < 0) {
				while (true) {
					Random rand = new Random();
					replicaIndex = rand.nextInt(Constants.NUM_OF_REPLICAS);
					if (rpcList[replicaIndex] != null)
						break;
				}
			}

			String addr = replicas.getAddressOfReplicaAt(replicaIndex);
			rpcList[replicaIndex].owfs_sh_rpc_ds_simple_command_1(arg);
			return addr;
		} catch (KrpcException e) {
			// RPC transport failures surface as OwfsCommunicationFail.
			throw new OwfsCommunicationFail();
		}
	}

	boolean hasLocalReplica() throws OwfsException {
		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();
			// A local SID of -1 means no replica of this owner runs on this host.
			return replicas.getLocalReplicaSID() != -1;
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	String getLocalReplicaPath() throws OwfsException {
		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();
			int sid = replicas.getLocalReplicaSID();
			if (sid == -1)
				return null;
			// The path is the data directory for the SID, then the SID's part ID, then the intID.
			// getIntID takes the read lock again, which ReentrantReadWriteLock allows for a thread
			// that already holds it.
			return replicas.getOwfsDirPathOf(sid) + "/" + Util.getPartIDFrom(sid) + "/" + getIntID();
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	@Deprecated
	public OwfsFileList getFileList() throws OwfsException {
		increaseOperationCounts();
		try {
			// Lists from the root path "/".
			return new OwfsFileList(new OwfsFile(this, "/"));
		} finally {
			decreaseOperationCounts();
		}
	}

	@Deprecated
	public OwfsFileList getFileList(String regex) throws OwfsException {
		Pattern pattern = null;
		try {
			// A null regex passes on a null pattern; only bad syntax is rejected, as
			// OwfsInvalidArgument.
			pattern = (regex != null) ? Pattern.compile(regex) : null;
		} catch (PatternSyntaxException e) {
			throw new OwfsInvalidArgument("Regular expression '" + regex
					+ "' is invalid");
		}

		return getFileList(pattern);
	}

	@Deprecated
	public OwfsFileList getFileList(Pattern pattern) throws OwfsException {
		increaseOperationCounts();
		try {
			return new OwfsFileList(new OwfsFile(this, "/"), pattern);
		} finally {
			decreaseOperationCounts();
		}
	}

	void migrate(int sid) throws OwfsException {
		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();
			// Returns quietly when sid is not one of this owner's replicas.
			if (replicas.hasReplicaOf(sid) == false) {
				return;
			}
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}

		// Negative SIDs are never sent to the MDS for migration.
		if (sid >= 0) {
			LOG.warn("Request migration owner id : " + ownerIDRef.get()
					+ ", int id : " + intID + ", sid : " + sid);
			mds.migrateOwner(intID, sid);
		}
	}

	Configuration getConf() {
		return owfs.getConf();
	}

	/**
	 * Hashes the owner ID alone, as equals compares only the ID.
	 */
	@Override
	public int hashCode() {
		intIDReplicasRwLock.readLock().lock();
		try {
			return ownerIDRef.get().hashCode();
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	@Override
	public String toString() {
		intIDReplicasRwLock.readLock().lock();
		try {
			return "OwfsOwner ID : " + this.ownerIDRef.get() + ", owfs address : " + mds.getAddress();
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Also returns false for null, since instanceof fails on null.
		if (!(obj instanceof OwfsOwner)) {
			return false;
		}

		OwfsOwner that = (OwfsOwner) obj;

		intIDReplicasRwLock.readLock().lock();
		try {
			// Only the IDs are compared, so two handles with the same ID are equal even when they
			// belong to different Owfs instances.
			if (that.ownerIDRef.get().equals(this.ownerIDRef.get())) {
				return true;
			}
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}

		return false;
	}

	public String[] getReplicaLocations() throws OwfsException {
		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();
			return replicas.getAvailableReplicaLocations();
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	void writeMOLog(OwfsMOLog[] logList) throws OwfsException {
		// All entries are written under one read-lock hold, so a reload cannot swap the replicas
		// partway through the list.
		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();
			for (int i = 0; i < logList.length; i++) {
				replicas.writeMOLog(logList[i]);
			}
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	CommandResult invokeWriteMOLogCommand(WriteMOLogCommand command,
			p_wm_vpargs_t arg) throws OwfsException {
		final int RETRY_COUNT = 5;

		// When every replica SID is invalid, nothing is sent and SUCCESS is returned.
		if (openedReplicas().areAllSIDInvalid()) {
			return new CommandResult(CommandResult.SUCCESS, null);
		}

		int nTries = 1;
		// Up to five attempts. Each one fetches the current replicas again, because a reload may
		// have replaced them. A null stub leads to a 2-second pause and a reload, so the fifth
		// failure is followed by one last reload and then OwfsCommunicationFail.
		while (nTries <= RETRY_COUNT) {
			dsrpc_m rpc = openedReplicas().makeMultipleCall();
			if (rpc != null) {
				// The command runs without this handle's lock held.
				return command.invoke(rpc, arg);
			}
			++nTries;
			processConnectionUnstable();
		}

		throw new OwfsCommunicationFail("Fail to connect any data server");
	}

	void fillArgs(rpc_rep_t replicaInfo) throws OwfsException {
		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();
			replicas.fillArgs(replicaInfo);
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	/**
	 * Must be called without the read lock: reload takes the write lock, and
	 * ReentrantReadWriteLock cannot upgrade a read lock, so holding it would deadlock. The forced
	 * reload is then followed by waiting until the replicas validate.
	 */
	private void processConnectionUnstable() throws OwfsException {
		LOG.warn("Connections to DSes are unstable. Retry establishing connections");
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			throw new OwfsInterruptedException();
		}
		reloadIfInvalidateStates(true);
	}

	/**
	 * Called with the read lock held: it is let go while processConnectionUnstable reloads, which
	 * takes the write lock, and the replicas are checked again once it is held again.
	 */
	private void processConnectionUnstableUnderReadLock() throws OwfsException {
		intIDReplicasRwLock.readLock().unlock();
		try {
			processConnectionUnstable();
		} finally {
			// Taken again even when the reload fails, so the caller's finally unlock stays
			// balanced.
			intIDReplicasRwLock.readLock().lock();
		}
		checkReplicasOpened();
	}

	/**
	 * Same retry pattern as invokeWriteMOLogCommand, but the read lock is held between attempts
	 * and released only around each reload.
	 */
	dsrpc_m makeMultipleCall(boolean isPipelinedCall) throws OwfsException {
		final int RETRY_COUNT = 5;

		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();

			int nTries = 1;
			while (nTries <= RETRY_COUNT) {
				dsrpc_m ret = replicas.makeMultipleCall(isPipelinedCall);
				if (ret != null) {
					return ret;
				}
				++nTries;
				processConnectionUnstableUnderReadLock();
			}
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}

		throw new OwfsCommunicationFail("Fail to connect any data server");
	}

	dsrpc makeSingleCallToRandomReplica(IntHolder outReplicaIndex)
			throws OwfsException {
		final int RETRY_COUNT = 5;

		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();

			int nTries = 1;
			// The first attempt asks for a local stub; after each reload, attempts use
			// makeSingleCall instead.
			dsrpc rpc = replicas.makeLocalSingleCall(outReplicaIndex);
			while (nTries <= RETRY_COUNT) {
				if (rpc != null) {
					return rpc;
				}
				++nTries;
				processConnectionUnstableUnderReadLock();
				rpc = replicas.makeSingleCall(outReplicaIndex);
			}
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}

		throw new OwfsCommunicationFail("Fail to connect any data server");
	}

	dsrpc makeSingleCallFromIndex(int s_index, IntHolder outReplicaIndex)
			throws OwfsException {
		final int RETRY_COUNT = 5;

		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();

			int nTries = 1;
			while (nTries <= RETRY_COUNT) {
				// s_index and outReplicaIndex are passed through to OwnerReplicas on every
				// attempt.
				dsrpc rpc = replicas.makeSingleCallFromIndex(s_index,
						outReplicaIndex);
				if (rpc != null) {
					return rpc;
				}
				++nTries;
				processConnectionUnstableUnderReadLock();
			}
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}

		throw new OwfsCommunicationFail("Fail to connect any data server");
	}

	dsrpc[] makeSingleCallList() throws OwfsException {
		final int RETRY_COUNT = 5;

		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();

			int nTries = 1;
			while (nTries <= RETRY_COUNT) {
				dsrpc[] rpcList = replicas.makeSingleCallList();
				// A null list, rather than a list with null entries, is what triggers a retry.
				if (rpcList != null) {
					return rpcList;
				}
				++nTries;
				processConnectionUnstableUnderReadLock();
			}
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}

		throw new OwfsCommunicationFail("Fail to connect any data server");
	}

	/**
	 * Callers must hold the read or write lock, since replicas can be swapped by set, reload or
	 * close.
	 */
	private void checkReplicasOpened() throws OwfsException {
		if (replicas == null) {
			throw new OwfsException(OwfsErrno.ENOTINIT, "Owner is not opened");
		}
	}

	/**
	 * The replicas in use, read under the read lock; ENOTINIT once the owner is closed.
	 */
	private OwnerReplicas openedReplicas() throws OwfsException {
		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();
			return replicas;
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	int getReplicaIndexOf(int sid) throws OwfsException {
		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();
			return replicas.getReplicaIndexOf(sid);
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	int getSIDOfReplicaAt(int index) throws OwfsException {
		intIDReplicasRwLock.readLock().lock();
		try {
			checkReplicasOpened();
			return replicas.getSidOfReplicaAt(index);
		} finally {
			intIDReplicasRwLock.readLock().unlock();
		}
	}

	void increaseOperationCounts() throws OwfsBusy {
		// Increments first and undoes the increment when over the limit, so a rejected call leaves
		// the count unchanged. For example, with a maximum of 100 and 100 active, the count
		// reaches 101, drops back to 100, and OwfsBusy is thrown.
		if (owfs.currentNumberOfActiveOperations.incrementAndGet() > owfs.maxNumberOfActiveOperations) {
			owfs.currentNumberOfActiveOperations.decrementAndGet();
			throw new OwfsBusy("The number of active operations exceeds "
					+ owfs.maxNumberOfActiveOperations);
		}
	}

	/**
	 * Must pair only with a successful increaseOperationCounts, or the shared count drifts low.
	 */
	void decreaseOperationCounts() {
		owfs.currentNumberOfActiveOperations.decrementAndGet();
	}
}
