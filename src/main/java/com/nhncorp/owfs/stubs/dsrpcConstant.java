/*
 * Gives each dsrpc call a fixed int under the same name as the call, plus DSRPCPROG and
 * DSRPCPROGVERS. As fields of an interface they are implicitly public, static and final, so a
 * class implementing dsrpcConstant reads them unqualified. Entries are in no sorted order, but
 * every value is distinct. The call values fall in bands: 105–163, 201–263, 300–310, 401, 500–516,
 * 601, 700–704, 800–837 and 1001–1035.
 */
package com.nhncorp.owfs.stubs;

/**
 * Each name copies a dsrpc method name exactly, so renaming a call on one side and not the other
 * breaks that one-to-one match.
 */
public interface dsrpcConstant
{
    /**
     * rename_file is 163, the top of the lowest band, while rename is 821 and rename_var_path is
     * 1018 in the higher bands.
     */
    int owfs_cd_rpc_rename_file_1 = 163;
    int owfs_cd_rpc_closedir_1 = 824;
    int owfs_cd_rpc_acquire_append_lock_path_1 = 809;
    int owfs_sh_rpc_owner_info_1 = 502;
    int owfs_cd_rpc_delete_file_path_1 = 814;
    int owfs_md_rpc_start_recovery_1 = 303;
    int owfs_cd_rpc_mkdir_var_path_1 = 1013;
    int owfs_cd_rpc_mkdir_1 = 817;
    int owfs_cd_rpc_opendir_var_path_1 = 1016;
    int owfs_cd_rpc_file_exists_1 = 105;
    int owfs_cd_rpc_close_list_1 = 109;
    int owfs_sh_rpc_crash_recovery_1 = 700;
    int owfs_cd_rpc_undelete_file_path_1 = 815;
    int owfs_cd_rpc_acquire_lock_path_1 = 805;
    int owfs_cd_rpc_readdir_1 = 823;
    int owfs_cd_rpc_tcp_append_file_lock_1 = 158;
    /**
     * Ten above opendir_var_path's 1016, although dsrpc gives both the same argument and result
     * types.
     */
    int owfs_cd_rpc_opendir_var_path_v2_1 = 1026;
    int owfs_cd_rpc_open_file_var_path_1 = 1004;
    int owfs_cd_rpc_copy_file_path_1 = 836;
    int owfs_test_rpc_trigger_failure_1 = 401;
    /**
     * Equal to the _1 suffix that every call name here and in dsrpc carries.
     */
    int DSRPCPROGVERS = 1;
    int owfs_cd_rpc_delete_file_var_path_1 = 1012;
    int owfs_cd_rpc_delete_file_1 = 161;
    int owfs_md_rpc_delete_owner_permanently_1 = 305;
    int owfs_cd_rpc_update_time_var_path_1 = 1025;
    int owfs_cd_rpc_tcp_append_file_var_path_lock_1 = 1021;
    /**
     * The only value far outside the call bands; it is no call's number.
     */
    int DSRPCPROG = 536871170;
    int owfs_cd_rpc_write_mlog_1 = 114;
    int owfs_dd_rpc_notify_verify_fail_path_1 = 827;
    int owfs_cd_rpc_read_list_1 = 108;
    int owfs_md_rpc_undelete_owner_1 = 302;
    int owfs_cd_rpc_close_file_var_path_1 = 1011;
    int owfs_cd_rpc_exists_1 = 819;
    int owfs_cd_rpc_copy_file_var_path_1 = 1023;
    int owfs_cd_rpc_tcp_read_file_var_path_1 = 1005;
    int owfs_cd_rpc_copy_file_path_lock_1 = 837;
    int owfs_cd_rpc_close_file_path_1 = 813;
    int owfs_dd_rpc_update_replica_info_1 = 201;
    int owfs_cd_rpc_close_file_1 = 160;
    int owfs_cd_rpc_stat_1 = 820;
    int owfs_cd_rpc_release_lock_var_path_1 = 1003;
    int owfs_cd_rpc_rmdir_1 = 818;
    int owfs_cd_rpc_rmdir_var_path_1 = 1014;
    /**
     * The test calls do not share one band: trigger_inval_path is 831 and trigger_stale_path is
     * 830, but trigger_failure is 401 and delete_temp_file_path is 704.
     */
    int owfs_test_rpc_trigger_inval_path_1 = 831;
    /**
     * The chunk calls take 1030, 1031, 1032 and 1035, leaving 1033 and 1034 unused in this list.
     */
    int owfs_cd_rpc_acquire_chunk_lock_var_path_1 = 1035;
    int owfs_cd_rpc_tcp_read_file_path_1 = 802;
    int owfs_md_rpc_start_migration_1 = 304;
    int owfs_sh_rpc_owner_files_info_path_1 = 828;
    int owfs_cd_rpc_open_file_1 = 120;
    int owfs_sh_rpc_read_owfsd_version_1 = 500;
    int owfs_cd_rpc_tcp_append_file_path_lock_1 = 811;
    int owfs_sh_rpc_set_owner_file_usage_1 = 515;
    int owfs_cd_rpc_tcp_write_file_path_1 = 804;
    int owfs_md_rpc_update_owner_quota_1 = 306;
    int owfs_cd_rpc_is_empty_owner_1 = 140;
    int owfs_cd_rpc_tcp_write_file_path_lock_1 = 807;
    int owfs_test_rpc_trigger_stale_path_1 = 830;
    int owfs_cd_rpc_opendir_1 = 822;
    int owfs_cd_rpc_remove_path_var_path_1 = 1027;
    int owfs_md_rpc_delete_owner_1 = 301;
    int owfs_cd_rpc_tcp_write_chunk_var_path_1 = 1032;
    int owfs_cd_rpc_acquire_append_lock_var_path_1 = 1020;
    int owfs_cd_rpc_undelete_file_1 = 162;
    int owfs_md_rpc_cancel_migration_1 = 307;
    /**
     * 141 sits beside is_empty_owner's 140 rather than in the 1001–1035 band that every other
     * var_path call uses.
     */
    int owfs_cd_rpc_is_empty_dir_var_path_1 = 141;
    /**
     * The dd and sh quota pairs share types in dsrpc but not numbers: get_owner_quota_info is 215
     * and 516, set_owner_file_usage is 216 and 515.
     */
    int owfs_dd_rpc_get_owner_quota_info_1 = 215;
    int owfs_cd_rpc_create_chunk_var_path_1 = 1030;
    int owfs_cd_rpc_rollback_append_file_lock_1 = 159;
    /**
     * The copy_owner calls take 260–263, inside the 201–263 band shared with the dd calls.
     */
    int owfs_adm_rpc_precheck_copy_owner_1 = 260;
    int owfs_cd_rpc_tcp_write_file_lock_1 = 153;
    int owfs_owfsck_rpc_md5_check_path_1 = 829;
    int owfs_dd_rpc_set_owner_file_usage_1 = 216;
    int owfs_sh_rpc_ds_query_owner_replica_state_1 = 510;
    int owfs_cd_rpc_tcp_read_chunk_var_path_1 = 1031;
    int owfs_dd_rpc_validate_lock_path_1 = 825;
    int owfs_cd_rpc_update_time_1 = 835;
    int owfs_cd_rpc_rename_1 = 821;
    int owfs_adm_rpc_check_copy_owner_1 = 262;
    int owfs_cd_rpc_write_mlog_path_1 = 816;
    int owfs_cd_rpc_rename_var_path_1 = 1018;
    /**
     * The md calls run 300–307 and then 310, so 308 and 309 are unused here.
     */
    int owfs_md_rpc_create_owner_1 = 300;
    int owfs_cd_rpc_getattr_1 = 106;
    int owfs_cd_rpc_write_mlog_var_path_1 = 1017;
    int owfs_cd_rpc_acquire_lock_var_path_1 = 1002;
    int owfs_dd_rpc_set_server_state_1 = 213;
    int owfs_cd_rpc_open_file_path_1 = 800;
    int owfs_sh_rpc_get_owner_quota_info_1 = 516;
    int owfs_md_rpc_refresh_replica_info_1 = 310;
    int owfs_adm_rpc_start_copy_owner_1 = 261;
    int owfs_sh_rpc_ds_misc_op_1 = 701;
    int owfs_cd_rpc_tcp_read_file_1 = 111;
    int owfs_cd_rpc_release_lock_1 = 151;
    int owfs_cd_rpc_stat_var_path_1 = 1015;
    int owfs_cd_rpc_tcp_write_file_1 = 112;
    int owfs_cd_rpc_get_data_dir_1 = 125;
    int owfs_sh_rpc_restore_owner_1 = 509;
    int owfs_sh_rpc_ds_cfg_reload_1 = 506;
    int owfs_sh_rpc_ds_operation_count_1 = 703;
    /**
     * 704 follows ds_operation_count at 703, so this test call shares the 700 band with the sh
     * calls.
     */
    int owfs_test_rpc_delete_temp_file_path_1 = 704;
    int owfs_cd_rpc_tcp_write_file_var_path_lock_1 = 1007;
    int owfs_cd_rpc_release_lock_path_1 = 806;
    int owfs_owfsck_rpc_owner_check_1 = 601;
    int owfs_adm_rpc_stop_copy_owner_1 = 263;
    int owfs_cd_rpc_rollback_append_file_path_lock_1 = 812;
    int owfs_cd_rpc_rollback_append_file_var_path_lock_1 = 1022;
    int owfs_cd_rpc_open_list_1 = 107;
    int owfs_cd_rpc_copy_file_var_path_lock_1 = 1024;
    int owfs_dd_rpc_get_file_chksum_path_1 = 826;
    int owfs_cd_rpc_acquire_lock_1 = 150;
    int owfs_sh_rpc_ds_simple_command_1 = 702;
    int owfs_cd_rpc_tcp_write_file_var_path_1 = 1006;
    int owfs_cd_rpc_exists_var_path_1 = 1001;
    int owfs_cd_rpc_acquire_append_lock_1 = 156;
}
