/*
 * Wraps another file implementation so that writes, closes, reopens and namespace changes run
 * under a WriteLock on the same owner and path. Reads and position calls go straight to the
 * wrapped instance. The wlock field is the shared state: open and reopen set it, close and release
 * clear it, and every failure path nulls it so a later release skips it.
 */
package com.nhncorp.owfs.internal;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.OwfsException;
import com.nhncorp.owfs.WriteLock;
import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.OwfsFileStatus;
import com.nhncorp.owfs.command.WriteFileCommand;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LockedOwfsFileImpl extends AbstractOwfsFileImpl {
    private static Log LOG = LogFactory.getLog(LockedOwfsFileImpl.class);

    /**
     * The instance doing the actual I/O; the constructor copies its owner and path into this
     * object.
     */
    private final AbstractOwfsFileImpl impl;
    private WriteLock wlock;
    /**
     * Seconds, read from lock.retry.timeout.sec with a default of 2, handed to each write command
     * along with the lock.
     */
    private final int retryTimeout;

    public LockedOwfsFileImpl(Configuration conf, AbstractOwfsFileImpl impl) {
        super(conf, impl.owner, impl.absPath);
        this.impl = impl;
        retryTimeout = conf.getInt("lock.retry.timeout.sec", 2);
    }

    public void close(OwfsFileStatus flag) throws OwfsException {
        if (flag.isWritable() && wlock != null) {
            try {
                // A failed acquire leaves nothing to release, so the field is cleared and the
                // exception propagates before the delegate is closed.
                wlock.acquireWriteLock(false);
            } catch (OwfsException e) {
                wlock = null; // In order to skip release
                throw e;
            }
        }
        
        try {
            impl.close(flag);
        } finally {
            // Release runs even when the delegate's close throws, but only for writable flags,
            // matching what open locked.
            if (flag.isWritable() && wlock != null) {
                wlock.release();
                wlock = null;
            }
        }
    }

    public void open(OwfsFileStatus flag) throws OwfsException {
        if (flag.isWritable()) {
            // Each writable open makes a fresh lock object; read-only opens take no lock.
            this.wlock = new WriteLock(owner, absPath);
            
            try {
                wlock.acquireWriteLock(true);
            } catch (OwfsException e) {
                wlock = null; // In order to skip release
                throw e;
            }
        }
        
        try {
            impl.open(flag);
        } catch (OwfsException e) {
            if (flag.isWritable() && wlock != null) {
                wlock.release();
                wlock = null;
            }
            throw e;
        }
    }

    public int read(byte[] buf, int offset, int length) throws OwfsException {
        return impl.read(buf, offset, length);
    }
    
    public void release() throws OwfsException {
        if (wlock != null) {
            wlock.release();
            wlock = null;
        }
    }
    
    public void write(byte[] buf, int offset, int length) throws OwfsException {
        // Writes rely on the lock from open or reopen; with assertions off, a null lock reaches
        // setWriteLock unchecked.
        assert wlock != null;
        
        // internalFuncOfWrite works on the inherited pos, so pos is loaded from the delegate
        // first. The finally copies whatever pos then holds back to the delegate, even after a
        // failed write, and returns the pooled arg.
        pos = impl.getPosition();
        
        WriteFileCommand command = WriteFileCommand.instance(dsProtocol, true);
        Object arg = command.makeWriteArg();
        command.setWriteLock(arg, wlock, retryTimeout);

        try {
            super.internalFuncOfWrite(buf, offset, length, command, arg);
        } finally {
            impl.setPosition(pos);
            command.returnArg(arg);
        }
    }
    
    public long getPosition() throws OwfsException {
        return impl.getPosition();
    }
    
    public void setPosition(long p) throws OwfsException {
        impl.setPosition(p);
    }
    
    public void reopen(OwfsFileStatus flag) throws OwfsException {
        // Unlike open, reopen takes the lock whatever the flag, after letting go of any lock still
        // held.
        if (wlock != null && wlock.isLocked()) {
            wlock.release();
        }
        
        this.wlock = new WriteLock(owner, absPath);
        try {
            wlock.acquireWriteLock(true);
        } catch (OwfsException e) {
            this.wlock = null; // In order to skip release
            
            throw e;
        }
        try {
            impl.reopen(flag);
        } catch (OwfsException e) {
            wlock.release();
            wlock = null;
            
            throw e;
        }
    }

    public void mkdir() throws OwfsException {
        callWithLock(new Callable() {
            public void call() throws OwfsException {
                impl.mkdir();
            }            
        });
    }

    public void rmdir() throws OwfsException {
        callWithLock(new Callable() {
            public void call() throws OwfsException {
                impl.rmdir();
            }            
        });
    }

    public void delete() throws OwfsException {
        callWithLock(new Callable() {
            public void call() throws OwfsException {
                impl.delete();
            }
        });
    }
    
    public void renameTo(final InternalOwfsPath newPath) throws OwfsException {
        callWithLock(new Callable() {
            public void call() throws OwfsException {
                impl.renameTo(newPath);
            }
        });
    }

    public void rmr() throws OwfsException {
        callWithLock(new Callable() {
            public void call() throws OwfsException {
                impl.rmr();
            }            
        });
    }
    
    /**
     * Reuses a lock left by open if there is one, so a delete on a file opened for writing shares
     * that lock. Either way the lock is released and cleared once the callable returns or throws.
     */
    private void callWithLock(Callable callable) throws OwfsException {
        if (wlock == null) {
            this.wlock = new WriteLock(owner, absPath);
        }
        
        try {
            wlock.acquireWriteLock(true);
        } catch (OwfsException e) {
            wlock = null; // In order to skip release
            throw e;
        }
        
        try {
            callable.call();
        } finally {
            if (wlock != null) {
                wlock.release();
                wlock = null;
            } else {
                // Reached only if the field was cleared while the callable ran.
                LOG.warn("Callable [" + callable + "] is called without writelock");
            }
        }        
    }
}
