package com.nhncorp.owfs;

import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.IntHolder;
import com.nhncorp.owfs.base.Utility;
import com.nhncorp.owfs.command.CloseFileListCommand;
import com.nhncorp.owfs.command.OpenFileListCommand;
import com.nhncorp.owfs.command.ReadListCommand;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.xdr.XdrBufferDecodingStream;
import com.nhncorp.owfs.krpc.xdr.XdrDecodingStream;
import com.nhncorp.owfs.stubs.olres_t;
import com.nhncorp.owfs.stubs.rfres_t;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
* This class iterates all {@link OwfsFile} list located in a directory.
* If not all items are iterated, it is needed to call close method.
* 
*/
public class OwfsFileList implements Iterable<OwfsFile> {

    static final Log LOG = LogFactory.getLog(OwfsFileList.class);

    /**
     * The user who is the owner of this file list instance
     */
    OwfsOwner owner;
    
    /**
     * The parent directory of this file list.
     */
    OwfsFile parentDir;
    
    /**
     * Path of the parent directory of this file list, ending with '/'.
     */
    InternalOwfsPath parentDirPath;

    /**
     * <code>list_id</code> represents the opened read list generated from MDS
     */
    byte[] listID;
    
    /**
     * The raw data for file list retreived from MDS
     */
    byte[] fileListRawData;
    
    /**
     * Offset of the raw data structure(<code>fileListRawData</code>) for file list
     */
    int rawDataReadOffset;
    
    /**
     * Length of the raw data structure(<code>fileListRawData</code>) for file list
     */
    int rawDataLen; 
  
    /**
     * total file list size fetched from MDS.
     */
	int totalOffset;
    
    /**
     * Replica index that is used to send a request to server
     */
    int replicaIndex;
    
    /**
     * The regex string which is used to match file id.
     */
    Pattern regexPattern;
    
    /**
     * Offset of the entry list
     */
    int entryListOffset;
    
    /**
     * Shared sentinel meaning the end of the directory; compared by reference.
     */
    private static Entry EOF_ENTRY = new Entry(null);
    
    private boolean closed;
    
    OwfsFileList(OwfsFile file) throws OwfsException {
        this(file, null);
    }

    OwfsFileList(OwfsFile file, Pattern pattern) throws OwfsException {
        this.owner = file.owner;
        IntHolder outReplicaIndex = new IntHolder();

        // send listOpen message to MDS
        olres_t ret = (olres_t) InvocationHandler.getInvocationHandler(owner,
                OpenFileListCommand.instance(),
                OpenFileListCommand.buildArgs(file.getPathObject()))
                .invoke(outReplicaIndex);

        this.parentDir = file;
        String pathString = file.getPathObject().toString();
        // A trailing '/' is ensured so child names can be appended directly, e.g. "/a" becomes
        // "/a/" and "/a/x" is built.
        pathString = pathString.endsWith("/") ? pathString : pathString + "/";
        
        try {
            parentDirPath = new InternalOwfsPath(pathString, 
                    parentDir.getPathObject().getEncode());
        } catch (UnsupportedEncodingException e1) {
            //ignore.
        }
        
        // The replica chosen for open is reused for reads and close so every request reaches the
        // server holding this list ID.
        this.replicaIndex = outReplicaIndex.value;
        this.listID = ret.value.list_id.value;
        this.regexPattern = pattern;
        entryListOffset = 0;
        
        closed = false;
    }

    /**
     * Close the opened file list 
     * @throws OwfsException
     */
    @SuppressWarnings("nls")
    public void close() throws OwfsException {
    	
    	if(closed){
    		return;
    	}
        // closed is set only after a successful call, so a failed close can be retried.
        try {
            IntHolder outReplicaIndex = new IntHolder();

            // send listClose message to MDS
            InvocationHandler.getInvocationHandler(owner,
                    CloseFileListCommand.instance(),
                    CloseFileListCommand.buildArgs(listID, false))
                    .invoke(replicaIndex, outReplicaIndex);

            this.replicaIndex = outReplicaIndex.value;
            closed = true;
        } catch(OwfsException e) {
        	// if file list ID is already removed, it is okay because it means that list is already closed
        	if(e.errno != OwfsErrno.ENOENT && e.errno != OwfsErrno.ECONN){
        		throw e;
        	}
        }
    }
    
    @Override
    public Iterator<OwfsFile> iterator() {
        return new OwfsFileIterator();
    }
    
    /**
     * Iterator for OwfsFileList
     */
    private class OwfsFileIterator implements Iterator<OwfsFile>{

        /** Holding next Item */
        Entry nextItem;
        /**
         * Closes the server-side list when an abandoned iterator is collected; errors are
         * swallowed because finalize cannot report them.
         */
        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            try {
            	close();
            } catch(Exception e){}
        }

        @Override
        public boolean hasNext() {
        	if(closed){
        		return false;
        	}
        	
            // A prefetched entry from an earlier hasNext is kept until next consumes it, so
            // repeated hasNext calls do not skip entries.
            if (nextItem != null) {
                return true;
            }
            Entry entry = null;

            while (!hasNoRawData()) {
                // Null means the buffer holds less than one whole entry or decoding failed; either
                // ends iteration here.
                if ((entry = readAnEntry()) == null || entry == EOF_ENTRY) {
                    return false;
                }
                if (regexPattern == null) {
                    nextItem = entry;
                    return true;
                }

                // match and compare.
                while (entry != null) { 
                    if (regexPattern.matcher(entry.fileID).find()) { // found one.
                        nextItem = entry;
                        return true;
                    } else { // read other entry and validate it.
                        // A null read leaves entry null and falls back to the outer loop, which
                        // refills the buffer before continuing the search.
                        if ((entry = readAnEntry()) == EOF_ENTRY) {
                            return false;
                        }
                    }
                }
            }

            return false;
        }

        @Override
        public OwfsFile next() {
        	if(closed){
        		return null;
        	}
            Entry e = null;

            // Without a prior hasNext, the null branch below has hasNext read the entry, through
            // the regex filter and the end-of-directory check.
            e = nextItem;

            if (e == null) { // check whether hasNext() method works properly.
                if (!hasNext()) { // error occurs
                    throw new NoSuchElementException();
                }
                // The recursion ends because hasNext either stored nextItem or threw.
                return next();
            } else {
                nextItem = null;
                // The child path is the parent path (ending in '/') plus the file ID.
                return new OwfsFile(parentDirPath + e.fileID, parentDirPath.getEncode(), owner, e.size, e.type);
            }
        }

        @Override
        public void remove() {
            throw new java.lang.UnsupportedOperationException();
        }
    }
    
    /**
     * Entry represents a file id and metadata for the file
     */
    static class Entry {
        /**
         * the corresponding byte size of Entry in OwfS
         * 256 bytes of file id + 36 bytes of metadata = 292
         */
        static final int byteSize = 292;
        
        /**
         * fileID is a file id and a file name in Owfs
         */
        String fileID;
        
        /**
         * The mode of this file 
         */
        int mode;
        
        /**
         * UID of file
         */
        int uid;
        
        /**
         * GID of file
         */
        int gid;
        
        /**
         * size of file
         */
        long size;
        
        /**
         * access time of file
         */
        int atime;

        /**
         * modification time of file
         */
        int mtime;

        /**
         * change time of file
         */
        int ctime;

        /**
         * type is the type of the file represented by fileID
         */
        int type;
        
        String encode;
        
        
        Entry(String encode){
        	this.encode = encode;
        }

        /**
         * Generate Entry instance from the raw list entry data sent from MetaDataServer
         * @param l_data
         * 				raw data represents list entry 
         * @param l_offset
         * 				offset of the data buffer
         * @param l_size
         * 				size of <code>l_data</code> 
         * @return the number of decoded data
         * @throws KrpcException
         */
        @SuppressWarnings("nls")
        /* package */ int decodeFrom(byte[] l_data, int l_offset, int l_size) throws KrpcException {
            XdrDecodingStream stream = new XdrBufferDecodingStream(l_data, l_offset);
            int beforeIndex = 0;
            int afterIndex = 0;
            try {
                beforeIndex = stream.getCurrentIndex();
                byte [] fileIDBytes = new byte[Constants.MAX_FID_LEN];
                // The 256-byte file ID field is null-terminated; the 36 bytes that follow hold 7
                // ints and 1 long, total 292.
                stream.xdrDecodeOpaque(fileIDBytes, 0, Constants.MAX_FID_LEN); // null-terminated file id
                fileID = Utility.convertFromNullTerminated(fileIDBytes, encode);
                mode = stream.xdrDecodeInt();
                uid = stream.xdrDecodeInt();
                gid = stream.xdrDecodeInt();
                size = stream.xdrDecodeLong();
                atime = stream.xdrDecodeInt();
                mtime = stream.xdrDecodeInt();
                ctime = stream.xdrDecodeInt();
                type = stream.xdrDecodeInt();

                afterIndex = stream.getCurrentIndex();
            } catch (IOException e) {
                throw new OwfsRuntimeException(new OwfsException(OwfsErrno.EFATAL,
                        "Decoding xdr stream is fail. Nested exception is following [" + e + "]"));
            }
            // Returns the bytes consumed, normally Entry.byteSize, so the caller can advance its
            // offset.
            return afterIndex - beforeIndex;
        }
    }
    
    /**
     * refill the file list data which are obtained by iteration.
     * retries while the server returns no data.
     * 
     * @return true once data has been refilled
     * @throws OwfsException
     *             if the server returns an error code or the thread is interrupted
     */
    private boolean refillData() throws OwfsException {

        rfres_t ret = null;

        while (true) {

            // send read list to MetaDataServer with read offset, read size,
            // and the specified list identifier
            ret = (rfres_t) InvocationHandler
                    .getInvocationHandler(
                            owner,
                            ReadListCommand.instance(),
                            ReadListCommand
                                    .buildArgs(listID,
                                            rawDataReadOffset + totalOffset,
                                            Constants.MAX_BUF_SIZE))
                    .invoke(replicaIndex);

            // negative result is an error code
            if (ret.value.res < 0) {
                throw OwfsException.getOwfsExceptionOf(ret.value.res);
            } else if (ret.value.res > 0) {
                this.fileListRawData = ret.value.buf.value;
                this.rawDataLen = ret.value.res;
                // Bytes left unread in the old buffer are requested again at the next offset
                // rather than carried over.
                totalOffset = totalOffset + rawDataReadOffset;
                // reset the read offset of this raw data of file list
                rawDataReadOffset = 0;
                LOG.debug("rawDataLen = " + rawDataLen + ", totalOffset = "
                        + totalOffset);
                return true;
            } else { // ret.value.res == 0
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new OwfsInterruptedException();
                }
                LOG.info("retry refilling file list data");
            }
        }
    }
    
    /**
     * Judge whether a whole entry remains to be read in the buffer
     * @return true if less than one entry remains
     */
    private boolean isBufferEmpty() {
        // A trailing fragment shorter than 292 bytes counts as empty and is fetched again by the
        // next refill.
        if (rawDataLen - rawDataReadOffset < Entry.byteSize) {
            return true;
        }
        return false;
    }

    /**
     * return an entry for directory item. the lifetime of the instance is only
     * in the iterator. if not, it is recycled by GC. this is given to the
     * inner iterator only. the reference is returned. return null if it fails
     * to read entry. maybe caller have to call hasNext() method again.
     * @return an entry for directory item.
     */
    private Entry readAnEntry() {
        if (isBufferEmpty()) {
            return null;
        }
        Entry entry = new Entry(parentDirPath.getEncode());
        
        try{
            rawDataReadOffset += entry.decodeFrom(fileListRawData, rawDataReadOffset, rawDataLen);
        } catch (KrpcException e){
        	return null;
        }
        // An empty file ID marks the end of the directory listing.
        if (entry.fileID.length() == 0 || entry.fileID.charAt(0) == '\0') { // mean end of folder
            return EOF_ENTRY;
        }
        return entry;
    }
    
    /**
     * return whether if it is empty buffer or not try to refill and return empty. 
     * @return whether if it is empty buffer or not.
     */
    private boolean hasNoRawData() {
        if (isBufferEmpty()) {
            try {
                refillData();
            } catch (OwfsFileNotExist e) {
                // A missing list is treated as data present, so the following read returns null
                // and iteration stops.
                return false;
            } catch (OwfsException e) {
                if (e.errno == OwfsErrno.ENOENT) { //the case as EOF
                    return false;
                } else { //other error case
                    // Iterator methods cannot throw checked exceptions, so other errors are
                    // wrapped as runtime exceptions.
                    throw new OwfsRuntimeException(e);
                }
            }
            return isBufferEmpty();
        }
        return false;
    }
}
