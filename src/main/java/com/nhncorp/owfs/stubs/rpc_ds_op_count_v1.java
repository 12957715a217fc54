/*
 * Holds a fixed set of 64-bit operation counters and converts them to and from an XDR stream
 * through the XdrAble interface. xdrEncode writes each counter with xdrEncodeLong and xdrDecode
 * reads them back with xdrDecodeLong, one call per field, in the same fixed sequence, with nothing
 * written between them. Nothing on the wire names a field, so position in that sequence is the
 * only thing tying a value to its counter. Both methods, and whatever peer produces or consumes
 * the bytes, must therefore agree on order and count. The stream constructor simply delegates to
 * xdrDecode, and the no-argument constructor leaves every counter at zero.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

/**
 * A plain public-field record: callers read and set counters directly, and nothing here validates
 * or bounds them. A decoded counter is whatever signed long the stream held, negative values
 * included.
 */
public class rpc_ds_op_count_v1 implements XdrAble
{
    /**
     * The cd group, through owfs_cd_rpc_remove_path_cnt, is written and read first; its
     * declaration order is the wire order used by both methods.
     */
    public long owfs_cd_rpc_open_file_cnt;
    public long owfs_cd_rpc_read_file_cnt;
    public long owfs_cd_rpc_write_file_cnt;
    public long owfs_cd_rpc_close_file_cnt;
    public long owfs_cd_rpc_delete_file_cnt;
    public long owfs_cd_rpc_undelete_file_cnt;
    public long owfs_cd_rpc_file_exists_cnt;
    public long owfs_cd_rpc_getattr_cnt;
    public long owfs_cd_rpc_open_list_cnt;
    public long owfs_cd_rpc_read_list_cnt;
    public long owfs_cd_rpc_close_list_cnt;
    public long owfs_cd_rpc_rename_file_cnt;
    public long owfs_cd_rpc_write_mlog_cnt;
    public long owfs_cd_rpc_get_data_dir_cnt;
    public long owfs_cd_rpc_is_empty_owner_cnt;
    public long owfs_cd_rpc_is_empty_dir_cnt;
    public long owfs_cd_rpc_acquire_lock_cnt;
    public long owfs_cd_rpc_release_lock_cnt;
    public long owfs_cd_rpc_acquire_append_lock_cnt;
    public long owfs_cd_rpc_append_file_cnt;
    public long owfs_cd_rpc_rollback_append_file_cnt;
    public long owfs_cd_rpc_mkdir_cnt;
    public long owfs_cd_rpc_rmdir_cnt;
    public long owfs_cd_rpc_exists_cnt;
    public long owfs_cd_rpc_stat_cnt;
    public long owfs_cd_rpc_rename_cnt;
    /*Directory meta ops - start */
    public long owfs_cd_rpc_opendir_cnt;
    public long owfs_cd_rpc_readdir_cnt;
    public long owfs_cd_rpc_closedir_cnt;
    /*Directory meta ops - end */
    public long owfs_cd_rpc_update_time_cnt;
    public long owfs_cd_rpc_copy_file_cnt;
    public long owfs_cd_rpc_remove_path_cnt;

    /**
     * The dd group sits on the wire directly after owfs_cd_rpc_remove_path_cnt; the blank lines
     * between groups have no counterpart in the stream.
     */
    public long owfs_dd_rpc_update_replica_info_cnt;
    public long owfs_dd_rpc_set_server_state_cnt;
    public long owfs_dd_rpc_validate_lock_cnt;
    public long owfs_dd_rpc_get_file_chksum_cnt;
    public long owfs_dd_rpc_notify_verify_fail_cnt;
    public long owfs_dd_rpc_get_owner_quota_info_cnt;
    public long owfs_dd_rpc_set_owner_file_usage_cnt;

    public long owfs_md_rpc_create_owner_cnt;
    public long owfs_md_rpc_delete_owner_cnt;
    public long owfs_md_rpc_delete_owner_permanently_cnt;
    public long owfs_md_rpc_undelete_owner_cnt;
    public long owfs_md_rpc_start_recovery_cnt;
    public long owfs_md_rpc_start_migration_cnt;
    public long owfs_md_rpc_update_owner_quota_cnt;
    public long owfs_md_rpc_refresh_replica_info_cnt;
    public long owfs_md_rpc_cancel_migration_cnt;

    public long owfs_test_rpc_trigger_failure_cnt;
    public long owfs_test_rpc_delete_temp_file_path_cnt;

    /**
     * This first sh group precedes the owfsck pair on the wire, and the remaining sh counters come
     * only after that pair.
     */
    public long owfs_sh_rpc_read_owfsd_version_cnt;
    public long owfs_sh_rpc_ds_cfg_reload_cnt;
    public long owfs_sh_rpc_owner_info_cnt;
    public long owfs_sh_rpc_owner_files_info_cnt;
    public long owfs_sh_rpc_restore_owner_cnt;
    public long owfs_sh_rpc_ds_query_owner_replica_state_cnt;
    public long owfs_sh_rpc_ds_operation_count_cnt;
    public long owfs_sh_rpc_set_owner_file_usage_cnt;
    public long owfs_sh_rpc_get_owner_quota_info_cnt;

    public long owfs_owfsck_rpc_owner_check_cnt;
    public long owfs_owfsck_rpc_md5_check_cnt;

    /**
     * These three sh counters are kept apart from the earlier sh group because wire order is
     * positional, not grouped by prefix; moving them next to the other sh fields in both methods
     * would change the bytes exchanged.
     */
    public long owfs_sh_rpc_crash_recovery_cnt;
    public long owfs_sh_rpc_ds_misc_op_cnt;
    public long owfs_sh_rpc_ds_simple_command_cnt;

    public long owfs_adm_rpc_precheck_copy_owner_cnt;
    public long owfs_adm_rpc_start_copy_owner_cnt;
    public long owfs_adm_rpc_check_copy_owner_cnt;
    public long owfs_adm_rpc_stop_copy_owner_cnt;

    /**
     * These chunk counters carry the cd prefix but are declared, encoded and decoded last, after
     * the adm group. Moving them up beside the other cd counters would shift the position of every
     * counter in between.
     */
    public long owfs_cd_rpc_create_chunk_file_cnt;
    public long owfs_cd_rpc_read_chunk_file_cnt;
    public long owfs_cd_rpc_write_chunk_file_cnt;
    public long owfs_cd_rpc_acquire_chunk_lock_cnt;
    
    /**
     * Leaves every counter at Java's default of zero, ready to be filled field by field before
     * xdrEncode.
     */
    public rpc_ds_op_count_v1() {
    }
    
    /**
     * Fills every counter by delegating to xdrDecode. A KrpcException or IOException part-way
     * through propagates out of the constructor, so no half-read object is handed back.
     */
    public rpc_ds_op_count_v1( XdrDecodingStream xdr )
        throws KrpcException, IOException
    {
        xdrDecode(xdr);
    }

    /**
     * Writes the counters with no count or header in front, so a reader finds the end of this
     * record only by reading exactly as many longs as are written here. For example, a field
     * encoded here but not read in xdrDecode would leave one long unread and misalign whatever
     * follows this record in the stream.
     */
    public void xdrEncode( XdrEncodingStream xdr )
        throws KrpcException, IOException
    {
        // Stream position one; the calls below follow the field declarations and the reads in
        // xdrDecode call for call.
        xdr.xdrEncodeLong(this.owfs_cd_rpc_open_file_cnt);        
        xdr.xdrEncodeLong(this.owfs_cd_rpc_read_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_write_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_close_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_delete_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_undelete_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_file_exists_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_getattr_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_open_list_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_read_list_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_close_list_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_rename_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_write_mlog_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_get_data_dir_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_is_empty_owner_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_is_empty_dir_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_acquire_lock_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_release_lock_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_acquire_append_lock_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_append_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_rollback_append_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_mkdir_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_rmdir_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_exists_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_stat_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_rename_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_opendir_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_readdir_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_closedir_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_update_time_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_copy_file_cnt);   
        xdr.xdrEncodeLong(this.owfs_cd_rpc_remove_path_cnt);

        // dd counters follow straight after the last cd counter, with no separator written.
        xdr.xdrEncodeLong(this.owfs_dd_rpc_update_replica_info_cnt);
        xdr.xdrEncodeLong(this.owfs_dd_rpc_set_server_state_cnt);
        xdr.xdrEncodeLong(this.owfs_dd_rpc_validate_lock_cnt);
        xdr.xdrEncodeLong(this.owfs_dd_rpc_get_file_chksum_cnt);
        xdr.xdrEncodeLong(this.owfs_dd_rpc_notify_verify_fail_cnt);
        xdr.xdrEncodeLong(this.owfs_dd_rpc_get_owner_quota_info_cnt);
        xdr.xdrEncodeLong(this.owfs_dd_rpc_set_owner_file_usage_cnt);
        
        xdr.xdrEncodeLong(this.owfs_md_rpc_create_owner_cnt);
        xdr.xdrEncodeLong(this.owfs_md_rpc_delete_owner_cnt);
        xdr.xdrEncodeLong(this.owfs_md_rpc_delete_owner_permanently_cnt);
        xdr.xdrEncodeLong(this.owfs_md_rpc_undelete_owner_cnt);
        xdr.xdrEncodeLong(this.owfs_md_rpc_start_recovery_cnt);
        xdr.xdrEncodeLong(this.owfs_md_rpc_start_migration_cnt);
        xdr.xdrEncodeLong(this.owfs_md_rpc_update_owner_quota_cnt);
        xdr.xdrEncodeLong(this.owfs_md_rpc_refresh_replica_info_cnt);
        xdr.xdrEncodeLong(this.owfs_md_rpc_cancel_migration_cnt);
        

        // The test counters are encoded like every other counter, so they occupy stream positions
        // even when their values stay zero.
        xdr.xdrEncodeLong(this.owfs_test_rpc_trigger_failure_cnt);
        xdr.xdrEncodeLong(this.owfs_test_rpc_delete_temp_file_path_cnt);

        xdr.xdrEncodeLong(this.owfs_sh_rpc_read_owfsd_version_cnt);
        xdr.xdrEncodeLong(this.owfs_sh_rpc_ds_cfg_reload_cnt);
        xdr.xdrEncodeLong(this.owfs_sh_rpc_owner_info_cnt);
        xdr.xdrEncodeLong(this.owfs_sh_rpc_owner_files_info_cnt);
        xdr.xdrEncodeLong(this.owfs_sh_rpc_restore_owner_cnt);
        xdr.xdrEncodeLong(this.owfs_sh_rpc_ds_query_owner_replica_state_cnt);
        xdr.xdrEncodeLong(this.owfs_sh_rpc_ds_operation_count_cnt);
        xdr.xdrEncodeLong(this.owfs_sh_rpc_set_owner_file_usage_cnt);
        xdr.xdrEncodeLong(this.owfs_sh_rpc_get_owner_quota_info_cnt);

        xdr.xdrEncodeLong(this.owfs_owfsck_rpc_owner_check_cnt);
        xdr.xdrEncodeLong(this.owfs_owfsck_rpc_md5_check_cnt);

        // Written after the owfsck pair, not with the first sh group, matching the field
        // declarations.
        xdr.xdrEncodeLong(this.owfs_sh_rpc_crash_recovery_cnt);
        xdr.xdrEncodeLong(this.owfs_sh_rpc_ds_misc_op_cnt);
        xdr.xdrEncodeLong(this.owfs_sh_rpc_ds_simple_command_cnt);

        xdr.xdrEncodeLong(this.owfs_adm_rpc_precheck_copy_owner_cnt);
        xdr.xdrEncodeLong(this.owfs_adm_rpc_start_copy_owner_cnt);
        xdr.xdrEncodeLong(this.owfs_adm_rpc_check_copy_owner_cnt);
        xdr.xdrEncodeLong(this.owfs_adm_rpc_stop_copy_owner_cnt);        

        // The last values written. A new counter belongs after these, in both methods and on the
        // peer; inserting it anywhere else shifts every existing position behind it.
        xdr.xdrEncodeLong(this.owfs_cd_rpc_create_chunk_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_read_chunk_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_write_chunk_file_cnt);
        xdr.xdrEncodeLong(this.owfs_cd_rpc_acquire_chunk_lock_cnt);  
    }
    /**
     * Overwrites each field in place, in the sequence xdrEncode writes them. If a read throws
     * part-way, fields already assigned keep their new values and the rest keep their old ones, so
     * an object reused through this method can be left mixing two records.
     */
    public void xdrDecode( XdrDecodingStream xdr )
        throws KrpcException, IOException
    {
        // The first long read pairs with owfs_cd_rpc_open_file_cnt only because xdrEncode writes
        // that counter first.
        this.owfs_cd_rpc_open_file_cnt = xdr.xdrDecodeLong();  
        this.owfs_cd_rpc_read_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_write_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_close_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_delete_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_undelete_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_file_exists_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_getattr_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_open_list_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_read_list_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_close_list_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_rename_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_write_mlog_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_get_data_dir_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_is_empty_owner_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_is_empty_dir_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_acquire_lock_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_release_lock_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_acquire_append_lock_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_append_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_rollback_append_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_mkdir_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_rmdir_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_exists_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_stat_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_rename_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_opendir_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_readdir_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_closedir_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_update_time_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_copy_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_remove_path_cnt =xdr.xdrDecodeLong();

        // The dd group is read right after the cd group, mirroring the encode sequence.
        this.owfs_dd_rpc_update_replica_info_cnt = xdr.xdrDecodeLong();
        this.owfs_dd_rpc_set_server_state_cnt = xdr.xdrDecodeLong();
        this.owfs_dd_rpc_validate_lock_cnt = xdr.xdrDecodeLong();
        this.owfs_dd_rpc_get_file_chksum_cnt = xdr.xdrDecodeLong();
        this.owfs_dd_rpc_notify_verify_fail_cnt = xdr.xdrDecodeLong();
        this.owfs_dd_rpc_get_owner_quota_info_cnt = xdr.xdrDecodeLong();
        this.owfs_dd_rpc_set_owner_file_usage_cnt = xdr.xdrDecodeLong();

        this.owfs_md_rpc_create_owner_cnt = xdr.xdrDecodeLong();
        this.owfs_md_rpc_delete_owner_cnt = xdr.xdrDecodeLong();
        this.owfs_md_rpc_delete_owner_permanently_cnt = xdr.xdrDecodeLong();
        this.owfs_md_rpc_undelete_owner_cnt = xdr.xdrDecodeLong();
        this.owfs_md_rpc_start_recovery_cnt = xdr.xdrDecodeLong();
        this.owfs_md_rpc_start_migration_cnt = xdr.xdrDecodeLong();
        this.owfs_md_rpc_update_owner_quota_cnt = xdr.xdrDecodeLong();
        this.owfs_md_rpc_refresh_replica_info_cnt = xdr.xdrDecodeLong();
        this.owfs_md_rpc_cancel_migration_cnt = xdr.xdrDecodeLong();


        this.owfs_test_rpc_trigger_failure_cnt = xdr.xdrDecodeLong();
        this.owfs_test_rpc_delete_temp_file_path_cnt = xdr.xdrDecodeLong();
         
        this.owfs_sh_rpc_read_owfsd_version_cnt = xdr.xdrDecodeLong() ;
        this.owfs_sh_rpc_ds_cfg_reload_cnt = xdr.xdrDecodeLong() ;
        this.owfs_sh_rpc_owner_info_cnt = xdr.xdrDecodeLong() ;
        this.owfs_sh_rpc_owner_files_info_cnt = xdr.xdrDecodeLong() ;
        this.owfs_sh_rpc_restore_owner_cnt = xdr.xdrDecodeLong() ;
        this.owfs_sh_rpc_ds_query_owner_replica_state_cnt = xdr.xdrDecodeLong();
        this.owfs_sh_rpc_ds_operation_count_cnt = xdr.xdrDecodeLong();
        this.owfs_sh_rpc_set_owner_file_usage_cnt = xdr.xdrDecodeLong();
        this.owfs_sh_rpc_get_owner_quota_info_cnt = xdr.xdrDecodeLong();

        // The owfsck pair is read between the two sh groups, as it is written.
        this.owfs_owfsck_rpc_owner_check_cnt = xdr.xdrDecodeLong();
        this.owfs_owfsck_rpc_md5_check_cnt = xdr.xdrDecodeLong();

        this.owfs_sh_rpc_crash_recovery_cnt = xdr.xdrDecodeLong();
        this.owfs_sh_rpc_ds_misc_op_cnt = xdr.xdrDecodeLong();
        this.owfs_sh_rpc_ds_simple_command_cnt = xdr.xdrDecodeLong();

        this.owfs_adm_rpc_precheck_copy_owner_cnt = xdr.xdrDecodeLong();
        this.owfs_adm_rpc_start_copy_owner_cnt = xdr.xdrDecodeLong();
        this.owfs_adm_rpc_check_copy_owner_cnt = xdr.xdrDecodeLong();
        this.owfs_adm_rpc_stop_copy_owner_cnt = xdr.xdrDecodeLong();  

        // The chunk reads come last, as in xdrEncode; afterwards the stream is positioned at
        // whatever the enclosing message places after this record.
        this.owfs_cd_rpc_create_chunk_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_read_chunk_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_write_chunk_file_cnt = xdr.xdrDecodeLong();
        this.owfs_cd_rpc_acquire_chunk_lock_cnt = xdr.xdrDecodeLong();          
    }
}
