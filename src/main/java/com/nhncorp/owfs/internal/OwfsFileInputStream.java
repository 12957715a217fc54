package com.nhncorp.owfs.internal;

import com.nhncorp.owfs.OwfsFile;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an opened OwfsFile from its current position.
 */
public class OwfsFileInputStream extends InputStream {
    private final OwfsFile file;

    public OwfsFileInputStream(OwfsFile file) {
        this.file = file;
    }

    public int read() throws IOException {
        byte[] b = new byte[1];
        // Masking keeps byte 0xFF as 255, so it is not taken for the -1 end marker.
        return (read(b, 0, 1) < 0) ? -1 : (b[0] & 0xFF);
    }

    /**
     * OwfsFile.read answers 0 at the end of the file, where a stream answers -1.
     */
    public int read(byte[] b, int off, int len) throws IOException {
        // A zero-length request answers 0 without reading, as InputStream requires.
        if (len == 0) {
            return 0;
        }
        int n = file.read(b, off, len);
        return (n <= 0) ? -1 : n;
    }
}
