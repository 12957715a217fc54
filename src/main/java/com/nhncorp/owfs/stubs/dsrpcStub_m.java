/*
 * Client-side stub that turns each interface method into one remote call through the inherited
 * call method of KrpcClientStub. Every method builds a fresh KrpcResultSet and fills slots 0 to 2
 * of its list, each with a Set wrapping a new, empty object of the method's result type. It then
 * passes an integer code, the constant 1, the argument object and that result set to call, and
 * returns the same set. Methods that take a plain int wrap it in an XdrInt first. The class
 * declares no fields and enforces no order between its methods, so calls share only what the base
 * class holds.
 */
package com.nhncorp.owfs.stubs;

import com.nhncorp.owfs.krpc.core.KrpcClientStub;
import com.nhncorp.owfs.krpc.core.KrpcResultSet;
import com.nhncorp.owfs.krpc.core.KrpcTarget;
import com.nhncorp.owfs.krpc.xdr.XdrInt;

/**
 * Package-private, so code outside com.nhncorp.owfs.stubs cannot name this class and must hold an
 * instance as dsrpc_m or as KrpcClientStub. No two methods here pass the same code to call, and
 * the methods are not listed in code order. When adding one, check the new code against every
 * existing value rather than only against its neighbours.
 */
class dsrpcStub_m extends KrpcClientStub implements dsrpc_m {
    /**
     * targetList and protocol go to the base constructor unchanged, together with two fixed
     * integers; nothing is checked here, so a null or empty targetList reaches the base class as
     * given.
     */
    dsrpcStub_m(KrpcTarget[] targetList, int protocol) {
        super(targetList, 536871170, 1, protocol);
    }
    /**
     * Sends fp_vpargs_t under code 1001 with an XdrInt per slot; stat_var_path (1015) and
     * is_empty_dir_var_path (141) take the same argument type, so the code is what separates these
     * three calls.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_exists_var_path_1(fp_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        // Each slot gets its own new XdrInt, so the three results never alias one another; sharing
        // one instance would make every slot show the last value written. Indexes 0, 1 and 2 are
        // used, so list must have room for at least three slots or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        // call receives the very r that is returned, so whatever call stores in the slots is what
        // the caller sees, with no copy in between. The second argument is 1 in every method of
        // this class.
        call(1001, 1, args, r);
        return r;
    }
    /**
     * acquire_lock_var_path (1002), acquire_append_lock_var_path (1020) and
     * acquire_chunk_lock_var_path (1035) all take p_lock_vprargs_t. Only this one returns XdrInt,
     * while the other two return ofres_t, so a code and its result type must be changed together.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_acquire_lock_var_path_1(p_lock_vprargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1002, 1, args, r);
        return r;
    }
    /**
     * Takes p_lock_vpargs_t rather than the p_lock_vprargs_t of the acquire call at 1002; passing
     * the wrong one is a compile error here, not a runtime one.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_release_lock_var_path_1(p_lock_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1003, 1, args, r);
        return r;
    }
    /**
     * First method whose result type is not XdrInt: each slot holds a new ofres_t, and the
     * returned set is typed KrpcResultSet<ofres_t>.
     */
    public KrpcResultSet<ofres_t> owfs_cd_rpc_open_file_var_path_1(p_of_vpargs_t args) {
        KrpcResultSet<ofres_t> r = new KrpcResultSet<ofres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<ofres_t>(
                new ofres_t());
        }
        call(1004, 1, args, r);
        return r;
    }
    /**
     * Result type trfres_t; tcp_read_chunk_var_path sends the same rf_vpargs_t and gets the same
     * result type under 1031, so the two calls differ only by code.
     */
    public KrpcResultSet<trfres_t> owfs_cd_rpc_tcp_read_file_var_path_1(rf_vpargs_t args) {
        KrpcResultSet<trfres_t> r = new KrpcResultSet<trfres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<trfres_t>(
                new trfres_t());
        }
        call(1005, 1, args, r);
        return r;
    }
    /**
     * Uses p_twf_vpargs_t under 1006, while the lock variant that follows uses p_twf_vplargs_t
     * under 1007.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_var_path_1(p_twf_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1006, 1, args, r);
        return r;
    }
    /**
     * p_twf_vplargs_t is shared by this method (1007), tcp_append_file_var_path_lock (1021) and
     * tcp_write_chunk_var_path (1032), all returning XdrInt, so the code is the only value that
     * differs between their calls.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_var_path_lock_1(p_twf_vplargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1007, 1, args, r);
        return r;
    }
    /**
     * The one method in this class that sets rpcEnable on its slots before calling; the others
     * leave rpcEnable as the Set constructor left it.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_close_file_var_path_1(p_cf_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
            // Copies args.rpcEnables[i] into slot i, so args and args.rpcEnables must be non-null
            // and the array must hold at least three entries. With only two entries, i = 2 throws
            // ArrayIndexOutOfBoundsException before call runs. Entries past index 2 are ignored.
            r.list[i].rpcEnable = args.rpcEnables[i];
        }
        // Code 1011; no method in this class uses 1008 to 1010.
        call(1011, 1, args, r);
        return r;
    }
    /**
     * p_df_vpargs_t is used only here, while the delete and undelete calls without var_path share
     * p_dfargs_t (161, 162).
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_delete_file_var_path_1(p_df_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1012, 1, args, r);
        return r;
    }
    /**
     * mkdir_var_path and rmdir_var_path share p_dir_vpargs_t and XdrInt, so 1013 against 1014 is
     * the only difference between them; swapping the codes would send each request as the other
     * without any compile error.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_mkdir_var_path_1(p_dir_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1013, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_cd_rpc_rmdir_var_path_1(p_dir_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1014, 1, args, r);
        return r;
    }
    /**
     * Same argument type as exists_var_path at 1001, but each slot holds a statres_t.
     */
    public KrpcResultSet<statres_t> owfs_cd_rpc_stat_var_path_1(fp_vpargs_t args) {
        KrpcResultSet<statres_t> r = new KrpcResultSet<statres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<statres_t>(
                new statres_t());
        }
        call(1015, 1, args, r);
        return r;
    }
    /**
     * opendir_var_path (1016) and opendir_var_path_v2 (1026) have identical argument and result
     * types; only the code chooses between them.
     */
    public KrpcResultSet<olres_t> owfs_cd_rpc_opendir_var_path_1(od_vpargs_t args) {
        KrpcResultSet<olres_t> r = new KrpcResultSet<olres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<olres_t>(
                new olres_t());
        }
        call(1016, 1, args, r);
        return r;
    }
    public KrpcResultSet<olres_t> owfs_cd_rpc_opendir_var_path_v2_1(od_vpargs_t args) {
        KrpcResultSet<olres_t> r = new KrpcResultSet<olres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<olres_t>(
                new olres_t());
        }
        call(1026, 1, args, r);
        return r;
    }
    /**
     * Code 1017, sitting between 1016 and 1018 although the v2 opendir at 1026 is listed just
     * above it.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_write_mlog_var_path_1(p_wm_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1017, 1, args, r);
        return r;
    }
    /**
     * Code 1018; no method here uses 1019.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_rename_var_path_1(p_rename_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1018, 1, args, r);
        return r;
    }
    /**
     * Unlike the plain lock acquire at 1002, each slot here holds an ofres_t, the same result type
     * that open_file_var_path returns.
     */
    public KrpcResultSet<ofres_t> owfs_cd_rpc_acquire_append_lock_var_path_1(p_lock_vprargs_t args) {
        KrpcResultSet<ofres_t> r = new KrpcResultSet<ofres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<ofres_t>(
                new ofres_t());
        }
        call(1020, 1, args, r);
        return r;
    }
    /**
     * Same argument type as the write at 1007; code 1021.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_append_file_var_path_lock_1(p_twf_vplargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1021, 1, args, r);
        return r;
    }
    /**
     * p_rbaf_vplargs_t is used only by this method, under code 1022.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_rollback_append_file_var_path_lock_1(p_rbaf_vplargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1022, 1, args, r);
        return r;
    }
    /**
     * cpf_vpargs_t goes under 1023 and the lock variant's cpf_vplargs_t goes under 1024; both
     * return XdrInt.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_copy_file_var_path_1(cpf_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1023, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_cd_rpc_copy_file_var_path_lock_1(cpf_vplargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1024, 1, args, r);
        return r;
    }
    /**
     * Code 1025; ut_vpargs_t is used only here.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_update_time_var_path_1(ut_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1025, 1, args, r);
        return r;
    }
    /**
     * Code 1027 follows the v2 opendir at 1026; no method uses 1028 or 1029.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_remove_path_var_path_1(rm_path_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1027, 1, args, r);
        return r;
    }
    /**
     * Opens the run of codes below 1000. fpargs_t is passed by file_exists (105), getattr (106),
     * close_list (109) and closedir (824).
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_file_exists_1(fpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(105, 1, args, r);
        return r;
    }
    /**
     * The only method whose slots hold atres_t.
     */
    public KrpcResultSet<atres_t> owfs_cd_rpc_getattr_1(fpargs_t args) {
        KrpcResultSet<atres_t> r = new KrpcResultSet<atres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<atres_t>(
                new atres_t());
        }
        call(106, 1, args, r);
        return r;
    }
    /**
     * rpc_oid2_t is the argument of several methods, among them is_empty_owner (140), the owner
     * delete, undelete and permanent-delete calls (301, 302, 305) and both get_owner_quota_info
     * calls (215, 516).
     */
    public KrpcResultSet<olres_t> owfs_cd_rpc_open_list_1(rpc_oid2_t args) {
        KrpcResultSet<olres_t> r = new KrpcResultSet<olres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<olres_t>(
                new olres_t());
        }
        call(107, 1, args, r);
        return r;
    }
    /**
     * rfargs_t is sent by read_list (108), tcp_read_file (111) and readdir (823). read_list and
     * readdir both return rfres_t, so only 108 against 823 tells them apart.
     */
    public KrpcResultSet<rfres_t> owfs_cd_rpc_read_list_1(rfargs_t args) {
        KrpcResultSet<rfres_t> r = new KrpcResultSet<rfres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<rfres_t>(
                new rfres_t());
        }
        call(108, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_cd_rpc_close_list_1(fpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(109, 1, args, r);
        return r;
    }
    /**
     * Code 163 is listed before open_file's 120; position in the file has no bearing on the code
     * sent.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_rename_file_1(p_rnfargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(163, 1, args, r);
        return r;
    }
    /**
     * Returns ofres_t per slot under code 120; p_ofargs_t is used only here.
     */
    public KrpcResultSet<ofres_t> owfs_cd_rpc_open_file_1(p_ofargs_t args) {
        KrpcResultSet<ofres_t> r = new KrpcResultSet<ofres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<ofres_t>(
                new ofres_t());
        }
        call(120, 1, args, r);
        return r;
    }
    /**
     * Same rfargs_t as read_list, but each slot holds a trfres_t instead of an rfres_t.
     */
    public KrpcResultSet<trfres_t> owfs_cd_rpc_tcp_read_file_1(rfargs_t args) {
        KrpcResultSet<trfres_t> r = new KrpcResultSet<trfres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<trfres_t>(
                new trfres_t());
        }
        call(111, 1, args, r);
        return r;
    }
    /**
     * Code 112; p_twfargs_t is used only by this method.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_1(p_twfargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(112, 1, args, r);
        return r;
    }
    /**
     * The path calls use 800, 802 and 804; no method here uses 801 or 803.
     */
    public KrpcResultSet<ofres_t> owfs_cd_rpc_open_file_path_1(p_ofpargs_t args) {
        KrpcResultSet<ofres_t> r = new KrpcResultSet<ofres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<ofres_t>(
                new ofres_t());
        }
        call(800, 1, args, r);
        return r;
    }
    /**
     * rfpargs_t is used only here, and trfres_t matches the non-path read at 111.
     */
    public KrpcResultSet<trfres_t> owfs_cd_rpc_tcp_read_file_path_1(rfpargs_t args) {
        KrpcResultSet<trfres_t> r = new KrpcResultSet<trfres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<trfres_t>(
                new trfres_t());
        }
        call(802, 1, args, r);
        return r;
    }
    /**
     * Code 804, with p_twfpargs_t as its argument and XdrInt slots.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_path_1(p_twfpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(804, 1, args, r);
        return r;
    }
    /**
     * rpc_svr_id_t is also the argument of start_recovery (303), but this method's slots hold
     * datadir_t.
     */
    public KrpcResultSet<datadir_t> owfs_cd_rpc_get_data_dir_1(rpc_svr_id_t args) {
        KrpcResultSet<datadir_t> r = new KrpcResultSet<datadir_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<datadir_t>(
                new datadir_t());
        }
        call(125, 1, args, r);
        return r;
    }
    /**
     * Code 140 with an rpc_oid2_t argument and XdrInt slots.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_is_empty_owner_1(rpc_oid2_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(140, 1, args, r);
        return r;
    }
    /**
     * Unlike the other methods with var_path in their name, which use codes from 1001 up, this one
     * sends 141.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_is_empty_dir_var_path_1(fp_vpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(141, 1, args, r);
        return r;
    }
    /**
     * p_lockrargs_t is shared with acquire_append_lock at 156, which returns ofres_t instead of
     * XdrInt.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_acquire_lock_1(p_lockrargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(150, 1, args, r);
        return r;
    }
    /**
     * p_lockargs_t under 151; no method here uses 152.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_release_lock_1(p_lockargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(151, 1, args, r);
        return r;
    }
    /**
     * p_twflargs_t is shared with tcp_append_file_lock at 158; both return XdrInt.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_lock_1(p_twflargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(153, 1, args, r);
        return r;
    }
    public KrpcResultSet<ofres_t> owfs_cd_rpc_acquire_append_lock_1(p_lockrargs_t args) {
        KrpcResultSet<ofres_t> r = new KrpcResultSet<ofres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<ofres_t>(
                new ofres_t());
        }
        call(156, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_append_file_lock_1(p_twflargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(158, 1, args, r);
        return r;
    }
    /**
     * Code 159; p_rbaflargs_t is used only here.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_rollback_append_file_lock_1(p_rbaflargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(159, 1, args, r);
        return r;
    }
    /**
     * p_lockprargs_t is shared with acquire_append_lock_path (809), which returns ofres_t.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_acquire_lock_path_1(p_lockprargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(805, 1, args, r);
        return r;
    }
    /**
     * p_lockpargs_t is also the argument of validate_lock_path (825) and of trigger_stale_path and
     * trigger_inval_path (830, 831).
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_release_lock_path_1(p_lockpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(806, 1, args, r);
        return r;
    }
    /**
     * p_twfplargs_t is shared with tcp_append_file_path_lock at 811.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_file_path_lock_1(p_twfplargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(807, 1, args, r);
        return r;
    }
    /**
     * Code 809; no method here uses 808 or 810.
     */
    public KrpcResultSet<ofres_t> owfs_cd_rpc_acquire_append_lock_path_1(p_lockprargs_t args) {
        KrpcResultSet<ofres_t> r = new KrpcResultSet<ofres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<ofres_t>(
                new ofres_t());
        }
        call(809, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_append_file_path_lock_1(p_twfplargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(811, 1, args, r);
        return r;
    }
    /**
     * Code 812 with p_rbafplargs_t.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_rollback_append_file_path_lock_1(p_rbafplargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(812, 1, args, r);
        return r;
    }
    /**
     * Code 160; p_cfargs_t is used only here.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_close_file_1(p_cfargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(160, 1, args, r);
        return r;
    }
    /**
     * delete_file (161) and undelete_file (162) share p_dfargs_t and XdrInt, so only the code
     * separates them.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_delete_file_1(p_dfargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(161, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_cd_rpc_undelete_file_1(p_dfargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(162, 1, args, r);
        return r;
    }
    /**
     * Code 114; p_wmargs_t is used only here.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_write_mlog_1(p_wmargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(114, 1, args, r);
        return r;
    }
    /**
     * Code 813 with p_cfpargs_t, starting a run of consecutive codes from 813 to 824.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_close_file_path_1(p_cfpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(813, 1, args, r);
        return r;
    }
    /**
     * p_dfpargs_t is sent by this method (814), undelete_file_path (815) and delete_temp_file_path
     * (704).
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_delete_file_path_1(p_dfpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(814, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_cd_rpc_undelete_file_path_1(p_dfpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(815, 1, args, r);
        return r;
    }
    /**
     * Code 816 with p_wmpargs_t.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_write_mlog_path_1(p_wmpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(816, 1, args, r);
        return r;
    }
    /**
     * mkdir (817) and rmdir (818) share p_dirargs_t and XdrInt.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_mkdir_1(p_dirargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(817, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_cd_rpc_rmdir_1(p_dirargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(818, 1, args, r);
        return r;
    }
    /**
     * fppargs_t is shared by exists (819, XdrInt) and stat (820, statres_t).
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_exists_1(fppargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(819, 1, args, r);
        return r;
    }
    public KrpcResultSet<statres_t> owfs_cd_rpc_stat_1(fppargs_t args) {
        KrpcResultSet<statres_t> r = new KrpcResultSet<statres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<statres_t>(
                new statres_t());
        }
        call(820, 1, args, r);
        return r;
    }
    /**
     * Code 821; p_renameargs_t is used only here.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_rename_1(p_renameargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(821, 1, args, r);
        return r;
    }
    /**
     * Code 822 with odargs_t; its slots hold olres_t like the var_path opendir calls.
     */
    public KrpcResultSet<olres_t> owfs_cd_rpc_opendir_1(odargs_t args) {
        KrpcResultSet<olres_t> r = new KrpcResultSet<olres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<olres_t>(
                new olres_t());
        }
        call(822, 1, args, r);
        return r;
    }
    /**
     * Same argument and result types as read_list at 108; code 823.
     */
    public KrpcResultSet<rfres_t> owfs_cd_rpc_readdir_1(rfargs_t args) {
        KrpcResultSet<rfres_t> r = new KrpcResultSet<rfres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<rfres_t>(
                new rfres_t());
        }
        call(823, 1, args, r);
        return r;
    }
    /**
     * Same types as close_list at 109; code 824.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_closedir_1(fpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(824, 1, args, r);
        return r;
    }
    /**
     * Code 835; no method here uses 832 to 834.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_update_time_1(utargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(835, 1, args, r);
        return r;
    }
    /**
     * cpfpargs_t goes under 836 and cpfplargs_t under 837.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_copy_file_path_1(cpfpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(836, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_cd_rpc_copy_file_path_lock_1(cpfplargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(837, 1, args, r);
        return r;
    }
    /**
     * Methods with the dd prefix use 201, 213, 215, 216 and 825 to 827; this one sends
     * usinfoargs_t under 201.
     */
    public KrpcResultSet<XdrInt> owfs_dd_rpc_update_replica_info_1(usinfoargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(201, 1, args, r);
        return r;
    }
    /**
     * Code 213; sssargs_t is used only here.
     */
    public KrpcResultSet<XdrInt> owfs_dd_rpc_set_server_state_1(sssargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(213, 1, args, r);
        return r;
    }
    /**
     * Sends p_lockpargs_t under 825, between the directory codes ending at 824 and the checksum
     * call at 826.
     */
    public KrpcResultSet<XdrInt> owfs_dd_rpc_validate_lock_path_1(p_lockpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(825, 1, args, r);
        return r;
    }
    /**
     * verifypargs_t is shared with notify_verify_fail_path (827), which returns XdrInt instead of
     * gfcres_t.
     */
    public KrpcResultSet<gfcres_t> owfs_dd_rpc_get_file_chksum_path_1(verifypargs_t args) {
        KrpcResultSet<gfcres_t> r = new KrpcResultSet<gfcres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<gfcres_t>(
                new gfcres_t());
        }
        call(826, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_dd_rpc_notify_verify_fail_path_1(verifypargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(827, 1, args, r);
        return r;
    }
    /**
     * Same argument and result types as the sh variant at 516; 215 against 516 picks between them.
     */
    public KrpcResultSet<goqi_res_t> owfs_dd_rpc_get_owner_quota_info_1(rpc_oid2_t args) {
        KrpcResultSet<goqi_res_t> r = new KrpcResultSet<goqi_res_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<goqi_res_t>(
                new goqi_res_t());
        }
        call(215, 1, args, r);
        return r;
    }
    /**
     * sofu_args_t under 216; the sh variant at 515 has identical types.
     */
    public KrpcResultSet<XdrInt> owfs_dd_rpc_set_owner_file_usage_1(sofu_args_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(216, 1, args, r);
        return r;
    }
    /**
     * Methods with the md prefix use 300 to 307 and 310; coargs_t is used only here.
     */
    public KrpcResultSet<XdrInt> owfs_md_rpc_create_owner_1(coargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(300, 1, args, r);
        return r;
    }
    /**
     * delete_owner (301), undelete_owner (302) and delete_owner_permanently (305) all send
     * rpc_oid2_t and return XdrInt, so only the code differs.
     */
    public KrpcResultSet<XdrInt> owfs_md_rpc_delete_owner_1(rpc_oid2_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(301, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_md_rpc_undelete_owner_1(rpc_oid2_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(302, 1, args, r);
        return r;
    }
    /**
     * Code 303 with rpc_svr_id_t, the argument type also used by get_data_dir at 125.
     */
    public KrpcResultSet<XdrInt> owfs_md_rpc_start_recovery_1(rpc_svr_id_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(303, 1, args, r);
        return r;
    }
    /**
     * Code 304; migargs_t is used only here.
     */
    public KrpcResultSet<XdrInt> owfs_md_rpc_start_migration_1(migargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(304, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_md_rpc_delete_owner_permanently_1(rpc_oid2_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(305, 1, args, r);
        return r;
    }
    /**
     * Code 307, listed before update_owner_quota's 306.
     */
    public KrpcResultSet<XdrInt> owfs_md_rpc_cancel_migration_1(cancel_migargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(307, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_md_rpc_update_owner_quota_1(uoq_args_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(306, 1, args, r);
        return r;
    }
    /**
     * Code 310; no method here uses 308 or 309.
     */
    public KrpcResultSet<XdrInt> owfs_md_rpc_refresh_replica_info_1(rpc_oid2_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(310, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_test_rpc_trigger_failure_1(int value) {
        // Any int, negative or zero included, is wrapped unchecked. A new XdrInt is built on each
        // call, so no argument object is reused between calls.
        XdrInt args = new XdrInt(value);
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(401, 1, args, r);
        return r;
    }
    /**
     * trigger_stale_path (830) and trigger_inval_path (831) send the same p_lockpargs_t with
     * XdrInt slots.
     */
    public KrpcResultSet<XdrInt> owfs_test_rpc_trigger_stale_path_1(p_lockpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(830, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_test_rpc_trigger_inval_path_1(p_lockpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(831, 1, args, r);
        return r;
    }
    /**
     * Code 704 despite the path argument type shared with 814 and 815.
     */
    public KrpcResultSet<XdrInt> owfs_test_rpc_delete_temp_file_path_1(p_dfpargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(704, 1, args, r);
        return r;
    }
    public KrpcResultSet<sh_owfs_version> owfs_sh_rpc_read_owfsd_version_1(int value) {
        // One of four methods that take a plain int, with trigger_failure (401), ds_cfg_reload
        // (506) and ds_operation_count (703); the slots here hold sh_owfs_version.
        XdrInt args = new XdrInt(value);
        KrpcResultSet<sh_owfs_version> r = new KrpcResultSet<sh_owfs_version>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<sh_owfs_version>(
                new sh_owfs_version());
        }
        call(500, 1, args, r);
        return r;
    }
    public KrpcResultSet<XdrInt> owfs_sh_rpc_ds_cfg_reload_1(int value) {
        XdrInt args = new XdrInt(value);
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(506, 1, args, r);
        return r;
    }
    /**
     * Code 502; sh_oiargs and sh_owner_info are used only by this method.
     */
    public KrpcResultSet<sh_owner_info> owfs_sh_rpc_owner_info_1(sh_oiargs args) {
        KrpcResultSet<sh_owner_info> r = new KrpcResultSet<sh_owner_info>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<sh_owner_info>(
                new sh_owner_info());
        }
        call(502, 1, args, r);
        return r;
    }
    /**
     * Code 510 with rpc_rep_state_t slots.
     */
    public KrpcResultSet<rpc_rep_state_t> owfs_sh_rpc_ds_query_owner_replica_state_1(rpc_oid2_t args) {
        KrpcResultSet<rpc_rep_state_t> r = new KrpcResultSet<rpc_rep_state_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<rpc_rep_state_t>(
                new rpc_rep_state_t());
        }
        call(510, 1, args, r);
        return r;
    }
    /**
     * Code 828, although most sh methods use the 500 range.
     */
    public KrpcResultSet<sh_pathfile_info> owfs_sh_rpc_owner_files_info_path_1(sh_ofipargs args) {
        KrpcResultSet<sh_pathfile_info> r = new KrpcResultSet<sh_pathfile_info>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<sh_pathfile_info>(
                new sh_pathfile_info());
        }
        call(828, 1, args, r);
        return r;
    }
    /**
     * Same types as the dd variant at 216.
     */
    public KrpcResultSet<XdrInt> owfs_sh_rpc_set_owner_file_usage_1(sofu_args_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(515, 1, args, r);
        return r;
    }
    public KrpcResultSet<goqi_res_t> owfs_sh_rpc_get_owner_quota_info_1(rpc_oid2_t args) {
        KrpcResultSet<goqi_res_t> r = new KrpcResultSet<goqi_res_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<goqi_res_t>(
                new goqi_res_t());
        }
        call(516, 1, args, r);
        return r;
    }
    /**
     * Code 601 with rpc_oid2_t and XdrInt slots.
     */
    public KrpcResultSet<XdrInt> owfs_owfsck_rpc_owner_check_1(rpc_oid2_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(601, 1, args, r);
        return r;
    }
    /**
     * Code 829; owfsck_md5pargs and owfsck_md5pres are used only here.
     */
    public KrpcResultSet<owfsck_md5pres> owfs_owfsck_rpc_md5_check_path_1(owfsck_md5pargs args) {
        KrpcResultSet<owfsck_md5pres> r = new KrpcResultSet<owfsck_md5pres>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<owfsck_md5pres>(
                new owfsck_md5pres());
        }
        call(829, 1, args, r);
        return r;
    }
    /**
     * Code 509 with rpc_oid2_t, listed after the 601 and 829 calls.
     */
    public KrpcResultSet<XdrInt> owfs_sh_rpc_restore_owner_1(rpc_oid2_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(509, 1, args, r);
        return r;
    }
    /**
     * Codes 700 to 703 are used by consecutive methods starting here; crargs_t is used only by
     * this one.
     */
    public KrpcResultSet<XdrInt> owfs_sh_rpc_crash_recovery_1(crargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(700, 1, args, r);
        return r;
    }
    /**
     * Code 701 with mo_arg_t and mo_res_t.
     */
    public KrpcResultSet<mo_res_t> owfs_sh_rpc_ds_misc_op_1(mo_arg_t args) {
        KrpcResultSet<mo_res_t> r = new KrpcResultSet<mo_res_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<mo_res_t>(
                new mo_res_t());
        }
        call(701, 1, args, r);
        return r;
    }
    /**
     * Code 702 with sim_cmd_arg_t.
     */
    public KrpcResultSet<XdrInt> owfs_sh_rpc_ds_simple_command_1(sim_cmd_arg_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(702, 1, args, r);
        return r;
    }
    public KrpcResultSet<rpc_ds_op_stat_result_t> owfs_sh_rpc_ds_operation_count_1(int value) {
        // The int is wrapped as in the other int-taking methods; the slots hold
        // rpc_ds_op_stat_result_t.
        XdrInt args = new XdrInt(value);
        KrpcResultSet<rpc_ds_op_stat_result_t> r = new KrpcResultSet<rpc_ds_op_stat_result_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<rpc_ds_op_stat_result_t>(
                new rpc_ds_op_stat_result_t());
        }
        call(703, 1, args, r);
        return r;
    }
    /**
     * sco_arg_t is the argument of precheck (260, XdrInt), start (261) and stop (263); the last
     * two return sco_res_t, so only 261 against 263 separates them.
     */
    public KrpcResultSet<XdrInt> owfs_adm_rpc_precheck_copy_owner_1(sco_arg_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(260, 1, args, r);
        return r;
    }
    public KrpcResultSet<sco_res_t> owfs_adm_rpc_start_copy_owner_1(sco_arg_t args) {
        KrpcResultSet<sco_res_t> r = new KrpcResultSet<sco_res_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<sco_res_t>(
                new sco_res_t());
        }
        call(261, 1, args, r);
        return r;
    }
    /**
     * Code 262 takes cco_arg_t rather than sco_arg_t.
     */
    public KrpcResultSet<XdrInt> owfs_adm_rpc_check_copy_owner_1(cco_arg_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(262, 1, args, r);
        return r;
    }
    public KrpcResultSet<sco_res_t> owfs_adm_rpc_stop_copy_owner_1(sco_arg_t args) {
        KrpcResultSet<sco_res_t> r = new KrpcResultSet<sco_res_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<sco_res_t>(
                new sco_res_t());
        }
        call(263, 1, args, r);
        return r;
    }
    /**
     * Code 1030, with p_ccf_vplargs_t used only here.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_create_chunk_var_path_1(p_ccf_vplargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1030, 1, args, r);
        return r;
    }
    /**
     * Same types as tcp_read_file_var_path at 1005.
     */
    public KrpcResultSet<trfres_t> owfs_cd_rpc_tcp_read_chunk_var_path_1(rf_vpargs_t args) {
        KrpcResultSet<trfres_t> r = new KrpcResultSet<trfres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<trfres_t>(
                new trfres_t());
        }
        call(1031, 1, args, r);
        return r;
    }
    /**
     * Same types as tcp_write_file_var_path_lock at 1007.
     */
    public KrpcResultSet<XdrInt> owfs_cd_rpc_tcp_write_chunk_var_path_1(p_twf_vplargs_t args) {
        KrpcResultSet<XdrInt> r = new KrpcResultSet<XdrInt>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<XdrInt>(
                new XdrInt());
        }
        call(1032, 1, args, r);
        return r;
    }
    /**
     * Code 1035; no method here uses 1033 or 1034.
     */
    public KrpcResultSet<ofres_t> owfs_cd_rpc_acquire_chunk_lock_var_path_1(p_lock_vprargs_t args) {
        KrpcResultSet<ofres_t> r = new KrpcResultSet<ofres_t>();
        for (int i = 0; i < 3; ++i) {
            r.list[i] = new KrpcResultSet.Set<ofres_t>(
                new ofres_t());
        }
        call(1035, 1, args, r);
        return r;
    }
}
