/*
 * Presents a symbolic link as a file implementation. The base class gets the link file's path, and
 * after open every call is forwarded to the target OwfsFile found by SymbolicLink. open must come
 * first, since file stays null until then.
 */
package com.nhncorp.owfs.internal;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.OwfsException;
import com.nhncorp.owfs.OwfsFile;
import com.nhncorp.owfs.OwfsOwner;
import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.OwfsFileStatus;

public class SymbolicLinkOwfsFileImpl extends AbstractOwfsFileImpl {
    private SymbolicLink symLink;
    private OwfsFile file;
    
    public SymbolicLinkOwfsFileImpl(Configuration conf, OwfsOwner owner, InternalOwfsPath absPath) 
    throws OwfsException {
        // The base path carries the same suffix that SymbolicLink adds, while SymbolicLink
        // receives the plain path.
        super(conf, owner, absPath.append("\u001fLink"));
        
        symLink = new SymbolicLink(absPath, owner);
    }

    public void open(OwfsFileStatus flag) throws OwfsException {
        symLink.open();
        this.file = symLink.getTargetFile();
    }

    public void close(OwfsFileStatus flag) throws OwfsException {
        file.close();
    }

    public long getPosition() throws OwfsException {
        return file.getPosition();
    }

    public void setPosition(long p) throws OwfsException {
        file.setPosition(p);
    }
    
    public int read(byte[] buf, int offset, int length) throws OwfsException {
        return file.read(buf, offset, length);
    }
    
    public void release() throws OwfsException {
        file.release();
    }
    
    public void reopen(OwfsFileStatus flag) throws OwfsException {
        // This is a reference comparison, so only that exact constant turns on overwriting before
        // the target is reopened.
        if (flag == OwfsFileStatus.OWFS_RESUME_OVERWRITE) {
            file.setOverwritable(true);
        }
        
        file.reopen();
    }
    
    public void write(byte[] buf, int offset, int length) throws OwfsException {
        file.write(buf, offset, length);
    }
}
