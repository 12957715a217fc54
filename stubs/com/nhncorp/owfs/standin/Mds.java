package com.nhncorp.owfs.standin;

import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.base.Utility;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrTcpEncodingStream;
import com.nhncorp.owfs.mdstypes._SID_IP_map_table_st;
import com.nhncorp.owfs.mdstypes._SID_IP_map_trans_table_st;
import com.nhncorp.owfs.mdstypes.config_version_t;
import com.nhncorp.owfs.mdstypes.sid_ip_table_t;
import com.nhncorp.owfs.mdstypes.svr_info;
import com.nhncorp.owfs.mdstypes.svr_info_t;
import com.nhncorp.owfs.stubs._md_t;
import com.nhncorp.owfs.stubs.mdres;
import com.nhncorp.owfs.stubs.migowner_args;
import com.nhncorp.owfs.stubs.moargs;
import com.nhncorp.owfs.stubs.moresults;
import com.nhncorp.owfs.stubs.omargs;
import com.nhncorp.owfs.stubs.omsargs;
import com.nhncorp.owfs.stubs.osargs;
import com.nhncorp.owfs.stubs.owner_list_arg_t;
import com.nhncorp.owfs.stubs.owner_list_pm_arg_t;
import com.nhncorp.owfs.stubs.read_owner_list_arg_st;
import com.nhncorp.owfs.stubs.read_owner_list_res_st;
import com.nhncorp.owfs.stubs.rnowargs;
import com.nhncorp.owfs.stubs.rnowsargs;
import com.nhncorp.owfs.stubs.rpc_buf_t;
import com.nhncorp.owfs.stubs.rpc_ip_addr_t;
import com.nhncorp.owfs.stubs.rpc_md_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_oid_t;
import com.nhncorp.owfs.stubs.rpc_rep_state_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;
import com.nhncorp.owfs.stubs.rpc_svr_state_t;
import com.nhncorp.owfs.stubs.tfnotify_args;
import com.nhncorp.owfs.stubs.val_svc_code_res;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for the metadata server (program 0x20000101): owners kept in memory, scoped by service
 * code ("" outside pool mode), each with a stable int_id and every data server of the settings
 * as its replicas, in their current states; the SID-IP server map; service codes.
 */
public class Mds implements Program {
    /** The server map's version: nonzero, and the map never changes. */
    static final int MAP_VERSION = 1;

    static class Owner {
	final String code;
	final long intId;
	String name;
	boolean deleted;

	Owner(String code, long intId, String name) {
	    this.code = code;
	    this.intId = intId;
	    this.name = name;
	}
    }

    private final Settings settings;
    /** Every owner ever created, in int_id order. */
    private final List<Owner> owners = new ArrayList<Owner>();

    public Mds(Settings settings) {
	this.settings = settings;
    }

    public void call(int procedure, XdrDecodingStream args, XdrEncodingStream result) throws Exception {
	switch (procedure) {
	case 1: {
	    omargs a = new omargs(args);
	    mdres(create("", str(a.owner_id)), OwfsErrno.EEXIST, result);
	    break;
	}
	case 101: {
	    omsargs a = new omsargs(args);
	    mdres(create(str(a.svc_code), str(a.owner_id)), OwfsErrno.EEXIST, result);
	    break;
	}
	case 3:
	    mdres(read("", args.xdrDecodeString()), OwfsErrno.ENOENTOWNER, result);
	    break;
	case 102: {
	    osargs a = new osargs(args);
	    mdres(read(str(a.svc_code), str(a.owner_id)), OwfsErrno.ENOENTOWNER, result);
	    break;
	}
	case 2: {
	    omargs a = new omargs(args);
	    result.xdrEncodeInt(delete("", str(a.owner_id)));
	    break;
	}
	case 103: {
	    omsargs a = new omsargs(args);
	    result.xdrEncodeInt(delete(str(a.svc_code), str(a.owner_id)));
	    break;
	}
	case 36: {
	    omargs a = new omargs(args);
	    result.xdrEncodeInt(undelete("", str(a.owner_id)));
	    break;
	}
	case 104: {
	    omsargs a = new omsargs(args);
	    result.xdrEncodeInt(undelete(str(a.svc_code), str(a.owner_id)));
	    break;
	}
	case 6: {
	    rnowargs a = new rnowargs(args);
	    result.xdrEncodeInt(rename("", str(a.old_owner_id), str(a.new_owner_id)));
	    break;
	}
	case 105: {
	    rnowsargs a = new rnowsargs(args);
	    result.xdrEncodeInt(rename(str(a.svc_code), str(a.old_owner_id), str(a.new_owner_id)));
	    break;
	}
	case 7:
	    result.xdrEncodeInt(exists("", args.xdrDecodeString()));
	    break;
	case 106: {
	    osargs a = new osargs(args);
	    result.xdrEncodeInt(exists(str(a.svc_code), str(a.owner_id)));
	    break;
	}
	case 24:
	    ownerList("", new owner_list_arg_t(args).value, result);
	    break;
	case 124: {
	    owner_list_pm_arg_t a = new owner_list_pm_arg_t(args);
	    ownerList(str(a.value.svc_code), a.value, result);
	    break;
	}
	case 108:
	    validateServiceCode(args.xdrDecodeString(), result);
	    break;
	case 44:
	    new moargs(args);
	    miscOp(result);
	    break;
	case 9: // notify_logging_failure: the sid
	    new rpc_svr_id_t(args);
	    result.xdrEncodeInt(0);
	    break;
	case 120: // request_owner_migration
	    new migowner_args(args);
	    result.xdrEncodeInt(0);
	    break;
	case 121: // notify_failure_new
	    new tfnotify_args(args);
	    result.xdrEncodeInt(0);
	    break;
	default:
	    throw new UnsupportedOperationException("MDS procedure " + procedure);
	}
    }

    /** The int_id of the live owner name under serviceCode ("" outside pool mode), or -1. */
    public long intIdOf(String serviceCode, String name) {
	Owner o = read(serviceCode, name);
	return o != null ? o.intId : -1;
    }

    /** The live (or, if deleted, the last deleted) owner of that name, or null. */
    synchronized Owner find(String code, String name, boolean deleted) {
	for (int i = owners.size() - 1; i >= 0; i--) {
	    Owner o = owners.get(i);
	    if (o.deleted == deleted && o.code.equals(code) && o.name.equals(name)) {
		return o;
	    }
	}
	return null;
    }

    Owner read(String code, String name) {
	return find(code, name, false);
    }

    int exists(String code, String name) {
	return read(code, name) != null ? 0 : -OwfsErrno.ENOENTOWNER.value;
    }

    /** The new owner, or null if a live one has that name. */
    synchronized Owner create(String code, String name) {
	if (read(code, name) != null) {
	    return null;
	}
	Owner o = new Owner(code, owners.size() + 1, name);
	owners.add(o);
	return o;
    }

    synchronized int delete(String code, String name) {
	Owner o = read(code, name);
	if (o == null) {
	    return -OwfsErrno.ENOENTOWNER.value;
	}
	o.deleted = true;
	return 0;
    }

    synchronized int undelete(String code, String name) {
	if (read(code, name) != null) {
	    return -OwfsErrno.EEXIST.value;
	}
	Owner o = find(code, name, true);
	if (o == null) {
	    return -OwfsErrno.ENOENTOWNER.value;
	}
	o.deleted = false;
	return 0;
    }

    synchronized int rename(String code, String oldName, String newName) {
	Owner o = read(code, oldName);
	if (o == null) {
	    return -OwfsErrno.ENOENTOWNER.value;
	}
	if (read(code, newName) != null) {
	    return -OwfsErrno.EEXIST.value;
	}
	o.name = newName;
	return 0;
    }

    /** Live owners with int_id above the last one, matching the regex anywhere, 100 a page. */
    private void ownerList(String code, read_owner_list_arg_st a, XdrEncodingStream result)
	    throws Exception {
	Pattern regex = a.mode.value == 2 ? Pattern.compile(str(a.owner_id)) : null;
	List<rpc_md_t> page = new ArrayList<rpc_md_t>();
	synchronized (this) {
	    for (Owner o : owners) {
		if (page.size() < 100 && !o.deleted && o.code.equals(code)
			&& o.intId > a.last_int_id.value
			&& (regex == null || regex.matcher(o.name).find())) {
		    page.add(new rpc_md_t(md(o)));
		}
	    }
	}
	read_owner_list_res_st r = new read_owner_list_res_st();
	r.count = page.size();
	r.owner_mds = page.toArray(new rpc_md_t[0]);
	r.xdrEncode(result);
    }

    private void validateServiceCode(String code, XdrEncodingStream result) throws Exception {
	val_svc_code_res r = new val_svc_code_res();
	r.svc_name = new byte[128];
	String name = settings.serviceCodes.get(code);
	if (name != null) {
	    byte[] b = name.getBytes();
	    System.arraycopy(b, 0, r.svc_name, 0, b.length);
	}
	r.res = code.isEmpty() || name != null ? 0 : -OwfsErrno.EACCESS.value;
	r.xdrEncode(result);
    }

    /** cmd 1, the only one the client sends: the whole server map in one page. */
    private void miscOp(XdrEncodingStream result) throws Exception {
	List<Integer> sids = sids();
	_SID_IP_map_table_st table = new _SID_IP_map_table_st();
	table.version = new config_version_t(MAP_VERSION);
	table.count = sids.size();
	table.map = new svr_info_t[sids.size()];
	for (int i = 0; i < sids.size(); i++) {
	    svr_info s = new svr_info();
	    s.sid = new rpc_svr_id_t(sids.get(i));
	    s.addr = ipAddress(sids.get(i));
	    s.state = new rpc_svr_state_t(0);
	    table.map[i] = new svr_info_t(s);
	}
	_SID_IP_map_trans_table_st page = new _SID_IP_map_trans_table_st();
	page.count = sids.size();
	page.id_ip_map = new sid_ip_table_t(table);
	XdrTcpEncodingStream data = new XdrTcpEncodingStream(16 + 24 * sids.size());
	data.init();
	page.xdrEncode(data);
	moresults r = new moresults();
	r.data = new rpc_buf_t();
	r.data.value = Arrays.copyOf(data.getBuffer(), data.getCurrentIndex());
	r.data_size = r.data.value.length;
	r.xdrEncode(result);
    }

    /** The sids of the server map, in order. */
    List<Integer> sids() {
	return new ArrayList<Integer>(settings.dataServers.keySet());
    }

    /** Data server sid's address as the map carries it: dotted text, NUL, zero fill to 16. */
    rpc_ip_addr_t ipAddress(int sid) {
	byte[] b = settings.dataServers.get(sid).getHostAddress().getBytes();
	return new rpc_ip_addr_t(Arrays.copyOf(b, 16));
    }

    /** The metadata of o (null: no name, int_id 0); the replicas are the first three sids. */
    _md_t md(Owner o) {
	_md_t md = new _md_t();
	md.owner_id = new rpc_oid_t(o != null ? o.name.getBytes() : new byte[0]);
	md.int_id = new rpc_oid2_t(o != null ? o.intId : 0);
	md.replica = new rpc_svr_id_t[3];
	md.replica_state = new rpc_rep_state_t[3];
	List<Integer> sids = sids();
	for (int i = 0; i < 3; i++) {
	    int sid = i < sids.size() ? sids.get(i) : -1;
	    md.replica[i] = new rpc_svr_id_t(sid);
	    md.replica_state[i] = new rpc_rep_state_t(sid != -1 ? settings.state(sid) : -1);
	}
	md.last_access_time = (int) (System.currentTimeMillis() / 1000);
	md.padding1 = new byte[3];
	return md;
    }

    /** res 0 and the owner's metadata, or (o null) -error and an empty metadata. */
    void mdres(Owner o, OwfsErrno error, XdrEncodingStream result) throws Exception {
	mdres r = new mdres();
	r.res = o != null ? 0 : -error.value;
	r.md = new rpc_md_t(md(o));
	r.xdrEncode(result);
    }

    static String str(rpc_oid_t id) {
	return str(id.value);
    }

    static String str(byte[] b) {
	return Utility.convertFromNullTerminated(b);
    }
}
