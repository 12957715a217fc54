/*
 * Implements the owner operations of a metadata server in pool mode, where each request also
 * carries this server's service code. Every operation first fills a fixed-size RPC argument struct
 * through one of the static fill helpers. It then wraps the stub call in an anonymous MDSCall,
 * runs it through retryMDSCall, and turns a negative status into an OwfsException subclass. The
 * serviceCode field, set once in the constructor, is the only state the operations share. Renaming
 * must call buildArgs before fillArgs, because that fillArgs overload writes into arrays it does
 * not allocate.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.stubs.mdres_t;
import com.nhncorp.owfs.stubs.mdsrpc;
import com.nhncorp.owfs.stubs.omsargs;
import com.nhncorp.owfs.stubs.omsargs_t;
import com.nhncorp.owfs.stubs.osargs;
import com.nhncorp.owfs.stubs.osargs_t;
import com.nhncorp.owfs.stubs.owner_list_arg_t;
import com.nhncorp.owfs.stubs.owner_list_pm_arg_t;
import com.nhncorp.owfs.stubs.owner_list_res_t;
import com.nhncorp.owfs.stubs.rnowsargs;
import com.nhncorp.owfs.stubs.rnowsargs_t;
import com.nhncorp.owfs.stubs.rpc_oid_t;

import java.net.InetAddress;
import java.net.UnknownHostException;

class PoolMetaDataServer extends MetaDataServer {
	
	/**
	 * Encoded into the svc_code bytes of every pool request, and also passed to the superclass
	 * constructor.
	 */
	String serviceCode;

	PoolMetaDataServer(Configuration conf, 
					InetAddress mdsIP, 
					String serviceCode, 
					int fsID) throws OwfsException {
		super(conf, mdsIP, fsID, serviceCode);
		this.serviceCode = serviceCode;
    }

	@Override
	mdres_t createOwner(final String id) throws OwfsException{
		final omsargs_t arg = new omsargs_t();
		PoolMetaDataServer.fillArgs(id, serviceCode, arg);

		mdres_t ret = null;
		final mdsrpc rpc = getRPC();
		// invoke performs the RPC, and getRetCode tells retryMDSCall which integer in the reply is
		// the status (here the res field).
		MDSCall<mdres_t> call = new MDSCall<mdres_t>() {
			@Override
			mdres_t invoke() throws KrpcException {				
				return rpc.owfs_cm_rpc_create_owner_for_pool_1(arg);
			}
			
			@Override
			int getRetCode(mdres_t arg) {
				return arg.value.res;
			}
		};
		ret = retryMDSCall(call);
		
		// error case
		if (ret.value.res < 0) {
			OwfsException oe;
			if (OwfsErrno.EEXIST.equalsTo(ret.value.res)) {
				oe = new OwfsAlreadyExist("Owner "+ id + " has already existed");
			} else {
				oe = OwfsException.getOwfsExceptionOf(ret.value.res);
			}
			throw oe;
		}
		
		// Only a reply whose res is zero or positive gets here.
		return ret;
	}

	@Override
	void deleteOwner(final String id) throws OwfsException {
		omsargs_t arg = new omsargs_t();
		fillArgs(id, serviceCode, arg);
	
		int ret = 0;
		final mdsrpc rpc = getRPC();
		MDSCall<Integer> call = new MDSCall<Integer>() {
			@Override
			Integer invoke() throws KrpcException {				
				return rpc.owfs_cm_rpc_delete_owner_for_pool_1(arg);
			}
			
			@Override
			int getRetCode(Integer arg) {
				return arg.intValue();
			}
		};
		ret = retryMDSCall(call);

		
		// A negative status is an error; zero or any positive value completes silently.
		if (ret < 0) {
			throw OwfsException.getOwfsExceptionOf(ret);
		}
	}

	@Override
	mdres_t getOwner(final String id) throws OwfsException{
		mdres_t ret = null;
		osargs_t arg = new osargs_t();
		// osargs_t carries no magic number, unlike the omsargs_t used by create, delete and
		// undelete.
		PoolMetaDataServer.fillArgs(id, serviceCode, arg);
		
		final mdsrpc rpc = getRPC();
		MDSCall<mdres_t> call = new MDSCall<mdres_t>() {
			@Override
			mdres_t invoke() throws KrpcException {				
				return rpc.owfs_cm_rpc_read_owner_for_pool_1(arg);
			}
			
			@Override
			int getRetCode(mdres_t arg) {
				return arg.value.res;
			}
		};
		ret = retryMDSCall(call);

		if (ret.value.res < 0) {
			OwfsException oe;
			// A missing owner becomes OwfsOwnerNotExist; other negative codes are mapped
			// generically.
			if (OwfsErrno.ENOENTOWNER.equalsTo(ret.value.res)) {
				oe = new OwfsOwnerNotExist("Owner "+ id + " does not exist");
			} else {
				oe = OwfsException.getOwfsExceptionOf(ret.value.res);
				
			}
			throw oe;
		}

		return ret;
	}

	@Override
	boolean isOwnerExists(final String id) throws OwfsException {
		osargs_t arg = new osargs_t();
		fillArgs(id, serviceCode, arg);
	
		final mdsrpc rpc = getRPC();
		MDSCall<Integer> call = new MDSCall<Integer>() {
			@Override
			Integer invoke() throws KrpcException {				
				return rpc.owfs_cm_rpc_owner_exists_for_pool_1(arg);
			}
			
			@Override
			int getRetCode(Integer arg) {
				return arg.intValue();
			}
		};
		// A status of exactly 0 means the owner exists; any other status that retryMDSCall returns
		// yields false. If retryMDSCall throws OwfsOwnerNotExist, it is logged at debug level and
		// rethrown rather than turned into false.
		try {
			if (retryMDSCall(call) == 0) {
				return true;
			} else {
				return false;
			}
		} catch (OwfsOwnerNotExist e) {
			LOG.debug("owner not found["+id+"]");
			throw e;
		} 
	}

	@Override
	void renameOwner(final String oldID, final String newID) throws OwfsException {
		rnowsargs_t arg = new rnowsargs_t(); 
		// Allocates the two owner-ID buffers and the svc_code buffer, which the following fillArgs
		// call copies into.
		buildArgs(arg);
		PoolMetaDataServer.fillArgs(oldID, newID, serviceCode, arg);
		
		int ret = 0;
		final mdsrpc rpc = getRPC();
		MDSCall<Integer> call = new MDSCall<Integer>() {
			@Override
			Integer invoke() throws KrpcException {				
				return rpc.owfs_cm_rpc_rename_owner_for_pool_1(arg);
			}
			
			@Override
			int getRetCode(Integer arg) {
				return arg.intValue();
			}
		};
		ret = retryMDSCall(call);

		if (ret < 0) {
			throw OwfsException.getOwfsExceptionOf(ret);
		}
	}

	@Override
	void undeleteOwner(final String id) throws OwfsException {
		omsargs_t arg = new omsargs_t();
		fillArgs(id, serviceCode, arg);
		
		int ret = 0;
		final mdsrpc rpc = getRPC();
		MDSCall<Integer> call = new MDSCall<Integer>() {
			@Override
			Integer invoke() throws KrpcException {				
				return rpc.owfs_cm_rpc_undelete_owner_for_pool_1(arg);
			}
			
			@Override
			int getRetCode(Integer arg) {
				return arg.intValue();
			}
		};
		ret = retryMDSCall(call);

		if (ret < 0) {
			throw OwfsException.getOwfsExceptionOf(ret);
		}
	}

	@Override
	public String getServiceCode() {
		return serviceCode;
	}
	
	@Override
	public boolean isPoolMode() {
		return true;
	}
	
	/**
	 * Each buffer is freshly zeroed and then receives a 0-terminated copy. For example, id "abc"
	 * gives owner_id bytes a, b, c, 0, 0…. An id or service code whose encoded length reaches the
	 * buffer size makes copyTo throw. The magic number is a fresh non-negative random int.
	 */
	static void fillArgs(String id, String serviceCode, omsargs_t arg) {
		arg.value = new omsargs();
		arg.value.magic_number = Util.rand();
		arg.value.owner_id = new rpc_oid_t(new byte[Constants.MAX_OID_LEN]);
		Util.copyTo(id.getBytes(), arg.value.owner_id.value);
		arg.value.svc_code = new byte[Constants.MAX_SVC_CODE_LEN];
		Util.copyTo(serviceCode.getBytes(), arg.value.svc_code);
	}
	
	/**
	 * Same encoding as the omsargs_t overload, but without a magic number.
	 */
	static void fillArgs(String id, String serviceCode, osargs_t arg) {
		arg.value = new osargs();
		arg.value.owner_id = new rpc_oid_t(new byte[Constants.MAX_OID_LEN]);
		arg.value.svc_code = new byte[Constants.MAX_SVC_CODE_LEN];
		Util.copyTo(id.getBytes(), arg.value.owner_id.value);
		Util.copyTo(serviceCode.getBytes(), arg.value.svc_code);				
	}
	
	/**
	 * Precondition: buildArgs(arg) has already run; otherwise arg.value or its arrays are null. It
	 * also sets a fresh random magic number.
	 */
	static void fillArgs(String oldID, String newID, String serviceCode, rnowsargs_t arg) {
		Util.copyTo(oldID.getBytes(), arg.value.old_owner_id.value);
		Util.copyTo(newID.getBytes(), arg.value.new_owner_id.value);

		arg.value.magic_number = Util.rand();
		Util.copyTo(serviceCode.getBytes(), arg.value.svc_code);				
    }
	
	static void buildArgs(rnowsargs_t arg) {
		arg.value = new rnowsargs();
		arg.value.old_owner_id = new rpc_oid_t(new byte[Constants.MAX_OID_LEN]);
		arg.value.new_owner_id = new rpc_oid_t(new byte[Constants.MAX_OID_LEN]);
		arg.value.svc_code = new byte[Constants.MAX_SVC_CODE_LEN];
    }
	
	@Override
	MDSCall<owner_list_res_t> getReadOwnerListCall(owner_list_arg_t listArg) {
		// listArg must actually be an owner_list_pm_arg_t, or the cast throws ClassCastException.
		// The caller's argument is mutated: svc_code is set to the raw bytes of the service code,
		// with no fixed-size buffer.
		final owner_list_pm_arg_t arg = (owner_list_pm_arg_t) listArg;
		arg.value.svc_code = serviceCode.getBytes();
		return new MDSCall<owner_list_res_t>() {

			@Override
			int getRetCode(owner_list_res_t arg) {
				return arg.value.res;
			}

			@Override
			owner_list_res_t invoke() throws KrpcException {
				// Reads mdsRPC at each invocation rather than capturing an instance up front, so
				// every attempt uses whatever stub is current then.
				return mdsRPC.get().owfs_cm_rpc_read_owner_list_for_pool_1(arg);
			}
		};
	}
	
	@Override
	MDCache getMDCacheInstance(Configuration conf, String serviceCode) {
		// Returns null when PoolMDCache cannot be built because of UnknownHostException, so
		// callers must treat a null cache as caching disabled.
		try {
			return new PoolMDCache(conf, serviceCode);
		} catch (UnknownHostException e) {
			LOG.info("No MDCache found. MDCache is set disabled");
			return null;
		}
	}
}
