/*
 * Round-trips generated XDR structures: it encodes into one byte array, decodes from the same
 * array, and compares fields and byte counts, which pin each structure's wire size. It also covers
 * the pool variant of the owner-list argument and the unprefixed rpc_tcp_buf_t. The last test
 * decodes an owner id read from a socket through XdrTcpDecodingStream.
 */
package com.nhncorp.owfs.krpc.xdr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.nhncorp.owfs.base.Utility;
import com.nhncorp.owfs.stubs._md_t;
import com.nhncorp.owfs.stubs.mdres;
import com.nhncorp.owfs.stubs.olres;
import com.nhncorp.owfs.stubs.owner_list_mode_t;
import com.nhncorp.owfs.stubs.owner_list_pm_arg_t;
import com.nhncorp.owfs.stubs.read_owner_list_arg_st;
import com.nhncorp.owfs.stubs.read_owner_list_pool_arg_st;
import com.nhncorp.owfs.stubs.read_owner_list_res_st;
import com.nhncorp.owfs.stubs.rpc_fid_t;
import com.nhncorp.owfs.stubs.rpc_md_t;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_oid_t;
import com.nhncorp.owfs.stubs.rpc_rep_state_t;
import com.nhncorp.owfs.stubs.rpc_svr_id_t;
import com.nhncorp.owfs.stubs.rpc_tcp_buf_t;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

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
	// Only the first and last bytes are set, with NULs between, so a decoder that stopped at a NUL
	// or trimmed the 256-byte fid would fail the array comparison.
	fid[255] = (byte) 0xff;
	olres list = new olres();
	list.list_id = new rpc_fid_t(fid);

	byte[] buf = new byte[1024];
	XdrEncodingStream out = XdrEncodingStream.createWith(buf);
	res.xdrEncode(out);
	list.xdrEncode(out);
	// 304 for mdres, its 4-byte res then the md, and 260 for olres, the 256-byte list_id plus a
	// 4-byte int.
	assertEquals(304 + 260, out.getCurrentIndex());

	XdrDecodingStream in = XdrDecodingStream.createFrom(buf);
	mdres res2 = new mdres(in);
	olres list2 = new olres(in);
	assertEquals(-10002, res2.res);
	assertEquals("owner-1", Utility.convertFromNullTerminated(res2.md.value.owner_id.value));
	// Full 64-bit equality shows the negative low word was not sign-extended into the high word.
	assertEquals(0x0000000180000002L, res2.md.value.int_id.value);
	// The -1 entries check that negative ints inside fixed arrays survive.
	assertEquals(-1, res2.md.value.replica[2].value);
	assertEquals(1, res2.md.value.replica_state[1].value);
	assertEquals(1234567, res2.md.value.last_access_time);
	assertEquals(1, res2.md.value.is_chunk_owner);
	assertArrayEquals(fid, list2.list_id.value);
	assertEquals(304 + 260, in.getCurrentIndex());
    }

    @Test
    public void poolOwnerListArgumentAndShortOwnerList() throws Exception {
	read_owner_list_pool_arg_st pool = new read_owner_list_pool_arg_st();
	pool.owner_id = new rpc_oid_t("^ab".getBytes());
	pool.last_int_id = new rpc_oid2_t(42);
	pool.mode = new owner_list_mode_t(2);
	pool.svc_code = "SVC".getBytes();
	read_owner_list_res_st list = new read_owner_list_res_st();
	list.count = 1;
	// Decoding 304 zero bytes as an mdres yields an all-zero md to fill the one-entry list.
	list.owner_mds = new rpc_md_t[] { new rpc_md_t(new mdres(XdrDecodingStream.createFrom(new byte[304])).md.value) };

	byte[] buf = new byte[1024];
	XdrEncodingStream out = XdrEncodingStream.createWith(buf);
	new owner_list_pm_arg_t(pool).xdrEncode(out);
	list.xdrEncode(out);
	// For the argument, 256 is owner_id, 8 last_int_id, 4 mode and 64 svc_code; the last 300 is
	// one md, as in mdres without its res, which leaves 8 for the rest of the result list.
	assertEquals(256 + 8 + 4 + 64 + 8 + 300, out.getCurrentIndex());

	XdrDecodingStream in = XdrDecodingStream.createFrom(buf);
	owner_list_pm_arg_t arg = new owner_list_pm_arg_t(in);
	// The decoded argument is read two ways: the range fields through value as typed in
	// owner_list_arg_t, and svc_code through arg.value.
	read_owner_list_arg_st range = ((com.nhncorp.owfs.stubs.owner_list_arg_t) arg).value;
	assertEquals("^ab", Utility.convertFromNullTerminated(range.owner_id.value));
	assertEquals(42, range.last_int_id.value);
	assertEquals(2, range.mode.value);
	assertEquals("SVC", Utility.convertFromNullTerminated(arg.value.svc_code));
	assertEquals(1, new read_owner_list_res_st(in).count);
	// Decoding must consume exactly the bytes that encoding produced.
	assertEquals(out.getCurrentIndex(), in.getCurrentIndex());

	out = XdrEncodingStream.createWith(buf);
	new rpc_tcp_buf_t("data".getBytes()).xdrEncode(out);
	// Four bytes for the four-byte "data" shows rpc_tcp_buf_t writes no length prefix; since four
	// is already aligned, padding is not exercised here.
	assertEquals(4, out.getCurrentIndex());
    }

    @Test
    public void ownerIdEndingAMessageFromASocket() throws Exception {
	ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
	Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
	Socket peer = server.accept();
	try {
	    byte[] id = new byte[256];
	    // Sends exactly one 256-byte rpc_oid_t, "owner-1" followed by NULs and nothing after, so
	    // the id decoded from the TCP stream ends right at the end of the message.
	    System.arraycopy("owner-1".getBytes(), 0, id, 0, 7);
	    OutputStream out = client.getOutputStream();
	    out.write(id);
	    out.flush();
	    XdrTcpDecodingStream in = new XdrTcpDecodingStream(peer, 256);
	    in.beginDecoding();
	    // convertFromNullTerminated drops the trailing NULs, leaving "owner-1".
	    assertEquals("owner-1", Utility.convertFromNullTerminated(new rpc_oid_t(in).value));
	} finally {
	    peer.close();
	    client.close();
	    server.close();
	}
    }
}
