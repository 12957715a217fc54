package com.nhncorp.owfs;

/**
 * File commit failure OwFS error exception, reported as invalid argument
 *
 */
public class OwfsFileCommitFail extends OwfsException {

    private static final long serialVersionUID = 5475749209177656534L;

    public OwfsFileCommitFail(String info) {
        // Commit failures carry the EINVAL code, not a code of their own.
        super(OwfsErrno.EINVAL, info);
    }
}
