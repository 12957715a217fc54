/*
 * Talks to remote storage through InvocationHandler commands. Read fetches bytes at the current
 * position, write goes through the shared write routine without a lock, and opening for writing
 * asks the replicas for their current file position. pos is the cursor shared by these calls:
 * reads advance it by the count returned, and close sends it with the flag when writing.
 * Non-writable open and close do no remote work.
 */
package com.nhncorp.owfs.internal;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.InvocationHandler;
import com.nhncorp.owfs.OwfsErrno;
import com.nhncorp.owfs.OwfsException;
import com.nhncorp.owfs.OwfsOwner;
import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.IntHolder;
import com.nhncorp.owfs.base.OwfsFileStatus;
import com.nhncorp.owfs.command.CloseFileCommand;
import com.nhncorp.owfs.command.OpenFileCommand;
import com.nhncorp.owfs.command.ReadFileCommand;
import com.nhncorp.owfs.command.WriteFileCommand;
import com.nhncorp.owfs.stubs.ofres_t;
import com.nhncorp.owfs.stubs.p_cf_vpargs_t;
import com.nhncorp.owfs.stubs.p_of_vpargs_t;
import com.nhncorp.owfs.stubs.rf_vpargs_t;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class RemoteOwfsFileImpl extends AbstractOwfsFileImpl {
    final static Log LOG = LogFactory.getLog(RemoteOwfsFileImpl.class);
    
    private int s_index = -1; // replica index used by the next read; -1 lets the handler choose
    
    public RemoteOwfsFileImpl(Configuration conf, OwfsOwner owner,
            InternalOwfsPath absPath) {
        super(conf, owner, absPath);
    }
    
    public int read(byte[] buf, int offset, int length) throws OwfsException {
        rf_vpargs_t arg = ReadFileCommand.buildArgs();
        
        // Request size is capped at 1048576 bytes
        ReadFileCommand.fillArgs(arg, absPath, pos,
                Math.min(Constants.MAX_TCP_BUF_SIZE, length));
        // The request size is capped, but the caller's buffer, offset and full length are passed
        // on as the place to copy the reply.
        arg.buf = buf;
        arg.offset = offset;
        arg.length = length;
        
        InvocationHandler ih = InvocationHandler.getInvocationHandler(owner,
                ReadFileCommand.instance(dsProtocol), arg);
        IntHolder outReplicaIndex = new IntHolder();
        // The handler reports the replica it actually used through outReplicaIndex.
        int numRead = (Integer) ih.invoke(s_index, outReplicaIndex);
        s_index = outReplicaIndex.value; // remember the replica for the next read
        
        // Advances by the count actually read, which may be less than length.
        pos += numRead;
        
        return numRead;
    }

    public void close(OwfsFileStatus flag) throws OwfsException {
        if (flag.isWritable()) {
            p_cf_vpargs_t arg = CloseFileCommand.buildArgs();
            CloseFileCommand.fillArgs(arg, absPath, pos, flag);
            InvocationHandler ih = InvocationHandler.getInvocationHandler(
                    owner, CloseFileCommand.instance(), arg);
            try {
                ih.invoke();
            } catch (OwfsException e) {
                // Only a permission error gets the path and owner added; other errors are rethrown
                // unchanged.
                if (e.getOwfsErrno().equalsTo(OwfsErrno.ENOPERM)) {
                    e.setInfo("Fail to close '" + absPath + "' of owner '"
                            + owner.getOwnerID() + "'");
                }
                throw e;
            }
        }
    }

    public void open(OwfsFileStatus flag) throws OwfsException {
        if (flag.isWritable()) {
            this.pos = 0;
            
            openForWriting(flag.value());
        }
    }

    private void openForWriting(int flag) throws OwfsException {
        // -1 marks that no replica position has been seen yet; if every entry is null it stays -1.
        pos = -1;
        
        p_of_vpargs_t arg = OpenFileCommand.buildArgs();
        ofres_t[] retList = null;

        OpenFileCommand.fillArgs(arg, absPath, flag);
        retList = (ofres_t[]) InvocationHandler.getInvocationHandler(owner,
                OpenFileCommand.instance(), arg).invoke();

        // Null entries are skipped; with replicas reporting 120, null and 80, pos ends at 80.
        for (ofres_t ret : retList) {
            if (ret != null) {
                // A negative position is taken as an error code and turned into the matching
                // exception.
                if (ret.value.pos.value < 0) {
                    LOG.warn("Wrong ret.value.pos.value : "
                            + ret.value.pos.value);
                    throw OwfsException.getOwfsExceptionOf((int) ret.value.pos.value);
                }
                
                // Use the smallest position reported by the replicas
                if (pos < 0 || ret.value.pos.value < pos) {
                    pos = ret.value.pos.value;
                }
            }
        }
    }

    public void release() throws OwfsException {
    }

    public void reopen(OwfsFileStatus flag) throws OwfsException {
        // Same remote open as open(), applied whatever the flag.
        pos = 0;
        openForWriting(flag.value());
    }

    public void write(byte[] buf, int offset, int length) throws OwfsException {
        // Passes false where the locked variant passes true and attaches its write lock to the
        // arg; the pooled arg is always returned.
        WriteFileCommand command = WriteFileCommand.instance(dsProtocol, false);
        Object arg = command.makeWriteArg();
        
        try {
            super.internalFuncOfWrite(buf, offset, length, command, arg);
        } finally {
            command.returnArg(arg);
        }
    }
}
