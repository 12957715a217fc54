/*
 * Encodes values into fixed-size byte arrays and sends them over the TCP socket given to
 * setConnection. Each write goes into the current buffer. When that buffer fills, flush hands it
 * to a ByteArrayList and starts a new one, and endEncoding writes the whole list to the socket
 * stream. mark, jump and returnToPrevious let a caller go back and overwrite an earlier spot, such
 * as a length, after the data behind it is written. With the size-based constructor, init must run
 * before encoding, because only init creates the list and the buffer.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.base.ByteArrayList;
import com.nhncorp.owfs.base.Constants;
import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcTarget;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

public class XdrTcpEncodingStream extends XdrEncodingStream {

    int                            bufferSize;
    private KrpcTarget             target;
    private Socket                 socket;
    OutputStream                   stream;

    private static final byte[]    paddingZeros   = new byte[4];
    /**
     * Buffer and index saved by jump and put back by returnToPrevious.
     */
    byte[]                         previousBuffer;
    int                            previousIndex;
    int                            count;

    private byte[]                 buffer;
    private int                    bufferIndex;
    /**
     * Last index at which a 4-byte int still fits in the buffer; xdrEncodeInt flushes only once
     * bufferIndex passes it.
     */
    private int                    bufferHighmark;

    /**
     * Position saved by mark in the current buffer, or -1 when there is none; flush stores it with
     * the buffer it belongs to and then clears it.
     */
    private int                    indexOfMark    = -1;

    private ByteArrayList           byteArrayList;

    private int                    bufferFragmentHeaderIndex;
    private boolean                doCount;

    /**
     * Sizes below 1024 are raised to 1024, and other sizes are rounded up to a multiple of 4, e.g.
     * 1025 becomes (1025 + 4) & ~3 = 1028; the buffer itself is allocated by init.
     */
    public XdrTcpEncodingStream(int bufferSize) {
        if (bufferSize < 1024) {
            bufferSize = 1024;
        }
        if ((bufferSize & 3) != 0) {
            bufferSize = (bufferSize + 4) & (~3);
        }
        this.bufferSize = bufferSize;
        bufferFragmentHeaderIndex = 0;
        bufferIndex = 0;
        bufferHighmark = bufferSize - 4;
        doCount = false;
    }

    /**
     * Wraps a given array with no socket, so flush returns at once and writes keep going into buf.
     */
    XdrTcpEncodingStream(byte[] buf) {
        buffer = buf;
        bufferIndex = 0;
        bufferHighmark = buf.length - 4;
        socket = null;
    }

    public void setConnection(KrpcTarget t, Socket s) throws IOException {
        target = t;
        socket = s;
        stream = socket.getOutputStream();
    }

    @Override
    public void init() {
        if (byteArrayList == null) {
            byteArrayList = new ByteArrayList();
        } else {
            byteArrayList.clear();
        }
        // Keeps an existing buffer of the right size and only resets the indexes, so repeated
        // calls avoid a new allocation.
        if (buffer == null || buffer.length != bufferSize) {
            buffer = new byte[bufferSize];
        }
        bufferFragmentHeaderIndex = 0;
        bufferIndex = 0;
        bufferHighmark = bufferSize - 4;
        doCount = false;
    }

    public InetAddress getSenderAddress() {
        return socket.getInetAddress();
    }

    public int getSenderPort() {
        return socket.getPort();
    }

    public void beginEncoding() {
    }

    @Override
    public void endEncoding() throws KrpcException, IOException {
        flush(true, false);
    }

    public void endEncoding(boolean flush) throws KrpcException, IOException {
        // With flush false, the partly filled buffer stays in place for further encoding, and only
        // chunks already in the list are written, unless the buffer is past the highmark.
        flush(true, !flush);
    }

    /**
     * Moves the current buffer into the list when more data follows, when not batching, or when
     * the buffer is nearly full, and then writes the list to the stream if this is the last
     * fragment. A new array replaces the one handed to the list, and the mark, which belongs to
     * that buffer, is stored with it.
     */
    private void flush(boolean lastFragment, boolean batch) throws KrpcException, IOException {
        // Without a socket nothing is queued or sent.
        if (socket == null) {
            return;
        }

        if (!lastFragment || batch == false || bufferIndex >= bufferHighmark) {
            // Adds the bytes leaving the buffer to count, so getCount stays right after
            // bufferIndex resets to 0.
            if (doCount) {
                count += bufferIndex;
            }
            byteArrayList.appendBuffer(buffer, bufferIndex);
            if (indexOfMark >= 0) {
                byteArrayList.appendMarkInfo(indexOfMark);
            }
            buffer = new byte[bufferSize];
            indexOfMark = -1;
            bufferFragmentHeaderIndex = 0;
            bufferIndex = 0;
        }

        if (lastFragment) {
            byteArrayList.flushTo(stream);
        }
    }

    @Override
    public void close() {
        byteArrayList = null;
        buffer = null;
    }

    @Override
    public void xdrEncodeInt(int value) throws KrpcException, IOException {
        // With a 1024-byte buffer the highmark is 1020, so index 1020 writes bytes 1020 to 1023,
        // while index 1021 flushes first.
        if (bufferIndex > bufferHighmark) {
            flush(false, false);
        }
        // Bytes go out low byte first, e.g. 0x01020304 is written as 04 03 02 01.
        buffer[bufferIndex] = (byte) (value >> 0 & 0xFF);
        buffer[bufferIndex + 1] = (byte) (value >>> 8 & 0xFF);
        buffer[bufferIndex + 2] = (byte) (value >>> 16 & 0xFF);
        buffer[bufferIndex + 3] = (byte) (value >>> 24 & 0xFF);
        bufferIndex += 4;
    }

    @Override
    public void xdrEncodeShort(short value) throws KrpcException, IOException {
        // Uses the same highmark test as ints and writes the low byte first.
        if (bufferIndex > bufferHighmark) {
            flush(false, false);
        }
        buffer[bufferIndex] = (byte) (value >> 0 & 0xFF);
        buffer[bufferIndex + 1] = (byte) (value >>> 8 & 0xFF);
        bufferIndex += 2;
    }

    @Override
    public void mark() {
        indexOfMark = bufferIndex;
    }

    @Override
    public void jump() {
        // If the marked buffer was already handed to the list, the list returns it along with the
        // saved index inside it; otherwise the mark is still in the current buffer.
        byte[] buf = byteArrayList.getBufferOfLength();
        if (buf != null) {
            previousBuffer = buffer;
            buffer = buf;
            previousIndex = bufferIndex;
            bufferIndex = byteArrayList.getIndexOfLength();
        } else {
            previousBuffer = buffer;
            previousIndex = bufferIndex;
            bufferIndex = indexOfMark;
        }
    }

    @Override
    public void returnToPrevious() {
        // Undoes the last jump, so encoding resumes at the end of the data.
        buffer = previousBuffer;
        bufferIndex = previousIndex;

    }

    @Override
    public byte[] getStream() {
        return buffer;
    }

    @Override
    public int getCurrentBufferIndex() {
        return bufferIndex;
    }

    @Override
    public void xdrEncodeOpaque(byte[] value, int offset, int length) throws KrpcException, IOException {
        // Pads to a multiple of 4 with zeros, e.g. length 5 gives (-5) & 3 = 3 padding bytes.
        int padding = (-length) & 3;
        xdrEncodeOpaqueWithoutPadding(value, offset, length);
        System.arraycopy(paddingZeros, 0, buffer, bufferIndex, padding);
        bufferIndex += padding;
    }

    @Override
    public void xdrEncodeByte(byte value) throws KrpcException, IOException {
        buffer[bufferIndex++] = value;
    }

    @Override
    void writeFixedByteValue(byte[] value, int length) {
        System.arraycopy(value, 0, buffer, bufferIndex, length);
        bufferIndex += length;
    }

    @Override
    public XdrDecodingStream createDecodingStream() throws IOException {
        // Logs an empty buffer but still builds the decoder with that length.
        if (buffer.length <= 0) {
            LOG.error("buffer length is ZERO");
        }
        return createDecodingStream(buffer.length);
    }

    @Override
    public XdrDecodingStream createDecodingStream(int bufferLength) throws IOException {
        // The decoder reads from the same socket this stream writes to.
        return new XdrTcpDecodingStream(socket, bufferLength);
    }

    @Override
    public byte[] getBuffer() {
        return buffer;
    }

    @Override
    public int getCurrentIndex() {
        return bufferIndex;
    }

    @Override
    public int getCount() {
        // startCount sets count to minus the index at that moment, so adding the current index
        // gives the bytes written since then; e.g. startCount at index 100 sets count to -100, and
        // after 8 more bytes getCount returns 8.
        return count + bufferIndex;
    }

    @Override
    public void startCount() {
        doCount = true;
        count = -bufferIndex;
    }

    private static final byte[] zeroBytes = new byte[Constants.zeroByteLength];

    @Override
    protected void xdrEncodeZeroOpaque(int length) throws KrpcException, IOException {
        // Zero-filled opaque data, followed by the same 4-byte padding rule as xdrEncodeOpaque.
        xdrEncodeZeroOpaqueWithoutPadding(length);
        int padding = (-length) & 3;
        System.arraycopy(paddingZeros, 0, buffer, bufferIndex, padding);
        bufferIndex += padding;
    }

    public void closeConnection() {
        try {
            // Errors on close are ignored, and a missing socket is skipped.
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            // don't care
        }
    }

    public Socket getConnection() {
        return socket;
    }

    @Override
    public void xdrEncodeOpaqueWithoutPadding(byte[] value, int offset, int length) throws KrpcException, IOException {
        while (length > 0) {
            // Free space in the whole buffer, since bufferHighmark is bufferSize - 4; e.g. with
            // 1024 bytes, index 1000 and length 50, 24 bytes fill this buffer, it is flushed, and
            // the last 26 bytes go into the new one.
            int toCopy = bufferHighmark - bufferIndex + 4;
            if (toCopy >= length) {
                System.arraycopy(value, offset, buffer, bufferIndex, length);
                bufferIndex += length;
                break;
            } else {
                System.arraycopy(value, offset, buffer, bufferIndex, toCopy);
                bufferIndex += toCopy;
                offset += toCopy;
                length -= toCopy;
                flush(false, false);
            }
        }
    }

    @Override
    protected void xdrEncodeZeroOpaqueWithoutPadding(int length) throws KrpcException, IOException {
        while (length > 0) {
            // Splits the data as the byte copy does, but after the first flush the remaining zeros
            // are not copied into buffers.
            int toCopy = bufferHighmark - bufferIndex + 4;
            if (toCopy >= length) {
                System.arraycopy(zeroBytes, 0, buffer, bufferIndex, length);
                bufferIndex += length;
                break;
            } else {
                System.arraycopy(zeroBytes, 0, buffer, bufferIndex, toCopy);
                bufferIndex += toCopy;
                length -= toCopy;
                flush(false, false);
                // Records the rest as null entries in the list, one per zeroBytes.length block and
                // one sized entry for the tail, and adds their sizes to count when counting is on;
                // the new buffer stays empty.
                while (length > 0) {
                    if (length > zeroBytes.length) {
                        if (doCount) {
                            count += zeroBytes.length;
                        }
                        byteArrayList.appendNull();
                        length -= zeroBytes.length;
                    } else {
                        if (doCount) {
                            count += length;
                        }
                        byteArrayList.appendNullBuffer(length);
                        length = 0;
                    }
                }
            }
        }
    }
}
