/*
 * Performs owner operations on the metadata server over RPC: rename, existence check, create,
 * read, delete, undelete and listing. Each method builds its RPC argument and wraps the RPC in an
 * MDSCall, whose getRetCode extracts the result code, then hands it to the inherited retryMDSCall.
 * Negative codes that come back are turned into OwfsException subclasses. The class reports an
 * empty service code and no pool mode, and supplies a DefaultMDCache, or null when the cache host
 * is unknown.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.mdres_t;
import com.nhncorp.owfs.stubs.mdsrpc;
import com.nhncorp.owfs.stubs.omargs;
import com.nhncorp.owfs.stubs.omargs_t;
import com.nhncorp.owfs.stubs.owner_list_arg_t;
import com.nhncorp.owfs.stubs.owner_list_res_t;
import com.nhncorp.owfs.stubs.rnowargs_t;
import com.nhncorp.owfs.stubs.rpc_oid_t;

import java.net.InetAddress;
import java.net.UnknownHostException;

class DefaultMetaDataServer extends MetaDataServer {
  
  DefaultMetaDataServer(Configuration conf, InetAddress address,
      int fsId) throws OwfsException {
    super(conf, address, fsId, "");
  }
  
  @Override
  void renameOwner(String oldID, String newID)
      throws OwfsException {
    /* set argument */
    final rnowargs_t arg = new rnowargs_t();
    // The argument is filled once, so every attempt retryMDSCall makes resends the same object.
    buildArgs(arg);
    fillArgs(oldID, newID, arg);
    
    int ret = 0;
    // getRPC() is read once, so every attempt in this method goes through the same stub.
    final mdsrpc rpc = getRPC();

    MDSCall<Integer> call = new MDSCall<Integer>() {
      @Override
      Integer invoke() throws KrpcException {
        return rpc.owfs_cm_rpc_rename_owner_1(arg);
      }

      @Override
      int getRetCode(Integer arg) {
        return arg;
      }
    }; 
    ret = retryMDSCall(call);
   
    /* failure */
    if (ret < 0) {
      throw OwfsException.getOwfsExceptionOf(ret);
    }
  }
  
  @Override
  boolean isOwnerExists(String id) throws OwfsException {
    int ret = 0;
    final mdsrpc rpc = getRPC();
    
    MDSCall<Integer> call = new MDSCall<Integer>() {
      @Override
      Integer invoke() throws KrpcException {
        return rpc.owfs_cm_rpc_owner_exists_1(id);
      }

      @Override
      int getRetCode(Integer arg) {
        return arg;
      }
    }; 
    ret = retryMDSCall(call);
    
    // Only code 0 means the owner exists; every other code, negative ones included, yields false
    // here instead of an exception.
    if (ret == 0) {
      return true;
    }
    
    return false;
  }
  
  @Override
  mdres_t createOwner(String id) throws OwfsException {
    /* create omargs_t */
    final omargs_t arg = new omargs_t();
    // fillArgs gives this request its own random magic number; because arg is built once, retries
    // of this request reuse that number.
    fillArgs(id, arg);
    
    mdres_t ret = null;
    final mdsrpc rpc = getRPC();
    
    MDSCall<mdres_t> call = new MDSCall<mdres_t>() {
      @Override
      mdres_t invoke() throws KrpcException {
        return rpc.owfs_cm_rpc_create_owner_1(arg);
      }
      
      @Override
      int getRetCode(mdres_t arg) {
        return arg.value.res;
      }
    };
    
    ret = retryMDSCall(call);
    
    if (ret.value.res < 0) {
      OwfsException oe = null;
      // EEXIST gets a dedicated OwfsAlreadyExist that names the owner, so callers can tell a
      // duplicate create from other failures; other negative codes go through the generic mapping.
      if (OwfsErrno.EEXIST.equalsTo(ret.value.res)) {
        oe =  new OwfsAlreadyExist(
            new StringBuilder("Owner ")
            .append(id)
            .append(" has already existed").toString());
      } else {
        oe = OwfsException.getOwfsExceptionOf(ret.value.res);
      }
      throw oe;
    }
    
    return ret;
  }

  @Override
  mdres_t getOwner(String id) throws OwfsException {
    mdres_t ret = null;
    final mdsrpc rpc = getRPC();
    
    MDSCall<mdres_t> call = new MDSCall<mdres_t>() {
      
      @Override
      mdres_t invoke() throws KrpcException {
        return rpc.owfs_cm_rpc_read_owner_1(id);
      }
      
      @Override
      int getRetCode(mdres_t arg) {
        return arg.value.res;
      }
    };
    
    ret = retryMDSCall(call);
    
    if (ret.value.res < 0) {
      OwfsException oe = null;
      // ENOENTOWNER becomes OwfsOwnerNotExist naming the owner; every other negative code uses the
      // generic mapping.
      if (OwfsErrno.ENOENTOWNER.equalsTo(ret.value.res)) {
        oe =  new OwfsOwnerNotExist(
            new StringBuilder("Owner ")
            .append(id)
            .append(" does not exist").toString());
      } else {
        oe = OwfsException.getOwfsExceptionOf(ret.value.res);
      }
      throw oe;
    }
    
    return ret;
  }
  
  @Override
  void deleteOwner(String id) throws OwfsException {
    /* create omargs_t */
    final omargs_t arg = new omargs_t();
    fillArgs(id, arg);
    
    int ret = 0;
    final mdsrpc rpc = getRPC();
    
    MDSCall<Integer> call = new MDSCall<Integer>() {
      
      @Override
      Integer invoke() throws KrpcException {
        return rpc.owfs_cm_rpc_delete_owner_1(arg);
      }
      
      @Override
      int getRetCode(Integer arg) {
        return arg;
      }
    };
    
    // A negative code throws the mapped exception; zero or a positive code returns normally.
    ret  = retryMDSCall(call);
    /* failure */
    if (ret < 0) {
      throw OwfsException.getOwfsExceptionOf(ret);
    }
  }
  
  @Override
  void undeleteOwner(String id) throws OwfsException {
    /* create omargs_t */
    final omargs_t arg = new omargs_t();
    fillArgs(id, arg);
    
    int ret = 0;
    final mdsrpc rpc = getRPC();
    
    MDSCall<Integer> call = new MDSCall<Integer>() {
      
      @Override
      Integer invoke() throws KrpcException {
        return rpc.owfs_cm_rpc_undelete_owner_1(arg);
      }
      
      @Override
      int getRetCode(Integer arg) {
        return arg;
      }
    };
    
    ret  = retryMDSCall(call);
    /* failure */
    if (ret < 0) {
      throw OwfsException.getOwfsExceptionOf(ret);
    }
  }

  @Override
  public String getServiceCode() {
    return "";
  }

  @Override
  public boolean isPoolMode() {
    return false;
  }
  
  /**
   * Shared by create, delete and undelete. It replaces arg.value outright, sets a random magic
   * number and copies the platform-charset bytes of id into a new zero-filled MAX_OID_LEN buffer
   * through Util.copyTo.
   */
  static void fillArgs(String id, omargs_t arg) {
    arg.value = new omargs();

    /* set magic number */
    arg.value.magic_number = Util.rand();
    
    /* copy id */
    arg.value.owner_id = new rpc_oid_t(new byte[Constants.MAX_OID_LEN]);
    Util.copyTo(id.getBytes(), arg.value.owner_id.value);
  }

  @Override
  MDSCall<owner_list_res_t> getReadOwnerListCall(final owner_list_arg_t arg) {
    // The call is only built here and the caller runs it; invoke fetches the stub through
    // mdsRPC.get() at call time instead of capturing one up front.
    return new MDSCall<owner_list_res_t>() {
      
      @Override
      int getRetCode(owner_list_res_t arg) {
        return arg.value.res;
      }
      
      @Override
      owner_list_res_t invoke() throws KrpcException {
        return mdsRPC.get().owfs_cm_rpc_read_owner_list_1(arg);
      }
    };
  }

  @Override
  MDCache getMDCacheInstance(Configuration conf, String serviceCode) {
    // A null return means no metadata cache is used; serviceCode is ignored.
    try {
      return new DefaultMDCache(conf);
    } catch (UnknownHostException e) {
      LOG.info("No MDCache found. MDCache is set disabled");
      return null;
    }
  }
}
