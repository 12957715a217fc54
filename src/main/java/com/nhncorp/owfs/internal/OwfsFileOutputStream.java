package com.nhncorp.owfs.internal;

import com.nhncorp.owfs.OwfsFile;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes to an OwfsFile opened for writing. Closing the stream leaves the file open: the file's
 * own close() commits it.
 */
public class OwfsFileOutputStream extends OutputStream {
    private final OwfsFile file;

    public OwfsFileOutputStream(OwfsFile file) {
        this.file = file;
    }

    public void write(int b) throws IOException {
        // Only the low 8 bits of b are written, as OutputStream.write(int) specifies.
        write(new byte[] { (byte) b }, 0, 1);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        // No buffering: each call goes straight to file.write.
        file.write(b, off, len);
    }
}
