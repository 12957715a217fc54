package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.OwfsFileStatus;
import com.nhncorp.owfs.command.DirEmptyCommand;
import com.nhncorp.owfs.command.GetAttrCommand;
import com.nhncorp.owfs.command.SetDateCommand;
import com.nhncorp.owfs.command.UndeleteFileCommand;
import com.nhncorp.owfs.internal.AbstractOwfsFileImpl;
import com.nhncorp.owfs.internal.AppendableOwfsFileImpl;
import com.nhncorp.owfs.internal.OwfsFileInputStream;
import com.nhncorp.owfs.internal.OwfsFileOutputStream;
import com.nhncorp.owfs.internal.SymbolicLink;
import com.nhncorp.owfs.internal.SymbolicLinkOwfsFileImpl;
import com.nhncorp.owfs.krpc.xdr.NOT_IMPLEMENTED;
import com.nhncorp.owfs.stubs.fp_vpargs_t;
import com.nhncorp.owfs.stubs.ofres_t;
import com.nhncorp.owfs.stubs.statres_t;
import com.nhncorp.owfs.stubs.ut_vpargs_t;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides the same functionality of {@link java.io.File} class in J2SE. In contrast
 * with the java File class, this class emphasizes append operation for consecutive usage. The file
 * access semantics of OWFS is strictly restricted with frequently used operations: open, close,
 * position move, create, append, delete, rename. <br/>
 * <br/>
 * Users can access this file as one of the following two operation modes: <br/>
 * <br/>
 * (1) reading mode <br/>
 * <form style="margin-left:50px;">open, (setPosition, read)*, close </form>
 * <p>
 * (2) writing mode In writing mode, you should know that OpenOwfs creates a file only with
 * write-once semantics. The complete set of operations are,
 * <form style="margin-left:50px;">reopen, (write)*, release</form>
 * <p>
 * In writing mode, you can choose whether reopen with overwrite mode or not. (Please see the
 * description of reopen() method).
 * <p>
 * If the temporary writable state is required for a file to do some operations on a single file,
 * the {@link #reopen()} method can be used.<br/>
 * e.g.<br/>
 * <form style="margin-left:50px;"> AnyOperation(), open(), reopen(), (write(buf))*, release(),
 * close() </form>
 * <p>
 * In the case of open file in regular mode, make sure to call {@link #release()} method to release
 * the writable permission as soon as possible.<br/>
 * e.g.<br/>
 * <form style="margin-left:50px;"> open(), reopen(), (write())*, release(), (read(), seek())* ,
 * close()</form>
 */
public class OwfsFile {
    static final Log LOG = LogFactory.getLog(OwfsFile.class);

    /**
     * Convenient field for the application developer to recognize this file when clustering files
     * in this Owfs.
     */
    private String fileName;

    /** This object's absolute path */
    private InternalOwfsPath absPath;

    /** This flag is used to enable the overwriting the file's contents */
    private boolean overwritable = false;

    private boolean createIfAbsent = false;

    /** The file owner */
    OwfsOwner owner;

    /** An instance in charge of overall file operations */
    private AbstractOwfsFileImpl impl;

    private OwfsFileStatus flag;

    /** Whether to use the exclusive write operation or not */
    private boolean writeLockActivated;

    /** The configuration */
    private final Configuration conf;

    private int prefetchedType = -1;

    private ArrayList<OutputStream> outputStreamList = new ArrayList<OutputStream>();

    
    /**
     * @param owner
     *            A file owner
     * @param pathname
     *            An absolute path to a file
     * @throws OwfsInvalidArgument
     *             Thrown if any of the arguments are null or invalid.
     */
    public OwfsFile(OwfsOwner owner, String pathname) throws OwfsInvalidArgument {
        this(owner, pathname, null, true);
    }

    /**
     * @param owner
     *            A file owner
     * @param pathname
     *            An absolute path to a file
     * @param encode
     *            The encoding of the path. Caution: <b> Please note that the file path written in
     *            different encodings cannot be mapped to the same file.</b>
     * @throws OwfsInvalidArgument
     *             Thrown if any of the arguments are null or invalid
     */
    public OwfsFile(OwfsOwner owner, String pathname, String encode) throws OwfsInvalidArgument {
        this(owner, pathname, encode, true);
    }

    /**
     * @param owner
     *            A file owner
     * @param pathname
     *            An absolute path to a file
     * @param writeLockActivated
     *            State whether this use exclusive lock or not
     * @throws OwfsInvalidArgument
     *             Thrown if any of the arguments are null
     */
    public OwfsFile(OwfsOwner owner, String pathname, boolean writeLockActivated)
            throws OwfsInvalidArgument {
        this(owner, pathname, null, writeLockActivated);
    }

    /**
     * @param owner
     *            A file owner
     * @param pathname
     *            An absolute path to a file
     * @param encode
     *            The encoding of the path. Caution: <b> Please note that the file path written in
     *            different encodings cannot be mapped to the same file.</b>
     * @param writeLockActivated
     *            State whether this use exclusive lock or not
     * @throws OwfsInvalidArgument
     *             Thrown if any of the arguments are null
     */
    public OwfsFile(OwfsOwner owner, String pathname, String encode, boolean writeLockActivated)
            throws OwfsInvalidArgument {
        if (owner == null) {
            throw new OwfsInvalidArgument("parameter owner is null");
        }

        checkPath(pathname);

        this.owner = owner;
        this.conf = owner.getConf();
        this.fileName = getFileName(pathname);
        this.flag = OwfsFileStatus.OWFS_CLOSED;
        this.writeLockActivated = writeLockActivated;

        try {
            this.absPath = createAbsolutePath(pathname, encode);
        } catch (UnsupportedEncodingException e) {
            throw new OwfsInvalidArgument("Encoding [" + encode + "] is not supported");
        }
    }

    OwfsFile(String pathname, String encode, OwfsOwner owner, long length, int type) {
        // This constructor skips checkPath and does no normalization. A failure to build the path
        // is only logged, which leaves absPath null.
        if (!pathname.startsWith("/")) {
            pathname = "/" + pathname;
        }

        this.fileName = getFileName(pathname);
        this.owner = owner;
        this.conf = owner.getConf();
        this.flag = OwfsFileStatus.OWFS_CLOSED;
        this.writeLockActivated = false;
        this.prefetchedType = type;

        try {
            this.absPath = new InternalOwfsPath(pathname, encode);
        } catch (UnsupportedEncodingException e) {
            LOG.error("Encode [" + encode + "] is not supported", e);
        } catch (OwfsInvalidArgument e) {
            LOG.error("abs path[" + pathname + "] is too long", e);
        }
    }

    /**
     * If enabeld, this OwfsFile instance gets an exclusive lock when it writes a file
     * 
     * @return the writeLockActivated
     */
    public boolean isWriteLockActivated() {
        return this.writeLockActivated;
    }

    /**
     * This enables if this OwfsFile instance gets an exclusive lock when it writes a file
     * 
     * @param writeLockActivated
     *            the writeLockActivated to set
     */
    public void setWriteLockActivated(boolean writeLockActivated) {
        this.writeLockActivated = writeLockActivated;
    }

    /**
     * This is used to set that the file's attribute should be overwritable.
     * 
     * @param overwritable
     */
    public void setOverwritable(boolean overwritable) {
        this.overwritable = overwritable;
    }

    /**
     * This is used to set that the attribute of the file is overwriten according to the
     * "createIfAbsent" arguments. Please note that using this method is only valid when
     * "overwritable" is true. Otherwise, OwfsFile's open() method may fail.
     * 
     * @param overwritable
     * @param createIfAbsent
     */
    public void setOverwritable(boolean overwritable, boolean createIfAbsent) {
        this.overwritable = overwritable;
        this.createIfAbsent = createIfAbsent;
    }

    /**
     * This opens a file. This method enables a user to read an existing file. <b> Please note that
     * a file once released cannot be opened again with this method; use reopen to continue
     * writing.</b>
     * 
     * @throws OwfsException
     *             : Exceptions thrown - OwfsPermissionDenied : If the file has been released or
     *             already opened - OwfsFileNotExist : If the file does not exist in the owner
     */
    public void open() throws OwfsException {
        if (this.flag == OwfsFileStatus.OWFS_RELEASED) {
            throw new OwfsPermissionDenied(
                    "This file has been released before. Use reopen to continue writing");
        }

        if (this.flag != OwfsFileStatus.OWFS_CLOSED) {
            throw new OwfsPermissionDenied("This file has been already opened.");
        }

        open(false);
    }

    /**
     * This opens a file for reading or writing.
     * 
     * @param writable
     *            A flag indicating whether to read or write a file - true : write operation -
     *            false : read operation
     * @throws OwfsException
     *             : Exceptions thrown - OwfsPermissionDenied : If a write operation is not allowed
     *             while trying to open in write modes - OwfsFileNotExist : If the file does not
     *             exist - OwfsAlreadyExist : If a file to be created has already existed and the
     *             file is not overwritable - EISDIR : If the path is a directory
     */
    public void open(boolean writable) throws OwfsException {
        this.owner.increaseOperationCounts();
        try {
            int res = AbstractOwfsFileImpl.exists(this.owner, this.absPath, true);

            this.checkOpenCondition(writable, res);
        } catch (OwfsException e) {
            this.owner.decreaseOperationCounts();
            throw e;
        }

        try {
            initOwfsFileImpl();

            if (writable && !this.flag.isWritable()) {
                throw new OwfsPermissionDenied("open file with writable[" + writable + "]"
                        + ", flag : " + this.flag);
            }

            impl.open(this.flag);
        } catch (OwfsException e) {
            // A failed open resets the state so the object can be opened again. ENOENT from the
            // server is turned into OwfsFileNotExist because the file may vanish between the
            // existence check and the open.
            this.flag = OwfsFileStatus.OWFS_CLOSED;
            impl = null;

            if (e.errno.equalsTo(OwfsErrno.ENOENT)) {
                throw new OwfsFileNotExist("Path not exist, owner[" + this.owner.getOwnerID()
                        + "] path[" + this.absPath + "]");
            }

            throw e;
        } finally {
            this.owner.decreaseOperationCounts();
        }

        // The open-file count is raised only after a successful open. It is lowered again by
        // close() or by release().
        this.owner.increaseNumberOfFiles();
    }

    /**
     * This gets the file name
     * 
     * @return the file name (not include path portion)
     */
    public String getName() {
        return this.fileName;
    }

    /**
     * This obtains the file pointer
     * 
     * @return the current position of the file pointer
     * @throws OwfsException
     *             when file is not opened
     */
    public long getPosition() throws OwfsException {
        if (this.flag == OwfsFileStatus.OWFS_CLOSED || this.flag == OwfsFileStatus.OWFS_RELEASED
                || impl == null) {
            throw new OwfsPermissionDenied("File is not opened");
        }

        this.owner.increaseOperationCounts();
        try {
            return this.impl.getPosition();
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This sets the file pointer offset from the beginning of the file
     * 
     * @param pos
     *            the new file pointer
     * @throws OwfsException
     *             Exceptions thrown
     *             <ul>
     *             <li> OwfsPermissionDenied - when file is not opened for reading </li>
     *             <li> OwfsInvalidArgument - when pos is less than zero </li>
     *             </ul>
     */
    public void setPosition(long pos) throws OwfsException {
        if (this.flag == OwfsFileStatus.OWFS_CLOSED || this.flag == OwfsFileStatus.OWFS_RELEASED) {
            throw new OwfsPermissionDenied("File is not opened");
        }

        // Seeking is allowed only when the file was opened read-only on an existing file. Files in
        // create, overwrite, resume or link mode are refused.
        if (!(this.flag == OwfsFileStatus.OWFS_EXIST) || impl == null) {
            throw new OwfsPermissionDenied("This file is not opened for reading");
        }

        // A position of zero is accepted, even though the message says "greater than zero".
        if (pos < 0) {
            throw new OwfsInvalidArgument("Position should be greater than zero");
        }

        this.owner.increaseOperationCounts();
        try {
            this.impl.setPosition(pos);
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This checks whether a file is in Owfs or not
     * 
     * @return true if the file signified by this object exists in Owfs
     * @throws OwfsException
     *             If the existence check fails
     */
    public boolean exists() throws OwfsException {
        this.owner.increaseOperationCounts();
        try {
            return AbstractOwfsFileImpl.exists(this.owner, this.absPath, true) > 0;
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This method reads data up to "length" bytes from this file to "buf", and it returns the
     * number of bytes read. User can indicate where to begin placing data through the "offset"
     * parameter. This method shall be called on an opened file status.
     * 
     * @param buf
     *            the array where the data will be stored
     * @param offset
     *            starting position of the valid data
     * @param length
     *            the number of bytes to be read in a file
     * @return The number of bytes read
     * @throws OwfsException
     *             Exceptions thrown - OwfsInvalidArgument : Thrown when the sum of the length plus
     *             offset exceeds the size of the buffer array - OwfsPermissionDenied : Thrown when
     *             the state of this file was already released or not opened - OwfsInvalidArgument :
     *             Thrown if a parameter is null
     */
    public int read(byte[] buf, int offset, int length) throws OwfsException {
        if ((this.flag == OwfsFileStatus.OWFS_CLOSED) || (this.flag == OwfsFileStatus.OWFS_RELEASED)) {
            throw new OwfsPermissionDenied("File is not opened");
        }

        if (!isReadable()) {
            throw new OwfsPermissionDenied("Reading operation is not allowed");
        }

        if (length < 0 || offset < 0) {
            throw new OwfsInvalidArgument("length and offset should be greater than zero");
        }

        if (buf == null) {
            throw new OwfsInvalidArgument("Buffer is null");
        }

        // The check covers offset + length. For example, a 10-byte buffer with offset 4 and length
        // 6 passes, and offset 4 with length 7 fails.
        if (buf.length < offset + length) {
            throw new OwfsInvalidArgument("offset and length exceed the length of buffer");
        }

        this.owner.increaseOperationCounts();
        try {
            return impl.read(buf, offset, length);
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This writes data to an opened file up to "length" bytes from the array "buf". User can
     * indicate where to begin placing data through the "offset" parameter. This call shall be
     * called on an opened file status.
     * 
     * @param buf
     *            the array where the data will be come from
     * @param offset
     *            starting position of the valid data
     * @param length
     *            the number of bytes to be written
     * @throws OwfsException
     *             Exceptions thrown - OwfsInvalidArgument : Thrown when the sum of the length and
     *             the offset exceeds the size of the buffer array - OwfsPermissionDenied : Thrown
     *             when this file was not opened or the state of this file was already released
     */
    public void write(byte[] buf, int offset, int length) throws OwfsException {
        if (this.flag == OwfsFileStatus.OWFS_CLOSED || this.flag == OwfsFileStatus.OWFS_RELEASED) {
            throw new OwfsPermissionDenied("File is not opened.");
        }

        if (!isWritable()) {
            throw new OwfsPermissionDenied("Writing operation is not allowed.");
        }

        if (length < 0 || offset < 0) {
            throw new OwfsInvalidArgument("length and offset should be greater than zero");
        }

        if (buf == null) {
            throw new OwfsInvalidArgument("Buffer is null");
        }

        if (length + offset > buf.length) {
            throw new OwfsInvalidArgument(
                    "The length of the data you want to write exceeds the length of buffer");
        }

        owner.reloadIfInvalidateStates();
        this.owner.increaseOperationCounts();
        try {
            this.impl.write(buf, offset, length);
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This provides the functionality that a user closes explicitly a file which was opened
     * previously. Output streams obtained from this file are flushed before closing.
     * 
     * @throws OwfsException
     *             Exceptions thrown
     *             <ul>
     *             <li>OwfsFileCommitFail : when hole files are found while closing</li>
     *             </ul>
     */
    public void close() throws OwfsException {
        // Closing an unopened or already closed file is a silent no-op. A released file still has
        // impl, so close() must follow release().
        if (this.flag == OwfsFileStatus.OWFS_CLOSED || impl == null) {
            return;
        }
        // release() already took a released file off the owner's count of open files.
        boolean counted = isOpened();

        // Buffered output streams must be flushed before the server close, or their buffered bytes
        // would be lost. The stream list is emptied afterwards.
        flushStreams();

        owner.reloadIfInvalidateStates();
        this.owner.increaseOperationCounts();
        try {
            this.impl.close(this.flag);
        } catch (OwfsException e) {
            // On EDQUOT the file is deleted as a file (code 1) and the quota error is still
            // rethrown. On EINVAL the error is replaced by OwfsFileCommitFail. In both cases the
            // state is not reset, so the file stays open.
            if (e.errno.equals(OwfsErrno.EDQUOT)) {
                LOG.warn("EDQUOT in closing file [" + this.absPath + "]");
                try {
                    internalDelete(Constants.REG_FILE);
                } catch (OwfsException ex) {
                    LOG.warn("exception in deleting file [" + this.absPath + "]", ex);
                }
            } else if (e.errno.equals(OwfsErrno.EINVAL)) {
                String msg = "3 Hole files are found, intid[" + owner.getIntID() + "]"
                        + ", path[" + getAbsolutePath() + "]. Please retry the file operation";
                LOG.warn(msg);
                throw new OwfsFileCommitFail("3 Hole files are found" + ", ownerid["
                        + owner.getOwnerID() + "]" + ", path[" + getAbsolutePath()
                        + "]. Please retry file operations");
            }
            throw e;
        } finally {
            this.owner.decreaseOperationCounts();
        }

        // The state is reset only after the server close succeeds.
        this.impl = null;
        this.flag = OwfsFileStatus.OWFS_CLOSED;

        if (counted) {
            this.owner.decreaseNumberOfFiles();
        }
    }

    /**
     * Deletes the file or the directory indicated by this abstract pathname.
     * 
     * @throws OwfsException
     *             Exceptions thrown
     *             <ul>
     *             <li>OwfsFileNotExist : when this file path doesn't exist in this Owfs </li>
     *             <li>OwfsInvalidArgument : when trying to remove the ROOT directory </li>
     *             </ul>
     */
    public void delete() throws OwfsException {
        this.owner.increaseOperationCounts();
        try {
            int ret = AbstractOwfsFileImpl.exists(this.owner, this.absPath, true);
            if (ret == 0) {
                throw new OwfsFileNotExist("Absolute path [" + this.absPath + "] does not exist");
            }

            // The root check compares the path object with the string "/".
            if (ret == Constants.DIRECTORY && this.absPath.equals("/")) {
                throw new OwfsInvalidArgument("Cannot remove ROOT directory");
            }

            internalDelete(ret);
        } finally {
            this.owner.decreaseOperationCounts();
        }

    }

    /**
     * This appends data at the end of a file in writing operation. If the path is a symbolic link,
     * the data is appended to its target file. <br/>
     * <br/>
     * Caution: The size of appended data cannot exceed the maximum buffer size of the configured
     * krpc protocol.
     * 
     * @param buf
     *            contains the data to be appended
     * @throws OwfsException
     *             Exceptions thrown
     *             <ul>
     *             <li>OwfsInvalidArgument : when the data is too large</li>
     *             </ul>
     */
    public void append(byte[] buf) throws OwfsException {
        this.append(buf, 0, buf.length);
    }

    /**
     * This appends data at the end of a file in writing operation. If the path is a symbolic link,
     * the data is appended to its target file. <br/>
     * <br/>
     * Caution: The size of appended data cannot exceed the maximum buffer size of the configured
     * krpc protocol.
     * 
     * @param buf
     *            contains the data to be appended
     * @param offset
     *            starting position of the valid data
     * @param length
     *            the number of bytes to be appended
     * @throws OwfsException
     *             Exceptions thrown
     *             <ul>
     *             <li>OwfsInvalidArgument : when offset and length exceed the buffer or the data
     *             is too large</li>
     *             <li>EISDIR : when the path is a directory</li>
     *             <li>EFATAL : when the append lock could not be acquired after retries</li>
     *             </ul>
     */
    public void append(byte[] buf, int offset, int length) throws OwfsException {
        // Unlike write(), there is no null, negative offset or negative length check here. A null
        // buffer fails with a NullPointerException on buf.length.
        if (offset + length > buf.length) {
            throw new OwfsInvalidArgument("Offset[" + offset + "] + length[" + length
                    + "] exceeds the length of buffer");
        }

        // One append must fit in a single protocol message. With the defaults that is 1024 * 1024
        // bytes over TCP and 32 * 1024 bytes over anything else.
        if (getMaxBufferSizeOfProtocol() < length) {
            throw new OwfsInvalidArgument("The size of appending buffer cannot exceed "
                    + getMaxBufferSizeOfProtocol() + " bytes");
        }

        this.owner.increaseOperationCounts();
        // Up to 5 attempts are made, one second apart, so the method gives up with EFATAL after
        // about 5 seconds. This happens only when the lock result is none of 0, 1, 2 or 4.
        int retryCount = Constants.RETRY_COUNT;
        try {
            while (retryCount > 0) {
                WriteLock wlock = new WriteLock(this.owner, this.absPath);
                ofres_t ret = wlock.acquireAppendLock();

                try {
                    // A result of 0 or 1 means the lock was granted. The data is written at the
                    // position the server returned with the lock.
                    if (ret.value.res == 0 /* OFWS_EXIST */|| ret.value.res == 1 /*
                                                                                   * OFWS_CREATE
                                                                                   */) {
                        owner.reloadIfInvalidateStates();
                        AppendableOwfsFileImpl impl = new AppendableOwfsFileImpl(this.conf,
                                this.owner, this.absPath, wlock, ret.value.pos.value);
                        try {
                            impl.append(buf, offset, length);
                        } catch (OwfsException e) {
                            // If the append fails, the state is revalidated and the partial append
                            // is rolled back. The original exception is always rethrown, even when
                            // the rollback itself fails and is only logged.
                            try {
                                owner.hasValidState();
                                impl.rollback_append();
                            } catch (OwfsException ex) {
                                LOG.warn("Exception in rollback_append" + ex);
                            }
                            throw e;
                        }

                        return;
                    } else if (ret.value.res == 2 /* OFWS_SYM_LINK */) {
                        SymbolicLink targetLink = new SymbolicLink(this.absPath, this.owner);
                        targetLink.getTargetFile().append(buf, offset, length);
                        return;
                    } else if (ret.value.res == 4 /* OFWS_FILE_DIR */) {
                        throw new OwfsException(OwfsErrno.EISDIR, "[" + this.absPath
                                + "] is a directory");
                    }

                    --retryCount;

                    try {
                        // An interrupt during the wait ends the attempts.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        throw new OwfsInterruptedException();
                    }
                } finally {
                    // The lock is released after every attempt, including successful returns and
                    // thrown exceptions, so each retry takes a fresh WriteLock.
                    wlock.release();
                }
            }

            throw new OwfsException(OwfsErrno.EFATAL,
                    "temporarily unavailable. fail to append owner [" + this.owner.getOwnerID()
                            + "], file [" + this.absPath + "]");
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This provides the functionality that a user explicitly releases a file used as a write
     * operation. <br/>
     * However, since the release operation only means the change of its temporary state, a file
     * should be closed afterwards. <br/>
     * Please note that <b>an opened file in read mode does not need any release operation</b>.
     * 
     * @throws OwfsException
     *             Exceptions thrown
     *             <ul>
     *             <li>OwfsPermissionDenied : when the file has been already released or closed,
     *             or was not opened for writing</li>
     *             </ul>
     */
    public void release() throws OwfsException {
        if (this.flag == OwfsFileStatus.OWFS_RELEASED) {
            throw new OwfsPermissionDenied("This file has been already released.");
        }

        if (this.flag == OwfsFileStatus.OWFS_CLOSED || impl == null) {
            throw new OwfsPermissionDenied("The file has been closed.");
        }

        if (!this.flag.isWritable()) {
            throw new OwfsPermissionDenied("The file was not opened for writing.");
        }

        // Buffered output streams are flushed while the file can still be written.
        flushStreams();

        // Release keeps impl, so the file can still be closed. After this call, open() refuses
        // this object and only reopen() continues writing.
        this.impl.release();
        this.flag = OwfsFileStatus.OWFS_RELEASED;

        this.owner.decreaseNumberOfFiles();
    }

    /**
     * This reopens a file to continue writing. If overwritable is set, the file is reopened in
     * overwrite mode. <br/>
     * <br/>
     * A file reopened to be written should do <b>release</b> operation afterwards.
     * 
     * @throws OwfsException
     *             : Exceptions thrown
     *             <ul>
     *             <li>OwfsAlreadyExist if a file with the same absolute path exists and
     *             overwritable is set to false</li>
     *             <li>OwfsPermissionDenied if the absolute path is a symbolic link</li>
     *             </ul>
     */
    public void reopen() throws OwfsException {
        this.owner.increaseOperationCounts();
        try {
            // This existence check passes false where the other callers pass true; the meaning of
            // that argument is not shown here. Code 1 is treated as an existing file, which needs
            // overwritable, and code 2 as a link, which cannot be reopened.
            int res = AbstractOwfsFileImpl.exists(this.owner, this.absPath, false);

            /* An existing file can only be reopened when overwritable is set */
            if (res == Constants.REG_FILE && !overwritable) {
                throw new OwfsAlreadyExist("Absolute path [" + this.absPath
                        + "] has been already created.");
            }

            if (res == Constants.SYM_LINK) {
                throw new OwfsPermissionDenied("[" + this.absPath + "]"
                        + " is symbolic link and " + "it does not support reopening to continue writing");
            }

            initOwfsFileImpl();
            // A file that is not open, or released, is counted as open again.
            boolean counted = isOpened();
            // The resume flag is chosen from overwritable at reopen time, not from the earlier
            // open.
            this.flag = (overwritable) ? OwfsFileStatus.OWFS_RESUME_OVERWRITE : OwfsFileStatus.OWFS_RESUME;

            impl.reopen(flag);
            if (!counted) {
                this.owner.increaseNumberOfFiles();
            }
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This provides the functionality to move a file. Its usage can be identical to the
     * corresponding File class method. A pathname without a leading "/" is treated as absolute.
     * 
     * @param pathname
     *            is the new absolute pathname of this file
     * @throws OwfsException
     *             : Exceptions thrown
     *             <ul>
     *             <li>OwfsInvalidArgument : when the pathname is invalid or cannot be encoded</li>
     *             </ul>
     */
    public void renameTo(String pathname) throws OwfsException {
        // A relative name is made absolute by adding a leading "/". The new path keeps the
        // encoding of the old path.
        if (!pathname.startsWith("/")) {
            pathname = "/" + pathname;
        }

        checkPath(pathname);

        InternalOwfsPath oldPath = this.absPath;
        InternalOwfsPath newPath = null;
        try {
            newPath = new InternalOwfsPath(pathname, oldPath.getEncode());
        } catch (UnsupportedEncodingException e) {
            LOG.error("Path encoding error [" + oldPath.getEncode() + "]");
            throw new OwfsInvalidArgument("Path encoding error [" + oldPath.getEncode() + "]");
        }

        this.owner.increaseOperationCounts();
        try {
            owner.reloadIfInvalidateStates();
            this.initOwfsFileImpl();
            this.impl.renameTo(newPath);
        } finally {
            this.owner.decreaseOperationCounts();
        }

        // The path and name fields change only after the server rename succeeds, so a failure
        // leaves this object pointing at the old path.
        this.absPath = newPath;
        this.fileName = this.getFileName(pathname);
        // The impl holds the old path: a file that is not open gets a new one on its next use.
        if (!isOpened()) {
            this.impl = null;
        }
    }

    /**
     * This cancels the deletion of a file. This method will fail if the target file is already
     * removed.
     * 
     * @throws OwfsException
     *             if the undelete operation fails
     */
    public void undelete() throws OwfsException {
        this.owner.increaseOperationCounts();
        try {
            owner.reloadIfInvalidateStates();
            InvocationHandler ih = InvocationHandler.getInvocationHandler(this.owner,
                    UndeleteFileCommand.instance(), UndeleteFileCommand.buildArgs(this.absPath));
            ih.invoke();
        } catch (OwfsException e) {
            // After an EDQUOT, the undeleted file is deleted again and the quota error is
            // rethrown.
            if (e.errno.equals(OwfsErrno.EDQUOT)) {
                LOG.warn("EDQUOT in undeleting file [" + this.absPath + "]");
                try {
                    internalDelete(Constants.REG_FILE);
                } catch (OwfsException ex) {
                    LOG.warn("exception in deleting file [" + this.absPath + "]", ex);
                }
            }
            throw e;
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * Returns the length of this file
     * 
     * @return a long value representing the length, in bytes, of this file
     * @throws OwfsException
     *             If a file does not exist
     */
    public long getSize() throws OwfsException {
        statres_t statres = getAttribute();
        return statres.value.stat.value.s_size.value;
    }

    /**
     * Returns the time that the file was last modified.
     * 
     * @return A Date object representing the last-modified time
     * @throws OwfsException
     *             If a file does not exist.
     */
    public Date getModifiedDate() throws OwfsException {
        // s_mtime is in seconds, and the Date constructor needs milliseconds. For example, 1000
        // seconds becomes new Date(1000000).
        return new Date(getAttribute().value.stat.value.s_mtime * 1000L);
    }

    /**
     * Returns the time that the file was last accessed.
     * 
     * @return a Date object representing the last accessed time
     * @throws OwfsException
     *             If a file does not exist
     */
    public Date getAccessDate() throws OwfsException {
        return new Date(getAttribute().value.stat.value.s_atime * 1000L);
    }

    /**
     * Returns the time that file is created.
     * 
     * @return a Date object representing the creation time
     * @throws OwfsException
     *             If a file does not exist.
     */
    public Date getCreateDate() throws OwfsException {
        return new Date(getAttribute().value.stat.value.s_ctime * 1000L);
    }

    /**
     * Set file date
     * 
     * @param mtime modified time
     * @param atime last accessed time
     * @throws OwfsException
     *             if setting the date fails
     */
    public void setDate(long mtime, long atime) throws OwfsException {
        this.owner.increaseOperationCounts();
        try {
            // For a symbolic link, the dates are set on the target first, and then the same
            // command is still sent for the link path itself.
            if (AbstractOwfsFileImpl.exists(this.owner, this.absPath, true) == Constants.SYM_LINK) {
                OwfsFile file = SymbolicLink.getOwfsFile(this.absPath, this.owner);
                file.setDate(mtime, atime);
            }

            ut_vpargs_t arg = new ut_vpargs_t();
            SetDateCommand.buildArgs(arg);
            SetDateCommand.fillArgs(arg, this.owner.getIntID(), this.absPath, mtime, atime);

            InvocationHandler ih = InvocationHandler.getInvocationHandler(this.owner,
                    SetDateCommand.instance(), arg);
            ih.invoke();
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * Check whether this file has been opened or not
     * 
     * @return true if this file has been opened
     */
    public boolean isOpened() {
        return this.flag.isOpened();
    }

    /**
     * Check whether this fiile is writable or not
     * 
     * @return true if this file is writable. Sometimes this file is writable even though it
     *         has been not opened.
     */
    public boolean isWritable() {
        // Before open or reopen, impl is null and this returns true. The answer reflects the open
        // mode only once a file is open.
        if (this.impl != null && !this.flag.isWritable()) {
            return false;
        }

        return true;
    }

    /**
     * Checks whether this file is readable or not
     * 
     * @return true if this file is readable. Sometimes this file is readable even though it
     *         has been not opened.
     */
    public boolean isReadable() {
        if (impl != null && !this.flag.isReadable()) {
            return false;
        }

        return true;
    }

    /**
     * This provides an InputStream object
     * 
     * @return InputStream object for reading this file
     * @throws OwfsException
     *             if this file was never opened or read permission was not available.
     */
    public InputStream getInputStream() throws OwfsException {
        return getInputStream(64 * 1024);
    }

    /**
     * This provides an InputStream object
     * 
     * @param bufferSize
     *            the size of read buffer
     * @return InputStream object for reading this file
     * @throws OwfsException
     *             if this file was never opened or read permission was not available.
     */
    public InputStream getInputStream(int bufferSize) throws OwfsException {
        if (!isOpened()) {
            throw new OwfsPermissionDenied("File is not opened");
        }

        if (!isReadable()) {
            throw new OwfsPermissionDenied("Reading operation is not allowed");
        }

        InputStream in = new OwfsFileInputStream(this);
        // A buffer size of zero or less returns the stream without buffering.
        return (bufferSize > 0) ? new OwfsBufferedInputStream(in, bufferSize) : in;
    }

    /**
     * This provides OutputStream object
     * 
     * @return OutputStream object for writing this file with a 65535 byte buffer
     * @throws OwfsException
     *             if this file was never opened or write permission was not available.
     */
    public OutputStream getOutputStream() throws OwfsException {
        return getOutputStream(65535);
    }

    /**
     * This provides OutputStream object
     * 
     * @param bufferSize
     *            the size of write buffer
     * @return OutputStream OutputStream object for writing this file
     * @throws OwfsException
     *             if this file was never opened or write permission was not available.
     */
    public OutputStream getOutputStream(int bufferSize) throws OwfsException {
        if (!isOpened()) {
            throw new OwfsPermissionDenied("File is not opened");
        }

        if (!isWritable()) {
            throw new OwfsPermissionDenied("Writing operation is not allowed");
        }

        // Each output stream is recorded so that close() can flush it. A stream that is never
        // closed stays in the list until this file is closed.
        OutputStream out = new OwfsBufferedOutputStream(new OwfsFileOutputStream(this), bufferSize);

        outputStreamList.add(out);

        return out;
    }

    /**
     * This obtains the absolute path string of a file represented by this object.
     * 
     * @return the absolutePath is String attribute absPath
     */
    public String getAbsolutePath() {
        return this.absPath.toString();
    }

    /**
     * Get absolutePath object
     * 
     * @return raw absolutePath object
     */
    InternalOwfsPath getPathObject() {
        return this.absPath;
    }

    /**
     * This obtains a list of files and sub-directories in a directory.
     * 
     * @return list of files in this directory
     * @throws OwfsException
     */
    public OwfsFileList getFileList() throws OwfsException {
        return getFileList("");
    }

    /**
     * This obtains a list of files in a directory whose file names match a regex pattern
     * 
     * @param regex
     *            regular expression
     * @return list of files
     * @throws OwfsException
     */
    public OwfsFileList getFileList(String regex) throws OwfsException {
        Pattern pattern = null;
        // A null or empty regex means no filtering, so every entry is listed.
        if (regex != null && !regex.equals("")) {
            try {
                pattern = Pattern.compile(regex);
            } catch (PatternSyntaxException e) {
                throw new OwfsInvalidArgument("regular expression[" + regex + "] is not valid");
            }
        }

        return getFileList(pattern);
    }

    /**
     * This obtains a list of files in a direcotry whose file names match a regex pattern
     * 
     * @param pattern
     *            compiled regular expression, or null for all files
     * @return list of files
     * @throws OwfsException
     */
    public OwfsFileList getFileList(Pattern pattern) throws OwfsException {
        // A directory listing follows a symbolic link to its target. Any existing path that is not
        // a directory fails with ENOTDIR.
        int res = AbstractOwfsFileImpl.exists(this.owner, this.absPath, true);

        if (res == 0) {
            throw new OwfsFileNotExist(this.absPath + " does not exist");
        }

        if (res == Constants.SYM_LINK) {
            return new SymbolicLink(this.absPath, this.owner).getTargetFile()
                    .getFileList(pattern);
        }

        if (res != Constants.DIRECTORY) {
            throw new OwfsException(OwfsErrno.ENOTDIR, "Cannot get file list since [" + this.absPath
                    + " is not a directory");
        }

        return (pattern != null) ? new OwfsFileList(this, pattern) : new OwfsFileList(this);
    }

    /**
     * This tests whether a file is a directory
     * 
     * @return true if this path is directory
     * @throws OwfsException
     *             when the existence check fails
     */
    public boolean isDirectory() throws OwfsException {
        // An instance built by the package-private constructor carries a type code taken from a
        // listing. That code answers this question without a server call, even if the path has
        // changed since the listing.
        if(prefetchedType != -1) {
            if(prefetchedType == Constants.DIRECTORY) {
                return true;
            } else {
                return false;
            }
        }
        
        this.owner.increaseOperationCounts();
        try {
            return AbstractOwfsFileImpl.exists(this.owner, this.absPath, true) == Constants.DIRECTORY /* OFWS_FILE_DIR */;
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This tests this file is empty directory.
     * 
     * @return true if this directory does not contain any files or sub-directories
     * @throws OwfsException
     *             if this file is not directory or does not exist.
     */
    public boolean isEmptyDirectory() throws OwfsException {
        this.owner.increaseOperationCounts();
        try {
            fp_vpargs_t arg = DirEmptyCommand.buildArgs();
            DirEmptyCommand.fillArgs(arg, this.absPath);
            InvocationHandler ih = InvocationHandler.getInvocationHandler(this.owner,
                    DirEmptyCommand.instance(), arg);
            return ((Integer) ih.invoke()).intValue() == Constants.OWFS_TRUE;
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This tests whether a file is a symbolic link
     * 
     * @return true if this path is symbolic link
     * @throws OwfsException
     *             when the existence check fails
     */
    public boolean isSymbolicLink() throws OwfsException {
        // Uses the same prefetched type code as isDirectory. The value -1 means no code was given,
        // so the server is asked.
        if(this.prefetchedType != -1) {
            if(this.prefetchedType == Constants.SYM_LINK) {
                return true;
            } else {
                return false;
            }
        }
        
        this.owner.increaseOperationCounts();
        try {
            return AbstractOwfsFileImpl.exists(this.owner, this.absPath, true) == Constants.SYM_LINK /* OFWS_SYM_LINK */;
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This make a directory
     * 
     * @throws OwfsException
     *             Caution : Unable to create the directory with absolute path "/"
     */
    public void mkdir() throws OwfsException {
        // The root directory cannot be created. The check compares the path object with the string
        // "/".
        if (this.absPath.equals("/")) {
            throw new OwfsInvalidArgument("It is not allowed to make ROOT '/' directory");
        }
        
        this.owner.increaseOperationCounts();
        try {
            this.initOwfsFileImpl();
            this.impl.mkdir();
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This recursively makes all directories including parent directories in this path if they not exist
     * 
     * @return false if an element of the path exists but is not a directory
     * @throws OwfsException
     *             when file operations fails and an exception occurred
     */
    public boolean mkdirs() throws OwfsException {
        // Each path prefix is checked, ending with "/". Once one prefix is missing, all deeper
        // ones are created without checking. An existing prefix that is not a directory stops the
        // walk and returns false.
        StringTokenizer st = new StringTokenizer(this.absPath.toString(), "/");

        String dirName = "/";

        boolean pathExists = true;

        this.owner.increaseOperationCounts();

        try {
            while (st.hasMoreTokens()) {
                dirName += st.nextToken() + "/";

                // The prefix is created with the encoding of this path.
                OwfsFile file = new OwfsFile(this.owner, dirName, this.absPath.getEncode());

                if (pathExists) {
                    pathExists = file.exists();

                    if(pathExists) {
                        if(file.isDirectory() == false) {
                            return false;
                        }
                        
                        continue;
                    }
                }

                file.mkdir();
            }
        } finally {
            this.owner.decreaseOperationCounts();
        }

        return true;
    }
    
    /**
     * This removes a directory recursively.
     * 
     * @throws OwfsException
     *             : Exceptions thrown
     */
    public void rmr() throws OwfsException {
        owner.increaseOperationCounts();
        try {
            owner.reloadIfInvalidateStates();
            initOwfsFileImpl();
            impl.rmr();
        } finally {
            owner.decreaseOperationCounts();
        }
    }

    private void initOwfsFileImpl() throws OwfsException {
        if (this.impl == null && this.flag == OwfsFileStatus.OWFS_SYMLINK) {
            this.impl = new SymbolicLinkOwfsFileImpl(this.conf, this.owner, this.absPath);
        } else if (this.impl == null) {
            this.impl = AbstractOwfsFileImpl.createInstance(this.conf, this.owner, this.absPath,
                    this.writeLockActivated, this.owner.getLocalReplicaPath());

        }
    }

    /**
     * Get file attribute
     * 
     * @return this file's attribute information
     * @throws OwfsException
     */
    private statres_t getAttribute() throws OwfsException {
        this.owner.increaseOperationCounts();
        try {
            // Attributes are resolved through symbolic links, so size and dates describe the link
            // target. ENOENT and ENOENTOWNER are mapped to specific exceptions.
            if (AbstractOwfsFileImpl.exists(this.owner, this.absPath, true) == Constants.SYM_LINK) {
                return SymbolicLink.getOwfsFile(this.absPath, this.owner).getAttribute();
            }

            fp_vpargs_t arg = GetAttrCommand.buildArgs();
            GetAttrCommand.fillArgs(arg, this.absPath, false);

            InvocationHandler ih = InvocationHandler.getInvocationHandler(this.owner,
                    GetAttrCommand.instance(), arg);
            return (statres_t) ih.invoke();
        } catch (OwfsException e) {
            if (e.errno == OwfsErrno.ENOENT) {
                throw new OwfsFileNotExist("file path[" + this.absPath
                        + "] does not exist in owner[" + this.owner.getOwnerID() + "]");
            } else if (e.errno == OwfsErrno.ENOENTOWNER) {
                throw new OwfsOwnerNotExist("owner[" + this.owner.getOwnerID()
                        + "] does not exist");
            }

            throw e;
        } finally {
            this.owner.decreaseOperationCounts();
        }
    }

    /**
     * This gets a name of this file represented by "absPath".
     * 
     * @param absPath
     *            An absolute path of a file
     * @return the name of this file
     */
    private String getFileName(String absPath) {
        // Returns the text after the last "/". For "/a/b.txt" this is "b.txt", and a path ending
        // in "/" gives an empty name.
        return absPath.substring(absPath.lastIndexOf("/") + 1);
    }

    /**
     * This gets the absolute path of a file to this OwfsFile
     * 
     * @param name
     *            is a path of a file
     * @param encode
     *            is a type of file encoding
     * @return the absolute path of the file that object of this class is trying to use
     */
    private InternalOwfsPath createAbsolutePath(String name, String encode)
            throws OwfsInvalidArgument, UnsupportedEncodingException {
        StringBuilder absPath = new StringBuilder();
        absPath.append("/");

        // Empty segments, from doubled slashes, and "." segments are dropped, and ".." removes the
        // previous segment. For example, "a//b/./c/../d" becomes "/a/b/d".
        StringTokenizer tokenizer = new StringTokenizer(name, "/");

        ArrayList<String> pathList = new ArrayList<String>();

        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();

            // The limit here allows 256 characters, while checkPath rejects 256 or more. Through
            // the public constructors, checkPath therefore applies first.
            if (token.length() > Constants.MAX_FID_LEN) {
                throw new OwfsInvalidArgument("Too long absolute path element [" + token + "]");
            }

            if (token.equals(".")) {
                continue;
            } else if (token.equals("..")) {
                // ".." above the root stays at the root
                if (!pathList.isEmpty()) {
                    pathList.remove(pathList.size() - 1);
                }
            } else {
                pathList.add(token);
            }
        }

        int i = 0;
        while (i < pathList.size()) {
            absPath.append(pathList.get(i));

            if (i + 1 < pathList.size()) {
                absPath.append("/");
            }

            ++i;
        }

        return new InternalOwfsPath(absPath.toString(), encode);
    }

    /**
     * Check whether this file can be openable or not
     * 
     * @param writable
     *            Whether this file is opening to read or write
     * @param res
     *            A result of {@code AbstractOwfsFileImpl.exists()}
     * @throws OwfsException
     */
    private void checkOpenCondition(boolean writable, int res) throws OwfsException {
        // The type code comes from AbstractOwfsFileImpl.exists: 0 means absent, 2 a symbolic link
        // and 4 a directory, and any other nonzero value counts as an existing file. The checks
        // run in that order, so a directory is rejected and a link is accepted before the writable
        // flag is looked at.
        boolean fileExists = res != 0;

        if (res == Constants.DIRECTORY) {
            throw new OwfsException(OwfsErrno.EISDIR, "path [" + this.absPath + "] is directory");
        } else if (res == Constants.SYM_LINK) {
            // A symbolic link is opened in link mode whether writable is true or false.
            // open(boolean) then rejects a write open when this status is not writable.
            this.flag = OwfsFileStatus.OWFS_SYMLINK;
        } else if (writable) {
            if (fileExists) {
                if (!overwritable) {
                    throw new OwfsAlreadyExist(this.fileName + " has been already created.");
                }
                this.flag = OwfsFileStatus.OWFS_OVERWRITE;
            } else {
                // With overwritable set, the target must already exist unless createIfAbsent is
                // also set. So setOverwritable(true) alone makes open(true) fail on a new path.
                if(overwritable && createIfAbsent == false) {
                    throw new OwfsFileNotExist("Opening file in overwritable mode is required for the target files to be existed");
                }
                
                this.flag = OwfsFileStatus.OWFS_CREATE;
            }

        } else if (!fileExists) {
            throw new OwfsFileNotExist(this.fileName + " does not exist in owner("
                    + this.owner.getOwnerID() + ")");
        } else {
            this.flag = OwfsFileStatus.OWFS_EXIST;
        }
    }

    /**
     * Check whether the given pathname is valid or not
     * 
     * @param pathname
     *            A file path used as an OwfsFile instantiation
     * @throws OwfsInvalidArgument
     *             Thrown if the given pathname is invalid
     */
    private void checkPath(String pathname) throws OwfsInvalidArgument {

        if (pathname == null) {
            throw new OwfsInvalidArgument("path is null");
        }

        if (pathname.length() < 1) {
            throw new OwfsInvalidArgument("the length of path is zero");
        }

        // Paths of 4000 or more characters, or with any segment of 256 or more characters, are
        // rejected before any normalization.
        if (pathname.length() >= Constants.MAX_PATHNAME_LEN) {
            throw new OwfsInvalidArgument("path is too long");
        }

        StringTokenizer st = new StringTokenizer(pathname, "/");
        while (st.hasMoreTokens()) {
            String pathElement = st.nextToken();
            if (pathElement.length() >= Constants.MAX_FID_LEN) {
                throw new OwfsInvalidArgument("path is too long");
            }
        }
    }

    /**
     * Mark and reset are refused because the underlying file stream has no replay support.
     */
    private class OwfsBufferedInputStream extends BufferedInputStream {
        public OwfsBufferedInputStream(InputStream in, int bufferSize) {
            super(in, bufferSize);
        }

        @Override
        public synchronized void mark(int readlimit) {
            throw new NOT_IMPLEMENTED();
        }

        @Override
        public boolean markSupported() {
            return false;
        }

        @Override
        public synchronized void reset() throws IOException {
            throw new OwfsPermissionDenied();
        }
    }

    private class OwfsBufferedOutputStream extends BufferedOutputStream {

        public OwfsBufferedOutputStream(OutputStream out, int bufferSize) {
            super(out, bufferSize);
        }

        @Override
        public synchronized void flush() throws IOException {
            // Writing or flushing through the stream after the file is closed fails, instead of
            // sending data to a closed file.
            checkStreamOpen();
            super.flush();
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) throws IOException {
            checkStreamOpen();
            super.write(b, off, len);
        }

        @Override
        public synchronized void write(int b) throws IOException {
            checkStreamOpen();
            super.write(b);
        }

        private void checkStreamOpen() throws IOException {
            if (!isOpened()) {
                throw new OwfsPermissionDenied("File is not opened");
            }
        }
    }

    private void flushStreams() throws OwfsException {
        if (outputStreamList.isEmpty() == false) {
            for (OutputStream out : outputStreamList) {
                try {
                    out.flush();
                } catch (IOException e) {
                    // The file is not closed or released while buffered bytes did not reach it.
                    throw e instanceof OwfsException ? (OwfsException) e
                            : new OwfsException(OwfsErrno.EFATAL, e.toString());
                }
            }
            outputStreamList.clear();
        }
        return;
    }

    private boolean areSymLinkOrFile(int resOld, int resNew) {
        if ((resOld == 1 && resNew == 2) || (resOld == 2 && resNew == 1)) {
            return true;
        }

        return false;
    }

    /**
     * Picks the server call by the type code from the existence check: 4 removes a directory and
     * any other code removes a file. Calls that already know the path is a file pass 1.
     */
    private void internalDelete(int type) throws OwfsException {
        owner.reloadIfInvalidateStates();
        initOwfsFileImpl();

        if (type == Constants.DIRECTORY) { // directory
            impl.rmdir();
        } else {
            impl.delete();
        }
    }

    private int getMaxBufferSizeOfProtocol() {
        // Any protocol value other than "TCP" uses the UDP limit.
        return conf.get("krpc.protocol", "TCP").equals("TCP") ? conf.getInt(
                "krpc.tcp.max.buf.size", Constants.MAX_TCP_BUF_SIZE) : conf.getInt("krpc.udp.max.buf.size",
                Constants.MAX_BUF_SIZE);
    }

    @Override
    public int hashCode() {
        // Equality and hashing use only the owner and the path, so two objects for the same file
        // are equal whatever their open state.
        return owner.hashCode() ^ absPath.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OwfsFile)) {
            return false;
        }

        OwfsFile that = (OwfsFile) obj;

        if (that.owner.equals(owner) && that.absPath.equals(absPath)) {
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        return "OwfsFile path : " + this.absPath + ", owner : " + this.owner.getIntID()
                + ", owfs address : " + this.owner.mds.getAddress();
    }
    
    public String getOwnerID() {
        return owner.getOwnerID();
    }
}
