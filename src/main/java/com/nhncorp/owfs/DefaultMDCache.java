/*
 * Reads owner entries from the metadata cache over RPC and invalidates its entries, either by
 * server id or by owner id, within a filesystem id. The two invalidate methods set the inherited
 * disconnect flag when their RPC throws. Once that flag is set, all three methods return null or
 * false without making any call.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.coid;
import com.nhncorp.owfs.stubs.coid_t;
import com.nhncorp.owfs.stubs.csid;
import com.nhncorp.owfs.stubs.csid_t;
import com.nhncorp.owfs.stubs.mdres_t;
import com.nhncorp.owfs.stubs.rpc_oid_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;

import java.net.UnknownHostException;

class DefaultMDCache extends MDCache {

  DefaultMDCache(Configuration conf) throws UnknownHostException {
    super(conf);
  }
  
  @Override
  mdres_t getOwner(final String id, final int fsid) {
    if (disconnect) {
      return null;
    }
    // The RPC is wrapped in a GetOwnerCall so the inherited retryGetOwnerCall decides how it runs;
    // each invoke builds a fresh argument through createArg.
    return retryGetOwnerCall(new GetOwnerCall() {
      @Override
      mdres_t invoke() throws KrpcException {
        return rpc.owfs_cc_cache_read_owner_1(createArg(id, fsid));
      }
    });
  }
  
  @Override
  boolean invalidateMDCache(int sid, int fsid) {
    if (disconnect) {
      return false;
    }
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
      LOG.debug(new StringBuilder("invalidate server[")
          .append(sid)
          .append("] in mdcache")
          .toString());
      return true;
    }
    LOG.warn(new StringBuilder("fail to invalidate server[")
        .append(sid)
        .append("] in mdcache, ret:")
        .append(ret)
        .toString());
    return false;
  }
  
  @Override
  boolean invalidateMDCache(String id, int fsid) {
    if (disconnect) {
      return false;
    }
    int ret = -1;
    try {
      ret =  rpc.owfs_cc_invalidate_by_owner_1(createArg(id, fsid));
    } catch (Exception e) {
      LOG.debug("Disconnected to MDCache");
      disconnect = true;
      return false;
    }
    if (ret == 0) {
      LOG.debug(new StringBuilder("invalidate owner[")
          .append(id)
          .append("] in mdcache")
          .toString());
      return true;
    } else {
      return false;
    }
  }
  
  private coid_t createArg(String id, int fsid) {
    coid_t arg = new coid_t();
    arg.value = new coid();
    // The owner id is copied in the platform charset into a zero-filled MAX_OID_LEN buffer and cut
    // at MAX_OID_LEN bytes, so "abc" fills three bytes and leaves the rest zero; a null id throws
    // NullPointerException.
    arg.value.owner_id = new rpc_oid_t(new byte[Constants.MAX_OID_LEN]);
    arg.value.cid = fsid;
    byte[] idBytes = id.getBytes();
    System.arraycopy(idBytes, 0, arg.value.owner_id.value, 0, Math.min(idBytes.length, Constants.MAX_OID_LEN));
    return arg;
  }
}
