/*
 * Declares the calls a client can make to the metadata server. Each method stands for one remote
 * procedure, and mdsrpcConstant holds that procedure's number under the same name. Every method
 * declares KrpcException. mdsrpcClient's single-target connectTo overloads return this type.
 * Methods are grouped by name prefix (cm, dm, sh, adm, debug), but procedure numbers do not follow
 * that grouping.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;

/**
 * Every method name ends in _1, as do the constant names, so a method and its procedure number
 * pair by exact name.
 */
public interface mdsrpc {

	public mdres_t owfs_cm_rpc_create_owner_1(omargs_t p_omargs) throws KrpcException;

	public int owfs_cm_rpc_delete_owner_1(omargs_t p_omargs) throws KrpcException;

	/**
	 * Takes the owner id as a bare String (procedure 3), while owfs_dm_rpc_read_owner_1 takes an
	 * rpc_oid2_t and is a separate procedure (13).
	 */
	public mdres_t owfs_cm_rpc_read_owner_1(String oid) throws KrpcException;

	public int owfs_cm_rpc_notify_failure_1(rpc_svr_id_t p_svrid) throws KrpcException;

	public int owfs_cm_rpc_rename_owner_1(rnowargs_t p_renowargs) throws KrpcException;

	public int owfs_cm_rpc_owner_exists_1(String oid) throws KrpcException;

	public int owfs_cm_rpc_owner_free_storage_size_1(String p_arg1) throws KrpcException;

	public int owfs_cm_rpc_notify_logging_failure_1(rpc_svr_id_t p_svrid) throws KrpcException;

	public owner_list_res_t owfs_cm_rpc_read_owner_list_1(owner_list_arg_t p_arg1) throws KrpcException;

	/**
	 * The _for_pool variants take their own argument records (omsargs_t, osargs_t, rnowsargs_t,
	 * owner_list_pm_arg_t) in place of the base calls' arguments, and all of their numbers are
	 * above 100.
	 */
	public mdres_t owfs_cm_rpc_create_owner_for_pool_1(omsargs_t p_omsargs) throws KrpcException;

	public mdres_t owfs_cm_rpc_read_owner_for_pool_1(osargs_t p_osargs) throws KrpcException;

	public int owfs_cm_rpc_delete_owner_for_pool_1(omsargs_t p_omsargs) throws KrpcException;

	public int owfs_cm_rpc_undelete_owner_for_pool_1(omsargs_t p_omsargs) throws KrpcException;

	public int owfs_cm_rpc_rename_owner_for_pool_1(rnowsargs_t p_arg1) throws KrpcException;

	public int owfs_cm_rpc_owner_exists_for_pool_1(osargs_t p_osargs) throws KrpcException;

	public int owfs_cm_rpc_owner_free_storage_size_for_pool_1(osargs_t p_osargs) throws KrpcException;

	public val_svc_code_res_t owfs_cm_rpc_validate_service_code_1(String p_arg1) throws KrpcException;

	public owner_list_res_t owfs_cm_rpc_read_owner_list_for_pool_1(owner_list_pm_arg_t p_arg1) throws KrpcException;

	public int owfs_cm_rpc_request_owner_migration_1(migowner_args_t p_arg1) throws KrpcException;

	/**
	 * Both the cm and dm forms of notify_failure_new take tfnotify_args_t but are separate
	 * procedures, 121 and 122. The older notify_failure forms take rpc_svr_id_t and are numbered 5
	 * and 12.
	 */
	public int owfs_cm_rpc_notify_failure_new_1(tfnotify_args_t p_arg1) throws KrpcException;

	public int owfs_dm_rpc_notify_failure_1(rpc_svr_id_t p_svrid) throws KrpcException;

	public mdres_t owfs_dm_rpc_read_owner_1(rpc_oid2_t p_arg1) throws KrpcException;

	public int owfs_dm_rpc_get_server_state_1(rpc_svr_id_t p_svrid) throws KrpcException;

	public int owfs_dm_rpc_set_server_state_1(sssargs_t p_cmd) throws KrpcException;

	public int owfs_dm_rpc_update_replica_info_1(usinfoargs_t p_cmd) throws KrpcException;

	public int owfs_dm_rpc_notify_migration_error_1(usinfoargs_t p_cmd) throws KrpcException;

	public int owfs_dm_rpc_notify_migration_completion_1(usinfoargs_t p_arg1) throws KrpcException;

	public int owfs_dm_rpc_send_hb_1(hb_info_t p_arg1) throws KrpcException;

	public int owfs_dm_rpc_notify_recovery_failure_1(rpc_svr_id_t p_svrid) throws KrpcException;

	public int owfs_dm_rpc_notify_failure_new_1(tfnotify_args_t p_arg1) throws KrpcException;

	public int owfs_dm_rpc_notify_ds_start_1(rpc_svr_id_t p_svrid) throws KrpcException;

	public int owfs_debug_rpc_revive_server_1(rpc_svr_id_t p_svrid) throws KrpcException;

	public int owfs_sh_rpc_trigger_pfailure_1(rpc_svr_id_t p_svrid) throws KrpcException;

	public sh_owfs_version owfs_sh_rpc_read_owfsmds_version_1(int p_arg1) throws KrpcException;

	public data_svr owfs_sh_rpc_read_svrinfo_1(dsr_argp p_arg) throws KrpcException;

	public owner_res owfs_sh_rpc_read_ownerinfo_1(owner_argp p_arg) throws KrpcException;

	public int owfs_sh_rpc_owner_redistribution_1(redistowner_args_t p_arg1) throws KrpcException;

	public int owfs_sh_rpc_svr_redistribution_1(redistsvr_args_t p_arg1) throws KrpcException;

	/**
	 * Carries the cm prefix but sits among the sh calls, numbered 36 in their run.
	 */
	public int owfs_cm_rpc_undelete_owner_1(omargs_t p_omargs) throws KrpcException;

	public int owfs_sh_rpc_add_server_1(data_svr_info p_svrin) throws KrpcException;

	public int owfs_sh_rpc_update_server_1(data_svr_info p_svrin) throws KrpcException;

	/**
	 * Takes the server id as a plain int, unlike the calls that wrap it in rpc_svr_id_t.
	 */
	public int owfs_sh_rpc_remove_server_1(int p_svrid) throws KrpcException;

	public int owfs_sh_rpc_mds_cfg_reload_1(int p_svrid) throws KrpcException;

	/**
	 * Only call that takes no argument.
	 */
	public owfs_status_t owfs_sh_rpc_get_owfs_status_1() throws KrpcException;

	public rap_res_t owfs_sh_rpc_rep_alloc_policy_1(rap_arg_t p_rapargs) throws KrpcException;

	public mo_res_t owfs_sh_rpc_misc_op_1(mo_arg_t p_moargs) throws KrpcException;

	/**
	 * Separate from owfs_sh_rpc_misc_op_1 (44): it has its own bb_ argument and result types and
	 * procedure number 60.
	 */
	public bb_mo_res_t owfs_sh_rpc_bigbuf_misc_op_1(bb_mo_arg_t p_arg1) throws KrpcException;

	public int owfs_sh_rpc_simple_command_1(sim_cmd_arg_t p_arg1) throws KrpcException;

	public int owfs_sh_rpc_set_owner_quota_info_1(soqi_args_t p_arg1) throws KrpcException;

	public goqi_res_t owfs_sh_rpc_get_owner_quota_value_info_1(rpc_oid2_t p_arg1) throws KrpcException;

	public rpc_mds_op_stat_result_t owfs_sh_rpc_mds_operation_count_1(int p_arg1) throws KrpcException;

	public adm_ds_info_res_t owfs_adm_rpc_get_ds_info_1(rpc_svr_id_t p_svrid) throws KrpcException;

	public adm_ds_list_res_t owfs_adm_rpc_get_ds_list_1(rpc_svr_id_t p_svrid) throws KrpcException;

	public adm_group_res_t owfs_adm_rpc_get_group_info_1(int p_groupid) throws KrpcException;

	public group_list_res_t owfs_adm_rpc_get_group_list_1(int p_arg1) throws KrpcException;

	public int owfs_adm_rpc_add_group_1(adm_group_t p_arg1) throws KrpcException;

	public int owfs_adm_rpc_update_group_1(adm_group_t p_arg1) throws KrpcException;

	public int owfs_adm_rpc_remove_group_1(adm_group_t p_arg1) throws KrpcException;

	public int owfs_adm_rpc_update_part_flag_1(part_flag_args_t p_arg1) throws KrpcException;

	/**
	 * Carries the cm prefix but is numbered 57, right after the adm block's 48 to 56 range.
	 */
	public int owfs_cm_rpc_set_chunk_owner_1(rpc_oid2_t p_arg1) throws KrpcException;

	/**
	 * Only member with no procedure number in mdsrpcConstant.
	 */
	public void close() throws KrpcException;
}
