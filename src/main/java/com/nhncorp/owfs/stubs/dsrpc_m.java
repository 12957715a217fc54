/*
 * Declares a set of remote calls. Every method except close takes one argument object and returns
 * a KrpcResultSet typed by its reply, which is XdrInt for most of them. The argument and reply
 * types shown here, such as fp_vpargs_t or gfcres_t, implement XdrAble and write their fields in a
 * fixed order. So each signature fixes which structure is sent and which comes back. Method names
 * fall into cd, dd, md, test, sh, owfsck and adm prefixes, and many form parallel families in
 * var_path, path and plain forms.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.xdr.XdrInt;

public interface dsrpc_m {
	
	/**
	 * The var_path calls locate their target with a var_path_t. For this call, fp_vpargs_t sends
	 * owner_id, flag and vpath in that order. stat_var_path and is_empty_dir_var_path reuse the
	 * same argument type.
	 */
	public KrpcResultSet<XdrInt> owfs_cd_rpc_exists_var_path_1(fp_vpargs_t args);
	
	/**
	 * Acquire and release take different argument types, p_lock_vprargs_t and p_lock_vpargs_t. The
	 * acquire argument object cannot simply be passed back to release.
	 */
	public KrpcResultSet<XdrInt> owfs_cd_rpc_acquire_lock_var_path_1(p_lock_vprargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_release_lock_var_path_1(p_lock_vpargs_t args);
	
	/**
	 * Open returns ofres_t rather than a bare XdrInt. The append-lock and chunk-lock acquire calls
	 * return the same type.
	 */
	public KrpcResultSet<ofres_t> owfs_cd_rpc_open_file_var_path_1(p_of_vpargs_t args);
	
	public KrpcResultSet<trfres_t> owfs_cd_rpc_tcp_read_file_var_path_1(rf_vpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_var_path_1(p_twf_vpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_var_path_lock_1(p_twf_vplargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_close_file_var_path_1(p_cf_vpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_delete_file_var_path_1(p_df_vpargs_t args);
	
	/**
	 * mkdir and rmdir share p_dir_vpargs_t, so the same kind of argument object serves either
	 * call.
	 */
	public KrpcResultSet<XdrInt> owfs_cd_rpc_mkdir_var_path_1(p_dir_vpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_rmdir_var_path_1(p_dir_vpargs_t args);
	
	public KrpcResultSet<statres_t> owfs_cd_rpc_stat_var_path_1(fp_vpargs_t args);
	
	public KrpcResultSet<olres_t> owfs_cd_rpc_opendir_var_path_1(od_vpargs_t args);
	
	/**
	 * The v2 opendir has the same argument and reply types as the call above it. Only the method
	 * chosen distinguishes the two.
	 */
	public KrpcResultSet<olres_t> owfs_cd_rpc_opendir_var_path_v2_1(od_vpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_write_mlog_var_path_1(p_wm_vpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_rename_var_path_1(p_rename_vpargs_t args);
	
	public KrpcResultSet<ofres_t> owfs_cd_rpc_acquire_append_lock_var_path_1(p_lock_vprargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_append_file_var_path_lock_1(p_twf_vplargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_rollback_append_file_var_path_lock_1(p_rbaf_vplargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_copy_file_var_path_1(cpf_vpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_copy_file_var_path_lock_1(cpf_vplargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_update_time_var_path_1(ut_vpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_remove_path_var_path_1(rm_path_vpargs_t args);
	
	/**
	 * From here, calls such as file_exists, getattr, close_list and closedir take fpargs_t.
	 * fpargs_t carries a file_id in place of a var_path.
	 */
	public KrpcResultSet<XdrInt> owfs_cd_rpc_file_exists_1(fpargs_t args);
	
	public KrpcResultSet<atres_t> owfs_cd_rpc_getattr_1(fpargs_t args);
	
	public KrpcResultSet<olres_t> owfs_cd_rpc_open_list_1(rpc_oid2_t args);
	
	/**
	 * read_list and readdir both take rfargs_t and both reply with rfres_t. tcp_read_file takes
	 * the same rfargs_t.
	 */
	public KrpcResultSet<rfres_t> owfs_cd_rpc_read_list_1(rfargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_close_list_1(fpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_rename_file_1(p_rnfargs_t args);
	
	public KrpcResultSet<ofres_t> owfs_cd_rpc_open_file_1(p_ofargs_t args);
	
	public KrpcResultSet<trfres_t> owfs_cd_rpc_tcp_read_file_1(rfargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_1(p_twfargs_t args);
	
	public KrpcResultSet<ofres_t> owfs_cd_rpc_open_file_path_1(p_ofpargs_t args);
	
	public KrpcResultSet<trfres_t> owfs_cd_rpc_tcp_read_file_path_1(rfpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_path_1(p_twfpargs_t args);
	
	public KrpcResultSet<datadir_t> owfs_cd_rpc_get_data_dir_1(rpc_svr_id_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_is_empty_owner_1(rpc_oid2_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_is_empty_dir_var_path_1(fp_vpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_acquire_lock_1(p_lockrargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_release_lock_1(p_lockargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_lock_1(p_twflargs_t args);
	
	public KrpcResultSet<ofres_t> owfs_cd_rpc_acquire_append_lock_1(p_lockrargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_append_file_lock_1(p_twflargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_rollback_append_file_lock_1(p_rbaflargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_acquire_lock_path_1(p_lockprargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_release_lock_path_1(p_lockpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_path_lock_1(p_twfplargs_t args);
	
	public KrpcResultSet<ofres_t> owfs_cd_rpc_acquire_append_lock_path_1(p_lockprargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_append_file_path_lock_1(p_twfplargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_rollback_append_file_path_lock_1(p_rbafplargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_close_file_1(p_cfargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_delete_file_1(p_dfargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_undelete_file_1(p_dfargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_write_mlog_1(p_wmargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_close_file_path_1(p_cfpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_delete_file_path_1(p_dfpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_undelete_file_path_1(p_dfpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_write_mlog_path_1(p_wmpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_mkdir_1(p_dirargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_rmdir_1(p_dirargs_t args);
	
	/**
	 * exists_1 and stat_1 take fppargs_t, which sends owner_id, then a pathname, then flag.
	 * exists_var_path_1 instead sends owner_id, flag, then a var_path_t.
	 */
	public KrpcResultSet<XdrInt> owfs_cd_rpc_exists_1(fppargs_t args);
	
	public KrpcResultSet<statres_t> owfs_cd_rpc_stat_1(fppargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_rename_1(p_renameargs_t args);
	
	public KrpcResultSet<olres_t> owfs_cd_rpc_opendir_1(odargs_t args);
	
	public KrpcResultSet<rfres_t> owfs_cd_rpc_readdir_1(rfargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_closedir_1(fpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_update_time_1(utargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_copy_file_path_1(cpfpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_copy_file_path_lock_1(cpfplargs_t args);
	
	/**
	 * The non-cd groups reuse argument types from above. For example, validate_lock_path and two
	 * test triggers take the same p_lockpargs_t as release_lock_path.
	 */
	public KrpcResultSet<XdrInt> owfs_dd_rpc_update_replica_info_1(usinfoargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_dd_rpc_set_server_state_1(sssargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_dd_rpc_validate_lock_path_1(p_lockpargs_t args);
	
	/**
	 * The reply gfcres_t wraps gfcres, whose int res is decoded before its rpc_chksum_t.
	 */
	public KrpcResultSet<gfcres_t> owfs_dd_rpc_get_file_chksum_path_1(verifypargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_dd_rpc_notify_verify_fail_path_1(verifypargs_t args);
	
	/**
	 * get_owner_quota_info and set_owner_file_usage appear under both the dd and sh prefixes with
	 * identical signatures.
	 */
	public KrpcResultSet<goqi_res_t> owfs_dd_rpc_get_owner_quota_info_1(rpc_oid2_t args);
	
	public KrpcResultSet<XdrInt> owfs_dd_rpc_set_owner_file_usage_1(sofu_args_t args);
	
	public KrpcResultSet<XdrInt> owfs_md_rpc_create_owner_1(coargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_md_rpc_delete_owner_1(rpc_oid2_t args);
	
	public KrpcResultSet<XdrInt> owfs_md_rpc_undelete_owner_1(rpc_oid2_t args);
	
	public KrpcResultSet<XdrInt> owfs_md_rpc_start_recovery_1(rpc_svr_id_t args);
	
	public KrpcResultSet<XdrInt> owfs_md_rpc_start_migration_1(migargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_md_rpc_delete_owner_permanently_1(rpc_oid2_t args);
	
	public KrpcResultSet<XdrInt> owfs_md_rpc_cancel_migration_1(cancel_migargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_md_rpc_update_owner_quota_1(uoq_args_t args);
	
	public KrpcResultSet<XdrInt> owfs_md_rpc_refresh_replica_info_1(rpc_oid2_t args);
	
	/**
	 * This call and three sh calls take a plain int instead of an XdrAble argument, so no wrapper
	 * object is built.
	 */
	public KrpcResultSet<XdrInt> owfs_test_rpc_trigger_failure_1(int arg);
	
	public KrpcResultSet<XdrInt> owfs_test_rpc_trigger_stale_path_1(p_lockpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_test_rpc_trigger_inval_path_1(p_lockpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_test_rpc_delete_temp_file_path_1(p_dfpargs_t args);
	
	public KrpcResultSet<sh_owfs_version> owfs_sh_rpc_read_owfsd_version_1(int arg);
	
	public KrpcResultSet<XdrInt> owfs_sh_rpc_ds_cfg_reload_1(int arg);
	
	public KrpcResultSet<sh_owner_info> owfs_sh_rpc_owner_info_1(sh_oiargs args);
	
	public KrpcResultSet<rpc_rep_state_t> owfs_sh_rpc_ds_query_owner_replica_state_1(rpc_oid2_t args);
	
	public KrpcResultSet<sh_pathfile_info> owfs_sh_rpc_owner_files_info_path_1(sh_ofipargs args);
	
	public KrpcResultSet<XdrInt> owfs_sh_rpc_set_owner_file_usage_1(sofu_args_t args);
	
	public KrpcResultSet<goqi_res_t> owfs_sh_rpc_get_owner_quota_info_1(rpc_oid2_t args);
	
	public KrpcResultSet<XdrInt> owfs_owfsck_rpc_owner_check_1(rpc_oid2_t args);
	
	public KrpcResultSet<owfsck_md5pres> owfs_owfsck_rpc_md5_check_path_1(owfsck_md5pargs args);
	
	public KrpcResultSet<XdrInt> owfs_sh_rpc_restore_owner_1(rpc_oid2_t args);
	
	public KrpcResultSet<XdrInt> owfs_sh_rpc_crash_recovery_1(crargs_t args);
	
	public KrpcResultSet<mo_res_t> owfs_sh_rpc_ds_misc_op_1(mo_arg_t args);
	
	public KrpcResultSet<XdrInt> owfs_sh_rpc_ds_simple_command_1(sim_cmd_arg_t args);
	
	public KrpcResultSet<rpc_ds_op_stat_result_t> owfs_sh_rpc_ds_operation_count_1(int arg);
	
	/**
	 * Precheck, start and stop all take sco_arg_t, while check takes cco_arg_t.
	 */
	public KrpcResultSet<XdrInt> owfs_adm_rpc_precheck_copy_owner_1(sco_arg_t args);
	
	public KrpcResultSet<sco_res_t> owfs_adm_rpc_start_copy_owner_1(sco_arg_t args);
	
	public KrpcResultSet<XdrInt> owfs_adm_rpc_check_copy_owner_1(cco_arg_t args);
	
	public KrpcResultSet<sco_res_t> owfs_adm_rpc_stop_copy_owner_1(sco_arg_t args);
	
	/**
	 * The chunk calls reuse var_path types. read_chunk matches tcp_read_file_var_path, and
	 * write_chunk takes the p_twf_vplargs_t used by the locked write and append calls.
	 */
	public KrpcResultSet<XdrInt> owfs_cd_rpc_create_chunk_var_path_1(p_ccf_vplargs_t args);
	
	public KrpcResultSet<trfres_t> owfs_cd_rpc_tcp_read_chunk_var_path_1(rf_vpargs_t args);
	
	public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_chunk_var_path_1(p_twf_vplargs_t args);
	
	public KrpcResultSet<ofres_t> owfs_cd_rpc_acquire_chunk_lock_var_path_1(p_lock_vprargs_t args);
	
	/**
	 * close is the only member declaring a checked exception. The call methods declare none, so
	 * callers are never forced to catch KrpcException around them.
	 */
	void close() throws KrpcException;
	
}
