/*
 * Client stub that turns each Java method call into a remote procedure call on the targets given
 * at construction. Every method follows one pattern. A plain String or int argument is wrapped in
 * an XDR value, struct arguments are passed as they are, and the no-argument method uses the
 * shared void value. Each method then builds a result set, puts a fresh empty result object into
 * each of its first three slots, and hands the procedure number, the fixed value 1, the argument
 * and the set to the inherited call method. It returns that same set. The class keeps no state of
 * its own and imposes no call order.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcClientStub;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.core.KrpcTarget;
import com.nhncorp.owfs.krpc.xdr.XdrInt;
import com.nhncorp.owfs.krpc.xdr.XdrString;
import com.nhncorp.owfs.krpc.xdr.XdrVoid;

/**
 * Package-private, so only code in com.nhncorp.owfs.stubs can name or construct it; code elsewhere
 * reaches it through the mdsrpc_m interface. The procedure numbers used below are all distinct but
 * are not listed in ascending order, so check the whole file before reusing one for a new method.
 */
class mdsrpcStub_m extends KrpcClientStub implements mdsrpc_m {
  /**
   * The target array and protocol go to the base class untouched. The hex constant and the 1 are
   * the same for every instance, and that same 1 is passed again as the second argument of every
   * call in this class.
   */
  mdsrpcStub_m(KrpcTarget[] target, int protocol) {
    super(target, 0x20000101, 1, protocol);
  }

  /**
   * Sends the owner arguments as given under procedure 1. The same omargs_t type is also sent by
   * delete (2) and undelete (36), but only this one expects an mdres_t back instead of an integer.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t> owfs_cm_rpc_create_owner_1(
      com.nhncorp.owfs.stubs.omargs_t omargs_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t>();
    // Each of the three slots gets its own new mdres_t, so no two slots share one object. The list
    // array must hold at least three entries, or this loop throws ArrayIndexOutOfBoundsException
    // before any call is made.
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.mdres_t>(new com.nhncorp.owfs.stubs.mdres_t());
    }
    // The result set is filled before call runs and is returned as the same object afterwards, so
    // the caller reads whatever call leaves in these slots.
    call(1, 1, omargs_t, result);
    return result;
  }

  /**
   * Uses the same omargs_t as create, but its three slots hold XdrInt values rather than mdres_t.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_delete_owner_1(
      com.nhncorp.owfs.stubs.omargs_t omargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(2, 1, omargs_t, result);
    return result;
  }

  /**
   * Unlike create and delete, the owner is identified by name alone. The result type matches
   * create, so callers can handle both replies the same way.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t> owfs_cm_rpc_read_owner_1(
      String owner_name) {
    // The String is wrapped before the result set is built; a null name is handed to the XdrString
    // constructor unchanged.
    XdrString args = new XdrString(owner_name);
    KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.mdres_t>(new com.nhncorp.owfs.stubs.mdres_t());
    }
    call(3, 1, args, result);
    return result;
  }

  /**
   * One of several methods that send an rpc_svr_id_t and expect an integer back. This one uses
   * procedure 5, the dm variant uses 12, and the newer notify methods (121, 122) take
   * tfnotify_args_t instead.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_notify_failure_1(
      com.nhncorp.owfs.stubs.rpc_svr_id_t rpc_svr_id_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(5, 1, rpc_svr_id_t, result);
    return result;
  }

  /**
   * Renames by the non-pool argument type rnowargs_t under procedure 6; the pool form below sends
   * rnowsargs_t under 105.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_rename_owner_1(
      com.nhncorp.owfs.stubs.rnowargs_t rnowargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(6, 1, rnowargs_t, result);
    return result;
  }

  /**
   * Checks an owner by name under procedure 7. The pool counterpart (106) takes an osargs_t
   * instead of a bare String.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_owner_exists_1(
      String owner_name) {
    XdrString args = new XdrString(owner_name);
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(7, 1, args, result);
    return result;
  }

  /**
   * Same name-only argument shape as owner_exists, but sent as procedure 8. The answer is read
   * back as a single integer per slot.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_owner_free_storage_size_1(
      String owner_name) {
    XdrString args = new XdrString(owner_name);
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(8, 1, args, result);
    return result;
  }

  /**
   * Takes the same rpc_svr_id_t as notify_failure but goes out as procedure 9, so the two must not
   * be swapped when editing.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_notify_logging_failure_1(
      com.nhncorp.owfs.stubs.rpc_svr_id_t rpc_svr_id_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(9, 1, rpc_svr_id_t, result);
    return result;
  }

  /**
   * Non-pool owner listing under procedure 24. The pool form (124) returns the same
   * owner_list_res_t but sends owner_list_pm_arg_t.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.owner_list_res_t> owfs_cm_rpc_read_owner_list_1(
      com.nhncorp.owfs.stubs.owner_list_arg_t owner_list_arg_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.owner_list_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.owner_list_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.owner_list_res_t>(new com.nhncorp.owfs.stubs.owner_list_res_t());
    }
    call(24, 1, owner_list_arg_t, result);
    return result;
  }

  /**
   * Start of the pool group, which uses procedure numbers 101 through 108. Create, delete and
   * undelete send omsargs_t, while read, exists and free size send osargs_t.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t> owfs_cm_rpc_create_owner_for_pool_1(
      com.nhncorp.owfs.stubs.omsargs_t omsargs_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.mdres_t>(new com.nhncorp.owfs.stubs.mdres_t());
    }
    call(101, 1, omsargs_t, result);
    return result;
  }

  /**
   * Returns an mdres_t, the same result type as the name-based read under procedure 3.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t> owfs_cm_rpc_read_owner_for_pool_1(
      com.nhncorp.owfs.stubs.osargs_t osargs_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.mdres_t>(new com.nhncorp.owfs.stubs.mdres_t());
    }
    call(102, 1, osargs_t, result);
    return result;
  }

  /**
   * Same argument type as create_owner_for_pool but sent as 103, with integer slots instead of
   * mdres_t.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_delete_owner_for_pool_1(
      com.nhncorp.owfs.stubs.omsargs_t omsargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(103, 1, omsargs_t, result);
    return result;
  }

  /**
   * Pool counterpart of undelete_owner, which sits much further down under procedure 36.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_undelete_owner_for_pool_1(
      com.nhncorp.owfs.stubs.omsargs_t omsargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(104, 1, omsargs_t, result);
    return result;
  }

  /**
   * Sends rnowsargs_t, not the rnowargs_t used by the non-pool rename under procedure 6.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_rename_owner_for_pool_1(
      com.nhncorp.owfs.stubs.rnowsargs_t rnowsargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(105, 1, rnowsargs_t, result);
    return result;
  }

  /**
   * Unlike owner_exists (7), the owner arrives already packed in an osargs_t, so no wrapping step
   * is needed here.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_owner_exists_for_pool_1(
      com.nhncorp.owfs.stubs.osargs_t osargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(106, 1, osargs_t, result);
    return result;
  }

  /**
   * Takes the same osargs_t as read and exists for pool and is sent as 107.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_owner_free_storage_size_for_pool_1(
      com.nhncorp.owfs.stubs.osargs_t osargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(107, 1, osargs_t, result);
    return result;
  }

  /**
   * Wraps a plain service code String, yet uses 108 from the pool range even though its name has
   * no pool suffix. It expects a val_svc_code_res_t back.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.val_svc_code_res_t> owfs_cm_rpc_validate_service_code_1(
      String service_code) {
    XdrString args = new XdrString(service_code);
    KrpcResultSet<com.nhncorp.owfs.stubs.val_svc_code_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.val_svc_code_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.val_svc_code_res_t>(new com.nhncorp.owfs.stubs.val_svc_code_res_t());
    }
    call(108, 1, args, result);
    return result;
  }

  /**
   * Listed before 120 and 121 although its number is higher, another case where file order does
   * not follow procedure order.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.owner_list_res_t> owfs_cm_rpc_read_owner_list_for_pool_1(
      com.nhncorp.owfs.stubs.owner_list_pm_arg_t owner_list_pm_arg_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.owner_list_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.owner_list_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.owner_list_res_t>(new com.nhncorp.owfs.stubs.owner_list_res_t());
    }
    call(124, 1, owner_list_pm_arg_t, result);
    return result;
  }

  /**
   * Migration request sent as procedure 120 with a migowner_args_t, read back as one integer per
   * slot.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_request_owner_migration_1(
      com.nhncorp.owfs.stubs.migowner_args_t migowner_args_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(120, 1, migowner_args_t, result);
    return result;
  }

  /**
   * cm form of the newer failure notice under 121. The dm form below sends the same
   * tfnotify_args_t under 122.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_notify_failure_new_1(
      com.nhncorp.owfs.stubs.tfnotify_args_t tfnotify_args_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(121, 1, tfnotify_args_t, result);
    return result;
  }

  /**
   * First of the dm methods. It sends the same rpc_svr_id_t as the cm notify_failure, but under
   * procedure 12 instead of 5.
   */
  public KrpcResultSet<XdrInt> owfs_dm_rpc_notify_failure_1(
      com.nhncorp.owfs.stubs.rpc_svr_id_t rpc_svr_id_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(12, 1, rpc_svr_id_t, result);
    return result;
  }

  /**
   * Reads an owner by rpc_oid2_t rather than by name. The same argument type is used by the quota
   * value lookup (47) and set_chunk_owner (57).
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t> owfs_dm_rpc_read_owner_1(
      com.nhncorp.owfs.stubs.rpc_oid2_t rpc_oid2_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.mdres_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.mdres_t>(new com.nhncorp.owfs.stubs.mdres_t());
    }
    call(13, 1, rpc_oid2_t, result);
    return result;
  }

  /**
   * Sends a server id under 14; set_server_state directly below takes a richer sssargs_t under 15.
   */
  public KrpcResultSet<XdrInt> owfs_dm_rpc_get_server_state_1(
      com.nhncorp.owfs.stubs.rpc_svr_id_t rpc_svr_id_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(14, 1, rpc_svr_id_t, result);
    return result;
  }

  /**
   * Paired with get_server_state above; both read back a single integer per slot.
   */
  public KrpcResultSet<XdrInt> owfs_dm_rpc_set_server_state_1(
      com.nhncorp.owfs.stubs.sssargs_t sssargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(15, 1, sssargs_t, result);
    return result;
  }

  /**
   * First of three consecutive procedures (16, 17, 18) that all send a usinfoargs_t and expect an
   * integer back.
   */
  public KrpcResultSet<XdrInt> owfs_dm_rpc_update_replica_info_1(
      com.nhncorp.owfs.stubs.usinfoargs_t usinfoargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(16, 1, usinfoargs_t, result);
    return result;
  }

  /**
   * Same argument type as update_replica_info, sent as 17.
   */
  public KrpcResultSet<XdrInt> owfs_dm_rpc_notify_migration_error_1(
      com.nhncorp.owfs.stubs.usinfoargs_t usinfoargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(17, 1, usinfoargs_t, result);
    return result;
  }

  /**
   * Same argument type again, sent as 18; only the procedure number tells these three apart.
   */
  public KrpcResultSet<XdrInt> owfs_dm_rpc_notify_migration_completion_1(
      com.nhncorp.owfs.stubs.usinfoargs_t usinfoargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(18, 1, usinfoargs_t, result);
    return result;
  }

  /**
   * Sends an hb_info_t under procedure 19.
   */
  public KrpcResultSet<XdrInt> owfs_dm_rpc_send_hb_1(
      com.nhncorp.owfs.stubs.hb_info_t hb_info_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(19, 1, hb_info_t, result);
    return result;
  }

  /**
   * Another rpc_svr_id_t sender, under 20.
   */
  public KrpcResultSet<XdrInt> owfs_dm_rpc_notify_recovery_failure_1(
      com.nhncorp.owfs.stubs.rpc_svr_id_t rpc_svr_id_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(20, 1, rpc_svr_id_t, result);
    return result;
  }

  /**
   * dm counterpart of the cm method under 121.
   */
  public KrpcResultSet<XdrInt> owfs_dm_rpc_notify_failure_new_1(
      com.nhncorp.owfs.stubs.tfnotify_args_t tfnotify_args_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(122, 1, tfnotify_args_t, result);
    return result;
  }

  /**
   * Sends a server id under 123, the highest dm number in this class.
   */
  public KrpcResultSet<XdrInt> owfs_dm_rpc_notify_ds_start_1(
      com.nhncorp.owfs.stubs.rpc_svr_id_t rpc_svr_id_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(123, 1, rpc_svr_id_t, result);
    return result;
  }

  /**
   * Sends a server id under procedure 21; its only difference from its neighbours is the number.
   */
  public KrpcResultSet<XdrInt> owfs_debug_rpc_revive_server_1(
      com.nhncorp.owfs.stubs.rpc_svr_id_t rpc_svr_id_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(21, 1, rpc_svr_id_t, result);
    return result;
  }

  /**
   * Sends a server id under 22 and reads back an integer.
   */
  public KrpcResultSet<XdrInt> owfs_sh_rpc_trigger_pfailure_1(
      com.nhncorp.owfs.stubs.rpc_svr_id_t rpc_svr_id_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(22, 1, rpc_svr_id_t, result);
    return result;
  }

  /**
   * The int is wrapped in an XdrInt before sending, and the reply is decoded into sh_owfs_version
   * objects in the three pre-filled slots.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.sh_owfs_version> owfs_sh_rpc_read_owfsmds_version_1(
      int arg) {
    XdrInt args = new XdrInt(arg);
    KrpcResultSet<com.nhncorp.owfs.stubs.sh_owfs_version> result = new KrpcResultSet<com.nhncorp.owfs.stubs.sh_owfs_version>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.sh_owfs_version>(new com.nhncorp.owfs.stubs.sh_owfs_version());
    }
    call(30, 1, args, result);
    return result;
  }

  /**
   * Sends a dsr_argp under 31 and expects data_svr objects back.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.data_svr> owfs_sh_rpc_read_svrinfo_1(
      com.nhncorp.owfs.stubs.dsr_argp dsr_argp) {
    KrpcResultSet<com.nhncorp.owfs.stubs.data_svr> result = new KrpcResultSet<com.nhncorp.owfs.stubs.data_svr>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.data_svr>(new com.nhncorp.owfs.stubs.data_svr());
    }
    call(31, 1, dsr_argp, result);
    return result;
  }

  /**
   * Sends an owner_argp under 32 and expects owner_res objects back.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.owner_res> owfs_sh_rpc_read_ownerinfo_1(
      com.nhncorp.owfs.stubs.owner_argp owner_argp) {
    KrpcResultSet<com.nhncorp.owfs.stubs.owner_res> result = new KrpcResultSet<com.nhncorp.owfs.stubs.owner_res>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.owner_res>(new com.nhncorp.owfs.stubs.owner_res());
    }
    call(32, 1, owner_argp, result);
    return result;
  }

  /**
   * Owner redistribution under 34; server redistribution follows under 35 with its own argument
   * type.
   */
  public KrpcResultSet<XdrInt> owfs_sh_rpc_owner_redistribution_1(
      com.nhncorp.owfs.stubs.redistowner_args_t redistowner_args_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(34, 1, redistowner_args_t, result);
    return result;
  }

  /**
   * Sends a redistsvr_args_t under 35.
   */
  public KrpcResultSet<XdrInt> owfs_sh_rpc_svr_redistribution_1(
      com.nhncorp.owfs.stubs.redistsvr_args_t redistsvr_args_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(35, 1, redistsvr_args_t, result);
    return result;
  }

  /**
   * Non-pool undelete, placed among the sh methods. It sends the same omargs_t as create and
   * delete.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_undelete_owner_1(
      com.nhncorp.owfs.stubs.omargs_t omargs_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(36, 1, omargs_t, result);
    return result;
  }

  /**
   * Add (37) and update (38) send the same data_svr_info, so only the procedure number separates
   * them.
   */
  public KrpcResultSet<XdrInt> owfs_sh_rpc_add_server_1(
      com.nhncorp.owfs.stubs.data_svr_info data_svr_info) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(37, 1, data_svr_info, result);
    return result;
  }

  /**
   * Same argument as add_server, sent under 38.
   */
  public KrpcResultSet<XdrInt> owfs_sh_rpc_update_server_1(
      com.nhncorp.owfs.stubs.data_svr_info data_svr_info) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(38, 1, data_svr_info, result);
    return result;
  }

  /**
   * Removes by a bare int id wrapped in an XdrInt; no range check is made here before sending.
   */
  public KrpcResultSet<XdrInt> owfs_sh_rpc_remove_server_1(
      int svr_id) {
    XdrInt args = new XdrInt(svr_id);
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(39, 1, args, result);
    return result;
  }

  /**
   * The int is sent unchanged under procedure 40, and the reply is read as one integer per slot.
   */
  public KrpcResultSet<XdrInt> owfs_sh_rpc_mds_cfg_reload_1(
      int arg) {
    XdrInt args = new XdrInt(arg);
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(40, 1, args, result);
    return result;
  }

  /**
   * Takes no parameter, so it sends the shared XdrVoid.XDR_VOID instance under procedure 41
   * instead of building an argument.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.owfs_status_t> owfs_sh_rpc_get_owfs_status_1() {
    XdrVoid args = XdrVoid.XDR_VOID;
    KrpcResultSet<com.nhncorp.owfs.stubs.owfs_status_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.owfs_status_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.owfs_status_t>(new com.nhncorp.owfs.stubs.owfs_status_t());
    }
    call(41, 1, args, result);
    return result;
  }

  /**
   * Sends a rap_arg_t under 42 and expects rap_res_t objects back.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.rap_res_t> owfs_sh_rpc_rep_alloc_policy_1(
      com.nhncorp.owfs.stubs.rap_arg_t rap_arg_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.rap_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.rap_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.rap_res_t>(new com.nhncorp.owfs.stubs.rap_res_t());
    }
    call(42, 1, rap_arg_t, result);
    return result;
  }

  /**
   * General-purpose operation under 44; the bigbuf form below uses its own argument and result
   * types under 60.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.mo_res_t> owfs_sh_rpc_misc_op_1(
      com.nhncorp.owfs.stubs.mo_arg_t mo_arg_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.mo_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.mo_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.mo_res_t>(new com.nhncorp.owfs.stubs.mo_res_t());
    }
    call(44, 1, mo_arg_t, result);
    return result;
  }

  /**
   * Sent under 60, outside the range of its sh neighbours.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.bb_mo_res_t> owfs_sh_rpc_bigbuf_misc_op_1(
      com.nhncorp.owfs.stubs.bb_mo_arg_t bb_mo_arg_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.bb_mo_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.bb_mo_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.bb_mo_res_t>(new com.nhncorp.owfs.stubs.bb_mo_res_t());
    }
    call(60, 1, bb_mo_arg_t, result);
    return result;
  }

  /**
   * Sends a sim_cmd_arg_t under 45 and reads back an integer.
   */
  public KrpcResultSet<XdrInt> owfs_sh_rpc_simple_command_1(
      com.nhncorp.owfs.stubs.sim_cmd_arg_t sim_cmd_arg_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(45, 1, sim_cmd_arg_t, result);
    return result;
  }

  /**
   * Sets quota information under 46. Reading it back goes through the rpc_oid2_t-based lookup
   * under 47, which uses a different argument type.
   */
  public KrpcResultSet<XdrInt> owfs_sh_rpc_set_owner_quota_info_1(
      com.nhncorp.owfs.stubs.soqi_args_t soqi_args_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(46, 1, soqi_args_t, result);
    return result;
  }

  /**
   * Sends an rpc_oid2_t and expects goqi_res_t objects in the three slots.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.goqi_res_t> owfs_sh_rpc_get_owner_quota_value_info_1(
      com.nhncorp.owfs.stubs.rpc_oid2_t rpc_oid2_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.goqi_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.goqi_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.goqi_res_t>(new com.nhncorp.owfs.stubs.goqi_res_t());
    }
    call(47, 1, rpc_oid2_t, result);
    return result;
  }

  /**
   * Wraps the int like the version and reload methods do, but expects rpc_mds_op_stat_result_t
   * objects back.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.rpc_mds_op_stat_result_t> owfs_sh_rpc_mds_operation_count_1(
      int arg) {
    XdrInt args = new XdrInt(arg);
    KrpcResultSet<com.nhncorp.owfs.stubs.rpc_mds_op_stat_result_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.rpc_mds_op_stat_result_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.rpc_mds_op_stat_result_t>(new com.nhncorp.owfs.stubs.rpc_mds_op_stat_result_t());
    }
    call(50, 1, args, result);
    return result;
  }

  /**
   * Procedures 48 and 49 both send an rpc_svr_id_t. This one expects adm_ds_info_res_t back, and
   * the next expects adm_ds_list_res_t.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.adm_ds_info_res_t> owfs_adm_rpc_get_ds_info_1(
      com.nhncorp.owfs.stubs.rpc_svr_id_t rpc_svr_id_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.adm_ds_info_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.adm_ds_info_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.adm_ds_info_res_t>(new com.nhncorp.owfs.stubs.adm_ds_info_res_t());
    }
    call(48, 1, rpc_svr_id_t, result);
    return result;
  }

  /**
   * Same argument as get_ds_info, but sent under 49 with a list result type.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.adm_ds_list_res_t> owfs_adm_rpc_get_ds_list_1(
      com.nhncorp.owfs.stubs.rpc_svr_id_t rpc_svr_id_t) {
    KrpcResultSet<com.nhncorp.owfs.stubs.adm_ds_list_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.adm_ds_list_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.adm_ds_list_res_t>(new com.nhncorp.owfs.stubs.adm_ds_list_res_t());
    }
    call(49, 1, rpc_svr_id_t, result);
    return result;
  }

  /**
   * The group id is wrapped in an XdrInt exactly as given.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.adm_group_res_t> owfs_adm_rpc_get_group_info_1(
      int group_id) {
    XdrInt args = new XdrInt(group_id);
    KrpcResultSet<com.nhncorp.owfs.stubs.adm_group_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.adm_group_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.adm_group_res_t>(new com.nhncorp.owfs.stubs.adm_group_res_t());
    }
    call(51, 1, args, result);
    return result;
  }

  /**
   * Like get_group_info, it sends a single wrapped int, but under 52 and expecting
   * group_list_res_t back.
   */
  public KrpcResultSet<com.nhncorp.owfs.stubs.group_list_res_t> owfs_adm_rpc_get_group_list_1(
      int last_group_id) {
    XdrInt args = new XdrInt(last_group_id);
    KrpcResultSet<com.nhncorp.owfs.stubs.group_list_res_t> result = new KrpcResultSet<com.nhncorp.owfs.stubs.group_list_res_t>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<com.nhncorp.owfs.stubs.group_list_res_t>(new com.nhncorp.owfs.stubs.group_list_res_t());
    }
    call(52, 1, args, result);
    return result;
  }

  /**
   * Add (53), update (54) and remove (55) all send a full adm_group_t, even for removal.
   */
  public KrpcResultSet<XdrInt> owfs_adm_rpc_add_group_1(
      com.nhncorp.owfs.stubs.adm_group_t adm_group_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(53, 1, adm_group_t, result);
    return result;
  }

  /**
   * Same adm_group_t as add, under 54.
   */
  public KrpcResultSet<XdrInt> owfs_adm_rpc_update_group_1(
      com.nhncorp.owfs.stubs.adm_group_t adm_group_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(54, 1, adm_group_t, result);
    return result;
  }

  /**
   * Sends the whole adm_group_t under 55, not just an id.
   */
  public KrpcResultSet<XdrInt> owfs_adm_rpc_remove_group_1(
      com.nhncorp.owfs.stubs.adm_group_t adm_group_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(55, 1, adm_group_t, result);
    return result;
  }

  /**
   * Sends a part_flag_args_t under 56.
   */
  public KrpcResultSet<XdrInt> owfs_adm_rpc_update_part_flag_1(
      com.nhncorp.owfs.stubs.part_flag_args_t part_flag_args_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(56, 1, part_flag_args_t, result);
    return result;
  }

  /**
   * Sends an rpc_oid2_t under 57, the same argument type as dm read_owner and the quota value
   * lookup.
   */
  public KrpcResultSet<XdrInt> owfs_cm_rpc_set_chunk_owner_1(
      com.nhncorp.owfs.stubs.rpc_oid2_t rpc_oid2_t) {
    KrpcResultSet<XdrInt> result = new KrpcResultSet<XdrInt>();
    for(int i=0; i < 3; i++) {
      result.list[i] = new KrpcResultSet.Set<XdrInt>(new XdrInt());
    }
    call(57, 1, rpc_oid2_t, result);
    return result;
  }
}
