/*
 * Connects to a metadata server (MDS), keeps a cached map from server IDs (sid) to data server
 * addresses, and sends owner, failure-notification and service-code requests to it. Every remote
 * request is wrapped in an MDSCall and passed through retryMDSCall, which retries on transport
 * errors and on busy replies and reconnects the shared mdsRPC handle. loadServerMap fills the sid
 * map, from the MDCache when one is configured or else page by page from the MDS. It then swaps
 * the whole map in under a write lock, so readers always see a complete map. Subclasses supply the
 * owner operations and the owner-list call.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.ThreadLatch;
import com.nhncorp.owfs.base.Utility;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcProtocols;
import com.nhncorp.owfs.krpc.core.KrpcTarget;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;
import com.nhncorp.owfs.mdstypes._SID_IP_map_req_st;
import com.nhncorp.owfs.mdstypes._SID_IP_map_table_st;
import com.nhncorp.owfs.mdstypes._SID_IP_map_trans_table_st;
import com.nhncorp.owfs.mdstypes.config_version_t;
import com.nhncorp.owfs.mdstypes.sid_ip_map_trans_tbl_t;
import com.nhncorp.owfs.stubs.mdres_t;
import com.nhncorp.owfs.stubs.mdsrpc;
import com.nhncorp.owfs.stubs.mdsrpcClient;
import com.nhncorp.owfs.stubs.migowner_args;
import com.nhncorp.owfs.stubs.migowner_args_t;
import com.nhncorp.owfs.stubs.mo_arg_t;
import com.nhncorp.owfs.stubs.mo_res_t;
import com.nhncorp.owfs.stubs.moargs;
import com.nhncorp.owfs.stubs.owner_list_arg_t;
import com.nhncorp.owfs.stubs.owner_list_res_t;
import com.nhncorp.owfs.stubs.rnowargs;
import com.nhncorp.owfs.stubs.rnowargs_t;
import com.nhncorp.owfs.stubs.rpc_buf_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_oid_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;
import com.nhncorp.owfs.stubs.tfnotify_args;
import com.nhncorp.owfs.stubs.tfnotify_args_t;
import com.nhncorp.owfs.stubs.val_svc_code_res_t;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * MetaDataServer is the entry point of an MDS connection. It keeps the SID-IP server map of the
 * data servers and sends owner related requests to the MDS.
 */
abstract class MetaDataServer {
  static final Log LOG = LogFactory.getLog(MetaDataServer.class);

  /**
   * Used both as the connection identity and as the key for MDCache server-map reads and
   * invalidations.
   */
  private final InetAddress mdsAddress;
  private final KrpcTarget target;
  private final int protocol;
  private final int fsID;

  /**
   * Stays null unless running on Linux with use.mdcache set, so every use below checks it for null
   * first.
   */
  private MDCache mdcache = null;
  private ReentrantReadWriteLock svrmapLock = new ReentrantReadWriteLock();
  /**
   * Never changed in place; loadServerMap builds a new map and replaces this reference under the
   * write lock.
   */
  private HashMap<Integer, InetAddress> svrmap = new HashMap<Integer, InetAddress>();
  /**
   * Zero means no map has been loaded yet, which forces the next load to replace svrmap whatever
   * version comes back.
   */
  private int svrmapVersion;

  private AtomicInteger mdsRefCount = new AtomicInteger(0);
  /**
   * Lets one thread load the server map while concurrent callers of loadServerMap wait for it and
   * then return.
   */
  private ThreadLatch latch = new ThreadLatch();

  /**
   * Holds the last time, in milliseconds, that a failure was sent for each sid; doNotify reads and
   * writes it under the map's monitor.
   */
  private HashMap<Integer, Long> sidNotifyLogMap = new HashMap<Integer, Long>();

  /**
   * Null means closed or never connected; getRPC then throws ENOTINIT, and several methods
   * reconnect when they find it null.
   */
  protected AtomicReference<mdsrpc> mdsRPC = new AtomicReference<mdsrpc>();

  MetaDataServer(Configuration conf, InetAddress address, int fsID, String serviceCode)
      throws OwfsException {
    this.mdsAddress = address;
    this.fsID = fsID;
    this.svrmapVersion = 0;

    target = new KrpcTarget(address, conf.getInt("mds.port", 6416));
    target.setReadTimeout(conf.getInt("tcp.read.timeout.msec", 10000));
    target.setConnectTimeout(conf.getInt("tcp.connect.timeout.msec", 2000));

    protocol = KrpcProtocols.getProtocol(conf, "mds.protocol", "TCP");

    // Fails fast with EFATAL before any RPC is attempted when the target cannot be reached.
    if (target.isAvailable() == false)
      throw new OwfsException(OwfsErrno.EFATAL, "Fail to connect MDS[" + target + "]");

    if (Util.isLinuxPlatform()) {
      mdcache =
          conf.getBoolean("use.mdcache", false) ? getMDCacheInstance(conf, serviceCode)
              : null;
    }
    // Runs last because it needs target, protocol and mdcache; with mdsRPC still null it opens the
    // first connection.
    loadServerMap();
  }

  abstract MDCache getMDCacheInstance(Configuration conf, String serviceCode);

  InetAddress getInetAddress() {
    return mdsAddress;
  }

  abstract void renameOwner(String oldID, String newID) throws OwfsException;

  abstract boolean isOwnerExists(String ownerID) throws OwfsException;

  abstract mdres_t createOwner(String ownerID) throws OwfsException;

  abstract mdres_t getOwner(String ownerID) throws OwfsException;

  abstract void deleteOwner(String ownerID) throws OwfsException;

  abstract void undeleteOwner(String ownerID) throws OwfsException;

  public abstract String getServiceCode();

  public abstract boolean isPoolMode();

  /**
   * Tries the lookup up to two times, reloading the map directly from the MDS after a miss;
   * returns null if the sid is still missing or the reload fails.
   */
  InetAddress getReplicaAddress(int replicaSID) {
    InetAddress ret = null;

    for (int i = 0; i < 2; i++) {
      svrmapLock.readLock().lock();

      try {
        if ((ret = svrmap.get(replicaSID)) != null)
          return ret;
      } finally {
        svrmapLock.readLock().unlock();
      }

      LOG.info("invalidate svrmap in mdcache. replica sid[" + replicaSID
          + "]. reload svrmap from MDS directly");

      try {
        // Skips the MDCache copy and invalidates it, since that copy did not contain the requested
        // sid.
        loadServerMap(false, true);
      } catch (OwfsException e) {
        LOG.warn("Fail to load server map", e);
        break;
      }
    }

    LOG.warn("Fail to get replica address of sid[" + replicaSID + "]");
    return null;
  }

  /**
   * Returns the distinct host addresses of all data servers, sorted as strings by the TreeSet;
   * loads the map first if it is empty.
   */
  String[] getDataServerLocations() throws OwfsException {
    TreeSet<String> locations = new TreeSet<String>();

    svrmapLock.readLock().lock();

    try {
      if (svrmap.size() == 0) {
        // The read lock must be released before loading, because loadServerMap takes the write
        // lock and a ReentrantReadWriteLock cannot upgrade a held read lock; keeping it would
        // deadlock.
        svrmapLock.readLock().unlock();
        try {
          loadServerMap(false, false);
        } finally {
          // Re-taken in finally so that the outer finally always has a read lock to release, even
          // when the load throws.
          svrmapLock.readLock().lock();
        }

        if (svrmap.size() == 0) {
          String msg = "Fail to get replica address list";

          LOG.warn(msg);
          throw new OwfsException(OwfsErrno.EFATAL, msg);
        }
      }

      for (Map.Entry<Integer, InetAddress> entry : svrmap.entrySet()) {
        locations.add(entry.getValue().getHostAddress());
      }

    } finally {
      svrmapLock.readLock().unlock();
    }

    return locations.toArray(new String[0]);
  }

  /**
   * Requests the map at the given version and returns the version received; a first reply with
   * count zero returns the input version and leaves newSvrmap empty.
   */
  private int readServerMapFrom(InetAddress mdsAddr, int version,
      HashMap<Integer, InetAddress> newSvrmap) throws OwfsException {
    final mo_arg_t mo_arg = new mo_arg_t();
    int retVersion = version;
    boolean getMapAgain = false;

    final _SID_IP_map_req_st reqSt = fillArgs(mo_arg);
    sid_ip_map_trans_tbl_t transTable = new sid_ip_map_trans_tbl_t();

    do {
      try {
        // A fetch started again keeps nothing of the map version it gave up.
        newSvrmap.clear();
        // The first page asks for the caller's known version and starts at index 0.
        reqSt.version.value = version;
        reqSt.start_idx = 0;
        reqSt.xdrEncode(XdrEncodingStream.createWith(mo_arg.value.data.value));
        final mdsrpc rpc = getRPC();

        MDSCall<mo_res_t> call = new MDSCall<mo_res_t>() {
          mo_res_t invoke() throws KrpcException {
            return rpc.owfs_sh_rpc_misc_op_1(mo_arg);
          }

          int getRetCode(mo_res_t arg) {
            return arg.value.res;
          }
        };

        mo_res_t ret = retryMDSCall(call);

        // Every reply's res is checked before its page is decoded.
        if (ret.value.res < 0) {
          throw OwfsException.getOwfsExceptionOf(ret.value.res);
        }

        transTable.xdrDecode(XdrDecodingStream.createFrom(ret.value.data.value));
        _SID_IP_map_trans_table_st mapTrans = transTable.value;
        _SID_IP_map_table_st mapTable = mapTrans.id_ip_map.value;

        if (mapTable.count == 0)
          return retVersion;

        // The reply's version becomes the result, and it is also the version that every later page
        // must match.
        retVersion = mapTable.version.value;
        Util.putSvrinfoTo(newSvrmap, mapTable.map, mapTrans.count);
        int numOfTotalItemCount = mapTable.count;
        int numOfItemInCurTrans = mapTrans.count;
        int mapCurrentVersion = mapTable.version.value;

        // fetch the remaining entries page by page; start over if the map version changes meanwhile
        while (numOfItemInCurTrans < numOfTotalItemCount) {
          reqSt.start_idx = numOfItemInCurTrans;
          // Later pages accept any version; a version change is detected from the reply instead of
          // being rejected by the request.
          reqSt.version.value = Constants.CONFIG_VERSION_ANY;
          reqSt.xdrEncode(XdrEncodingStream.createWith(mo_arg.value.data.value));

          ret = retryMDSCall(call);
          if (ret.value.res < 0) {
            throw OwfsException.getOwfsExceptionOf(ret.value.res);
          }

          transTable.xdrDecode(XdrDecodingStream.createFrom(ret.value.data.value));
          mapTrans = transTable.value;
          mapTable = mapTrans.id_ip_map.value;

          // A different version means the pages come from two maps, so the outer loop restarts
          // from index 0 with a cleared map.
          if (mapTable.version.value != mapCurrentVersion) {
            getMapAgain = true;
            LOG.debug("get map again! received version : "
                + transTable.value.id_ip_map.value.version.value + " mdsMapVersion : "
                + mapCurrentVersion);
            break;
          }

          getMapAgain = false;

          numOfItemInCurTrans += mapTrans.count;
          Util.putSvrinfoTo(newSvrmap, mapTable.map, mapTrans.count);
        }

      } catch (OwfsCommunicationFail e) {
        throw e;
      } catch (KrpcException e) {
        throw new OwfsException(OwfsErrno.ENOTINIT,
            "Retrieving SID-IP map from MDS is fail. This exception is nested [" + e.toString()
                + "]");
      } catch (IOException e) {
        throw new OwfsException(OwfsErrno.ENOTINIT,
            "Retrieving SID-IP map from MDS is fail. This exception is nested [" + e.toString()
                + "]");
      }
    } while (getMapAgain);

    return retVersion;
  }

  protected mdsrpc getRPC() throws OwfsException {
    mdsrpc rpc = mdsRPC.get();

    if (rpc == null)
      throw new OwfsException(OwfsErrno.ENOTINIT, "Owfs is not initialized");

    return rpc;
  }

  /**
   * Returns the new count; nothing in this class acts on the value.
   */
  public int increaseRefCount() {
    return mdsRefCount.incrementAndGet();
  }

  public int decreaseRefCount() {
    return mdsRefCount.decrementAndGet();
  }

  /**
   * Later calls through getRPC fail with ENOTINIT, while loadServerMap, validateServiceCode and
   * readOwnerList reconnect on their own.
   */
  public void close() {
    mdsRPC.set(null);
  }

  public InetAddress getAddress() {
    return this.mdsAddress;
  }

  void notifyFailureNew(int sid) throws OwfsException {
    notifyFailureNew(sid, -1);
  }

  /**
   * An intID of -1 is sent when the failure is not tied to a specific object.
   */
  void notifyFailureNew(final int sid, long intID) throws OwfsException {
    // The local cache entry for the sid is invalidated on every call, even when doNotify
    // suppresses the MDS request.
    if (mdcache != null)
      mdcache.invalidateMDCache(sid, fsID);

    if (doNotify(sid)) {
      LOG.warn("notify failure to MDS sid:" + sid + ", intid:" + intID);

      final tfnotify_args_t arg = new tfnotify_args_t();
      arg.value = new tfnotify_args();
      arg.value.sid = new rpc_svr_id_t(sid);
      arg.value.int_id = new rpc_oid2_t(intID);
      final mdsrpc rpc = getRPC();

      MDSCall<NoReturn> caller = new MDSCall<NoReturn>() {
        NoReturn invoke() throws KrpcException {
          rpc.owfs_cm_rpc_notify_failure_new_1(arg);
          return NoReturn.ret;
        }

        int getRetCode(NoReturn arg) {
          return 0;
        }
      };

      retryMDSCall(caller);
    }
  }

  // notify the MDS about a sid at most once every 10 seconds
  private boolean doNotify(int sid) {
    long now = System.currentTimeMillis();

    synchronized (sidNotifyLogMap) {
      Long lastNotifyTime = sidNotifyLogMap.get(sid);

      // Strictly greater than 10000 ms: after a notify at t=0, a call at 10000 is suppressed and
      // one at 10001 is sent.
      if (lastNotifyTime == null || now - lastNotifyTime > (long) 10 * 1000) {
        sidNotifyLogMap.put(sid, now);
        return true;
      }

      return false;
    }
  }

  boolean isClosed() {
    if (mdsRPC.get() == null)
      return true;

    return false;
  }

  protected mdsrpc internalConnectMDS() {
    return mdsrpcClient.connectTo(target, protocol);
  }

  private void connectMDS() {
    mdsRPC.set(internalConnectMDS());
  }

  void loadServerMap() throws OwfsException {
    loadServerMap(true, false);
  }

  void loadServerMap(boolean readMDCacheFirst, boolean invalidateCached) throws OwfsException {
    // A thread that finds another load in progress waits for it and keeps that load's result
    // instead of fetching again.
    if (latch.hasAlreadyEntered()) {
      try {
        latch.waitUntilThreadExits();
        return;
      } catch (InterruptedException e) {
        throw new OwfsInterruptedException();
      }
    }

    try {

      if (isClosed())
        connectMDS();

      if (invalidateCached && mdcache != null)
        mdcache.invalidateCachedServerMap(mdsAddress, svrmapVersion);

      HashMap<Integer, InetAddress> newSvrmap = new HashMap<Integer, InetAddress>();
      int ret;

      // Falls back to the MDS when there is no cache, when the caller skips it, or when the cache
      // read reports READ_SVRMAP_FAIL.
      if (mdcache == null || readMDCacheFirst == false
          || (ret = mdcache.readServerMap(mdsAddress, newSvrmap)) == Constants.READ_SVRMAP_FAIL) {
        ret = readServerMapFrom(mdsAddress, svrmapVersion, newSvrmap);
      }

      // An unchanged nonzero version keeps the current map and discards newSvrmap.
      if (svrmapVersion == 0 || ret != svrmapVersion) {
        svrmapLock.writeLock().lock();

        try {
          this.svrmap = newSvrmap;
          this.svrmapVersion = ret;
        } finally {
          svrmapLock.writeLock().unlock();
        }
      }
    } finally {
      // Runs even when the load throws, so waiting threads are released.
      latch.exit();
    }
  }

  /**
   * Returns the service name that the MDS reports for the code, converted from a null-terminated
   * buffer.
   */
  String validateServiceCode(String serviceCode) throws OwfsException {
    val_svc_code_res_t ret = null;

    if (isClosed())
      connectMDS();

    final mdsrpc rpc = getRPC();

    MDSCall<val_svc_code_res_t> call = new MDSCall<val_svc_code_res_t>() {
      val_svc_code_res_t invoke() throws KrpcException {
        return rpc.owfs_cm_rpc_validate_service_code_1(serviceCode);
      }

      int getRetCode(val_svc_code_res_t arg) {
        return arg.value.res;
      }
    };

    // Makes up to five attempts, two seconds apart, stopping early on success; EACCESS ends the
    // loop at once with OwfsAccessDenied.
    for (int i = 0; i < 5; i++) {
      ret = retryMDSCall(call);

      if (ret.value.res == 0)
        break;

      if (OwfsErrno.EACCESS.equalsTo(ret.value.res)) {
        throw new OwfsAccessDenied(serviceCode);
      }

      if (OwfsErrno.isEERROR(ret.value.res)
          && (OwfsErrno.EBUSY.equalsTo(ret.value.res) || OwfsErrno.EAGAIN.equalsTo(ret.value.res))) {
        i = 0;
      }

      try {
        Thread.sleep(2000L);
      } catch (InterruptedException e) {
        throw new OwfsInterruptedException();
      }
    }

    // Only codes that OwfsErrno.isEERROR classifies as errors are thrown; otherwise the last
    // reply's name is returned.
    if (OwfsErrno.isEERROR(ret.value.res))
      throw OwfsException.getOwfsExceptionOf(ret.value.res);

    return Utility.convertFromNullTerminated(ret.value.svc_name);
  }

  /**
   * An empty service code selects DefaultMetaDataServer; any other value, including null, selects
   * PoolMetaDataServer.
   */
  public static MetaDataServer create(Configuration conf, InetAddress mdsAddress,
      String serviceCode, int fsID) throws OwfsException {
    if ("".equals(serviceCode))
      return new DefaultMetaDataServer(conf, mdsAddress, fsID);

    return new PoolMetaDataServer(conf, mdsAddress, serviceCode, fsID);
  }

  protected KrpcTarget getTarget() {
    return target;
  }

  /**
   * Non-negative replies count as success; a communication failure becomes a negative ECONN code
   * and is thrown like any other error.
   */
  void notifyLoggingFailure(final int sid) throws OwfsException {
    int ret = 0;

    final rpc_svr_id_t arg = new rpc_svr_id_t(sid);

    final mdsrpc rpc = getRPC();

    try {
      LOG.debug("notify logging failure sid : " + sid);

      MDSCall<Integer> call = new MDSCall<Integer>() {
        Integer invoke() throws KrpcException {
          return rpc.owfs_cm_rpc_notify_logging_failure_1(arg);
        }

        int getRetCode(Integer arg) {
          return arg;
        }
      };

      ret = retryMDSCall(call);
    } catch (OwfsCommunicationFail e) {
      ret = -OwfsErrno.ECONN.value;
    }

    if (ret >= 0)
      return;

    LOG.warn("fail to notify logging failure sid[" + sid + "] ret : " + OwfsErrno.getErrorFrom(ret));

    throw OwfsException.getOwfsExceptionOf(ret);
  }

  /**
   * Returns null when no MDCache is configured or when the cache has no entry for the owner.
   */
  mdres_t readOwnerFromMDCache(String ownerID) {
    mdres_t ret = null;

    if (mdcache != null) {
      ret = mdcache.getOwner(ownerID, fsID);
    }

    return ret;
  }

  void notifyCacheInvalidity(String ownerID) {
    if (mdcache != null)
      mdcache.invalidateMDCache(ownerID, fsID);
  }

  abstract MDSCall<owner_list_res_t> getReadOwnerListCall(owner_list_arg_t arg);

  /**
   * Only a res of exactly 0 is success; any other code, positive or negative, becomes an
   * exception.
   */
  owner_list_res_t readOwnerList(owner_list_arg_t arg) throws OwfsException {
    if (mdsRPC.get() == null) {
      connectMDS();
    }

    MDSCall<owner_list_res_t> call = getReadOwnerListCall(arg);

    owner_list_res_t ret = retryMDSCall(call);

    if (ret.value.res == 0)
      return ret;

    throw OwfsException.getOwfsExceptionOf(ret.value.res);
  }

  /**
   * Allocates fixed MAX_OID_LEN buffers that fillArgs later copies the owner IDs into.
   */
  protected void buildArgs(rnowargs_t arg) {
    arg.value = new rnowargs();
    arg.value.old_owner_id = new rpc_oid_t(new byte[Constants.MAX_OID_LEN]);
    arg.value.new_owner_id = new rpc_oid_t(new byte[Constants.MAX_OID_LEN]);
  }

  protected void fillArgs(String oldID, String newID, rnowargs_t arg) {
    // getBytes uses the platform default charset, so the bytes stored depend on that charset.
    Util.copyTo(newID.getBytes(), arg.value.new_owner_id.value);
    Util.copyTo(oldID.getBytes(), arg.value.old_owner_id.value);
    // A fresh random magic number is set each time the arguments are filled.
    arg.value.magic_number = Util.rand();
  }

  /**
   * Sets up a GET_DS_ID_MAP request with a MAX_BUF_SIZE data buffer; the returned request struct
   * is encoded into that buffer before each send.
   */
  static _SID_IP_map_req_st fillArgs(mo_arg_t mo_arg) {
    mo_arg.value = new moargs();
    mo_arg.value.data = new rpc_buf_t();
    mo_arg.value.data.value = new byte[Constants.MAX_BUF_SIZE];
    _SID_IP_map_req_st reqSt = new _SID_IP_map_req_st();
    reqSt.version = new config_version_t();

    mo_arg.value.cmd = Constants.GCRPC_GET_DS_ID_MAP;
    mo_arg.value.size = 8;

    return reqSt;
  }

  void migrateOwner(final long intID, final int sid) throws OwfsException {
    final migowner_args_t arg = new migowner_args_t();
    arg.value = new migowner_args();
    arg.value.int_id = new rpc_oid2_t(intID);
    arg.value.invalid_sid = new rpc_svr_id_t(sid);
    final mdsrpc rpc = getRPC();

    MDSCall<Integer> call = new MDSCall<Integer>() {
      Integer invoke() throws KrpcException {
        return rpc.owfs_cm_rpc_request_owner_migration_1(arg);
      }

      int getRetCode(Integer arg) {
        return arg;
      }
    };

    int ret = retryMDSCall(call);

    // Only negative codes are failures; the code is mapped to an errno for the exception.
    if (ret < 0)
      throw new OwfsException(OwfsErrno.getErrorFrom(ret), "Fail to migrate owner intID[" + intID
          + ", sid[" + sid + "]");
  }

  /**
   * invoke performs one RPC and getRetCode pulls its status out, which retryMDSCall uses to choose
   * between returning and retrying.
   */
  static abstract class MDSCall<T> {
    abstract T invoke() throws KrpcException;

    abstract int getRetCode(T result);
  }

  static abstract class MDSCallNoReturn {
    abstract void invoke() throws KrpcException;
  }

  /**
   * Shared placeholder result for RPCs that return nothing; the caller's getRetCode returns 0, so
   * the first reply counts as success.
   */
  static class NoReturn {
    static final NoReturn ret = new NoReturn();
  }

  <T> T retryMDSCall(MDSCall<T> callObject) throws OwfsException {
    // Busy replies reset the counter, so only consecutive transport failures reach RETRY_COUNT and
    // throw OwfsCommunicationFail; there is a 10-second sleep between attempts.
    T ret = null;
    // retries on communication failures as well as on EAGAIN or EBUSY return codes
    int retryCount = 0;

    while (true) {
      try {
        ret = callObject.invoke();
        int retCode = callObject.getRetCode(ret);

        if (retCode == 0)
          return ret;

        if ((OwfsErrno.EAGAIN.equalsTo(retCode) || OwfsErrno.EBUSY.equalsTo(retCode)) == false)
          return ret;

        LOG.info("MDS is busy. try again after sleep");
        retryCount = 0;
      } catch (KrpcException e) {

        incrementalLog(retryCount, "Fail to send request to mds due to " + e + ", retry");
        // Replaces the shared handle with a new connection to the same target before the next
        // attempt.
        mdsRPC.set(internalConnectMDS());
      }

      if (++retryCount >= Constants.RETRY_COUNT)
        break;

      try {
        Thread.sleep(10000L);
      } catch (InterruptedException e) {
        throw new OwfsInterruptedException();
      }
    }

    throw new OwfsCommunicationFail("Fail to communicate with MDS");
  }

  /**
   * Raises the log level as failures repeat: counts 0 to 2 log at debug, 3 at info, 4 at warn, and
   * 5 or more at error.
   */
  private void incrementalLog(int retryCount, String msg) {
    if (retryCount < 3) {
      LOG.debug(msg);
    } else if (retryCount < 4) {
      LOG.info(msg);
    } else if (retryCount < 5) {
      LOG.warn(msg);
    } else {
      LOG.error(msg);
    }
  }

}
