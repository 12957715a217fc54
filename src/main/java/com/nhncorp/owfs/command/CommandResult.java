/*
 * Carries one command's outcome. resultCode is a bit set of the flag constants, and value holds
 * the payload: the returned object after setSuccess or an OwfsErrno after setException, whichever
 * is called last. It also keeps the ids to notify of failure or to migrate, a per-replica result
 * list, up to three replica indexes with hole files, and log entries. Commands set flags through
 * the package-private setters, callers read them through the is/has methods, and toString names
 * every flag that is set.
 */
package com.nhncorp.owfs.command;

import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.mlog.OwfsMOLog;

import java.util.ArrayList;
import java.util.HashMap;

public class CommandResult {
    /**
     * SUCCESS is above END, so the flag loop in toString never reaches it; it is printed by its
     * own check.
     */
    public static final int SUCCESS = 0x0400;
    public static final int NOTIFY_FAILURE = 0x0001;
    public static final int HAS_LOGGING = 0x0002;
    public static final int RETRY = 0x0004;
    public static final int REOPEN_OWNER = 0x0008;
    public static final int EXCEPTION = 0x0010;
    public static final int INVALIDATE_MDCACHE = 0x0020;
    public static final int REQUEST_MIGRATION = 0x0040;
    public static final int END = 0x0080;

    /**
     * Display names keyed by flag value; toString looks each set bit up here.
     */
    static HashMap<Integer, String> errorMap = new HashMap<Integer, String>();
    static {
        errorMap.put(SUCCESS, "SUCCESS");
        errorMap.put(NOTIFY_FAILURE, "NOTIFY_FAILURE");
        errorMap.put(HAS_LOGGING, "HAS_LOGGING");
        errorMap.put(RETRY, "RETRY");
        errorMap.put(REOPEN_OWNER, "REOPEN_OWNER");
        errorMap.put(EXCEPTION, "EXCEPTION");
        errorMap.put(INVALIDATE_MDCACHE, "INVALIDATE_MDCACHE");
        errorMap.put(REQUEST_MIGRATION, "REQUEST_MIGRATION");
        errorMap.put(END, "END");
    }

    public int currentRetryCount = 0;
    public int failureListLen = 0;
    public int migrationListLength = 0;

    public Object value;
    public int resultCode;

    OwfsMOLog[] logList;

    /**
     * Both arrays have NUM_OF_REPLICAS slots, and their length fields count the filled ones;
     * adding more ids than that throws ArrayIndexOutOfBoundsException.
     */
    public int[] migrationList = new int[Constants.NUM_OF_REPLICAS];
    public int[] failureList = new int[Constants.NUM_OF_REPLICAS];
    public int[] resList;
    /**
     * -1 marks a free slot; addHoleFileIndex fills the slots from the front.
     */
    public int[] holeFileIndexList = {-1, -1, -1 }; // XXX replica 3 is hard coding.
    int pret;

    
    public CommandResult() {}
    public CommandResult(int resultCode, Object obj) {
        this.resultCode = resultCode;
        this.value = obj;
    }

    public void setLog(OwfsMOLog[] logList) {
        // With HAS_LOGGING set, toString reads logList.length, so a null list there throws
        // NullPointerException.
        resultCode |= HAS_LOGGING;
        this.logList = logList;
    }

    void addFailureID(int sid) {
    	resultCode |= NOTIFY_FAILURE;
    	failureList[failureListLen++] = sid;
    }

    void setException(OwfsErrno e) {
        resultCode |= EXCEPTION;
        // value is overwritten, so any earlier success payload is lost, and getException casts
        // whatever value holds.
        this.value = e;
    }
    
    void setResultList(int[] resList) {
    	this.resList = resList;
    }

    void setReopen() {
        resultCode |= REOPEN_OWNER;
    }

    void setSuccess(Object obj) {
        resultCode |= SUCCESS;
        this.value = obj;
    }

    void setRetry() {
        resultCode |= RETRY;
    }

    void setInvalidateMDCache() {
        resultCode |= INVALIDATE_MDCACHE;
    }

    int getRetryCount() {
        return currentRetryCount;
    }

    void setRetryCount(int retryCount) {
        currentRetryCount = retryCount;
    }

    void addRequestMigration(int sid) {
       resultCode |= REQUEST_MIGRATION;
       migrationList[migrationListLength++] = sid;
    }

    public boolean isSuccess() {
        // Each flag is a single distinct bit, so a positive AND means that flag is set; the other
        // is/has methods test bits the same way.
        if ((resultCode & SUCCESS) > 0) {
            return true;
        }

        return false;
    }

    public boolean isNotifyFailure() {
        if ((resultCode & NOTIFY_FAILURE) > 0) {
            return true;
        }

        return false;
    }

    public boolean isException() {
        if ((resultCode & EXCEPTION) > 0) {
            return true;
        }

        return false;
    }

    public boolean isMigrationRequested() {
        if ((resultCode & REQUEST_MIGRATION) > 0) {
            return true;
        }

        return false;
    }

    public OwfsErrno getException() {
        return (OwfsErrno) value;
    }

    public boolean isReopenOwner() {
        if ((resultCode & REOPEN_OWNER) > 0) {
            return true;
        }

        return false;
    }

    public boolean isRetry() {
        if ((resultCode & RETRY) > 0) {
            return true;
        }

        return false;
    }

    public boolean hasLog() {
        if ((resultCode & HAS_LOGGING) > 0) {
            return true;
        }

        return false;
    }

    public boolean isInvalidateMDCache() {
        if ((resultCode & INVALIDATE_MDCACHE) > 0) {
            return true;
        }

        return false;
    }

    public void clearBitSet() {
        // Only the flags are cleared; value, the lists, their counts and the hole-file indexes are
        // left as they are.
        resultCode = 0;
    }

    public OwfsMOLog[] getLogList() {
        return logList;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("CommandResult [");
        sb.append(this.resultCode);
        sb.append("], ");

        if (isSuccess()) {
            sb.append("[SUCCESS], ");
        }


        // j takes the values 1, 2, 4 and so on up to 0x40. For resultCode 0x12 it prints
        // HAS_LOGGING with the log entries, then EXCEPTION with value.
        for (int i = 0, j = 1; j < END; i++, j = j << 1) {
            if ((resultCode & j) > 0) {
                sb.append(" [");
                sb.append(errorMap.get(j));
                sb.append(" (");

                if (j == HAS_LOGGING) {
                    for (int in = 0; in < logList.length; in++) {
                        sb.append(logList[in]);
                        if (in + 1 < logList.length) {
                            sb.append(", ");
                        }
                    }
                } else {
                    sb.append(this.value == null ? "" : this.value);
                }
                sb.append(")");
                sb.append("]");
            }
        }

        if (resList != null) {
	        sb.append(", previous res list : ");
	        for (int i = 0; i < resList.length; i++) {
	        	sb.append("[");
	        	sb.append(resList[i]);
	        	sb.append("] ");
	        }
        }
        
        return sb.toString();
    }

	public boolean hasHoleFile() {
		// Checking slot 0 is enough because slots fill in order and clearing resets them all.
		if (holeFileIndexList[0] >= 0) {
			return true;
		}
		return false;
	}

	public void addHoleFileIndex(int index) {
		for(int i =  0; i < holeFileIndexList.length; i++) {
			// The first free slot takes the index; once all three are used, later indexes are
			// dropped.
			if (holeFileIndexList[i] < 0) {
				holeFileIndexList[i] = index;
				return;
			}
		}
	}

	public Integer[] getHoleFileIndexList() {
		ArrayList<Integer> list = new ArrayList<Integer>(3);
		for(int i = 0; i < holeFileIndexList.length; i++) {
			if (holeFileIndexList[i] >= 0) {
				list.add(holeFileIndexList[i]);
			}
		}
		// A new array is returned, so callers keep it after clearHoleFileIndexes replaces the
		// field.
		return list.toArray(new Integer[]{});
	}

	public int getHoleFileCount() {
		int count = 0;
		for(int i = 0; i < holeFileIndexList.length; i++) {
			if (holeFileIndexList[i] >= 0) {
				count++;
			}
		}
		return count;
	}

	public void clearHoleFileIndexes() {
		holeFileIndexList = new int[]{-1,-1,-1};
	}

	public void setPreviousReturn(int pret) {
		this.pret = pret;
	}

	public int getPreviousReturn() {
		return pret;
	}
	
}
