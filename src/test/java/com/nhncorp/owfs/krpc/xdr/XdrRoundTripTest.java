package com.nhncorp.owfs.krpc.xdr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.nhncorp.owfs.base.Utility;
import com.nhncorp.owfs.stubs._md_t;
import com.nhncorp.owfs.stubs.mdres;
import com.nhncorp.owfs.stubs.olres;
import com.nhncorp.owfs.stubs.rpc_fid_t;
import com.nhncorp.owfs.stubs.rpc_md_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_oid_t;
import com.nhncorp.owfs.stubs.rpc_rep_state_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;

import org.junit.Test;

public class XdrRoundTripTest {

    @Test
    public void structsComeBackAsEncoded() throws Exception {
	_md_t md = new _md_t();
	md.owner_id = new rpc_oid_t("owner-1".getBytes());
	md.int_id = new rpc_oid2_t(0x0000000180000002L); // low word negative
	md.replica = new rpc_svr_id_t[] { new rpc_svr_id_t(1), new rpc_svr_id_t(2), new rpc_svr_id_t(-1) };
	md.replica_state = new rpc_rep_state_t[] { new rpc_rep_state_t(0), new rpc_rep_state_t(1),
		new rpc_rep_state_t(-1) };
	md.last_access_time = 1234567;
	md.is_chunk_owner = 1;
	md.padding1 = new byte[3];
	mdres res = new mdres();
	res.res = -10002;
	res.md = new rpc_md_t(md);
	byte[] fid = new byte[256];
	fid[0] = 7;
	fid[255] = (byte) 0xff;
	olres list = new olres();
	list.list_id = new rpc_fid_t(fid);

	byte[] buf = new byte[1024];
	XdrEncodingStream out = XdrEncodingStream.createWith(buf);
	res.xdrEncode(out);
	list.xdrEncode(out);
	assertEquals(304 + 260, out.getCurrentIndex());

	XdrDecodingStream in = XdrDecodingStream.createFrom(buf);
	mdres res2 = new mdres(in);
	olres list2 = new olres(in);
	assertEquals(-10002, res2.res);
	assertEquals("owner-1", Utility.convertFromNullTerminated(res2.md.value.owner_id.value));
	assertEquals(0x0000000180000002L, res2.md.value.int_id.value);
	assertEquals(-1, res2.md.value.replica[2].value);
	assertEquals(1, res2.md.value.replica_state[1].value);
	assertEquals(1234567, res2.md.value.last_access_time);
	assertEquals(1, res2.md.value.is_chunk_owner);
	assertArrayEquals(fid, list2.list_id.value);
	assertEquals(304 + 260, in.getCurrentIndex());
    }
}
