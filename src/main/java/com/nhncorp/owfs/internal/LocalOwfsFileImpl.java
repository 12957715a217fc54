/*
 * Decorates another file implementation so that read-only opens are served from a local replica
 * file at localReplicaPath/absPath, while writable opens and every path operation go to the
 * wrapped instance. readOperation and ioError choose the route for each call. The first local I/O
 * error turns off the owner's local reading and sends all later calls to the wrapped instance for
 * good, handing it localPosition so reading carries on from the same offset.
 */
package com.nhncorp.owfs.internal;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.OwfsException;
import com.nhncorp.owfs.OwfsFileNotExist;
import com.nhncorp.owfs.base.Configuration;
import com.nhncorp.owfs.base.OwfsFileStatus;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Delegator implementation of local file
 */
public class LocalOwfsFileImpl extends AbstractOwfsFileImpl 
{
    final static Log LOG = LogFactory.getLog(LocalOwfsFileImpl.class);

    private String path;
    private RandomAccessFile raFile;
    private AbstractOwfsFileImpl remoteImpl;

    /**
     * Set by open, and true only when the local file was opened in place of the remote one.
     */
    private boolean readOperation;
    private boolean ioError = false;
    /**
     * Where the local reads are; after a local I/O error the remote instance, which a read-only
     * open leaves at 0, goes on from here.
     */
    private long localPosition;

    public LocalOwfsFileImpl(Configuration conf, AbstractOwfsFileImpl impl, String localReplicaPath)
    {
        // Owner and path are taken from the wrapped instance, so both layers refer to the same
        // file.
        super(conf, impl.owner, impl.absPath);
        this.remoteImpl = impl;
        this.path = localReplicaPath + "/" + absPath;
    }

    public long getPosition() throws OwfsException
    {
        // Local I/O is used only for read-only opens and only until the first local I/O error.
        // After that, every call goes to the remote instance, from the local position, and the
        // owner's local reading is turned off.
        if (!ioError && readOperation)
        {
            try 
            {
                return raFile.getFilePointer();
            }
            catch (IOException e)
            {
                LOG.info("Getting file pointer of local file [" + path + "] is fail, do not use localRead, " + e);
                remoteImpl.owner.setLocalReadEnable(false);
                ioError = true;
                // The remote instance is moved to where local reads stopped before it answers, so
                // the position reported is the same.
                remoteImpl.setPosition(localPosition);
            }
        }
        return remoteImpl.getPosition();
    }

    public void setPosition(long position) throws OwfsException
    {
        if (!ioError && readOperation)
        {
            try 
            {
                raFile.seek(position);
                // localPosition changes only after the seek succeeds.
                localPosition = position;
                return;
            }
            catch (IOException e)
            {
                LOG.info("Seeking local file [" + path + "] to position " + position + " is fail, do not use localRead, " + e);
                remoteImpl.owner.setLocalReadEnable(false);
                ioError = true;
            }
        }
        // After a failed seek the remote instance receives the requested position rather than
        // localPosition, which is what the caller asked for.
        remoteImpl.setPosition(position);
    }

    public int read(byte[] b, int off, int len) throws OwfsException
    {
        if (!ioError && readOperation)
        {
            try
            {
                int numRead = 0;
                // End of file is reported as 0, not -1; for example, a read at the last byte
                // offset returns 0.
                if ((numRead = raFile.read(b, off, len)) < 0)
                    return 0;

                localPosition += numRead;
                return numRead;
            }
            catch (IOException e)
            {
                LOG.info("Reading local file [" + path + "] is fail, do not use localRead, " + e);
                remoteImpl.owner.setLocalReadEnable(false);
                ioError = true;
                // The same read is then repeated remotely from the offset local reads had reached.
                remoteImpl.setPosition(localPosition);
            }
        }
        return remoteImpl.read(b, off, len);
    }

    public void close(OwfsFileStatus fs) throws OwfsException
    {
        // The local file is closed after a local I/O error too.
        if (raFile != null && readOperation)
        {
            try 
            {
                raFile.close();
                raFile = null;
                // Without an error the remote close is skipped, since a read-only open never
                // opened the remote instance; writable opens leave raFile null and go straight to
                // the remote close.
                if (!ioError)
                    return;
            }
            catch (IOException e)
            {
                LOG.info("Closing local file [" + path + "] is fail, do not use localRead, " + e);
                remoteImpl.owner.setLocalReadEnable(false);
                ioError = true;
            }
        }
        remoteImpl.close(fs);
    }

    public void open(OwfsFileStatus fs) throws OwfsException
    {
        // A read-only open touches only the local file; if that file is missing, OwfsFileNotExist
        // is thrown with no remote fallback.
        if (fs.isWritable())
        {
            remoteImpl.open(fs);
            readOperation = false;
        }
        else
        {
            try{
                raFile = new RandomAccessFile(path, "r");
                readOperation = true;
            } catch(FileNotFoundException e) {
                throw new OwfsFileNotExist("File is not existed at \"" + path + "\"");
            }
        }
    }
    
    public void release() throws OwfsException
    {
        remoteImpl.release();
    }
    
    public void reopen(OwfsFileStatus fs) throws OwfsException
    {
        remoteImpl.reopen(fs);
    }

    public void write(byte[] buf, int ofs, int len) throws OwfsException
    {
        remoteImpl.write(buf, ofs, len);
    }

    /**
     * Path operations are sent to the wrapped instance instead of the inherited versions, so any
     * override in the inner layers applies.
     */
    public void mkdir() throws OwfsException
    {
        remoteImpl.mkdir();
    }

    public void rmdir() throws OwfsException
    {
        remoteImpl.rmdir();
    }

    public void delete() throws OwfsException
    {
        remoteImpl.delete();
    }

    public void renameTo(InternalOwfsPath newPath) throws OwfsException
    {
        remoteImpl.renameTo(newPath);
    }

    public void rmr() throws OwfsException
    {
        remoteImpl.rmr();
    }
}
