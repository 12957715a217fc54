/*
 * Loads a log-collector owner's metadata from the MDS, creating the owner when the lookup reports
 * it missing, and passes the resulting record to set.
 */
package com.nhncorp.owfs;

import com.nhncorp.owfs.stubs.mdres_t;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class MOLogCollector extends OwfsOwner {
	static final Log LOG = LogFactory.getLog(MOLogCollector.class);

	public MOLogCollector(Owfs owfsForMLC, String mlcID) throws OwfsException {
		super(owfsForMLC, mlcID);

		mdres_t md = null;
		try {
			md = mds.getOwner(mlcID);
		} catch (OwfsOwnerNotExist e) {
			LOG.debug("There are no mlog collector [" + mlcID + "]. Create it");

			try {
				md = mds.createOwner(mlcID);
			} catch (OwfsException ex) {
				// EEXIST means the owner appeared after the failed lookup, so a second lookup
				// fetches it; any other creation error propagates to the caller.
				if (!ex.getOwfsErrno().equalsTo(OwfsErrno.EEXIST)) {
					LOG.debug("Creating md info from MDS is FAIL!! ret : ", ex);
					throw ex;
				} else {
					md = mds.getOwner(mlcID);
				}
			}
		}

		set(md);
	}

	protected void setMOLogCollector(Replica replica, int logCollectorServerID) {
	}
}
