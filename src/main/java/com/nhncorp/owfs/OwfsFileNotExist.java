package com.nhncorp.owfs;

/**
 * No file existed OwFS error exception
 * 
 */
public class OwfsFileNotExist extends OwfsException {

    private static final long serialVersionUID = -3058870688325274451L;

    public OwfsFileNotExist() {
        // The general "no entry" errno, also used for missing directories and lists.
        super(OwfsErrno.ENOENT);
    }

    /**
     * @param info
     */
    public OwfsFileNotExist(String info) {
        super(OwfsErrno.ENOENT, info);
    }

}
