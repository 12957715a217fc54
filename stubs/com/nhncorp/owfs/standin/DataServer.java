package com.nhncorp.owfs.standin;

import static com.nhncorp.owfs.OwfsErrno.*;

import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrTcpEncodingStream;
import com.nhncorp.owfs.stubs._stat_t;
import com.nhncorp.owfs.stubs.datadir_s;
import com.nhncorp.owfs.stubs.fpargs;
import com.nhncorp.owfs.stubs.ofres;
import com.nhncorp.owfs.stubs.olres;
import com.nhncorp.owfs.stubs.p_dfpargs;
import com.nhncorp.owfs.stubs.rfargs;
import com.nhncorp.owfs.stubs.rfres;
import com.nhncorp.owfs.stubs.rpc_buf_t;
import com.nhncorp.owfs.stubs.rpc_fid_t;
import com.nhncorp.owfs.stubs.rpc_off_t;
import com.nhncorp.owfs.stubs.rpc_rep_t;
import com.nhncorp.owfs.stubs.rpc_stat_t;
import com.nhncorp.owfs.stubs.statres;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the servers: one data server (program 0x20000102) for one sid. Files live on disk
 * at <dataDir(sid)>/<sid & 0x1F>/<int_id>/<path>, which is what get_data_dir answers, so the
 * client's local read sees the very files written here. Deleted files wait for undelete under
 * <dataDir(sid)>/deleted/<int_id>/<path>. Missed-operation records are appended as text lines
 * "<type> <sid> <state> <owner int_id> <path>" to the file /mlog of the collector owner.
 */
public class DataServer implements Program {
    private static final String LINK = "\u001fLink";
    private static final int ENTRY = 292;

    private final File dataDir;
    private final File store;
    private final File deleted;
    /** "int_id:path" -> token of the holder. */
    private final Map<String, String> locks = new HashMap<String, String>();
    /** list id -> the listing: 292-byte entries, then an EOF entry. */
    private final Map<String, byte[]> lists = new HashMap<String, byte[]>();
    private int lastListId;

    public DataServer(Settings settings, int sid) {
	dataDir = settings.dataDir(sid);
	store = new File(dataDir, Integer.toString(sid & 0x1F));
	deleted = new File(dataDir, "deleted");
    }

    /** Synchronized: one call at a time; a lock wait releases the monitor. */
    public synchronized void call(int procedure, XdrDecodingStream args, XdrEncodingStream result)
	    throws Exception {
	switch (procedure) {
	case 1001: { // exists_var_path: fp_vpargs
	    long id = args.xdrDecodeLong();
	    args.xdrDecodeInt();
	    result.xdrEncodeInt(type(file(id, path(args))));
	    break;
	}
	case 1015: { // stat_var_path: fp_vpargs
	    long id = args.xdrDecodeLong();
	    args.xdrDecodeInt();
	    File f = file(id, path(args));
	    statres r = new statres();
	    r.res = f.exists() ? 0 : -ENOENT.value;
	    r.stat = new rpc_stat_t(stat(f));
	    r.xdrEncode(result);
	    break;
	}
	case 141: { // is_empty_dir_var_path: fp_vpargs
	    long id = args.xdrDecodeLong();
	    args.xdrDecodeInt();
	    File f = file(id, path(args));
	    result.xdrEncodeInt(!f.isDirectory() ? notDir(f) : f.list().length == 0 ? 1 : 0);
	    break;
	}
	case 1026: { // opendir_var_path_v2: od_vpargs
	    long id = args.xdrDecodeLong();
	    File f = file(id, path(args));
	    olres r = new olres();
	    r.list_id = new rpc_fid_t(new byte[256]);
	    r.res = f.isDirectory() ? 0 : notDir(f);
	    if (r.res == 0) {
		byte[] n = Integer.toString(++lastListId).getBytes();
		System.arraycopy(n, 0, r.list_id.value, 0, n.length);
		lists.put(Mds.str(r.list_id.value), listing(f));
	    }
	    r.xdrEncode(result);
	    break;
	}
	case 823: { // readdir: rfargs, offset into the listing
	    rfargs a = new rfargs(args);
	    byte[] l = lists.get(Mds.str(a.file_id.value));
	    rfres r = new rfres();
	    r.buf = new rpc_buf_t();
	    r.buf.value = new byte[32768];
	    long left = l == null ? 0 : l.length - a.offset.value;
	    r.res = left <= 0 ? -ENOENT.value : (int) Math.min(left, a.size / ENTRY * ENTRY);
	    if (r.res > 0) {
		System.arraycopy(l, (int) a.offset.value, r.buf.value, 0, r.res);
	    }
	    r.xdrEncode(result);
	    break;
	}
	case 824: // closedir: fpargs
	    lists.remove(Mds.str(new fpargs(args).file_id.value));
	    result.xdrEncodeInt(0);
	    break;
	case 1005: { // tcp_read_file_var_path: rf_vpargs; res, then exactly res bytes
	    int size = args.xdrDecodeInt();
	    long offset = args.xdrDecodeLong();
	    long id = args.xdrDecodeLong();
	    File f = file(id, path(args));
	    if (!f.isFile()) {
		result.xdrEncodeInt(f.isDirectory() ? -EISDIR.value : -ENOENT.value);
		break;
	    }
	    RandomAccessFile r = new RandomAccessFile(f, "r");
	    byte[] b;
	    try {
		b = new byte[(int) Math.max(0, Math.min(size, r.length() - offset))];
		r.seek(offset);
		r.readFully(b);
	    } finally {
		r.close();
	    }
	    result.xdrEncodeInt(b.length);
	    result.xdrEncodeOpaqueWithoutPadding(b, 0, b.length);
	    break;
	}
	case 1004: { // open_file_var_path: p_of_vpargs
	    new rpc_rep_t(args);
	    long id = args.xdrDecodeLong();
	    int mode = args.xdrDecodeInt();
	    long pos = open(file(id, path(args)), mode);
	    ofres(result, pos < 0 ? (int) pos : 0, pos);
	    break;
	}
	case 1006: // tcp_write_file_var_path: p_twf_vpargs
	    result.xdrEncodeInt(write(args));
	    break;
	case 1007: // tcp_write_file_var_path_lock: p_twf_vplargs
	case 1021: // tcp_append_file_var_path_lock: p_twf_vplargs, mode 4
	    token(args);
	    args.xdrDecodeInt();
	    result.xdrEncodeInt(write(args));
	    break;
	case 1011: // close_file_var_path: p_cf_vpargs; writes are already in place
	    result.xdrEncodeInt(0);
	    break;
	case 1012: { // delete_file_var_path: p_df_vpargs
	    new rpc_rep_t(args);
	    long id = args.xdrDecodeLong();
	    String p = path(args);
	    File f = file(id, p);
	    result.xdrEncodeInt(!f.isFile() ? f.isDirectory() ? -EISDIR.value : -ENOENT.value
		    : move(f, new File(new File(deleted, Long.toString(id)), p)));
	    break;
	}
	case 815: { // undelete_file_path: p_dfpargs
	    p_dfpargs a = new p_dfpargs(args);
	    String p = Mds.str(a.file_pathname.value);
	    File d = new File(new File(deleted, Long.toString(a.owner_id.value)), p);
	    File f = file(a.owner_id.value, p);
	    result.xdrEncodeInt(!d.isFile() ? -ENOENT.value : f.exists() ? -EEXIST.value
		    : move(d, f));
	    break;
	}
	case 1013: { // mkdir_var_path: p_dir_vpargs
	    new rpc_rep_t(args);
	    long id = args.xdrDecodeLong();
	    File f = file(id, path(args));
	    result.xdrEncodeInt(type(f) != 0 ? -EEXIST.value : f.mkdir() ? 0 : -ENOENT.value);
	    break;
	}
	case 1014: { // rmdir_var_path: p_dir_vpargs
	    new rpc_rep_t(args);
	    long id = args.xdrDecodeLong();
	    File f = file(id, path(args));
	    result.xdrEncodeInt(!f.isDirectory() ? notDir(f) : f.delete() ? 0
		    : -ENOTEMPTY.value);
	    break;
	}
	case 1018: { // rename_var_path: p_rename_vpargs, two unpadded paths
	    new rpc_rep_t(args);
	    long id = args.xdrDecodeLong();
	    int pos2 = args.xdrDecodeInt();
	    int total = args.xdrDecodeInt();
	    File from = file(id, Mds.str(args.xdrDecodeByteFixedVector(pos2)));
	    File to = file(id, Mds.str(args.xdrDecodeByteFixedVector(total - pos2)));
	    result.xdrEncodeInt(!from.exists() || !to.getParentFile().isDirectory() ? -ENOENT.value
		    : move(from, to));
	    break;
	}
	case 1025: { // update_time_var_path: ut_vpargs, seconds
	    new rpc_rep_t(args);
	    long id = args.xdrDecodeLong();
	    int atime = args.xdrDecodeInt();
	    int mtime = args.xdrDecodeInt();
	    File f = file(id, path(args));
	    if (f.exists()) {
		Files.getFileAttributeView(f.toPath(), BasicFileAttributeView.class).setTimes(
			FileTime.fromMillis(mtime * 1000L), FileTime.fromMillis(atime * 1000L), null);
	    }
	    result.xdrEncodeInt(f.exists() ? 0 : -ENOENT.value);
	    break;
	}
	case 1027: { // remove_path_var_path: rm_path_vpargs, type 10 a directory tree, 9 a file
	    new rpc_rep_t(args);
	    long id = args.xdrDecodeLong();
	    boolean dir = args.xdrDecodeInt() == 10;
	    File f = file(id, path(args));
	    int res = !f.exists() ? -ENOENT.value : f.isDirectory() == dir ? 0
		    : dir ? -ENOTDIR.value : -EISDIR.value;
	    if (res == 0) {
		remove(f);
	    }
	    result.xdrEncodeInt(res);
	    break;
	}
	case 1002: // acquire_lock_var_path: p_lock_vprargs
	case 1020: { // acquire_append_lock_var_path: p_lock_vprargs; ofres 0 existed, 1 created
	    long id = args.xdrDecodeLong();
	    String token = token(args);
	    String p = path(args);
	    new rpc_rep_t(args);
	    args.xdrDecodeInt();
	    int res = lock(id + ":" + p, token, args.xdrDecodeInt());
	    if (procedure == 1002) {
		result.xdrEncodeInt(res);
		break;
	    }
	    File f = file(id, p);
	    int t = type(f);
	    if (res == 0 && t == 0) {
		f.getParentFile().mkdirs();
		f.createNewFile();
	    }
	    ofres(result, res < 0 ? res : t == 0 ? 1 : t == 1 ? 0 : t, res < 0 ? res
		    : t == 1 ? f.length() : 0);
	    break;
	}
	case 1003: { // release_lock_var_path: p_lock_vpargs
	    long id = args.xdrDecodeLong();
	    String token = token(args);
	    String key = id + ":" + path(args);
	    if (token.equals(locks.get(key))) {
		locks.remove(key);
		notifyAll();
	    }
	    result.xdrEncodeInt(0);
	    break;
	}
	case 1022: { // rollback_append_file_var_path_lock: p_rbaf_vplargs; truncate to offset
	    token(args);
	    args.xdrDecodeInt();
	    new rpc_rep_t(args);
	    long id = args.xdrDecodeLong();
	    long offset = args.xdrDecodeLong();
	    args.xdrDecodeInt();
	    File f = file(id, path(args));
	    if (f.isFile()) {
		RandomAccessFile r = new RandomAccessFile(f, "rw");
		r.setLength(offset);
		r.close();
	    }
	    result.xdrEncodeInt(0);
	    break;
	}
	case 1017: { // write_mlog_var_path: p_wm_vpargs, kept in the collector's /mlog
	    long mlc = args.xdrDecodeLong();
	    long owner = args.xdrDecodeLong();
	    String line = args.xdrDecodeInt() + " " + args.xdrDecodeInt() + " "
		    + args.xdrDecodeInt() + " " + owner + " " + path(args) + "\n";
	    FileOutputStream out = new FileOutputStream(file(mlc, "/mlog"), true);
	    try {
		out.write(line.getBytes());
	    } finally {
		out.close();
	    }
	    result.xdrEncodeInt(0);
	    break;
	}
	case 125: { // get_data_dir: rpc_svr_id_t
	    args.xdrDecodeInt();
	    datadir_s r = new datadir_s();
	    r.data_dir = new byte[256];
	    byte[] d = dataDir.getAbsolutePath().getBytes();
	    System.arraycopy(d, 0, r.data_dir, 0, d.length);
	    r.xdrEncode(result);
	    break;
	}
	case 702: // sh_ds_simple_command: sim_cmd_arg_t
	    result.xdrEncodeInt(0);
	    break;
	default:
	    throw new UnsupportedOperationException("data server procedure " + procedure);
	}
    }

    /** A var_path: i32 length with the NUL, then that many bytes, unpadded. */
    private static String path(XdrDecodingStream args) throws Exception {
	return Mds.str(args.xdrDecodeByteFixedVector(args.xdrDecodeInt()));
    }

    /** rpc_lock_tok_t, kept as an opaque key. */
    private static String token(XdrDecodingStream args) throws Exception {
	return args.xdrDecodeInt() + ":" + args.xdrDecodeInt() + ":" + args.xdrDecodeInt() + ":"
		+ args.xdrDecodeInt();
    }

    /** The owner's root always exists, so "/" is a directory. */
    private File file(long id, String path) {
	File root = new File(store, Long.toString(id));
	root.mkdirs();
	return new File(root, path);
    }

    /** 0 none, 1 file, 2 symbolic link (a file path + "\u001fLink"), 4 directory; never 3. */
    private static int type(File f) {
	return f.isDirectory() ? 4 : f.isFile() ? 1 : new File(f.getPath() + LINK).isFile() ? 2 : 0;
    }

    private static int notDir(File f) {
	return f.exists() ? -ENOTDIR.value : -ENOENT.value;
    }

    private static _stat_t stat(File f) throws IOException {
	_stat_t s = new _stat_t();
	s.s_size = new rpc_off_t(f.isFile() ? f.length() : 0);
	if (f.exists()) {
	    BasicFileAttributes a = Files.readAttributes(f.toPath(), BasicFileAttributes.class);
	    s.s_atime = (int) (a.lastAccessTime().toMillis() / 1000);
	    s.s_mtime = (int) (a.lastModifiedTime().toMillis() / 1000);
	    s.s_ctime = (int) (a.creationTime().toMillis() / 1000);
	    s.s_type = type(f);
	}
	return s;
    }

    /** The listing stream of a directory: one entry per child, then a zero EOF entry. */
    private static byte[] listing(File dir) throws Exception {
	File[] children = dir.listFiles();
	XdrTcpEncodingStream x = new XdrTcpEncodingStream(ENTRY * (children.length + 1));
	x.init();
	for (File c : children) {
	    String name = c.getName();
	    _stat_t s = stat(c);
	    if (name.endsWith(LINK)) {
		name = name.substring(0, name.length() - LINK.length());
		s.s_type = 2;
	    }
	    x.xdrEncodeFixedSizeOpaqueTuned(name.getBytes(), 256);
	    s.xdrEncode(x);
	}
	x.xdrEncodeOpaque(new byte[ENTRY]);
	byte[] l = new byte[x.getCurrentIndex()];
	System.arraycopy(x.getBuffer(), 0, l, 0, l.length);
	return l;
    }

    /** open_file: the write position, or a negative errno. */
    private static long open(File f, int mode) throws IOException {
	boolean exists = f.isFile();
	if (f.isDirectory()) {
	    return -EISDIR.value;
	} else if (mode == 1 && exists) { // CREATE
	    return -EEXIST.value;
	} else if (mode == 8 && !exists) { // OVERWRITE
	    return -ENOENT.value;
	}
	f.getParentFile().mkdirs();
	RandomAccessFile r = new RandomAccessFile(f, "rw");
	try {
	    if (mode == 1 || mode == 8) {
		r.setLength(0);
	    }
	    return r.length(); // RESUME and RESUME_OVERWRITE continue at the end
	} finally {
	    r.close();
	}
    }

    /** p_twf_vpargs: writes size bytes at offset (a gap reads as zeros); answers size. */
    private int write(XdrDecodingStream args) throws Exception {
	int size = args.xdrDecodeInt();
	long offset = args.xdrDecodeLong();
	new rpc_rep_t(args);
	long id = args.xdrDecodeLong();
	args.xdrDecodeInt();
	File f = file(id, path(args));
	byte[] data = args.xdrDecodeByteFixedVector(size);
	if (f.isDirectory()) {
	    return -EISDIR.value;
	}
	f.getParentFile().mkdirs();
	RandomAccessFile r = new RandomAccessFile(f, "rw");
	try {
	    r.seek(offset);
	    r.write(data);
	} finally {
	    r.close();
	}
	return size;
    }

    private static void ofres(XdrEncodingStream result, int res, long pos) throws Exception {
	ofres r = new ofres();
	r.res = res;
	r.pos = new rpc_off_t(pos);
	r.xdrEncode(result);
    }

    /** Takes the lock for token; while another token holds it, waits up to timeout seconds. */
    private int lock(String key, String token, int timeout) throws InterruptedException {
	long end = System.currentTimeMillis() + timeout * 1000L;
	for (String holder = locks.get(key); holder != null && !holder.equals(token); holder = locks
		.get(key)) {
	    long left = end - System.currentTimeMillis();
	    if (left <= 0) {
		return -ELOCK.value;
	    }
	    wait(left);
	}
	locks.put(key, token);
	return 0;
    }

    private static int move(File from, File to) throws IOException {
	to.getParentFile().mkdirs();
	Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
	return 0;
    }

    private static void remove(File f) {
	File[] children = f.listFiles();
	if (children != null) {
	    for (File c : children) {
		remove(c);
	    }
	}
	f.delete();
    }
}
