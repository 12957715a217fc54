package com.nhncorp.owfs;

import java.io.IOException;

/**
 * OwfsException represents error information that occurs in Owfs.
 * The error consist of two components: OwfsErrno and string information.
 * OwfsErrno determines the type of error, and the infomation provides detail description about the error.
 * In addition, OwfsErrno has equalsTo method that compares it with other OwfsErrno.
 * 
 * OwfsException directly extends IOException, compeletely inherits functions, and override toString function
 */
public class OwfsException extends IOException {

    private static final long serialVersionUID = 3;

    /** OwFS Errno */
    OwfsErrno errno;

    /** Error information */
    String       info;

    /**
     * Constructor for OwfsException
     *
     * @param no
     *            OwfsErrno member
     */
    public OwfsException(OwfsErrno no) {
        // Empty info keeps the message to the errno text alone with no trailing comma.
        this(no, "");
    }

    /**
     * Constructor for OwfsException
     * 
     * @param no
     *            Owfs Errno
     * @param info
     *            the description of error
     */
    public OwfsException(OwfsErrno no, String info) {
        // An empty info, literal or not, adds no comma.
        super (no.toString() + ("".equals(info) ? "" : ",") + info);
        this.errno = no;
        this.info = info;
    }

    /**
     * Get owfs error number
     * 
     * @return Owfs error number
     */
    public OwfsErrno getOwfsErrno() {
        return errno;
    }

    void setOwfsErrno(OwfsErrno no) {
        this.errno = no;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Get value for error code and information
     * 
     * @return error code and information for this exception
     */
    public String toString() {
        // Throws NullPointerException if info was null at construction or set to null.
        if (this.info.length() > 0)
            return this.errno.toString() + ", " + info;
        else
            return this.errno.toString();

    }

	/**
	 * from errno to get corresponding subclass of OwfsException
	 * @param no error number
	 * @return exception corresponding to the error
	 */
	public static OwfsException getOwfsExceptionOf(OwfsErrno no) {

		return getOwfsExceptionOf(no.value);
	}

	@SuppressWarnings("nls")
	public static OwfsException getOwfsExceptionOf(int res) {
		// Negative server codes are accepted; the sign is ignored in the lookup.
		Class<? extends OwfsException> cls = OwfsErrno.getExceptionFrom(res);
		
		if (cls != null) {
			try {
				// Uses the no-argument constructor; classes without one fall through to a plain
				// OwfsException.
				return cls.newInstance();
			} catch (InstantiationException e) { // ignore
			} catch (IllegalAccessException e) { // ignore
			}
		}
		return new OwfsException(OwfsErrno.getErrorFrom(res));
	}
}
