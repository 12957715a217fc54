/*
 * Reads XDR values either from a socket, in chunks of at most 8192 bytes, or from a byte array
 * already in memory. total_size counts the message bytes still unread on the socket, buffer holds
 * the current chunk, high_mark is where its valid data ends and index is the read position. fill
 * replaces the chunk once index reaches high_mark. Multi-byte integers are assembled least
 * significant byte first, and opaque reads copy across chunk boundaries, then skip the pad that
 * rounds their length up to four.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class XdrTcpDecodingStream extends XdrDecodingStream {
    static Log LOG = LogFactory.getLog(XdrTcpDecodingStream.class);

    private Socket socket;
    InputStream stream;
    private byte[] buffer;
    private int index;
    private int high_mark;
    private int total_size;

    /**
     * size is the whole message length; only the buffer is capped at 8192 bytes, and the rest is
     * fetched chunk by chunk. high_mark starts negative, so the first decode, with index 0, sees
     * an empty buffer and calls fill.
     */
    public XdrTcpDecodingStream(Socket socket, int size) throws IOException {
	this.socket = socket;
	stream = socket.getInputStream();

	total_size = size;
	if (size > 8192) {
	    size = 8192;
	}

	buffer = new byte[size];
	index = 0;
	high_mark = -4;
    }

    /**
     * With no socket, fill just marks the whole array as readable; until then high_mark is 0.
     */
    XdrTcpDecodingStream(byte[] data) {
	buffer = data;
	index = 0;
    }

    public InetAddress getSenderAddress() {
	return socket.getInetAddress();
    }

    public int getSenderPort() {
	return socket.getPort();
    }

    public void beginDecoding() throws KrpcException, IOException {
	fill();
    }

    /**
     * Loops because a single read may return fewer bytes than asked for. End of stream before size
     * bytes arrive throws KrpcException.
     */
    private void readBuffer(InputStream stream, byte[] buf, int size)
	    throws IOException, KrpcException {
	int n;

	int offset = 0;
	while (size > 0) {
	    n = stream.read(buf, offset, size);
	    if (n <= 0)
		throw new KrpcException("Stream is at EOF");
	    size -= n;
	    offset += n;
	}
    }
    
    /**
     * Same loop, but it writes into buf starting at off.
     */
    private void readBuffer(InputStream stream, byte[] buf, int off, int size)
	    throws IOException, KrpcException {
	int n;

	int offset = off;
	while (size > 0) {
	    n = stream.read(buf, offset, size);
	    if (n <= 0)
		throw new KrpcException("Stream is at EOF");
	    size -= n;
	    offset += n;
	}
    }

    /**
     * Overwrites whatever is left of the current chunk, so callers call it only once index has
     * reached high_mark. For a 10000-byte message, the first call reads 8192 bytes and leaves
     * total_size at 1808. The next call reads those 1808 and sets total_size to 0, after which any
     * further call throws.
     */
    private void fill() throws KrpcException, IOException {
	if (socket == null) {
	    high_mark = buffer.length;
	    return;
	}

	if (total_size == 0) {
	    throw new KrpcException("totalReadSize is zero");
	}

		if (total_size > buffer.length) {
			readBuffer(stream, buffer, buffer.length);
			total_size -= buffer.length;
			high_mark = buffer.length;
		} else {
			readBuffer(stream, buffer, total_size);
			high_mark = total_size;
			total_size = 0;
		}
	index = 0;
    }

    public void endDecoding() throws KrpcException, IOException {
    }

    /**
     * Drops the references only; the socket itself is not closed here.
     */
    public void close() throws KrpcException, IOException {
	buffer = null;
	stream = null;
	socket = null;
    }

    public int xdrDecodeInt() throws KrpcException, IOException {
	int value;

	// Without a socket the loop stops at once, so ints are read straight from the array even
	// before beginDecoding.
	while (index >= high_mark) {
	    if (socket == null)
		break;
	    fill();
	}

	// Byte index+3 is the most significant: the bytes 01 00 00 00 give 1.
	value = buffer[index + 3] & 0xff;
	value = (value << 8) | (buffer[index + 2] & 0xff);
	value = (value << 8) | (buffer[index + 1] & 0xff);
	value = (value << 8) | (buffer[index] & 0xff);
	index += 4;
	return value;
    }

    public short xdrDecodeShort() throws KrpcException, IOException {
	short value;

	// Unlike xdrDecodeInt, this loop calls fill even without a socket, which then sets high_mark
	// to the array length.
	while (index >= high_mark) {
	    fill();
	}

	// Low byte first, and index advances by 2 with no padding to four.
	value = (short) (buffer[index + 1] & 0xff);
	value = (short) ((value << 8) | (buffer[index] & 0xff));
	index += 2;
	return value;
    }

    public byte[] xdrDecodeRemainedOpaque() throws KrpcException, IOException {
        // Copies only what remains of the current chunk, not bytes still unread on the socket, and
        // leaves index unchanged.
        byte[] opaque = new byte[high_mark - index];
        System.arraycopy(buffer, index, opaque, 0, opaque.length);
        return opaque;
    }
    
    public byte[] xdrDecodeOpaque(int size) throws KrpcException, IOException {
	int buffered;
	// For size 5 the pad is 3, so 5 bytes are copied and index advances by 8 in all.
	int pad = (4 - (size & 3)) & 3;
	int offset = 0;

	// Checked before the array is allocated, so a corrupt length is rejected instead of allocated.
	checkOpaqueSize(size);
	byte[] opaque = new byte[size];
	
	if (size == 0) {
	    return opaque;
	}

	while (index >= high_mark) {
	    fill();
	}

	// Each pass copies what the chunk holds and fills the next chunk, until size bytes are copied.
	while (size > 0) {
	    buffered = high_mark - index;
	    if (buffered < size) {
		System.arraycopy(buffer, index, opaque, offset, buffered);
		index += buffered;
		offset += buffered;
		size -= buffered;
		fill();
	    } else {
		System.arraycopy(buffer, index, opaque, offset, size);
		index += size;
		break;
	    }
	}
	index += pad;
	return opaque;
    }

    private void checkOpaqueSize(int size) throws KrpcException {
	long available;
	if (socket == null) {
	    available = (long) buffer.length - index;
	} else {
	    // The max with 0 covers the negative high_mark before the first fill, and long arithmetic
	    // keeps the sum from overflowing. Pad bytes are not counted.
	    available = Math.max((long) high_mark - index, 0L) + total_size;
	}
	if (size < 0 || size > available) {
	    throw new KrpcException("opaque size out of range: " + size);
	}
    }

    /**
     * Fills the caller's array at offset without checkOpaqueSize, so the destination needs room
     * for size bytes.
     */
    public void xdrDecodeOpaque(byte[] opaque, int offset, int size)
	    throws KrpcException, IOException {
	int buffered;
	int pad = (4 - (size & 3)) & 3;

	if (index >= high_mark) {
	    fill();
	}
	while (size > 0) {
	    buffered = high_mark - index;
	    if (buffered < size) {
		System.arraycopy(buffer, index, opaque, offset, buffered);
		index += buffered;
		offset += buffered;
		size -= buffered;
		fill();
	    } else {
		System.arraycopy(buffer, index, opaque, offset, size);
		index += size;
		break;
	    }
	}
	index += pad;
    }

    public byte xdrDecodeByte() throws KrpcException, IOException {
	while (index >= high_mark) {
	    fill();
	}

	return buffer[index++];
    }

    public void setTimeout(int timeout) {
	// ignore timeout
    }

    @Override
    public int getCurrentIndex() {
	return index;
    }

    @Override
    public byte[] getBuffer() {
	return buffer;
    }

    /**
     * Copies any buffered part, then reads the rest straight from the socket into the caller's
     * array, bypassing the chunk buffer.
     */
    public void xdrDirectDecodeOpaque(byte[] opaque, int offset, int size)
	    throws IOException, KrpcException {
	int buffered;
	int pad = (4 - (size & 3)) & 3;

	if (index >= high_mark) {
	    readDirect(opaque, offset, size);
	} else {
	    buffered = high_mark - index;
	    if (buffered < size) {
		System.arraycopy(buffer, index, opaque, offset, buffered);
		index += buffered;
		offset += buffered;
		size -= buffered;
		readDirect(opaque, offset, size);
	    } else {
		System.arraycopy(buffer, index, opaque, offset, size);
		index += size;
	    }
	}
	index += pad;
    }

    private void readDirect(byte[] buf, int offset, int size)
	    throws IOException, KrpcException {
	// Reads at most total_size bytes, so when the message has fewer than size left, the tail of
	// buf is left untouched.
	if (total_size > size) {
	    readBuffer(stream, buf, offset, size);
	    total_size -= size;
	} else {
	    readBuffer(stream, buf, offset, total_size);
	    total_size = 0;
	}
    }
    
    public byte[] xdrDecodeByteFixedVector(int size) 
        throws KrpcException, IOException {
        byte[] opaque = null;
        
        if (size > 0) {
        	// Fast path when the whole vector lies in the current chunk, with no padding skipped;
        	// otherwise the base class reads it. A size of 0 or less gives an empty array.
        	if (high_mark >= index + size) {
        		// read directly from buffer
        		opaque = new byte[size];
                System.arraycopy(buffer, index, opaque, 0 , size);
                index += size;
        	} else {
        		opaque = super.xdrDecodeByteFixedVector(size);
        	}
        } else {
            opaque = new byte[0];
        }
        return opaque;
    }

	// reads bytes up to the null terminator, then skips the rest of the
	// possibleMaxLength-sized field
	public byte[] xdrDecodeNullTerminatedStringBytes(int possibleMaxLength)
			throws KrpcException, IOException
	{
		// ret is always possibleMaxLength long, and slots after the terminator stay zero. With a
		// limit of 8 and the bytes a, b, 0, the terminator is found at i 2 and index skips 5 more
		// bytes.
		byte[] ret = new byte[possibleMaxLength];

		for (int i = 0; i < possibleMaxLength; i++) {
		    while (index >= high_mark) {
				fill();
		    }
		    
		    ret[i] = buffer[index ++];
		    
		    if (ret[i] == 0) {
		    	index += (possibleMaxLength - i - 1);
		    	
		    	// If the skip crosses the chunk end, the overshoot is carried into the new chunk.
		    	// For example, index 8195 against high_mark 8192 becomes 3. A skip that ends
		    	// exactly at the chunk end leaves the fill to the next read, as the message may end
		    	// there.
		    	if (index > high_mark) {
		    		int over = index - high_mark;
		    		fill();
		    		
		    		index += over;
		    	}
		    	return ret;
		    }
		}
		
		// No terminator within the limit, so all possibleMaxLength bytes have been consumed.
		return ret;
	}
}
