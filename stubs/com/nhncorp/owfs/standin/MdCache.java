package com.nhncorp.owfs.standin;

import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;
import com.nhncorp.owfs.stubs._md_t;
import com.nhncorp.owfs.stubs.cache_stat;
import com.nhncorp.owfs.stubs.coid;
import com.nhncorp.owfs.stubs.coid_pool;
import com.nhncorp.owfs.stubs.csid;
import com.nhncorp.owfs.stubs.csvr_map_req;
import com.nhncorp.owfs.stubs.csvr_map_res;
import com.nhncorp.owfs.stubs.rpc_svr_info;
import com.nhncorp.owfs.stubs.rpc_svr_info_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;
import com.nhncorp.owfs.stubs.rpc_svr_state_t;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the local metadata cache daemon (program 0x02000103): answers owner reads and the
 * server map from the stand-in MDS's state, and counts hits (owners answered), misses (owners not
 * found) and server maps answered. Its entries are the owners it answered, until invalidated.
 */
public class MdCache implements Program {
    public final AtomicInteger hits = new AtomicInteger();
    public final AtomicInteger misses = new AtomicInteger();
    public final AtomicInteger mapReads = new AtomicInteger();

    private final Mds mds;
    /** service code + "/" + owner name -> the metadata answered. */
    private final Map<String, _md_t> entries = new HashMap<String, _md_t>();

    public MdCache(Mds mds) {
	this.mds = mds;
    }

    public void call(int procedure, XdrDecodingStream args, XdrEncodingStream result) throws Exception {
	switch (procedure) {
	case 1: {
	    coid a = new coid(args);
	    readOwner("", Mds.str(a.owner_id), result);
	    break;
	}
	case 11: {
	    coid_pool a = new coid_pool(args);
	    readOwner(Mds.str(a.svc_code), Mds.str(a.owner_id), result);
	    break;
	}
	case 2: {
	    coid a = new coid(args);
	    synchronized (entries) {
		entries.remove("/" + Mds.str(a.owner_id));
	    }
	    result.xdrEncodeInt(0);
	    break;
	}
	case 12: {
	    coid_pool a = new coid_pool(args);
	    synchronized (entries) {
		entries.remove(Mds.str(a.svc_code) + "/" + Mds.str(a.owner_id));
	    }
	    result.xdrEncodeInt(0);
	    break;
	}
	case 3: {
	    int sid = new csid(args).sid.value;
	    synchronized (entries) {
		for (Iterator<_md_t> i = entries.values().iterator(); i.hasNext();) {
		    _md_t md = i.next();
		    for (rpc_svr_id_t r : md.replica) {
			if (r.value == sid) {
			    i.remove();
			    break;
			}
		    }
		}
	    }
	    result.xdrEncodeInt(0);
	    break;
	}
	case 4: {
	    args.xdrDecodeInt();
	    cache_stat s = new cache_stat();
	    s.cache_miss = misses.get();
	    s.cache_hit = hits.get();
	    synchronized (entries) {
		s.cache_entry = entries.size();
	    }
	    s.xdrEncode(result);
	    break;
	}
	case 5: {
	    new csvr_map_req(args);
	    List<Integer> sids = mds.sids();
	    csvr_map_res r = new csvr_map_res();
	    r.mversion = Mds.MAP_VERSION;
	    r.count = sids.size();
	    r.map = new rpc_svr_info_t[sids.size()];
	    for (int i = 0; i < sids.size(); i++) {
		rpc_svr_info s = new rpc_svr_info();
		s.sid = new rpc_svr_id_t(sids.get(i));
		s.addr = mds.ipAddress(sids.get(i));
		s.svr_state = new rpc_svr_state_t(0);
		r.map[i] = new rpc_svr_info_t(s);
	    }
	    r.xdrEncode(result);
	    mapReads.incrementAndGet();
	    break;
	}
	case 6: // invalidate_server_map: the map never changes
	    new csvr_map_req(args);
	    result.xdrEncodeInt(0);
	    break;
	default:
	    throw new UnsupportedOperationException("mdcache procedure " + procedure);
	}
    }

    private void readOwner(String code, String name, XdrEncodingStream result) throws Exception {
	Mds.Owner o = mds.read(code, name);
	if (o != null) {
	    hits.incrementAndGet();
	    synchronized (entries) {
		entries.put(code + "/" + name, mds.md(o));
	    }
	} else {
	    misses.incrementAndGet();
	}
	mds.mdres(o, OwfsErrno.ENOENTOWNER, result);
    }
}
