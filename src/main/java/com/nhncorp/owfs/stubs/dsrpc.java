/*
 * Declares the calls a client can make on one remote service. Every member except close takes a
 * single argument object, or a bare int, and returns either a plain int or a result object. Every
 * member, close included, may throw KrpcException. Each call name has an entry of the same name in
 * dsrpcConstant, and the trailing _1 on every call name equals DSRPCPROGVERS there. Two of the
 * dsrpcClient.connectTo overloads build a dsrpcStub and return it as this type, so no state lives
 * here and anything calls share travels in their argument and result objects.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;

/**
 * The int-returning calls give back only a number, and the rest return a named result type.
 * Several calls share one result type: ofres_t is returned by every open_file call and every
 * acquire_append_lock and acquire_chunk_lock call.
 */
public interface dsrpc
{
    
    /**
     * The var_path calls take *_vpargs_t or *_vplargs_t arguments, and several share one type.
     * fp_vpargs_t serves exists, stat and is_empty_dir, so a change to it reaches all three.
     */
    int owfs_cd_rpc_exists_var_path_1(fp_vpargs_t u1) throws KrpcException;
    /**
     * The acquire side takes p_lock_vprargs_t, the type acquire_append_lock_var_path and
     * acquire_chunk_lock_var_path also take. The release side takes the different type
     * p_lock_vpargs_t.
     */
    int owfs_cd_rpc_acquire_lock_var_path_1(p_lock_vprargs_t u1) throws KrpcException;
    int owfs_cd_rpc_release_lock_var_path_1(p_lock_vpargs_t u1) throws KrpcException;
    ofres_t owfs_cd_rpc_open_file_var_path_1(p_of_vpargs_t u1) throws KrpcException;
    /**
     * rf_vpargs_t and trfres_t are also the argument and result of tcp_read_chunk_var_path, so
     * file and chunk reads share both types.
     */
    trfres_t owfs_cd_rpc_tcp_read_file_var_path_1(rf_vpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_tcp_write_file_var_path_1(p_twf_vpargs_t u1) throws KrpcException;
    /**
     * p_twf_vplargs_t serves this call, tcp_append_file_var_path_lock and
     * tcp_write_chunk_var_path. The unlocked write above takes p_twf_vpargs_t instead.
     */
    int owfs_cd_rpc_tcp_write_file_var_path_lock_1(p_twf_vplargs_t u1) throws KrpcException;
    int owfs_cd_rpc_close_file_var_path_1(p_cf_vpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_delete_file_var_path_1(p_df_vpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_mkdir_var_path_1(p_dir_vpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_rmdir_var_path_1(p_dir_vpargs_t u1) throws KrpcException;
    statres_t owfs_cd_rpc_stat_var_path_1(fp_vpargs_t u1) throws KrpcException;
    olres_t owfs_cd_rpc_opendir_var_path_1(od_vpargs_t u1) throws KrpcException;
    /**
     * Same argument and result types as opendir_var_path; the two differ only in their constant,
     * 1016 versus 1026.
     */
    olres_t owfs_cd_rpc_opendir_var_path_v2_1(od_vpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_write_mlog_var_path_1(p_wm_vpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_rename_var_path_1(p_rename_vpargs_t u1) throws KrpcException;
    ofres_t owfs_cd_rpc_acquire_append_lock_var_path_1(p_lock_vprargs_t u1) throws KrpcException;
    int owfs_cd_rpc_tcp_append_file_var_path_lock_1(p_twf_vplargs_t u1) throws KrpcException;
    int owfs_cd_rpc_rollback_append_file_var_path_lock_1(p_rbaf_vplargs_t u1) throws KrpcException;
    int owfs_cd_rpc_copy_file_var_path_1(cpf_vpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_copy_file_var_path_lock_1(cpf_vplargs_t u1) throws KrpcException;
    int owfs_cd_rpc_update_time_var_path_1(ut_vpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_remove_path_var_path_1(rm_path_vpargs_t u1) throws KrpcException;
    /**
     * Calls without var_path in the name take plain *args_t types. fpargs_t is shared by
     * file_exists, getattr, close_list and closedir, and rfargs_t by read_list, tcp_read_file and
     * readdir.
     */
    int owfs_cd_rpc_file_exists_1(fpargs_t u1) throws KrpcException;
    atres_t owfs_cd_rpc_getattr_1(fpargs_t u1) throws KrpcException;
    /**
     * open_list and read_list return the same olres_t and rfres_t that opendir and readdir return.
     */
    olres_t owfs_cd_rpc_open_list_1(rpc_oid2_t u1) throws KrpcException;
    rfres_t owfs_cd_rpc_read_list_1(rfargs_t u1) throws KrpcException;
    int owfs_cd_rpc_close_list_1(fpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_rename_file_1(p_rnfargs_t u1) throws KrpcException;    
    ofres_t owfs_cd_rpc_open_file_1(p_ofargs_t u1) throws KrpcException;
    trfres_t owfs_cd_rpc_tcp_read_file_1(rfargs_t u1) throws KrpcException;
    int owfs_cd_rpc_tcp_write_file_1(p_twfargs_t u1) throws KrpcException;
    ofres_t owfs_cd_rpc_open_file_path_1(p_ofpargs_t u1) throws KrpcException;
    trfres_t owfs_cd_rpc_tcp_read_file_path_1(rfpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_tcp_write_file_path_1(p_twfpargs_t u1) throws KrpcException;
    datadir_t owfs_cd_rpc_get_data_dir_1(rpc_svr_id_t u1) throws KrpcException;
    int owfs_cd_rpc_is_empty_owner_1(rpc_oid2_t u1) throws KrpcException;
    int owfs_cd_rpc_is_empty_dir_var_path_1(fp_vpargs_t u1) throws KrpcException;
    /**
     * acquire_lock takes p_lockrargs_t and release_lock takes p_lockargs_t. The _path lock calls
     * follow the same split with p_lockprargs_t and p_lockpargs_t.
     */
    int owfs_cd_rpc_acquire_lock_1(p_lockrargs_t u1) throws KrpcException;
    int owfs_cd_rpc_release_lock_1(p_lockargs_t u1) throws KrpcException;
    int owfs_cd_rpc_tcp_write_file_lock_1(p_twflargs_t u1) throws KrpcException;
    ofres_t owfs_cd_rpc_acquire_append_lock_1(p_lockrargs_t u1) throws KrpcException;
    int owfs_cd_rpc_tcp_append_file_lock_1(p_twflargs_t u1) throws KrpcException;
    int owfs_cd_rpc_rollback_append_file_lock_1(p_rbaflargs_t u1) throws KrpcException;
    int owfs_cd_rpc_acquire_lock_path_1(p_lockprargs_t u1) throws KrpcException;
    int owfs_cd_rpc_release_lock_path_1(p_lockpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_tcp_write_file_path_lock_1(p_twfplargs_t u1) throws KrpcException;
    ofres_t owfs_cd_rpc_acquire_append_lock_path_1(p_lockprargs_t u1) throws KrpcException;
    int owfs_cd_rpc_tcp_append_file_path_lock_1(p_twfplargs_t u1) throws KrpcException;
    int owfs_cd_rpc_rollback_append_file_path_lock_1(p_rbafplargs_t u1) throws KrpcException;
    int owfs_cd_rpc_close_file_1(p_cfargs_t u1) throws KrpcException;
    int owfs_cd_rpc_delete_file_1(p_dfargs_t u1) throws KrpcException;
    /**
     * delete_file and undelete_file share p_dfargs_t. The _path pair shares p_dfpargs_t, which
     * owfs_test_rpc_delete_temp_file_path_1 also takes.
     */
    int owfs_cd_rpc_undelete_file_1(p_dfargs_t u1) throws KrpcException;
    int owfs_cd_rpc_write_mlog_1(p_wmargs_t u1) throws KrpcException;
    int owfs_cd_rpc_close_file_path_1(p_cfpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_delete_file_path_1(p_dfpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_undelete_file_path_1(p_dfpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_write_mlog_path_1(p_wmpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_mkdir_1(p_dirargs_t u1) throws KrpcException;
    int owfs_cd_rpc_rmdir_1(p_dirargs_t u1) throws KrpcException;
    int owfs_cd_rpc_exists_1(fppargs_t u1) throws KrpcException;
    statres_t owfs_cd_rpc_stat_1(fppargs_t u1) throws KrpcException;
    int owfs_cd_rpc_rename_1(p_renameargs_t u1) throws KrpcException;
    olres_t owfs_cd_rpc_opendir_1(odargs_t u1) throws KrpcException;
    rfres_t owfs_cd_rpc_readdir_1(rfargs_t u1) throws KrpcException;
    int owfs_cd_rpc_closedir_1(fpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_update_time_1(utargs_t u1) throws KrpcException;
    int owfs_cd_rpc_copy_file_path_1(cpfpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_copy_file_path_lock_1(cpfplargs_t u1) throws KrpcException;

    /**
     * p_lockpargs_t, taken by validate_lock_path, is also the argument of release_lock_path and of
     * the stale and inval test triggers.
     */
    int owfs_dd_rpc_update_replica_info_1(usinfoargs_t u1) throws KrpcException;
    int owfs_dd_rpc_set_server_state_1(sssargs_t u1) throws KrpcException;
    int owfs_dd_rpc_validate_lock_path_1(p_lockpargs_t u1) throws KrpcException;
    gfcres_t owfs_dd_rpc_get_file_chksum_path_1(verifypargs_t u1) throws KrpcException;
    int owfs_dd_rpc_notify_verify_fail_path_1(verifypargs_t u1) throws KrpcException;
    /**
     * This call and owfs_sh_rpc_get_owner_quota_info_1 share rpc_oid2_t and goqi_res_t. The two
     * set_owner_file_usage calls likewise share sofu_args_t.
     */
    goqi_res_t owfs_dd_rpc_get_owner_quota_info_1(rpc_oid2_t u1) throws KrpcException;
    int owfs_dd_rpc_set_owner_file_usage_1(sofu_args_t u1) throws KrpcException;
  
    /**
     * rpc_oid2_t is the argument for delete, undelete, delete_owner_permanently and
     * refresh_replica_info. start_recovery takes rpc_svr_id_t, as get_data_dir does.
     */
    int owfs_md_rpc_create_owner_1(coargs_t u1) throws KrpcException;
    int owfs_md_rpc_delete_owner_1(rpc_oid2_t u1) throws KrpcException;
    int owfs_md_rpc_undelete_owner_1(rpc_oid2_t u1) throws KrpcException;
    int owfs_md_rpc_start_recovery_1(rpc_svr_id_t u1) throws KrpcException;
    int owfs_md_rpc_start_migration_1(migargs_t u1) throws KrpcException;
    int owfs_md_rpc_delete_owner_permanently_1(rpc_oid2_t u1) throws KrpcException;
    int owfs_md_rpc_cancel_migration_1(cancel_migargs_t u1) throws KrpcException;
    int owfs_md_rpc_update_owner_quota_1(uoq_args_t u1) throws KrpcException;
    int owfs_md_rpc_refresh_replica_info_1(rpc_oid2_t u1) throws KrpcException;
  
    /* RPC calls for test */
    int owfs_test_rpc_trigger_failure_1( int u1) throws KrpcException;
    int owfs_test_rpc_trigger_stale_path_1(p_lockpargs_t u1) throws KrpcException;
    int owfs_test_rpc_trigger_inval_path_1(p_lockpargs_t u1) throws KrpcException;
    int owfs_test_rpc_delete_temp_file_path_1(p_dfpargs_t u1) throws KrpcException;

    /**
     * Exactly four calls take a bare int instead of an argument object: trigger_failure,
     * read_owfsd_version, ds_cfg_reload and ds_operation_count.
     */
    sh_owfs_version owfs_sh_rpc_read_owfsd_version_1( int u1) throws KrpcException;
    int owfs_sh_rpc_ds_cfg_reload_1( int u1) throws KrpcException;
    sh_owner_info owfs_sh_rpc_owner_info_1(sh_oiargs u1) throws KrpcException;
    rpc_rep_state_t owfs_sh_rpc_ds_query_owner_replica_state_1(rpc_oid2_t u1) throws KrpcException;
    sh_pathfile_info owfs_sh_rpc_owner_files_info_path_1(sh_ofipargs u1) throws KrpcException;
    int owfs_sh_rpc_set_owner_file_usage_1(sofu_args_t u1) throws KrpcException;
    goqi_res_t owfs_sh_rpc_get_owner_quota_info_1(rpc_oid2_t u1) throws KrpcException;

    int owfs_owfsck_rpc_owner_check_1(rpc_oid2_t u1) throws KrpcException;
    owfsck_md5pres owfs_owfsck_rpc_md5_check_path_1(owfsck_md5pargs u1) throws KrpcException;
    
    int owfs_sh_rpc_restore_owner_1(rpc_oid2_t u1) throws KrpcException;
    int owfs_sh_rpc_crash_recovery_1(crargs_t u1) throws KrpcException;
    mo_res_t owfs_sh_rpc_ds_misc_op_1(mo_arg_t u1) throws KrpcException;
    int owfs_sh_rpc_ds_simple_command_1(sim_cmd_arg_t u1) throws KrpcException;
    rpc_ds_op_stat_result_t owfs_sh_rpc_ds_operation_count_1( int u1) throws KrpcException;

    /**
     * precheck, start and stop all take sco_arg_t, but only start and stop return sco_res_t, while
     * precheck returns an int. check takes its own cco_arg_t.
     */
    int owfs_adm_rpc_precheck_copy_owner_1(sco_arg_t u1) throws KrpcException;
    sco_res_t owfs_adm_rpc_start_copy_owner_1(sco_arg_t u1) throws KrpcException;    
    int owfs_adm_rpc_check_copy_owner_1(cco_arg_t u1) throws KrpcException;
    sco_res_t owfs_adm_rpc_stop_copy_owner_1(sco_arg_t u1) throws KrpcException;

    /**
     * The chunk calls reuse file call types. read_chunk matches tcp_read_file_var_path,
     * write_chunk matches tcp_write_file_var_path_lock, and acquire_chunk_lock matches
     * acquire_append_lock_var_path down to its ofres_t result; only create_chunk has its own
     * p_ccf_vplargs_t.
     */
    int owfs_cd_rpc_create_chunk_var_path_1(p_ccf_vplargs_t u1) throws KrpcException;
    trfres_t owfs_cd_rpc_tcp_read_chunk_var_path_1(rf_vpargs_t u1) throws KrpcException;
    int owfs_cd_rpc_tcp_write_chunk_var_path_1(p_twf_vplargs_t u1) throws KrpcException;
    ofres_t owfs_cd_rpc_acquire_chunk_lock_var_path_1(p_lock_vprargs_t u1) throws KrpcException;

   /**
    * The one member with no entry in dsrpcConstant.
    */
   void close() throws KrpcException;
}
