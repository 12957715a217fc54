package com.nhncorp.owfs;

/**
 * Path already exist OwFS error exception
 * 
 */
public class OwfsAlreadyExist extends OwfsException {

    private static final long serialVersionUID = -4806337942370166134L;

    public OwfsAlreadyExist() {
        // Uses the code's default description with empty extra info.
        super(OwfsErrno.EEXIST);
    }

    /**
     * @param info
     */
    public OwfsAlreadyExist(String info) {
        super(OwfsErrno.EEXIST, info);
    }
}
