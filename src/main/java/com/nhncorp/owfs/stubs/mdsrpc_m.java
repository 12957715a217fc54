/*
 * Declares the same remote operations as mdsrpcStub, with the same names and argument types, but
 * each returns a KrpcResultSet instead of the decoded value. Results that mdsrpcStub returns as a
 * bare int appear here as KrpcResultSet<XdrInt>, so callers call intValue themselves, while
 * structured results keep their own type. None of the operations declares a checked exception;
 * close is the only member that declares KrpcException.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;

/**
 * mdsrpcStub shows the procedure number used for each name declared here, so change both together
 * when an operation is added, renamed or retyped.
 */
public interface mdsrpc_m
{
    public KrpcResultSet<mdres_t> 
    owfs_cm_rpc_create_owner_1(omargs_t arg_1);
    /**
     * Integer replies stay wrapped in XdrInt, whereas mdsrpcStub unwraps the same reply with
     * intValue.
     */
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_delete_owner_1(omargs_t arg_1);
    /**
     * Takes a plain String, as mdsrpcStub does before wrapping it in XdrString for procedure 3.
     */
    public KrpcResultSet<mdres_t> 
    owfs_cm_rpc_read_owner_1(String arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_notify_failure_1(rpc_svr_id_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_rename_owner_1(rnowargs_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_owner_exists_1(String arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_owner_free_storage_size_1(String arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_notify_logging_failure_1(rpc_svr_id_t arg_1);
    /**
     * The two list operations, procedures 24 and 124 in mdsrpcStub, both yield owner_list_res_t
     * here too.
     */
    public KrpcResultSet<owner_list_res_t> 
    owfs_cm_rpc_read_owner_list_1(owner_list_arg_t arg_1);    
    public KrpcResultSet<mdres_t> 
    owfs_cm_rpc_create_owner_for_pool_1(omsargs_t arg_1);
    public KrpcResultSet<mdres_t> 
    owfs_cm_rpc_read_owner_for_pool_1(osargs_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_delete_owner_for_pool_1(omsargs_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_undelete_owner_for_pool_1(omsargs_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_rename_owner_for_pool_1(rnowsargs_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_owner_exists_for_pool_1(osargs_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_owner_free_storage_size_for_pool_1(osargs_t arg_1);
    public KrpcResultSet<val_svc_code_res_t> 
    owfs_cm_rpc_validate_service_code_1(String arg_1);
    public KrpcResultSet<owner_list_res_t> 
    owfs_cm_rpc_read_owner_list_for_pool_1(owner_list_pm_arg_t arg_1);
    /**
     * mdsrpcStub sends this one as procedure 120, which sits out of numeric order there as well.
     */
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_request_owner_migration_1(migowner_args_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_notify_failure_new_1(tfnotify_args_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_dm_rpc_notify_failure_1(rpc_svr_id_t arg_1);
    public KrpcResultSet<mdres_t> 
    owfs_dm_rpc_read_owner_1(rpc_oid2_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_dm_rpc_get_server_state_1(rpc_svr_id_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_dm_rpc_set_server_state_1(sssargs_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_dm_rpc_update_replica_info_1(usinfoargs_t arg_1);    
    public KrpcResultSet<XdrInt> 
    owfs_dm_rpc_notify_migration_error_1(usinfoargs_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_dm_rpc_notify_migration_completion_1(usinfoargs_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_dm_rpc_send_hb_1(hb_info_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_dm_rpc_notify_recovery_failure_1(rpc_svr_id_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_dm_rpc_notify_failure_new_1(tfnotify_args_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_dm_rpc_notify_ds_start_1(rpc_svr_id_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_debug_rpc_revive_server_1(rpc_svr_id_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_sh_rpc_trigger_pfailure_1(rpc_svr_id_t arg_1);
    /**
     * An int parameter is a Java int here, and mdsrpcStub wraps such values in XdrInt before
     * sending.
     */
    public KrpcResultSet<sh_owfs_version>
    owfs_sh_rpc_read_owfsmds_version_1(int arg_1);
    public KrpcResultSet<data_svr> 
    owfs_sh_rpc_read_svrinfo_1(dsr_argp arg_1);
    public KrpcResultSet<owner_res> 
    owfs_sh_rpc_read_ownerinfo_1(owner_argp arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_sh_rpc_owner_redistribution_1(redistowner_args_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_sh_rpc_svr_redistribution_1(redistsvr_args_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_cm_rpc_undelete_owner_1(omargs_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_sh_rpc_add_server_1(data_svr_info arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_sh_rpc_update_server_1(data_svr_info arg_1);
    /**
     * Takes a bare int server id rather than rpc_svr_id_t, matching the XdrInt argument of
     * procedure 39 in mdsrpcStub.
     */
    public KrpcResultSet<XdrInt> 
    owfs_sh_rpc_remove_server_1(int svrId);
    public KrpcResultSet<XdrInt> 
    owfs_sh_rpc_mds_cfg_reload_1(int arg_1);
    /**
     * No parameter, matching the XDR_VOID argument that mdsrpcStub sends for procedure 41.
     */
    public KrpcResultSet<owfs_status_t> 
    owfs_sh_rpc_get_owfs_status_1();
    public KrpcResultSet<rap_res_t> 
    owfs_sh_rpc_rep_alloc_policy_1(rap_arg_t arg_1);
    public KrpcResultSet<mo_res_t> 
    owfs_sh_rpc_misc_op_1(mo_arg_t arg_1);
    public KrpcResultSet<bb_mo_res_t> 
    owfs_sh_rpc_bigbuf_misc_op_1(bb_mo_arg_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_sh_rpc_simple_command_1(sim_cmd_arg_t arg_1);
    public KrpcResultSet<XdrInt> 
    owfs_sh_rpc_set_owner_quota_info_1(soqi_args_t arg_1);
    public KrpcResultSet<goqi_res_t> 
    owfs_sh_rpc_get_owner_quota_value_info_1(rpc_oid2_t arg_1);
    public KrpcResultSet<rpc_mds_op_stat_result_t> 
    owfs_sh_rpc_mds_operation_count_1(int arg_1);
    public KrpcResultSet<adm_ds_info_res_t> 
    owfs_adm_rpc_get_ds_info_1(rpc_svr_id_t arg_1);
    public KrpcResultSet<adm_ds_list_res_t> 
    owfs_adm_rpc_get_ds_list_1(rpc_svr_id_t arg_1); 
    public KrpcResultSet<adm_group_res_t>
    owfs_adm_rpc_get_group_info_1(int groupId);
    public KrpcResultSet<group_list_res_t>
    owfs_adm_rpc_get_group_list_1(int lastGroupId);    
    /**
     * Add, update and remove all take an adm_group_t, so callers choose the action by method
     * alone.
     */
    public KrpcResultSet<XdrInt>
    owfs_adm_rpc_add_group_1(adm_group_t groupInfo);
    public KrpcResultSet<XdrInt>
    owfs_adm_rpc_update_group_1(adm_group_t groupInfo);
    public KrpcResultSet<XdrInt>
    owfs_adm_rpc_remove_group_1(adm_group_t groupInfo);
    public KrpcResultSet<XdrInt>
    owfs_adm_rpc_update_part_flag_1(part_flag_args_t partFlags);
    /**
     * mdsrpcStub sends this one as procedure 57.
     */
    public KrpcResultSet<XdrInt>
    owfs_cm_rpc_set_chunk_owner_1(rpc_oid2_t chunkOwner);    
    
    /**
     * The only member with no counterpart declared in mdsrpcStub.
     */
    public void        close()
        throws KrpcException;
}
