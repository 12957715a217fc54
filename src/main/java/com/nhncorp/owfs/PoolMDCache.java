/*
 * Talks to the pool-mode metadata cache: reads an owner and invalidates cached entries by server
 * or by owner, keyed by owner id, file-system id and this instance's service code. Every call
 * returns null or false at once when disconnect is set. An RPC exception in either invalidation
 * sets that flag, so later calls skip the cache. getOwner goes through retryGetOwnerCall from
 * MDCache.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.coid_pool;
import com.nhncorp.owfs.stubs.coid_pool_t;
import com.nhncorp.owfs.stubs.csid;
import com.nhncorp.owfs.stubs.csid_t;
import com.nhncorp.owfs.stubs.mdres_t;
import com.nhncorp.owfs.stubs.rpc_oid_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;

import java.net.UnknownHostException;

class PoolMDCache extends MDCache {
	private final String serviceCode;

	PoolMDCache(Configuration conf, String serviceCode) throws UnknownHostException {
		super(conf);

		this.serviceCode = serviceCode;
	}

	mdres_t getOwner(final String id, final int fsid) {
		if (disconnect) { return null; }

		return retryGetOwnerCall(new GetOwnerCall() {
			mdres_t invoke() throws KrpcException {
				return rpc.owfs_cc_cache_read_owner_for_pool_1(createArg(id, fsid));
			}
		});
	}

	/**
	 * Invalidate all owners belonging to a server
	 */
	boolean invalidateMDCache(int sid, int fsid) {
		// The request carries fsid as cid and the server id; a reply of 0 is success, and any
		// other value is logged and gives false.
		if (disconnect) { return false; }

		int ret = -1;

		csid_t arg = new csid_t();
		arg.value = new csid();
		arg.value.cid = fsid;
		arg.value.sid = new rpc_svr_id_t();
		arg.value.sid.value = sid;
		try {
			ret = rpc.owfs_cc_invalidate_by_server_1(arg);
		} catch (Exception e) {
			LOG.debug("Disconnected to MDCache");
			disconnect = true;
			return false;
		}

		if (ret == 0) {
			LOG.debug(new StringBuilder(
					"invalidate server[").append(sid)
					.append("] in mdcache").toString());
			return true;
		} else {
			LOG.warn(new StringBuilder(
					"fail to invalidate server[").append(sid)
					.append("] in mdcache, ret:").append(ret).toString());
			return false;
		}
	}

	boolean invalidateMDCache(String id, int fsid) {
		if (disconnect) { return false; }

		int ret = -1;

		try {
			// Unlike the server variant, a nonzero reply gives false without logging.
			ret = rpc.owfs_cc_invalidate_by_owner_for_pool_1(createArg(id, fsid));
		} catch (Exception e) {
			LOG.debug("Disconnected to MDCache");
			disconnect = true;
			return false;
		}

		if (ret == 0) {
			LOG.debug(new StringBuilder(
					"invalidate owner[").append(id)
					.append("] in mdcache").toString());

			return true;
		} else {
			return false;
		}
	}

	private coid_pool_t createArg(String id, int fsid) {
		coid_pool_t arg = new coid_pool_t();
		arg.value = new coid_pool();
		// The owner id is copied into a fixed 256-byte zero-filled buffer, at most 256 bytes of it.
		// Shorter ids are left zero-padded.
		arg.value.owner_id = new rpc_oid_t(new byte[Constants.MAX_OID_LEN]);
		arg.value.cid = fsid;
		// getBytes uses the platform default charset, so the byte length can exceed the character
		// count; svc_code is sent at its own length without padding.
		byte [] idBytes = id.getBytes();
		System.arraycopy(idBytes, 0, arg.value.owner_id.value, 0, Math.min(idBytes.length, Constants.MAX_OID_LEN));
		arg.value.svc_code = serviceCode.getBytes();
		return arg;
	}
}
