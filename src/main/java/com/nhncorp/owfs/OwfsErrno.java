package com.nhncorp.owfs;

import java.util.EnumSet;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * OwfsErrno represents 'the current situation' in OwFS and
 * supports equalsTo method that is used to determine whether
 * it is same situation or not.
 * equalsTo compares the value with an Integer, ignoring its sign,
 * or with the value of another OwfsErrno.
 *
 */
public enum OwfsErrno {

    /** Start of EERROR */
    __ESTART__(10000, "ESTART", null),

    /** invalid argument. */
    EINVAL     (10001, "invalid arguments",		OwfsInvalidArgument.class),
    
    /** no entry (file or directory). */
    ENOENT     (10002, "no entry", 				OwfsFileNotExist.class),
    
    /** target is busy */
    EBUSY      (10003, "target is busy", 			null),

    /** permission error */
    ENOPERM    (10004, "permission error", 			OwfsPermissionDenied.class),

    /** state mismatch. */
    EMISMATCH  (10005, "state mismatch", 			null),
    
    /** already exist. */
    EEXIST     (10006, "already exist", 			OwfsAlreadyExist.class),
    
    /** no owner exist */
    ENOENTOWNER(10007, "no owner exist", 			OwfsOwnerNotExist.class),
    
    /** must ignore. */
    EMUSTIGNORE(10008, "must ignore",				null),
    
    /** not initialized */
    ENOTINIT   (10009, "not initialized", null),
    
    /** try again */
    EAGAIN     (10010, "try again", null),
    
    /** No rights for this client due to ACL limitation */
    EACCESS    (10011, "ACL permission denied", OwfsAccessDenied.class),
    
    /** Invalid symbolic link operation */
    ENOTSYMLINK(10012, "fail to do symbolic link operation",   null),
    
    /** Error of RPC layer */
    ERPC       (10013, "error of RPC layer", null),
    
    /** Failed to acquire a lock from DS */
    ELOCK      (10014, "fail to acquire a lock from DS", OwfsLockRequired.class),
    
    /** Operation failed due to non-empty directory */
    ENOTEMPTY  (10015, "directory is not empty", null),
    
    /** Should be a pathname of directory */
    ENOTDIR    (10016, "pathname is not a directory", null),
    
    /** Should be a pathname of regular file */
    EISDIR     (10017, "pathname is a directory", null),

    /** Operation is already progressing */
    EPROGRESS  (10018, "same operation is already progressing", null),

    /** Operation is stopped */
    ESTOPPED   (10019, "operation is stopped", null),

    /** End of EERROR */
    __EEND__   (10020, "EEND", null),

    /** Start of Fatal Error */
    __FSTART__(20000, "FSTART", null),
    
    /** Unexpected fatal error */
    EFATAL     (20001, "fatal error", null),
    
    /** lack of memory to handle operations */
    ENOMEM     (20002, "not sufficient memory", null),
    
    /** disk error of DS */
    EDISK      (20003, "server disk failure", null),
    
    /** internal communication failure */
    ECONN      (20004, "communication failure", OwfsCommunicationFail.class),

    /** checksum failure */
    ECHECKSUM  (20005, "checksum error", null),
    
    /** insufficient replica to allocate */
    ENOREP     (20006, "insufficient replica to allocate", null),

    /** insufficient storage */
    ENOSPC     (20007, "insufficient storage", null),

    /** Quota exceeds for the target */
    EDQUOT     (20008, "Quota exceeds", null),

    /** End of Fatal Error */
    __FEND__(20009, "FEND", null),

    /** Start of JAVA code specific errors */
    __JSTART__(60000, "JSTART", null),

    /** interrupted exception occurs within JAVA code */
    JINTERRUPT     (60001, "InterruptedException", null),

    /** End of JAVA code specific errors */
    __JEND__(60009, "JEND", null),

    /** Connection is disconnected */
    DISCONNECTED(-50000, "Nothing", null),

    /** fail to acquire a lock from DS */
    ESTALE_LOCK(-123456, "fail to acquire a lock from DS", null);

    /**
     * Used by getErrorFrom to log unknown codes.
     */
    final static Log LOG = LogFactory.getLog(OwfsErrno.class);

    /** description of OwfsErrno */
    private final String situation;

    /**
     * Exception that corresponds to this error
     */
    private final Class<? extends OwfsException> cls;

    /**
     * integer value of errno
     */
    public final int value;

    /**
     * A constructor for OwfsErrno
     * 
     * @param value
     *            integer value of OwfsErrno
     * @param situation
     *            the description of OwfsErrno
     * @param exceptionClass
     *            exception that corresponds to this error, or null
     */
    OwfsErrno(int value, String situation, Class<? extends OwfsException> exceptionClass) {
        this.value = value;
        this.situation = situation;
        this.cls = exceptionClass;
    }

    /**
     * Get the corresponding error code to the enumerated error
     * 
     * @return corresponding server code
     */
    public int getValue() {
        return value;
    }

    /**
     * Get the description of OwfsErrno
     * 
     * @return the description of OwfsErrno
     */
    public String getSituation() {
        return situation;
    }

    public Class<? extends OwfsException> getOwfsExceptionClass() {
    	return cls;
    }

    /**
     * Check equality
     * 
     * @return true if the given Integer (ignoring sign) or OwfsErrno has the same value,
     *         otherwise false.
     */
    public boolean equalsTo(Object obj) {
        if (obj instanceof Integer) {
            // Servers may send codes negated; both 10002 and -10002 match ENOENT.
            if (value != ((Integer) obj) && value != -((Integer) obj)) {
                return false;
            }
        } else if (obj instanceof OwfsErrno) {
            if (value != ((OwfsErrno) obj).value) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Formatter of OwfsErrno object
     * 
     * @return a formatted string that represent description of OwfsErrno
     */
    public String toString() {
        return "OwfsException code(" + value + ") : " + situation;
    }

    /**
     * Checks the value between __FSTART__ and __FEND__
     * 
     * @return true if the error code is from server, otherwise returns false
     */
    public boolean isFERROR() {
        // The sign is dropped first, so -20004 counts as a fatal error like 20004.
        int value = (this.value < 0) ? -this.value : this.value;

        // Bounds are exclusive: the __FSTART__ and __FEND__ markers are not themselves fatal
        // errors.
        if ((__FSTART__.value < value) && (__FEND__.value > value))
            return true;
        else
            return false;
    }

    /**
     * Get the OwfsErrno value corresponding to given value
     * @param res error code, sign is ignored
     * @return the matching OwfsErrno, or __FEND__ if none matches
     */
	public static OwfsErrno getErrorFrom(int res) {

		// The server sends errors as negative numbers; the sign is dropped before lookup.
		if (res < 0)
			res = -res;
		
		// Only codes from __ESTART__ through __FEND__ are searched; Java-specific codes,
		// DISCONNECTED and ESTALE_LOCK never match here.
		for (OwfsErrno errno : EnumSet.range(__ESTART__, __FEND__)) {
			if (errno.value == res)
				return errno;
		}
		LOG.error("Unexpected Error code : " + res);
		Thread.dumpStack();

		// Unknown codes map to the __FEND__ marker rather than null, so callers always get an
		// errno.
		return __FEND__;
	}
    
	/**
	 * Get the corresponding exception to the given value
	 * @param res error code
	 * @return exception class of the error, or null
	 */
	static Class<? extends OwfsException>getExceptionFrom(int res)  {
		
		// Null when the errno has no dedicated exception class, including unknown codes.
		return getErrorFrom(res).cls;
	}

    public boolean isEError() {
        return isEERROR(this.value);
    }

    public boolean isFError () {
        return isFERROR(this.value);
    }

    public static boolean isFERROR (int res) {

        res = (res < 0) ? -res : res;

        if ((__FSTART__.value < res) && (__FEND__.value > res)) {
            return true;
        } 

        return false;
    }

    public static boolean isEERROR (int res) {
        res = (res < 0) ? -res : res;

        // Exclusive bounds: 10001 through 10019 are ordinary errors.
        if ((__ESTART__.value < res) && (__EEND__.value > res)) {
            return true;
        }

        return false;
    }
}
