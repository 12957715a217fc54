/*
 * Carries an ACL refusal as an OwfsException with errno EACCESS and a message that may name the
 * refused service code.
 */
package com.nhncorp.owfs;

/**
 * ACL permission denied OwFS error exception
 * 
 */
public class OwfsAccessDenied extends OwfsException {

    private static final long serialVersionUID = -3974654108566830790L;

    /**
     * getOwfsExceptionOf creates EACCESS errors through this no-argument constructor.
     */
    public OwfsAccessDenied() {
        super(OwfsErrno.EACCESS, "No right for access for this client, check ACL");
    }

    /**
     * @param serviceCode
     */
    public OwfsAccessDenied(String serviceCode) {
        super(OwfsErrno.EACCESS, "No right for access for this client with serviceCode [" + serviceCode
                + "], check ACL or serviceCode");
    }

}
