package com.nhncorp.owfs;

/**
 * Carries an OwfsException out of a method that cannot throw checked exceptions, such as an
 * Iterator's.
 */
public class OwfsRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * The OwfsException is kept as the cause, so a caller can unwrap it with getCause().
     */
    public OwfsRuntimeException(OwfsException cause) {
        super(cause);
    }
}
