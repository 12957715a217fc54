/*
 * Appends data to a file under an already held write lock, starting at a given position and
 * tracking how far the append has gone. append sends append commands until all bytes are reported
 * written, and rollback_append sends a rollback command carrying the position the object started
 * from. Each call takes a pooled argument object from the command and returns it in a finally
 * block.
 */
package com.nhncorp.owfs.internal;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.InvocationHandler;
import com.nhncorp.owfs.OwfsException;
import com.nhncorp.owfs.OwfsOwner;
import com.nhncorp.owfs.WriteLock;
import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.command.AppendFileCommand;
import com.nhncorp.owfs.command.RollbackAppendCommand;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AppendableOwfsFileImpl
{
    static final Log LOG = LogFactory.getLog(AppendableOwfsFileImpl.class);
    
    /**
     * From "lock.retry.timeout.sec", default 2, and attached together with the lock to every
     * command argument.
     */
    final int retryTimeout;
    
    final OwfsOwner owner;
    final InternalOwfsPath absPath;
    final WriteLock wlock;
    /**
     * appendPos advances with each confirmed write, while originalPos stays at the starting
     * position for rollback_append.
     */
    long appendPos;
    long originalPos;
    
    public AppendableOwfsFileImpl(Configuration conf, OwfsOwner owner, InternalOwfsPath absPath, WriteLock wlock, long appendPos)
    {
        this.retryTimeout = conf.getInt("lock.retry.timeout.sec", 2);
        this.owner = owner;
        this.absPath = absPath;
        this.wlock = wlock;
        this.appendPos = appendPos;
        this.originalPos = appendPos;
    }
    
    public void append(byte[] buf, int offset, int length)throws OwfsException
    {
        int numOfWrittenBytes = 0;
        
        AppendFileCommand command = AppendFileCommand.instance();
        Object warg = command.makeWriteArg();
        
        command.setWriteLock(warg, wlock, retryTimeout);
        
        try
        {
            InvocationHandler handler = InvocationHandler.getInvocationHandler(owner, command, warg);
            while (length > 0) {
                // The whole remaining length is sent each time without chunking, and a reported
                // count not above length moves offset, appendPos and length forward by that count.
                command.setArguments(warg, buf, offset, length, absPath, appendPos);
                numOfWrittenBytes = (Integer) handler.invoke();
                if (numOfWrittenBytes <= length) {
                    offset += numOfWrittenBytes;
                    appendPos += numOfWrittenBytes;
                    length -= numOfWrittenBytes;
                }
            }
        }
        finally
        {
            // The argument goes back to the command even when invoke throws.
            command.returnArg(warg);
        }
    }
    
    public void rollback_append()throws OwfsException
    {
        RollbackAppendCommand command = RollbackAppendCommand.instance();
        Object warg = command.makeWriteArg();
        command.setWriteLock(warg, wlock, retryTimeout);
        // Rollback targets originalPos, not appendPos, so it covers everything appended through
        // this object.
        command.setArguments(warg, absPath, originalPos);
        
        try
        {
            InvocationHandler handler = InvocationHandler.getInvocationHandler(owner, command, warg);
            handler.invoke();
        }
        finally
        {
            command.returnArg(warg);
        }
    }
}
