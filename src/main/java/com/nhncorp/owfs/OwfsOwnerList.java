/*
 * Iterates owner ids from the metadata server one page at a time, turning each into an OwfsOwner.
 * hasNoData refills the page through mds.readOwnerList when the current one is used up.
 * readAnNextOwner then takes the entry at currentIndex and stores its internal id in lastOID,
 * which the next request sends as the point to resume from. Every iterator made from one list
 * shares nextOwnerID, currentIndex and the page. A regex switches requests to regex mode, and
 * close makes hasNext return false and next return null.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.stubs.owner_list_arg_t;
import com.nhncorp.owfs.stubs.owner_list_mode_t;
import com.nhncorp.owfs.stubs.owner_list_pm_arg_t;
import com.nhncorp.owfs.stubs.owner_list_res_t;
import com.nhncorp.owfs.stubs.read_owner_list_arg_mode_enum;
import com.nhncorp.owfs.stubs.read_owner_list_arg_st;
import com.nhncorp.owfs.stubs.read_owner_list_pool_arg_st;
import com.nhncorp.owfs.stubs.rpc_oid2_t;
import com.nhncorp.owfs.stubs.rpc_oid_t;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OwfsOwnerList implements Iterable<OwfsOwner> {
	static final Log LOG = LogFactory.getLog(OwfsOwnerList.class);
	/**
	 * A one-byte array sent as the owner id when no regex is given.
	 */
	private static final byte[] NULL_BYTE = new byte[1];

	private final Owfs owfs;
	private final MetaDataServer mds;
	private String regex;
	private boolean closed = false;
	String nextOwnerID;
	rpc_oid2_t lastOID;
	int currentIndex = 0;
	owner_list_res_t ret;
	owner_list_arg_t arg;

	OwfsOwnerList(Owfs owfs, MetaDataServer mds) {
		this(owfs, mds, null);
	}

	OwfsOwnerList(Owfs owfs, MetaDataServer mds, String regex) {
		this.owfs = owfs;
		this.mds = mds;
		this.regex = regex;
		// lastOID starts at 0 and is what the first refillData sends as last_int_id.
		lastOID = new rpc_oid2_t();
		lastOID.value = 0;
		// Pool-mode servers take a different argument type; both expose value.last_int_id and
		// value.owner_id, which refillData overwrites on every request.
		this.arg = (mds.isPoolMode()) ?
				new owner_list_pm_arg_t(new read_owner_list_pool_arg_st())
				: new owner_list_arg_t(new read_owner_list_arg_st());
				arg.value.last_int_id = new rpc_oid2_t();
				arg.value.owner_id = new rpc_oid_t();
	}

	String readAnNextOwner() {
		try {
			// The entry's internal id becomes the resume point for the next refill, and the
			// finally advances currentIndex even if reading throws; trim strips surrounding
			// characters at or below space, which includes zero padding.
			lastOID = ret.value.owner_mds[currentIndex].value.int_id;
			return new String(ret.value.owner_mds[currentIndex].value.owner_id.value).trim();
		} finally {
			currentIndex ++;
		}
	}

	void refillData() throws OwfsException {
		// Mode and owner_id are reset on each request, so the regex given at construction applies
		// to every page.
		arg.value.last_int_id = lastOID;
		if (regex != null) {
			arg.value.owner_id.value = regex.getBytes();
			arg.value.mode = new owner_list_mode_t(read_owner_list_arg_mode_enum.READ_OWNER_MODE_REGEX);
		} else {
			arg.value.owner_id.value = NULL_BYTE;
			arg.value.mode = new owner_list_mode_t(read_owner_list_arg_mode_enum.READ_OWNER_MODE_NORAML);
		}
		ret = mds.readOwnerList(arg);
		currentIndex = 0;
	}

	boolean isBufferEmpty() {
		// Empty before the first refill (ret null) and once currentIndex reaches count; e.g. with
		// count 3, indexes 0 to 2 are read and 3 triggers a refill.
		if (ret != null && currentIndex < ret.value.count) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @return true if no data is available.
	 */
	boolean hasNoData() {
		// A missing-entry error, as OwfsFileNotExist or errno ENOENT, means the list is exhausted;
		// other errors become the unchecked OwfsRuntimeException because Iterator methods cannot
		// throw checked ones, and a refilled page with count 0 also reports no data.
		if (isBufferEmpty()) {
			try {
				refillData();
			} catch (OwfsFileNotExist e) {
				return true;
			} catch (OwfsException e) {
				if (e.errno == OwfsErrno.ENOENT) {
					return true;
				} else {
					throw new OwfsRuntimeException(e);
				}
			}
			return isBufferEmpty();
		} else {
			return false;
		}
	}

	public void close() {
		this.closed = true;
	}

	@Override
	public Iterator<OwfsOwner> iterator() {
		return new Iterator<OwfsOwner>() {
			@Override
			public boolean hasNext() {
				if (closed) {
					return false;
				}

				// An id prefetched by an earlier hasNext is kept until next consumes it, so
				// repeated hasNext calls do not advance.
				if (nextOwnerID != null) {
					return true;
				}

				if (hasNoData()) {
					return false;
				}

				nextOwnerID = readAnNextOwner();
				if (nextOwnerID == null) {
					return false;
				}
				return true;
			}

			@Override
			public OwfsOwner next() {
				if (closed)
					return null;

				if (nextOwnerID != null) {
					try {
						// The finally clears nextOwnerID after the return or the recursive call;
						// an owner that fails to load is skipped in favour of the following one.
						return new OwfsOwner(owfs, nextOwnerID);
					} catch (OwfsException e) {
						LOG.debug("Error in creating OwfsOwner instance", e);
						// skip the failed owner before moving on
						nextOwnerID = null;
						if (!hasNext()) {
							throw new NoSuchElementException();
						}
						return next(); 
					} finally {
						nextOwnerID = null;
					}
				}

				// Reached when next() is called without hasNext(); the id is read straight from
				// the buffer, once a page is there.
				String ownerID = hasNoData() ? null : readAnNextOwner();
				if (ownerID == null) {
					if (hasNext()) {
						return next();
					}
					throw new NoSuchElementException();
				}

				try {
					return new OwfsOwner(owfs, ownerID);
				} catch (OwfsException e) {
					LOG.warn("Error in creating OwfsOwner instance", e);
					// skip the failed owner, as above
					if (!hasNext()) {
						throw new NoSuchElementException();
					}
					return next();
				}
			}

			@Override 
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}
}
