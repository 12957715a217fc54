/*
 * Base for the file implementations, holding the owner, absolute path, current position and two
 * data-server settings read from the configuration. createInstance builds a remote instance and
 * optionally wraps it in a locking layer and then a local-replica layer. The shared path
 * operations send one command each through an InvocationHandler, and mkdir and renameTo first
 * query existence through exists. internalFuncOfWrite splits a write into bounded chunks and
 * advances pos by what the servers confirm.
 */
package com.nhncorp.owfs.internal;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.InvocationHandler;
import com.nhncorp.owfs.OwfsAlreadyExist;
import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.OwfsException;
import com.nhncorp.owfs.OwfsFileNotExist;
import com.nhncorp.owfs.OwfsInterruptedException;
import com.nhncorp.owfs.OwfsOwner;
import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.OwfsFileStatus;
import com.nhncorp.owfs.command.DeleteFileCommand;
import com.nhncorp.owfs.command.FileExistCommand;
import com.nhncorp.owfs.command.MakeDirCommand;
import com.nhncorp.owfs.command.RemoveDirCommand;
import com.nhncorp.owfs.command.RemovePathCommand;
import com.nhncorp.owfs.command.RenameFileCommand;
import com.nhncorp.owfs.command.WriteFileCommand;
import com.nhncorp.owfs.krpc.core.KrpcProtocols;
import com.nhncorp.owfs.stubs.fp_vpargs_t;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstract implementation of {@link com.nhncorp.owfs.OwfsFile}
 */
public abstract class AbstractOwfsFileImpl
{
    static private final Log LOG = LogFactory.getLog(AbstractOwfsFileImpl.class); 
    
    protected final InternalOwfsPath absPath;
    protected final OwfsOwner owner;

    /**
     * Current file offset, advanced by internalFuncOfWrite after each confirmed chunk.
     */
    protected long pos;
    
    /**
     * Read from "ds.protocol", falling back to TCP.
     */
    protected final int dsProtocol;
    /**
     * From "use.pipelined.write", default false, and applied to the handler before chunked writes.
     */
    protected final boolean usePipelinedCall;

    protected AbstractOwfsFileImpl(Configuration conf, OwfsOwner owner, InternalOwfsPath absPath)
    {
        // Only owner is checked here; absPath may be null.
        if (owner == null) throw new NullPointerException("assertion fail! [owner is null]");
        this.owner = owner;
        this.dsProtocol = KrpcProtocols.getProtocol(conf, "ds.protocol", "TCP");
        this.absPath = absPath;
        this.usePipelinedCall = conf.getBoolean("use.pipelined.write", false);
    }
    
    public abstract void open(OwfsFileStatus fs)throws OwfsException;

    public abstract int read(byte[] b, int off, int len)throws OwfsException;

    public abstract void close(OwfsFileStatus fs)throws OwfsException;

    public abstract void write(byte[] buf, int ofs, int len)throws OwfsException;

    public abstract void release()throws OwfsException;
    public abstract void reopen(OwfsFileStatus fs) throws OwfsException;

    public long getPosition() throws OwfsException
    {
        return pos;
    }

    public void setPosition(long position) throws OwfsException
    {
        pos = position;
    }
    
    /**
     * Layers stack in a fixed order (remote, then lock, then local replica), so a local-replica
     * layer always sits outermost; each wrapper takes owner and path from the instance it wraps.
     */
    public static AbstractOwfsFileImpl createInstance(Configuration conf, OwfsOwner owner, InternalOwfsPath absPath, boolean writeLockActivated, String localReplicaPath)
        throws OwfsException
    {
        AbstractOwfsFileImpl impl;
        
        impl = new RemoteOwfsFileImpl(conf, owner, absPath);
        
        if(writeLockActivated)
            impl = new LockedOwfsFileImpl(conf, impl);
        
        if(localReplicaPath != null)
            impl = new LocalOwfsFileImpl(conf, impl, localReplicaPath);
        
        return impl;
    }

    /**
     * Check the existing of file specified by <code>path</code>.
     * 
     * @param owner
     * @param absPath absolute path
     * @param detail true means getting detail status information of file
     * @return 0 if the file does not exist, otherwise a positive status code
     * @throws com.nhncorp.owfs.OwfsException
     */
    public static int exists(OwfsOwner owner, InternalOwfsPath absPath, boolean detail)
        throws OwfsException
    {
        // The argument object is built once and reused by every poll in the loop below.
        fp_vpargs_t arg = FileExistCommand.buildArgs();
        FileExistCommand.fillArgs(arg, absPath, detail);
        
        InvocationHandler ih;
        int res;
        // Status 3 (symbolic link and real file both present) is retried every two seconds with no
        // limit, until an interrupt ends it with OwfsInterruptedException.
        while ((res = (Integer)(ih = InvocationHandler.getInvocationHandler(owner, FileExistCommand.instance(), arg)).invoke()) == Constants.BOTH)
        {
            try
            {
                LOG.warn("Symbolic Link and actual file coexists, whose name is '" + absPath + "'. wait a second and try again");
                Thread.sleep(2000);
            }
            catch (InterruptedException e)
            {
                throw new OwfsInterruptedException();
            }
        }
        return res;
    }
    
    protected void internalFuncOfWrite(byte[] buf, int offset, int length,
            WriteFileCommand command, Object arg)
            throws OwfsException {
        int numOfWrittenBytes = 0;
        int chunkSize = 0;
        
        // One handler serves all the chunks, and only the arguments change between calls.
        InvocationHandler handler = InvocationHandler.getInvocationHandler(owner, command, arg);
        handler.setPipelinedCall(usePipelinedCall);
        
        while (length > 0) {
            // For example, with length 2.5 × MAX_TCP_BUF_SIZE and full writes, the chunks are MAX,
            // MAX, then 0.5 × MAX.
            chunkSize = Math.min(Constants.MAX_TCP_BUF_SIZE, length);
            // Arguments are refreshed with the current offset and pos, so each chunk lands right
            // after the previous one.
            command.setArguments(arg, buf, offset, chunkSize, absPath, pos);
            numOfWrittenBytes = (Integer)handler.invoke();
            
            // Offset, position and remaining length advance only by what the server reports. A
            // count of 0 or above chunkSize would send the same chunk for ever, so it fails.
            if (numOfWrittenBytes <= 0 || numOfWrittenBytes > chunkSize) {
                throw new OwfsException(OwfsErrno.EFATAL, "Data servers wrote "
                        + numOfWrittenBytes + " of " + chunkSize + " bytes");
            }
            offset += numOfWrittenBytes;
            pos += numOfWrittenBytes;
            length -= numOfWrittenBytes;
        }
    }
    
    public void mkdir() throws OwfsException {
        // Any positive status, whether file or directory, counts as existing.
        int existRes = exists(owner, absPath, false);
        if (existRes > 0)
            throw new OwfsAlreadyExist("File [" + absPath + "] already exists");

        MakeDirCommand command = MakeDirCommand.instance();
        InvocationHandler handler = InvocationHandler.getInvocationHandler(owner, command, MakeDirCommand.buildArgs(absPath));
        handler.invoke();
    }
    
    public void rmdir() throws OwfsException {
        RemoveDirCommand command = RemoveDirCommand.instance();
        InvocationHandler handler = InvocationHandler.getInvocationHandler(owner, command, RemoveDirCommand.buildArgs(absPath));
        handler.invoke();
    }
    
    public void delete() throws OwfsException {
        DeleteFileCommand command = DeleteFileCommand.instance();
        InvocationHandler handler = InvocationHandler.getInvocationHandler(owner, command, DeleteFileCommand.buildArgs(absPath));
        handler.invoke();
    }
    
    public void renameTo(InternalOwfsPath newPath) throws OwfsException {
        // Detail mode returns a type status, so the two results can be compared to see whether
        // source and target are the same kind.
        int resOld = exists(owner, absPath, true);
        if (resOld == 0)
            throw new OwfsFileNotExist(absPath + " does not exist"); // oldPath does not exist
        
        int resNew = exists(owner, newPath, true);
        // A target of the same kind as the source is passed on to the rename command; for example,
        // a file renamed onto an existing directory fails with EISDIR, and a directory renamed
        // onto a file fails with ENOTDIR.
        if(resNew > 0 && resNew != resOld) {
            if(resNew == Constants.DIRECTORY)
                throw new OwfsException(OwfsErrno.EISDIR, "[" + newPath + "] is a directory");
            else
                throw new OwfsException(OwfsErrno.ENOTDIR, "[" + newPath + "] is not a directory");
        }
        
        RenameFileCommand command = RenameFileCommand.instance();
        InvocationHandler handler = InvocationHandler.getInvocationHandler(owner, command, RenameFileCommand.buildArgs(absPath, newPath));
        handler.invoke();
    }
    
    public void rmr() throws OwfsException
    {
        Object subArg = RemovePathCommand.buildArgsWithRmrDir(absPath);
        
        // Allows two attempts: the first treats the path as a directory, and the second, after
        // ENOTDIR, treats it as a file; a second ENOTDIR brings loop to 0, which raises EFATAL.
        int loop = 2;
        while(true)
        {
            if (loop <= 0) throw new OwfsException(OwfsErrno.EFATAL, "owner[" + owner + ", path[" + absPath + "] is ambigious");
            try
            {
                InvocationHandler.getInvocationHandler(owner, RemovePathCommand.instance(), subArg).invoke();
                break;
            }
            catch (OwfsException e)
            {
                if (e.getOwfsErrno().equalsTo(OwfsErrno.ENOTDIR))
                {
                    // The same argument object is switched to file removal in place before the
                    // retry.
                    RemovePathCommand.fillArgsToRmrFile(subArg);
                    loop--;
                    continue;
                }
                throw e;
            }
        }
    }
}
