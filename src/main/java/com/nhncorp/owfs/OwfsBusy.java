package com.nhncorp.owfs;

/**
 * It is possible that the user tries to access a resource which is associated
 * with a write lock by another transaction on the resource.
 * 
 */
public class OwfsBusy extends OwfsException {

    private static final long serialVersionUID = 8413846068230554669L;

    /**
     * 
     * @param msg
     */
    public OwfsBusy(String msg) {
        // Reported as EBUSY with the caller's message.
        super(OwfsErrno.EBUSY, msg);
    }
}
