/*
 * Client stub that turns each dsrpc interface method into one remote call through the call method
 * inherited from KrpcClientStub. Every method follows the same path: create an empty result
 * holder, pass call a method-specific code, the constant 1, the argument object and that holder,
 * then return the holder or its int value once call has filled it. Primitive int arguments are
 * first wrapped in XdrInt. The tcp_read_file methods copy buf, offset and length from their
 * arguments onto the result before calling. The class declares no fields of its own; connection
 * settings are handed to the superclass once, by the constructors.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcClientStub;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcTarget;
import com.nhncorp.owfs.krpc.xdr.XdrInt;

import java.net.InetAddress;

/**
 * Package-private, so code outside com.nhncorp.owfs.stubs can reach an instance only through the
 * dsrpc interface.
 */
class dsrpcStub extends KrpcClientStub implements dsrpc {
    /**
     * protocol is passed through unchanged. The two constants between port and protocol are
     * repeated in the KrpcTarget constructor below, and the two constructors must keep them
     * identical.
     */
    dsrpcStub(InetAddress host, int port, int protocol) {
        super(host, port,  (536871170), (1), protocol); 
    }
    /**
     * Passes the same two constants as the host/port constructor, so a stub built either way sends
     * identical calls for the same method and differs only in how the endpoint is given.
     */
    dsrpcStub(KrpcTarget target, int protocol) {
        super(target,  (536871170), (1), protocol); 
    }
    

 /**
  * Pattern for every int-returning method: a fresh XdrInt is handed to call as the result holder,
  * call fills it, and intValue reads it back. Because each call creates its own holder, two calls
  * on one stub never share a result object.
  */
 public int owfs_cd_rpc_exists_var_path_1(fp_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        // The second argument is 1 in every method of this class; only the first, here 1001,
        // changes from one operation to the next. A KrpcException from call propagates unchanged,
        // with no retry or cleanup here.
        call( (1001), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * The argument type is p_lock_vprargs_t, while the release method below takes p_lock_vpargs_t.
  * The two names differ only by the r, so check the signature when pairing acquire and release.
  */
 public int owfs_cd_rpc_acquire_lock_var_path_1(p_lock_vprargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1002), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_release_lock_var_path_1(p_lock_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1003), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * Pattern for struct-returning methods: the new ofres_t is itself the holder that call fills, and
  * that same object is returned. Each call therefore gives the caller a new instance that it can
  * keep or change.
  */
 public ofres_t owfs_cd_rpc_open_file_var_path_1(p_of_vpargs_t args) throws KrpcException {
        ofres_t _ret = new ofres_t();
        call( (1004), ( 1), args, _ret);
        return _ret;
    }
 
 public trfres_t owfs_cd_rpc_tcp_read_file_var_path_1(rf_vpargs_t args) throws KrpcException {
        trfres_t _ret = new trfres_t();
        // buf, offset and length are set from args before call runs, so the result already carries
        // the caller's values while call fills it. If these assignments were moved after call,
        // they would replace whatever call stored in those fields.
        _ret.buf = args.buf;
        _ret.offset = args.offset;
        _ret.length = args.length;
        
        call( (1005), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_cd_rpc_tcp_write_file_var_path_1(p_twf_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1006), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * p_twf_vplargs_t is also taken by the append method (1021) and the chunk write method (1032).
  * Within this class, the code passed to call (here 1007) is the only thing that tells these three
  * methods apart.
  */
 public int owfs_cd_rpc_tcp_write_file_var_path_lock_1(p_twf_vplargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1007), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_close_file_var_path_1(p_cf_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1011), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_delete_file_var_path_1(p_df_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1012), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * mkdir and rmdir take the same p_dir_vpargs_t and return int, so 1013 and 1014 are all that
  * separates them; swapping the codes would swap the operations without any compile error.
  */
 public int owfs_cd_rpc_mkdir_var_path_1(p_dir_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1013), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_rmdir_var_path_1(p_dir_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1014), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * Shares fp_vpargs_t with the exists method (1001) and the is_empty_dir method (141). The result
  * is a statres_t that call fills in place.
  */
 public statres_t owfs_cd_rpc_stat_var_path_1(fp_vpargs_t args) throws KrpcException {
        statres_t _ret = new statres_t();
        call( (1015), ( 1), args, _ret);
        return _ret;
    }
 
 public olres_t owfs_cd_rpc_opendir_var_path_1(od_vpargs_t args) throws KrpcException {
        olres_t _ret = new olres_t();
        call( (1016), ( 1), args, _ret);
        return _ret;
    }
 
 /**
  * Takes the same argument and result types as the method above; only the code differs, 1026
  * instead of 1016.
  */
 public olres_t owfs_cd_rpc_opendir_var_path_v2_1(od_vpargs_t args) throws KrpcException {
        olres_t _ret = new olres_t();
        call( (1026), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_cd_rpc_write_mlog_var_path_1(p_wm_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1017), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_rename_var_path_1(p_rename_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1018), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * Takes the same p_lock_vprargs_t as the plain lock method (1002) but returns a whole ofres_t
  * rather than an int, so callers get a filled struct back.
  */
 public ofres_t owfs_cd_rpc_acquire_append_lock_var_path_1(p_lock_vprargs_t args) throws KrpcException {
        ofres_t _ret = new ofres_t();
        call( (1020), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_cd_rpc_tcp_append_file_var_path_lock_1(p_twf_vplargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1021), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * Rollback uses its own p_rbaf_vplargs_t and code 1022, next to the append method's 1021.
  */
 public int owfs_cd_rpc_rollback_append_file_var_path_lock_1(p_rbaf_vplargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1022), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_copy_file_var_path_1(cpf_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1023), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_copy_file_var_path_lock_1(cpf_vplargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1024), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_update_time_var_path_1(ut_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1025), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_remove_path_var_path_1(rm_path_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1027), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * fpargs_t is shared by this method (105), getattr (106), close_list (109) and closedir (824),
  * and each decodes into a different result holder.
  */
 public int owfs_cd_rpc_file_exists_1(fpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (105), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public atres_t owfs_cd_rpc_getattr_1(fpargs_t args) throws KrpcException {
        atres_t _ret = new atres_t();
        call( (106), ( 1), args, _ret);
        return _ret;
    }
 
 public olres_t owfs_cd_rpc_open_list_1(rpc_oid2_t args) throws KrpcException {
        olres_t _ret = new olres_t();
        call( (107), ( 1), args, _ret);
        return _ret;
    }
 
 /**
  * rfargs_t also feeds tcp_read_file_1 (111) and readdir_1 (823). Unlike tcp_read_file_1, this
  * method copies nothing from args onto its rfres_t before calling.
  */
 public rfres_t owfs_cd_rpc_read_list_1(rfargs_t args) throws KrpcException {
        rfres_t _ret = new rfres_t();
        call( (108), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_cd_rpc_close_list_1(fpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (109), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_rename_file_1(p_rnfargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (163), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public ofres_t owfs_cd_rpc_open_file_1(p_ofargs_t args) throws KrpcException {
        ofres_t _ret = new ofres_t();
        call( (120), ( 1), args, _ret);
        return _ret;
    }
 
 /**
  * Same pre-call copy of buf, offset and length as the var_path read above, but with rfargs_t and
  * code 111.
  */
 public trfres_t owfs_cd_rpc_tcp_read_file_1(rfargs_t args) throws KrpcException {
        trfres_t _ret = new trfres_t();
        _ret.buf = args.buf;
        _ret.offset = args.offset;
        _ret.length = args.length;
        
        call( (111), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_cd_rpc_tcp_write_file_1(p_twfargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (112), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public ofres_t owfs_cd_rpc_open_file_path_1(p_ofpargs_t args) throws KrpcException {
        ofres_t _ret = new ofres_t();
        call( (800), ( 1), args, _ret);
        return _ret;
    }
 
 /**
  * A third read variant: rfpargs_t and code 802, with the same copy onto trfres_t before call.
  */
 public trfres_t owfs_cd_rpc_tcp_read_file_path_1(rfpargs_t args) throws KrpcException {
        trfres_t _ret = new trfres_t();
        _ret.buf = args.buf;
        _ret.offset = args.offset;
        _ret.length = args.length;
        
        call( (802), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_cd_rpc_tcp_write_file_path_1(p_twfpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (804), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * rpc_svr_id_t is also the argument of the start_recovery method (303).
  */
 public datadir_t owfs_cd_rpc_get_data_dir_1(rpc_svr_id_t args) throws KrpcException {
        datadir_t _ret = new datadir_t();
        call( (125), ( 1), args, _ret);
        return _ret;
    }
 
 /**
  * rpc_oid2_t is the argument for many owner-level methods below. Here it is sent with code 140
  * and yields an int.
  */
 public int owfs_cd_rpc_is_empty_owner_1(rpc_oid2_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (140), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * Its code, 141, sits beside is_empty_owner's 140 rather than among the 1000-series codes of the
  * other var_path methods. Locate codes by method, not by numeric range.
  */
 public int owfs_cd_rpc_is_empty_dir_var_path_1(fp_vpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (141), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * Acquire takes p_lockrargs_t and release below takes p_lockargs_t, mirroring the var_path pair
  * at 1002 and 1003.
  */
 public int owfs_cd_rpc_acquire_lock_1(p_lockrargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (150), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_release_lock_1(p_lockargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (151), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_tcp_write_file_lock_1(p_twflargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (153), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * Uses the same p_lockrargs_t as acquire_lock_1 (150), but sends code 156 and fills an ofres_t.
  */
 public ofres_t owfs_cd_rpc_acquire_append_lock_1(p_lockrargs_t args) throws KrpcException {
        ofres_t _ret = new ofres_t();
        call( (156), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_cd_rpc_tcp_append_file_lock_1(p_twflargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (158), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_rollback_append_file_lock_1(p_rbaflargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (159), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * p_lockprargs_t is used for acquire (805) and acquire_append (809). The matching p_lockpargs_t
  * also serves release (806), validate (825) and the two test triggers (830, 831).
  */
 public int owfs_cd_rpc_acquire_lock_path_1(p_lockprargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (805), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_release_lock_path_1(p_lockpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (806), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_tcp_write_file_path_lock_1(p_twfplargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (807), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public ofres_t owfs_cd_rpc_acquire_append_lock_path_1(p_lockprargs_t args) throws KrpcException {
        ofres_t _ret = new ofres_t();
        call( (809), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_cd_rpc_tcp_append_file_path_lock_1(p_twfplargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (811), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_rollback_append_file_path_lock_1(p_rbafplargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (812), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_close_file_1(p_cfargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (160), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * delete (161) and undelete (162) share p_dfargs_t and an int result, so their codes are all that
  * separates them.
  */
 public int owfs_cd_rpc_delete_file_1(p_dfargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (161), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_undelete_file_1(p_dfargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (162), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_write_mlog_1(p_wmargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (114), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_close_file_path_1(p_cfpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (813), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_delete_file_path_1(p_dfpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (814), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * p_dfpargs_t is shared by delete (814), undelete (815) and delete_temp_file (704), all returning
  * int.
  */
 public int owfs_cd_rpc_undelete_file_path_1(p_dfpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (815), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_write_mlog_path_1(p_wmpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (816), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_mkdir_1(p_dirargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (817), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_rmdir_1(p_dirargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (818), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_exists_1(fppargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (819), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * fppargs_t is shared with exists_1 (819). This one sends 820 and returns the filled statres_t.
  */
 public statres_t owfs_cd_rpc_stat_1(fppargs_t args) throws KrpcException {
        statres_t _ret = new statres_t();
        call( (820), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_cd_rpc_rename_1(p_renameargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (821), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public olres_t owfs_cd_rpc_opendir_1(odargs_t args) throws KrpcException {
        olres_t _ret = new olres_t();
        call( (822), ( 1), args, _ret);
        return _ret;
    }
 
 /**
  * Fills an rfres_t with no pre-call copy from args, unlike the tcp_read_file methods.
  */
 public rfres_t owfs_cd_rpc_readdir_1(rfargs_t args) throws KrpcException {
        rfres_t _ret = new rfres_t();
        call( (823), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_cd_rpc_closedir_1(fpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (824), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_update_time_1(utargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (835), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_copy_file_path_1(cpfpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (836), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_cd_rpc_copy_file_path_lock_1(cpfplargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (837), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * Same int pattern. The argument is named usinfo instead of args, which changes nothing in how it
  * is sent.
  */
 public int owfs_dd_rpc_update_replica_info_1(usinfoargs_t usinfo) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (201), ( 1), usinfo, _ret);
        return _ret.intValue();
    }

 public int owfs_dd_rpc_set_server_state_1(sssargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (213), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_dd_rpc_validate_lock_path_1(p_lockpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (825), ( 1), args, _ret);
        return _ret.intValue();
    }

 /**
  * verifypargs_t is shared with the method below (827). This one returns the filled gfcres_t,
  * while the other returns only an int.
  */
 public gfcres_t owfs_dd_rpc_get_file_chksum_path_1(verifypargs_t args) throws KrpcException {
        gfcres_t _ret = new gfcres_t();
        call( (826), ( 1), args, _ret);
        return _ret;
    }

 public int owfs_dd_rpc_notify_verify_fail_path_1(verifypargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (827), ( 1), args, _ret);
        return _ret.intValue();
    }

 /**
  * Matches owfs_sh_rpc_get_owner_quota_info_1 in argument and result types; 215 against 516 is the
  * only difference.
  */
 public goqi_res_t owfs_dd_rpc_get_owner_quota_info_1(rpc_oid2_t oid2) throws KrpcException {
        goqi_res_t _ret = new goqi_res_t();
        call( (215), ( 1), oid2, _ret);
        return _ret;
    }
 
 /**
  * Takes the same sofu_args_t as owfs_sh_rpc_set_owner_file_usage_1, which sends 515 instead of
  * 216.
  */
 public int owfs_dd_rpc_set_owner_file_usage_1(sofu_args_t p_so_fu_args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (216), ( 1), p_so_fu_args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_md_rpc_create_owner_1(coargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (300), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_md_rpc_delete_owner_1(rpc_oid2_t oid2) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (301), ( 1), oid2, _ret);
        return _ret.intValue();
    }
 
 public int owfs_md_rpc_undelete_owner_1(rpc_oid2_t oid2) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (302), ( 1), oid2, _ret);
        return _ret.intValue();
    }
 
 public int owfs_md_rpc_start_recovery_1(rpc_svr_id_t svr) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (303), ( 1), svr, _ret);
        return _ret.intValue();
    }
 
 public int owfs_md_rpc_start_migration_1(migargs_t miginfo) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (304), ( 1), miginfo, _ret);
        return _ret.intValue();
    }
 
 public int owfs_md_rpc_delete_owner_permanently_1(rpc_oid2_t oid2) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (305), ( 1), oid2, _ret);
        return _ret.intValue();
    }
 
 /**
  * Codes are not in source order here (307 before 306); each method's code is fixed on its own and
  * must not be renumbered to follow position.
  */
 public int owfs_md_rpc_cancel_migration_1(cancel_migargs_t miginfo) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (307), ( 1), miginfo, _ret);
        return _ret.intValue();
    }
 
 public int owfs_md_rpc_update_owner_quota_1(uoq_args_t p_uoq_args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (306), ( 1), p_uoq_args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_md_rpc_refresh_replica_info_1(rpc_oid2_t oid2) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (310), ( 1), oid2, _ret);
        return _ret.intValue();
    }
 
 /**
  * The int is wrapped in an XdrInt so it can pass through call the same way the struct arguments
  * do. Whatever value the caller gives is wrapped and passed on unchanged.
  */
 public int owfs_test_rpc_trigger_failure_1(int unused) throws KrpcException {
        XdrInt _arg2 = new XdrInt(unused);
        XdrInt _ret = new XdrInt();
        call( (401), ( 1), _arg2, _ret);
        return _ret.intValue();
    }

 public int owfs_test_rpc_trigger_stale_path_1(p_lockpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (830), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_test_rpc_trigger_inval_path_1(p_lockpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (831), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public int owfs_test_rpc_delete_temp_file_path_1(p_dfpargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (704), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * ds_index is wrapped in XdrInt exactly as in the cfg reload method (506). This one sends 500 and
  * returns a filled sh_owfs_version.
  */
 public sh_owfs_version owfs_sh_rpc_read_owfsd_version_1(int ds_index) throws KrpcException {
        XdrInt _arg2 = new XdrInt(ds_index);
        sh_owfs_version _ret = new sh_owfs_version();
        call( (500), ( 1), _arg2, _ret);
        return _ret;
    }
 
 public int owfs_sh_rpc_ds_cfg_reload_1(int ds_index) throws KrpcException {
        XdrInt _arg2 = new XdrInt(ds_index);
        XdrInt _ret = new XdrInt();
        call( (506), ( 1), _arg2, _ret);
        return _ret.intValue();
    }
 
 public sh_owner_info owfs_sh_rpc_owner_info_1(sh_oiargs p_sh_oiargs) throws KrpcException {
        sh_owner_info _ret = new sh_owner_info();
        call( (502), ( 1), p_sh_oiargs, _ret);
        return _ret;
    }
 
 /**
  * Takes rpc_oid2_t like the other owner methods, but decodes into an rpc_rep_state_t holder.
  */
 public rpc_rep_state_t owfs_sh_rpc_ds_query_owner_replica_state_1(rpc_oid2_t oid2) throws KrpcException {
        rpc_rep_state_t _ret = new rpc_rep_state_t();
        call( (510), ( 1), oid2, _ret);
        return _ret;
    }

 public sh_pathfile_info owfs_sh_rpc_owner_files_info_path_1(sh_ofipargs p_sh_ofipargs) throws KrpcException {
        sh_pathfile_info _ret = new sh_pathfile_info();
        call( (828), ( 1), p_sh_ofipargs, _ret);
        return _ret;
    }

 public int owfs_sh_rpc_set_owner_file_usage_1(sofu_args_t p_so_fu_args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (515), ( 1), p_so_fu_args, _ret);
        return _ret.intValue();
    }
 
 public goqi_res_t owfs_sh_rpc_get_owner_quota_info_1(rpc_oid2_t oid2) throws KrpcException {
        goqi_res_t _ret = new goqi_res_t();
        call( (516), ( 1), oid2, _ret);
        return _ret;
    }

 public int owfs_owfsck_rpc_owner_check_1(rpc_oid2_t oid2) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (601), ( 1), oid2, _ret);
        return _ret.intValue();
    }

 public owfsck_md5pres owfs_owfsck_rpc_md5_check_path_1(owfsck_md5pargs owfsck_md5parg) throws KrpcException {
        owfsck_md5pres _ret = new owfsck_md5pres();
        call( (829), ( 1), owfsck_md5parg, _ret);
        return _ret;
    }

 public int owfs_sh_rpc_restore_owner_1(rpc_oid2_t oid2) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (509), ( 1), oid2, _ret);
        return _ret.intValue();
    }
 
 public int owfs_sh_rpc_crash_recovery_1(crargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (700), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 public mo_res_t owfs_sh_rpc_ds_misc_op_1(mo_arg_t args) throws KrpcException {
        mo_res_t _ret = new mo_res_t();
        call( (701), ( 1), args, _ret);
        return _ret;
    }
 
 public int owfs_sh_rpc_ds_simple_command_1(sim_cmd_arg_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (702), ( 1), args, _ret);
        return _ret.intValue();
    }
 
 /**
  * start is wrapped in XdrInt before the call. The result is a filled rpc_ds_op_stat_result_t, not
  * an int.
  */
 public rpc_ds_op_stat_result_t owfs_sh_rpc_ds_operation_count_1(int start) throws KrpcException {
        XdrInt _arg2 = new XdrInt(start);
        rpc_ds_op_stat_result_t _ret = new rpc_ds_op_stat_result_t();
        call( (703), ( 1), _arg2, _ret);
        return _ret;
    }

 /**
  * sco_arg_t is shared by precheck (260), start (261) and stop (263). Start and stop both return
  * sco_res_t, so 261 and 263 alone tell them apart. Check (262) takes cco_arg_t instead.
  */
 public int owfs_adm_rpc_precheck_copy_owner_1(sco_arg_t arg) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (260), ( 1), arg, _ret);
        return _ret.intValue();
    }
 
 public sco_res_t owfs_adm_rpc_start_copy_owner_1(sco_arg_t arg) throws KrpcException {
        sco_res_t _ret = new sco_res_t();
        call( (261), ( 1), arg, _ret);
        return _ret;
    }
 
 public int owfs_adm_rpc_check_copy_owner_1(cco_arg_t arg) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (262), ( 1), arg, _ret);
        return _ret.intValue();
    }
 
 public sco_res_t owfs_adm_rpc_stop_copy_owner_1(sco_arg_t arg) throws KrpcException {
        sco_res_t _ret = new sco_res_t();
        call( (263), ( 1), arg, _ret);
        return _ret;
    }

    /**
     * Same int pattern with p_ccf_vplargs_t and code 1030.
     */
    public int owfs_cd_rpc_create_chunk_var_path_1(p_ccf_vplargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call((1030), (1), args, _ret);
        return _ret.intValue();
    }
    
 /**
  * Takes the same rf_vpargs_t as the var_path file read (1005) but sends 1031 and returns the
  * trfres_t that call fills.
  */
 public trfres_t owfs_cd_rpc_tcp_read_chunk_var_path_1(rf_vpargs_t args) throws KrpcException {
        trfres_t _ret = new trfres_t();
        call( (1031), ( 1), args, _ret);
        return _ret;
    }
    
 public int owfs_cd_rpc_tcp_write_chunk_var_path_1(p_twf_vplargs_t args) throws KrpcException {
        XdrInt _ret = new XdrInt();
        call( (1032), ( 1), args, _ret);
        return _ret.intValue();
    }

 /**
  * Takes the same p_lock_vprargs_t as the methods using 1002 and 1020 and, like the 1020 method,
  * returns an ofres_t; code 1035 selects it.
  */
 public ofres_t owfs_cd_rpc_acquire_chunk_lock_var_path_1(p_lock_vprargs_t args) throws KrpcException {
        ofres_t _ret = new ofres_t();
        call( (1035), ( 1), args, _ret);
        return _ret;
    }
    
}
