/*
 * Client side of a remote procedure interface built on KrpcClientStub: each public method turns
 * one Java call into one numbered remote call and returns the decoded reply. Every method takes
 * the same path. A plain String or int argument is wrapped in XdrString or XdrInt, while
 * structured arguments are passed as they are. An empty reply object is created, and the procedure
 * number, the constant 1, the argument and the reply go to the inherited call. The method then
 * returns the reply or its intValue. The class declares no fields of its own, so the only shared
 * state is whatever the base class keeps from the constructor.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcClientStub;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcTarget;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.krpc.xdr.XdrString;
import com.nhncorp.owfs.krpc.xdr.XdrVoid;

import java.net.InetAddress;

/**
 * Package-private, so code outside com.nhncorp.owfs.stubs reaches it only through the mdsrpc type
 * it implements.
 */
class mdsrpcStub extends KrpcClientStub
    implements mdsrpc
{
    /**
     * Connects by address and port. The values 536871169 and 1 are fixed for the whole class and
     * go to the base together with the caller's protocol value, so every call below is made under
     * that same pair.
     */
    mdsrpcStub(InetAddress host, int port,
                  int protocol)
        {super(host, port, 536871169, 1,
             protocol);}

    /**
     * Same fixed pair as the address constructor, but the endpoint comes from an already built
     * KrpcTarget.
     */
    mdsrpcStub(KrpcTarget target,
                  int protocol)
        {super(target, 536871169, 1, protocol);}

    public mdres_t 
    owfs_cm_rpc_create_owner_1(omargs_t arg_1)
        throws KrpcException
    {
        // Structured results are created empty and returned after call, so call has to fill them
        // from the reply. A KrpcException leaves the method before a half-filled object can be
        // returned.
        mdres_t result_1 = new mdres_t();
        // The second argument is 1 in every method, matching the version given to the base
        // constructor; keep the two in step.
        call(1, 1, arg_1, result_1);
        return result_1;
    }

    public int 
    owfs_cm_rpc_delete_owner_1(omargs_t arg_1)
        throws KrpcException
    {
        // Integer replies are decoded into an XdrInt holder and unwrapped with intValue, so
        // callers get a bare int.
        XdrInt result_1 = new XdrInt();
        call(2, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public mdres_t 
    owfs_cm_rpc_read_owner_1(String arg_1)
        throws KrpcException
    {
        // A Java String cannot go to call directly, so it is wrapped in XdrString first;
        // procedures 7, 8 and 108 do the same.
        XdrString xdrString = new XdrString(arg_1);
        mdres_t result = new mdres_t();
        call(3, 1, xdrString, result);
        return result;
    }

    public int 
    owfs_cm_rpc_notify_failure_1(rpc_svr_id_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        // Procedure numbers are not contiguous (4 is skipped between 3 and 5). Each must equal the
        // number the server expects, because only the number, not the method name, goes out with
        // the call.
        call(5, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_cm_rpc_rename_owner_1(rnowargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(6, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_cm_rpc_owner_exists_1(String oid)
        throws KrpcException
    {
        XdrString xdrString = new XdrString(oid);
        XdrInt result = new XdrInt();
        call(7, 1, xdrString, result);
        return result.intValue();
    }

    public int 
    owfs_cm_rpc_owner_free_storage_size_1(String arg_1)
        throws KrpcException
    {
        XdrString xdrString = new XdrString(arg_1);
        XdrInt result = new XdrInt();
        call(8, 1, xdrString, result);
        return result.intValue();
    }

    public int 
    owfs_cm_rpc_notify_logging_failure_1(rpc_svr_id_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(9, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public owner_list_res_t 
    owfs_cm_rpc_read_owner_list_1(owner_list_arg_t arg_1)
        throws KrpcException
    {
        owner_list_res_t result_1 = new owner_list_res_t();
        // Procedure 24 fills an owner_list_res_t, the same result type that procedure 124 below
        // returns for a different argument type.
        call(24, 1, arg_1, result_1);
        return result_1;
    }

    /**
     * The pool variants use procedures 101 to 108 and 124, apart from the 1 to 9 and 24 of the
     * plain owner calls. They take structured arguments such as omsargs_t and osargs_t instead of
     * bare strings.
     */
    public mdres_t 
    owfs_cm_rpc_create_owner_for_pool_1(omsargs_t arg_1)
        throws KrpcException
    {
        mdres_t result_1 = new mdres_t();
        call(101, 1, arg_1, result_1);
        return result_1;
    }

    public mdres_t 
    owfs_cm_rpc_read_owner_for_pool_1(osargs_t arg_1)
        throws KrpcException
    {
        mdres_t result_1 = new mdres_t();
        call(102, 1, arg_1, result_1);
        return result_1;
    }

    public int 
    owfs_cm_rpc_delete_owner_for_pool_1(omsargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(103, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_cm_rpc_undelete_owner_for_pool_1(omsargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(104, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_cm_rpc_rename_owner_for_pool_1(rnowsargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(105, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_cm_rpc_owner_exists_for_pool_1(osargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(106, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_cm_rpc_owner_free_storage_size_for_pool_1(osargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(107, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public val_svc_code_res_t 
    owfs_cm_rpc_validate_service_code_1(String arg_1)
        throws KrpcException
    {
        XdrString xdrString_1 = new XdrString(arg_1);
        val_svc_code_res_t result_1 = new val_svc_code_res_t();
        call(108, 1, xdrString_1, result_1);
        return result_1;
    }

    public owner_list_res_t 
    owfs_cm_rpc_read_owner_list_for_pool_1(owner_list_pm_arg_t arg_1)
        throws KrpcException
    {
        owner_list_res_t result_1 = new owner_list_res_t();
        call(124, 1, arg_1, result_1);
        return result_1;
    }

    public int 
    owfs_cm_rpc_request_owner_migration_1(migowner_args_t arg_1)
        throws KrpcException
    {
        XdrInt xdrInt = new XdrInt();
        // Procedure 120 is declared after 124, so source order does not follow procedure numbers;
        // find a method by its number, not its position.
        call(120, 1, arg_1, xdrInt);
        return xdrInt.intValue();
    }

    public int 
    owfs_cm_rpc_notify_failure_new_1(tfnotify_args_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(121, 1, arg_1, result_1);
        return result_1.intValue();
    }

    /**
     * The owfs_dm_ group starts at procedure 12; no method in this class uses 10 or 11.
     */
    public int 
    owfs_dm_rpc_notify_failure_1(rpc_svr_id_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(12, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public mdres_t 
    owfs_dm_rpc_read_owner_1(rpc_oid2_t arg_1)
        throws KrpcException
    {
        mdres_t result_1 = new mdres_t();
        call(13, 1, arg_1, result_1);
        return result_1;
    }

    public int 
    owfs_dm_rpc_get_server_state_1(rpc_svr_id_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(14, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_dm_rpc_set_server_state_1(sssargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(15, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_dm_rpc_update_replica_info_1(usinfoargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(16, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_dm_rpc_notify_migration_error_1(usinfoargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(17, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_dm_rpc_notify_migration_completion_1(usinfoargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(18, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_dm_rpc_send_hb_1(hb_info_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(19, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_dm_rpc_notify_recovery_failure_1(rpc_svr_id_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(20, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_dm_rpc_notify_failure_new_1(tfnotify_args_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        // This method and owfs_cm_rpc_notify_failure_new_1 send the same tfnotify_args_t, and on
        // the client side they differ only by procedure number, 122 here against 121.
        call(122, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_dm_rpc_notify_ds_start_1(rpc_svr_id_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(123, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_debug_rpc_revive_server_1(rpc_svr_id_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(21, 1, arg_1, result_1);
        return result_1.intValue();
    }


    public int 
    owfs_sh_rpc_trigger_pfailure_1(rpc_svr_id_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(22, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public sh_owfs_version
    owfs_sh_rpc_read_owfsmds_version_1(int arg_1)
        throws KrpcException
    {
        // An int argument is wrapped in an XdrInt built from the value, unlike the no-argument
        // XdrInt used as an empty reply holder. Procedures 39, 40, 50, 51 and 52 do the same.
        XdrInt xdrInt = new XdrInt(arg_1);
        sh_owfs_version result = new sh_owfs_version();
        call(30, 1, xdrInt, result);
        return result;
    }

    public data_svr 
    owfs_sh_rpc_read_svrinfo_1(dsr_argp arg_1)
        throws KrpcException
    {
        data_svr result_1 = new data_svr();
        call(31, 1, arg_1, result_1);
        return result_1;
    }

    public owner_res 
    owfs_sh_rpc_read_ownerinfo_1(owner_argp arg_1)
        throws KrpcException
    {
        owner_res result_1 = new owner_res();
        call(32, 1, arg_1, result_1);
        return result_1;
    }

    public int 
    owfs_sh_rpc_owner_redistribution_1(redistowner_args_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(34, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_sh_rpc_svr_redistribution_1(redistsvr_args_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(35, 1, arg_1, result_1);
        return result_1.intValue();
    }

    /**
     * Procedure 36 sits among the owfs_sh_ calls despite its owfs_cm_ name, and it takes the same
     * omargs_t as procedure 1.
     */
    public int 
    owfs_cm_rpc_undelete_owner_1(omargs_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(36, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_sh_rpc_add_server_1(data_svr_info arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(37, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_sh_rpc_update_server_1(data_svr_info arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(38, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_sh_rpc_remove_server_1(int svr_id)
        throws KrpcException
    {
        // The server id goes out as a bare int wrapped in XdrInt, while the other server calls
        // above pass an rpc_svr_id_t structure.
        XdrInt xdrInt = new XdrInt(svr_id);
        XdrInt result = new XdrInt();
        call(39, 1, xdrInt, result);
        return result.intValue();
    }

    public int 
    owfs_sh_rpc_mds_cfg_reload_1(int arg_1)
        throws KrpcException
    {
        XdrInt xdrInt = new XdrInt(arg_1);
        XdrInt result = new XdrInt();
        call(40, 1, xdrInt, result);
        return result.intValue();
    }

    public owfs_status_t
    owfs_sh_rpc_get_owfs_status_1()
        throws KrpcException
    {
        // Procedure 41 takes no input, so the shared XdrVoid.XDR_VOID constant fills the argument
        // slot that call requires.
        XdrVoid xdrVoid = XdrVoid.XDR_VOID;
        owfs_status_t result = new owfs_status_t();
        call(41, 1, xdrVoid, result);
        return result;
    }

    public rap_res_t 
    owfs_sh_rpc_rep_alloc_policy_1(rap_arg_t arg_1)
        throws KrpcException
    {
        rap_res_t result_1 = new rap_res_t();
        call(42, 1, arg_1, result_1);
        return result_1;
    }

    public mo_res_t 
    owfs_sh_rpc_misc_op_1(mo_arg_t arg_1)
        throws KrpcException
    {
        mo_res_t result_1 = new mo_res_t();
        call(44, 1, arg_1, result_1);
        return result_1;
    }

    public bb_mo_res_t 
    owfs_sh_rpc_bigbuf_misc_op_1(bb_mo_arg_t arg_1)
        throws KrpcException
    {
        bb_mo_res_t result_1 = new bb_mo_res_t();
        call(60, 1, arg_1, result_1);
        return result_1;
    }

    public int 
    owfs_sh_rpc_simple_command_1(sim_cmd_arg_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(45, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public int 
    owfs_sh_rpc_set_owner_quota_info_1(soqi_args_t arg_1)
        throws KrpcException
    {
        XdrInt result_1 = new XdrInt();
        call(46, 1, arg_1, result_1);
        return result_1.intValue();
    }

    public goqi_res_t 
    owfs_sh_rpc_get_owner_quota_value_info_1(rpc_oid2_t arg_1)
        throws KrpcException
    {
        goqi_res_t result_1 = new goqi_res_t();
        call(47, 1, arg_1, result_1);
        return result_1;
    }

    public rpc_mds_op_stat_result_t 
    owfs_sh_rpc_mds_operation_count_1(int arg_1)
        throws KrpcException
    {
        XdrInt xdrInt = new XdrInt(arg_1);
        rpc_mds_op_stat_result_t result = new rpc_mds_op_stat_result_t();
        call(50, 1, xdrInt, result);
        return result;
    }

    public adm_ds_info_res_t 
    owfs_adm_rpc_get_ds_info_1(rpc_svr_id_t svrId)
        throws KrpcException
    {
        adm_ds_info_res_t result = new adm_ds_info_res_t();
        // The rpc_svr_id_t goes straight to call as the argument, the same way the other
        // structured arguments are passed.
        call(48, 1, svrId, result);
        return result;
    }

    public adm_ds_list_res_t 
    owfs_adm_rpc_get_ds_list_1(rpc_svr_id_t svrId)
        throws KrpcException
    {
        adm_ds_list_res_t result = new adm_ds_list_res_t();
        call(49, 1, svrId, result);
        return result;
    }
    
    public adm_group_res_t 
    owfs_adm_rpc_get_group_info_1(int groupId)
        throws KrpcException
    {
    	// groupId is wrapped in a value-built XdrInt, as in the owfs_sh_ int calls.
    	XdrInt xdrInt = new XdrInt(groupId);
        adm_group_res_t result = new adm_group_res_t();
        call(51, 1, xdrInt, result);
        return result;
    }
    
    public group_list_res_t
    owfs_adm_rpc_get_group_list_1(int lastGroupId)
    	throws KrpcException
    {
    	XdrInt xdrInt = new XdrInt(lastGroupId);
    	group_list_res_t result = new group_list_res_t();
    	call(52, 1, xdrInt, result);
    	return result;
    }
    
    /**
     * Procedures 53, 54 and 55 all send an adm_group_t and read back an int. Only the procedure
     * number separates add, update and remove, so swapping two numbers would perform the wrong
     * action with no error at this level.
     */
    public int
    owfs_adm_rpc_add_group_1(adm_group_t groupInfo)
    	throws KrpcException
    {
    	XdrInt xdrInt = new XdrInt();
    	call(53, 1, groupInfo, xdrInt);
    	return xdrInt.intValue();
    }
    
    public int
    owfs_adm_rpc_update_group_1(adm_group_t groupInfo)
    	throws KrpcException
    {
    	XdrInt xdrInt = new XdrInt();
    	call(54, 1, groupInfo, xdrInt);
    	return xdrInt.intValue();
    }
    
    public int
    owfs_adm_rpc_remove_group_1(adm_group_t groupInfo)
    	throws KrpcException
    {
    	XdrInt xdrInt = new XdrInt();
    	call(55, 1, groupInfo, xdrInt);
    	return xdrInt.intValue();
    }
    
    public int
    owfs_adm_rpc_update_part_flag_1(part_flag_args_t partFlags)
    	throws KrpcException
    {
    	XdrInt xdrInt = new XdrInt();
    	call(56, 1, partFlags, xdrInt);
    	return xdrInt.intValue();
    }
    
    public int
    owfs_cm_rpc_set_chunk_owner_1(rpc_oid2_t chunkOwner)
    	throws KrpcException
    {
    	XdrInt xdrInt = new XdrInt();
    	// Procedure 57 is the last of the 48 to 57 run and follows the admin calls despite its
    	// owfs_cm_ prefix. It sends an rpc_oid2_t, like procedures 13 and 47.
    	call(57, 1, chunkOwner, xdrInt);
    	return xdrInt.intValue();
    }
}
