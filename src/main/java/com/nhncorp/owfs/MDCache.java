package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcProtocols;
import com.nhncorp.owfs.krpc.core.KrpcTarget;
import com.nhncorp.owfs.stubs.coid;
import com.nhncorp.owfs.stubs.coid_t;
import com.nhncorp.owfs.stubs.csvr_map_req;
import com.nhncorp.owfs.stubs.csvr_map_req_t;
import com.nhncorp.owfs.stubs.csvr_map_res_t;
import com.nhncorp.owfs.stubs.mdcrpc;
import com.nhncorp.owfs.stubs.mdcrpcClient;
import com.nhncorp.owfs.stubs.mdres_t;
import com.nhncorp.owfs.stubs.rpc_oid_t;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class to read cached metadata from mdcache
 */
abstract class MDCache {
	static final Log LOG = LogFactory.getLog(MDCache.class);

	private static MDCacheMonitor monitor = null;
	private final KrpcTarget mdcacheTarget;
	protected final mdcrpc rpc;
	static volatile boolean disconnect = false;
	private final int protocol;

	protected MDCache(Configuration conf) throws UnknownHostException {
		protocol = KrpcProtocols.getProtocol(conf, "mdcache.protocol", "TCP");
		// mdcache always runs on the local host; both timeouts default to 100 ms so a missing
		// cache fails fast.
		mdcacheTarget = new KrpcTarget(InetAddress.getLocalHost(), conf
			.getInt("mdcache.port", 6417));
		mdcacheTarget.setConnectTimeout(conf.getInt(
			"mdcache.tcp.connect.timeout.msec", 100));
		mdcacheTarget.setReadTimeout(conf.getInt("mdcache.tcp.read.timeout.msec",
			100));
		rpc = makeSingleCall();

		// Only the first instance probes mdcache and starts the monitor; later instances share it,
		// so the monitor watches the first configuration's target.
		synchronized (MDCache.class) {
			if (monitor == null) {
				// Probe before starting the monitor so disconnect reflects the cache state from
				// the first request on.
				checkMDCache(rpc);
				monitor = new MDCacheMonitor(conf, mdcacheTarget);
				monitor.setDaemon(true);
				monitor.start();
			}
		}
	}

	abstract mdres_t getOwner(String ownerName, int ownerType);

	abstract boolean invalidateMDCache(String ownerName, int ownerType);

	abstract boolean invalidateMDCache(int ownerId, int ownerType);

	private mdcrpc makeSingleCall() {
		return mdcrpcClient.connectTo(mdcacheTarget, protocol);
	}

	static void buildArgs(coid_t arg) {
		arg.value = new coid();
		arg.value.owner_id = new rpc_oid_t();
	}

	static abstract class GetOwnerCall {
		abstract mdres_t invoke() throws KrpcException;
	}

	/**
	 * Retry to get metadata from mdcahce if its response is EBUSY
	 * 
	 * @param call
	 *          call to get metadata from mdcache
	 * @return metadata if success to get it. otherwise, return null
	 */
	protected mdres_t retryGetOwnerCall(GetOwnerCall call) {
		mdres_t ret = null;
		boolean retry = true;
		int retryCount = 0;

		while (retry && retryCount < 2) {
			try {
				ret = call.invoke();
			} catch (KrpcException e) {
				LOG.debug("Fail to send request to mdcache due to " + e
					+ ". Make disable using mdcache");
				// A transport failure disables mdcache immediately without retrying; the monitor
				// thread clears the flag once a probe succeeds again.
				disconnect = true;
				return null;
			}

			// A response with EBUSY counts toward the retry limit; any other response ends the
			// loop, so at most two busy answers are tolerated before giving up.
			if (OwfsErrno.EBUSY.value == ret.value.res) {
				retryCount++;
				try {
					LOG.debug("mdcache is busy. retry after sleep for 2000 sec");
					Thread.sleep(Constants.BUSY_SLEEP);
				} catch (InterruptedException e) {
				}
				continue;
			}

			retry = false;
		}

		// Two consecutive EBUSY replies (about 4 seconds of sleeping) switch mdcache off for every
		// instance by setting the shared disconnect flag.
		if (retryCount >= 2) {
			LOG.info("Fail to communicate with mdcache, exceeding max retry count. Not using mdcache");
			disconnect = true;

			return null;
		}

		// Negative res values are error codes from mdcache; callers treat null as "fall back", not
		// as a fatal error.
		if (ret.value == null || ret.value.res < 0) {
			// Failure response
			return null;
		}

		return ret;
	}

	/**
	 * Stop a mdcache monitor thread
	 */
	static void stopMonitor() {
		synchronized (MDCache.class) {
			if (monitor != null) {
				monitor.alive = false;
				monitor.interrupt();
				// Clearing the field lets the next constructor start a fresh monitor.
				monitor = null;
			}
		}
	}

	/**
	 * Send a probe message to check whether mdcache is alive
	 * 
	 * @param rpc
	 *          rpc client to communicate with mdcache
	 * @return If mdcache is dead, return true
	 */
	static boolean checkMDCache(mdcrpc rpc) {
		boolean mdcacheDead = false;

		try {
			rpc.owfs_cc_get_cache_stat_1(0);
		} catch (KrpcException e) {
			mdcacheDead = true;
		}

		// Log only on a state change so the periodic probe does not flood the log.
		if (mdcacheDead != disconnect) {
			LOG.debug("MDCache becomes " + (mdcacheDead ? "dead" : "alive"));
			disconnect = mdcacheDead;
		}

		return mdcacheDead;
	}

	static class MDCacheMonitor extends Thread {
		boolean alive = true; // Variable to deactivate this monitor
		Configuration conf;
		KrpcTarget target;

		MDCacheMonitor(Configuration conf, KrpcTarget target) {
			this.conf = conf;
			this.target = target;
		}

		public void run() {
			// The monitor opens its own connection with a fixed protocol value instead of
			// mdcache.protocol, so it never shares the request client.
			mdcrpc rpc = mdcrpcClient.connectTo(target, KrpcProtocols.KRPC_TCP /*
																											 * IPPROTO_TCP of RPC_TLI_TCP
																											 */);

			try {
				// Wait briefly before the first check
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}

			checkMDCache(rpc);

			LOG.debug("MDCache monitor is activated");
			while (alive) {
				try {
					// Probe once a minute; interrupting the thread, as stopMonitor does, ends it
					// during the sleep.
					Thread.sleep(60 * 1000);
				} catch (InterruptedException e) {
					LOG.debug("MDCache monitor is deactivated");
					return;
				}
				checkMDCache(rpc);
			}
		}
	}

	/**
	 * Read a server map from mdcache
	 * 
	 * @param mdsAddr
	 *          ip address of mds
	 * @param serverMap
	 *          storage for storing a result of reading server map
	 * @return If success, return a version of server map. Otherwise, return -2.
	 */
	public int readServerMap(InetAddress mdsAddr,
			HashMap<Integer, InetAddress> serverMap) {
		// Return -2 without any RPC while mdcache is marked down; -2 is the only failure value,
		// any other result is the map version.
		if (disconnect) {
			return Constants.READ_SVRMAP_FAIL;
		}

		csvr_map_req_t arg = new csvr_map_req_t();
		arg.value = new csvr_map_req();

		arg.value.cid = Util.inet_addr(mdsAddr.getAddress());
		// Version 0 asks for the map regardless of any version the caller holds.
		arg.value.mversion = 0;

		csvr_map_res_t ret = null;

		try {
			ret = rpc.owfs_cc_get_sid_ip_map_1(arg);
		} catch (KrpcException e) {
			disconnect = true;
			LOG.debug("fail to read svrmap from mdcache", e);
			return Constants.READ_SVRMAP_FAIL;
		}

		if (ret.value.res < 0) {
			LOG.debug("fail to read svrmap from mdcache, ret.value.res : "
				+ ret.value.res);
			return Constants.READ_SVRMAP_FAIL;
		}

		// RPC call is succeed
		Util.putSvrinfoTo(serverMap, ret.value.map);
		return ret.value.mversion;
	}

	/**
	 * Send a request to mdcache to invalidate cached server map
	 * 
	 * @param mdsAddr
	 *          ip address of mds
	 * @param mapVersion
	 *          the version of the cached server map
	 */
	public void invalidateCachedServerMap(InetAddress mdsAddr, int mapVersion) {
		csvr_map_req_t arg = new csvr_map_req_t();
		arg.value = new csvr_map_req();

		arg.value.cid = Util.inet_addr(mdsAddr.getAddress());
		arg.value.mversion = mapVersion;

		int ret;

		try {
			ret = rpc.owfs_cc_invalidate_server_map_1(arg);
		} catch (KrpcException e) {
			disconnect = true;
			LOG.debug("fail to invalidate svrmap", e);
			return;
		}

		if (ret != 0) {
			LOG.info("fail to invalidate svrmap" + " ret:" + ret);
		}
	}

}
