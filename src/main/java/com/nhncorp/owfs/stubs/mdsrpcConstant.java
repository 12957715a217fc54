/*
 * Gives each mdsrpc remote procedure its numeric id, plus the program number and program version
 * those ids belong to. Each field name copies the mdsrpc method name, so a method and its number
 * pair by name alone.
 */
package com.nhncorp.owfs.stubs;

/**
 * Interface fields are implicitly public static final, so these are compile-time constants. A
 * class implementing both this interface and mdsrpc can hold a field and a method with the same
 * name, because Java keeps field and method names apart.
 */
public interface mdsrpcConstant {

	public int MDSRPCPROG = 0x20000101;
	public int MDSRPCPROGVERS = 1;
	/**
	 * Numbers are not contiguous and not in declaration order. For example, read_for_pool 102
	 * comes after delete_for_pool 103, and mds_operation_count 50 comes before ds_info 48. When
	 * editing, keep each name's value; its position does not matter.
	 */
	public int owfs_cm_rpc_create_owner_1 = 1;
	public int owfs_cm_rpc_delete_owner_1 = 2;
	public int owfs_cm_rpc_read_owner_1 = 3;
	public int owfs_cm_rpc_notify_failure_1 = 5;
	public int owfs_cm_rpc_rename_owner_1 = 6;
	public int owfs_cm_rpc_owner_exists_1 = 7;
	public int owfs_cm_rpc_owner_free_storage_size_1 = 8;
	public int owfs_cm_rpc_notify_logging_failure_1 = 9;
	public int owfs_cm_rpc_read_owner_list_1 = 24;
	public int owfs_cm_rpc_create_owner_for_pool_1 = 101;
	public int owfs_cm_rpc_delete_owner_for_pool_1 = 103;
	public int owfs_cm_rpc_read_owner_for_pool_1 = 102;
	public int owfs_cm_rpc_undelete_owner_for_pool_1 = 104;
	public int owfs_cm_rpc_rename_owner_for_pool_1 = 105;
	public int owfs_cm_rpc_owner_exists_for_pool_1 = 106;
	public int owfs_cm_rpc_owner_free_storage_size_for_pool_1 = 107;
	public int owfs_cm_rpc_validate_service_code_1 = 108;
	public int owfs_cm_rpc_read_owner_list_for_pool_1 = 124;
	public int owfs_dm_rpc_notify_failure_1 = 12;
	public int owfs_dm_rpc_read_owner_1 = 13;
	public int owfs_dm_rpc_get_server_state_1 = 14;
	public int owfs_dm_rpc_set_server_state_1 = 15;
	public int owfs_dm_rpc_update_replica_info_1 = 16;
	public int owfs_dm_rpc_notify_migration_error_1 = 17;
	public int owfs_dm_rpc_notify_migration_completion_1 = 18;
	public int owfs_dm_rpc_send_hb_1 = 19;
	public int owfs_dm_rpc_notify_recovery_failure_1 = 20;
	public int owfs_debug_rpc_revive_server_1 = 21;
	public int owfs_sh_rpc_trigger_pfailure_1 = 22;
	public int owfs_sh_rpc_read_owfsmds_version_1 = 30;
	public int owfs_sh_rpc_read_svrinfo_1 = 31;
	public int owfs_sh_rpc_read_ownerinfo_1 = 32;
	public int owfs_sh_rpc_owner_redistribution_1 = 34;
	public int owfs_sh_rpc_svr_redistribution_1 = 35;
	public int owfs_cm_rpc_undelete_owner_1 = 36;
	public int owfs_sh_rpc_add_server_1 = 37;
	public int owfs_sh_rpc_update_server_1 = 38;
	public int owfs_sh_rpc_remove_server_1 = 39;
	public int owfs_sh_rpc_mds_cfg_reload_1 = 40;
	public int owfs_sh_rpc_get_owfs_status_1 = 41;
	public int owfs_sh_rpc_rep_alloc_policy_1 = 42;
	public int owfs_sh_rpc_misc_op_1 = 44;
	public int owfs_sh_rpc_simple_command_1 = 45;
	public int owfs_sh_rpc_set_owner_quota_info_1 = 46;
	public int owfs_sh_rpc_get_owner_quota_value_info_1 = 47;
	public int owfs_sh_rpc_mds_operation_count_1 = 50;
	/**
	 * The adm block runs 48, 49, then 51 to 56. It skips 50, which belongs to
	 * owfs_sh_rpc_mds_operation_count_1 above.
	 */
	public int owfs_adm_rpc_get_ds_info_1 = 48;
	public int owfs_adm_rpc_get_ds_list_1 = 49;
	public int owfs_adm_rpc_get_group_info_1 = 51;
	public int owfs_adm_rpc_get_group_list_1 = 52;
	public int owfs_adm_rpc_add_group_1 = 53;
	public int owfs_adm_rpc_update_group_1 = 54;
	public int owfs_adm_rpc_remove_group_1 = 55;
	public int owfs_adm_rpc_update_part_flag_1 = 56;
	public int owfs_cm_rpc_set_chunk_owner_1 = 57;
	public int owfs_sh_rpc_bigbuf_misc_op_1 = 60;
	/**
	 * The numbers 120 to 124 are shared across prefixes: request_owner_migration 120, cm
	 * notify_failure_new 121, dm notify_failure_new 122, notify_ds_start 123 and
	 * read_owner_list_for_pool 124.
	 */
	public int owfs_dm_rpc_notify_failure_new_1 = 122;
	public int owfs_dm_rpc_notify_ds_start_1 = 123;
	public int owfs_cm_rpc_notify_failure_new_1 = 121;
	public int owfs_cm_rpc_request_owner_migration_1 = 120;
}
