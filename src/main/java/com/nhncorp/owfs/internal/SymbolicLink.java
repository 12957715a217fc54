/*
 * Resolves a symbolic link stored as an ordinary file. The constructor checks the name length and
 * derives the link file's path by adding a suffix. init then reads that file, connects to the MDS
 * it names and prepares an OwfsFile for the target under the named owner. Callers reach the target
 * through getTargetFile or open.
 */
package com.nhncorp.owfs.internal;

import com.nhncorp.owfs.InternalOwfsPath;
import com.nhncorp.owfs.Owfs;
import com.nhncorp.owfs.OwfsException;
import com.nhncorp.owfs.OwfsFile;
import com.nhncorp.owfs.OwfsInvalidArgument;
import com.nhncorp.owfs.OwfsOwner;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.base.IntHolder;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * SymbolicLink reads a link file of up to 576 bytes holding '/'-separated
 * tokens: MDS address, owner ID, two further fields and the target file ID.
 * <p>
 * SymbolicLink should be able to access Owfs file across different MDS. in that
 * point, SymbolicLink can be said as new way of OWFS file path.
 * </p>
 */
public class SymbolicLink {
    final static Log LOG = LogFactory.getLog(SymbolicLink.class);
    
    private InternalOwfsPath linkFileNameWithSuffix; // 251 + 5 bytes
    
    private Owfs owfs;
    private OwfsOwner owner;
    private OwfsFile file;

    public SymbolicLink(final InternalOwfsPath absPath, OwfsOwner linkOwner)
            throws OwfsException {
        // The length counts the terminating null, so a name is rejected when that total exceeds
        // MAX_SYMLINK_LEN.
        if (absPath.lengthWithNull() > Constants.MAX_SYMLINK_LEN) {
            throw new OwfsInvalidArgument(
                    "Symbolic link name exceeds the length of "
                            + "max symbolic link name");
        }

        this.linkFileNameWithSuffix = absPath.append("\u001fLink");
        LOG.debug("open symbolic link named by '" + absPath + "'");

        init(linkOwner);
    }

    private void init(OwfsOwner linkOwner) throws OwfsException {
        OwfsFile linkFile = new OwfsFile(linkOwner, linkFileNameWithSuffix
                .toString(), linkFileNameWithSuffix.getEncode());
        linkFile.open();

        // Read bytes as identifier path
        byte[] buf = new byte[576];
        // A single read fills at most the buffer; bytes it does not fill stay zero.
        linkFile.read(buf, 0, buf.length);

        // Parse the tokens: mds address, ownerID, two skipped fields and the
        // remote file id, separated by '/'
        IntHolder curPos = new IntHolder();
        String addr = readTokenFrom(buf, curPos);
        String ownerID = readTokenFrom(buf, curPos);
        readTokenFrom(buf, curPos); // skipped
        readTokenFrom(buf, curPos); // skipped
        // Everything after the fourth separator is the file ID, and trim drops the trailing zero
        // bytes and spaces. For "h/o/x/y/f" followed by zeros, addr is "h", ownerID is "o" and
        // fileID is "f".
        String fileID = new String(buf, curPos.value, buf.length - curPos.value).trim();

        if (LOG.isDebugEnabled()) {
            LOG.debug("Symbolic link info: addr:" + addr + ", ownerID:"
                    + ownerID + ", fileID" + fileID);
        }

        try {
            // A host that cannot be resolved is reported as an invalid argument naming the link
            // file.
            owfs = Owfs.init(InetAddress.getByName(addr), Constants.SVC_CODE_FOR_ADMIN);
        } catch (UnknownHostException e) {
            throw new OwfsInvalidArgument("MDS Address '" + addr
                    + "' is wrong format or unknown in symlink '"
                    + linkFileNameWithSuffix + "'");
        }

        owner = new OwfsOwner(owfs, ownerID);
        owner.open();

        // The target is only constructed here; open() opens it.
        file = new OwfsFile(owner, fileID);
    }

    public OwfsFile getTargetFile() {
        return file;
    }

    boolean isTargetFileExists() throws OwfsException {
        return file.exists();
    }

    OwfsOwner getOwner() {
        return owner;
    }

    String getLinkFileName() {
        return linkFileNameWithSuffix.toString();
    }

    public void open() throws OwfsException {
        file.open();
    }

    /**
     * Same existence check as isTargetFileExists.
     */
    boolean isConnected() throws OwfsException {
        return file.exists();
    }

    private String readTokenFrom(byte[] buf, IntHolder curPos)
            throws OwfsException {
        // Scanning starts at the holder's position. The token is the bytes before the next
        // separator, and the holder then moves past that separator. If no separator appears before
        // the end of the buffer, the link is reported as malformed.
        for (int i = curPos.value; i < buf.length; i++) {
            if (buf[i] == Constants.SYM_LINK_SEPARATOR) {
                String ret = new String(buf, curPos.value, i - curPos.value);
                
                curPos.value = i + 1;
                
                return ret;
            }
        }

        throw new OwfsInvalidArgument(
                linkFileNameWithSuffix + " has wrong format");
    }
    
    /**
     * Each call parses the link file again and opens a new owner.
     */
    public static OwfsFile getOwfsFile(InternalOwfsPath linkAbsPath, OwfsOwner owner) throws OwfsException {
        return new SymbolicLink(linkAbsPath, owner).getTargetFile();
    }
}
