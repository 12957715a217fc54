/*
 * Base class for writers that turn Java values into an XDR-style byte stream. Subclasses supply
 * the primitives: int, byte, short, opaque with or without padding, and zero fill. The final
 * methods here build longs, floats, doubles, booleans, strings and arrays from those primitives.
 * Variable-length arrays write their element count as an int before the elements, while the
 * fixed-length forms check the array against the expected size and write only the elements. The
 * static factories build the TCP implementation, and create returns null for any other protocol.
 */
package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;
import com.nhncorp.owfs.krpc.core.KrpcProtocols;

import java.io.IOException;
import java.net.InetAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class XdrEncodingStream extends XdrStream {
    static final Log LOG = LogFactory.getLog(XdrEncodingStream.class);
    static final byte[] NULL_TERMINATOR = new byte[1];

    /**
     * Empty by default, like endEncoding and close below, so a subclass overrides these only when
     * it needs setup or cleanup around a message.
     */
    public void beginEncoding(InetAddress addr, int port) throws KrpcException,
	    IOException {
    }

    public void endEncoding() throws KrpcException, IOException {
    }

    public void close() {
    }

    public abstract void xdrEncodeInt(int value) throws KrpcException,
	    IOException;

    public abstract void xdrEncodeOpaque(byte[] opaque, int offset, int length)
	    throws KrpcException, IOException;
    public abstract void xdrEncodeOpaqueWithoutPadding(byte[] opaque, int offset, int length)
    throws KrpcException, IOException;
    
    public final void xdrEncodeDynamicOpaque(byte[] value) throws KrpcException,
	    IOException {
	// The count goes first so a reader knows how many opaque bytes follow; an empty array writes
	// just the count 0.
	xdrEncodeInt(value.length);
	xdrEncodeOpaque(value);
    }

    public final void xdrEncodeOpaque(byte[] value) throws KrpcException,
	    IOException {
	xdrEncodeOpaque(value, 0, value.length);
    }

    public final void xdrEncodeOpaque(byte[] value, int length)
	    throws KrpcException, IOException {
	// A mismatch throws IllegalArgumentException before anything is written, so nothing partial
	// reaches the stream.
	if (value.length != length) {
	    throw new IllegalArgumentException(
		    "array size does not match protocol specification");
	}

	xdrEncodeOpaque(value, 0, value.length);
    }

    public void xdrEncodeOpaqueWithNullTerminatorWithoutPadding(byte value[]) throws KrpcException, IOException {
    	// Both the bytes and the single zero terminator go through the unpadded primitives, so no
    	// alignment bytes are added by this method.
    	xdrEncodeOpaqueWithoutPadding(value, 0, value.length);
    	xdrEncodeZeroOpaqueWithoutPadding(1);
    }
    
    // encode value and fill remain space with zero
    public void xdrEncodeOpaqueWithNullTerminator(byte value[]) throws KrpcException, IOException {
		xdrEncodeOpaque(value, 0, value.length);
        // pad is the count of bytes needed to reach the next multiple of four: length 5 gives 3,
        // length 8 gives 0. Only when pad is 0 are four zero bytes added here, so length 8 ends
        // with four extra zeros while length 5 adds nothing in this method.
        int pad = (4 - (value.length & 3)) & 3;
        if (pad == 0) {
            xdrEncodeZeroOpaque(4);
        }
    }

	// encode value and fill remain value.length - size space with zero if value.length < size
	public void xdrEncodeFixedSizeOpaqueTuned(byte[] value, int size) throws KrpcException, IOException {
		// A value longer than the field is rejected before writing; a shorter one is followed by
		// zero fill.
		if (value.length > size)
			throw new IllegalArgumentException(
				"array size does not match protocol specification "
				+ "expected : " + size + ", actual : " + value.length);
		
		xdrEncodeOpaque(value, 0, value.length);

		// The fill subtracts the data's alignment pad: for size 16 and length 5, pad is 3 and 8
		// zero bytes are requested.
		int pad = (4 - (value.length & 3)) & 3;
        xdrEncodeZeroOpaque(size - value.length - pad);
	}

	public void xdrEncodeOpaqueTuned(byte[] value, int start, int length)
		throws KrpcException, IOException
	{
		xdrEncodeOpaque(value, start, length);
	}
	
	public void xdrEncodeOpaqueTuned(byte[] value) throws KrpcException, IOException
	{
		xdrEncodeOpaque(value, 0, value.length);
	}

    protected abstract void xdrEncodeZeroOpaque(int length) throws KrpcException,
	    IOException;

    protected abstract void xdrEncodeZeroOpaqueWithoutPadding(int length) throws KrpcException,
    IOException;

    public final void xdrEncodeByteVector(byte[] value) throws KrpcException,
	    IOException {
	int len = value.length;

	// Each byte is widened to an int and written through xdrEncodeInt, one int per byte; sign
	// extension turns the byte -1 into the int -1.
	xdrEncodeInt(len);
	if (len != 0) {
	    for (int i = 0; i < len; i++) {
		xdrEncodeInt(value[i]);
	    }
	}
    }

    public final void xdrEncodeByteFixedVector(byte[] value, int size)
	    throws KrpcException, IOException {

	if (value.length != size) {
	    throw new IllegalArgumentException(
		    "array size does not match protocol specification");
	}
	// Unlike xdrEncodeByteVector, each element goes through xdrEncodeByte and no count is written.
	if (size != 0) {
	    for (int i = 0; i < size; i++) {
		xdrEncodeByte(value[i]);
	    }
	}
    }

    abstract void writeFixedByteValue(byte[] value, int size);

    public abstract void xdrEncodeByte(byte value) throws KrpcException,
	    IOException;

    public abstract void xdrEncodeShort(short value) throws KrpcException,
	    IOException;

    public final void xdrEncodeLong(long value) throws KrpcException,
	    IOException {
	// The low 32 bits are written before the high 32 bits, so a reader has to combine them in that
	// order: 0x0000000100000002L writes the int 2, then the int 1.
	xdrEncodeInt((int) (value & 0xffffffffL));
	xdrEncodeInt((int) (value >>> 32));
    }

    public final void xdrEncodeFloat(float value) throws KrpcException,
	    IOException {
	// Sends the raw IEEE 754 bit pattern, so negative zero and the infinities keep their exact
	// bits.
	xdrEncodeInt(Float.floatToIntBits(value));
    }

    public final void xdrEncodeDouble(double value) throws KrpcException,
	    IOException {
	// Goes through xdrEncodeLong, so the low word of the double's bit pattern is written first.
	xdrEncodeLong(Double.doubleToLongBits(value));
    }

    public final void xdrEncodeBoolean(boolean value) throws KrpcException,
	    IOException {
	xdrEncodeInt(value ? 1 : 0);
    }

    public final void xdrEncodeString(String value) throws KrpcException,
	    IOException {
    	// 문자열의 NULL-Termination을 network buffer에 직접 쓰지 않는다
    	// XDR specification에 string encoding에 관한 padding spec이 따로 없지만 문제 없다.

    	byte bytes[];
    	byte terminated[];
    	
    	// getBytes with a charset name throws UnsupportedEncodingException, an IOException, for an
    	// unknown name. With no name set, the platform default charset is used, so the bytes can
    	// differ between machines.
    	if (characterEncoding != null) {
    		bytes = value.getBytes(characterEncoding);
    		
    		terminated = new byte[bytes.length + 1];
    	}
    	else {
    		bytes = value.getBytes();
    		
    		terminated = new byte[bytes.length + 1];
    	}

    	// The copy leaves one extra zero byte at the end: "abc" becomes the 4 bytes a, b, c, 0. No
    	// length int is written before them.
    	System.arraycopy(bytes, 0, terminated, 0, bytes.length);
    	terminated[bytes.length] = 0;
    	
    	xdrEncodeOpaque(terminated, 0, terminated.length);
    }

    /**
     * Like every non-fixed vector method here, writes the element count and then each element. The
     * FixedVector twins skip the count and throw IllegalArgumentException on a size mismatch.
     */
    public final void xdrEncodeShortVector(short[] value) throws KrpcException,
	    IOException {
	int len = value.length;
	xdrEncodeInt(len);
	for (int i = 0; i < len; i++) {
	    xdrEncodeShort(value[i]);
	}
    }

    public final void xdrEncodeShortFixedVector(short[] value, int size)
	    throws KrpcException, IOException {

	if (value.length != size) {
	    throw new IllegalArgumentException(
		    "array size does not match protocol specification");
	}
	for (int i = 0; i < size; i++) {
	    xdrEncodeShort(value[i]);
	}
    }

    public final void xdrEncodeIntVector(int[] value) throws KrpcException,
	    IOException {
	int len = value.length;

	xdrEncodeInt(len);
	for (int i = 0; i < len; i++) {
	    xdrEncodeInt(value[i]);
	}
    }

    public final void xdrEncodeIntFixedVector(int[] value, int size)
	    throws KrpcException, IOException {

	if (value.length != size) {
	    throw new IllegalArgumentException(
		    "array size does not match protocol specification");
	}
	for (int i = 0; i < size; i++) {
	    xdrEncodeInt(value[i]);
	}
    }

    public final void xdrEncodeLongVector(long[] value) throws KrpcException,
	    IOException {
	int len = value.length;

	xdrEncodeInt(len);
	for (int i = 0; i < len; i++) {
	    // Each long becomes two ints, low word first.
	    xdrEncodeLong(value[i]);
	}
    }

    public final void xdrEncodeLongFixedVector(long[] value, int size)
	    throws KrpcException, IOException {

	if (value.length != size) {
	    throw new IllegalArgumentException(
		    "array size does not match protocol specification");
	}
	for (int i = 0; i < size; i++) {
	    xdrEncodeLong(value[i]);
	}
    }

    public final void xdrEncodeFloatVector(float[] value) throws KrpcException,
	    IOException {
	int len = value.length;

	xdrEncodeInt(len);
	for (int i = 0; i < len; i++) {
	    xdrEncodeFloat(value[i]);
	}
    }

    public final void xdrEncodeFloatFixedVector(float[] value, int size)
	    throws KrpcException, IOException {

	if (value.length != size) {
	    throw new IllegalArgumentException(
		    "array size does not match protocol specification");
	}
	for (int i = 0; i < size; i++) {
	    xdrEncodeFloat(value[i]);
	}
    }

    public final void xdrEncodeDoubleVector(double[] value)
	    throws KrpcException, IOException {
	int len = value.length;

	xdrEncodeInt(len);
	for (int i = 0; i < len; i++) {
	    xdrEncodeDouble(value[i]);
	}
    }

    public final void xdrEncodeDoubleFixedVector(double[] value, int size)
	    throws KrpcException, IOException {

	if (value.length != size) {
	    throw new IllegalArgumentException(
		    "array size does not match protocol specification");
	}
	for (int i = 0; i < size; i++) {
	    xdrEncodeDouble(value[i]);
	}
    }

    public final void xdrEncodeBooleanVector(boolean[] value)
	    throws KrpcException, IOException {
	int len = value.length;

	xdrEncodeInt(len);
	for (int i = 0; i < len; i++) {
	    xdrEncodeBoolean(value[i]);
	}
    }

    public final void xdrEncodeBooleanFixedVector(boolean[] value, int size)
	    throws KrpcException, IOException {

	if (value.length != size) {
	    throw new IllegalArgumentException(
		    "array size does not match protocol specification");
	}
	for (int i = 0; i < size; i++) {
	    xdrEncodeBoolean(value[i]);
	}
    }

    public final void xdrEncodeStringVector(String[] value)
	    throws KrpcException, IOException {
	int len = value.length;

	xdrEncodeInt(len);
	for (int i = 0; i < len; i++) {
	    // Each string carries its own zero terminator but no length of its own.
	    xdrEncodeString(value[i]);
	}
    }

    public final void xdrEncodeStringFixedVector(String[] value, int size)
	    throws KrpcException, IOException {

	if (value.length != size) {
	    throw new IllegalArgumentException(
		    "array size does not match protocol specification");
	}
	for (int i = 0; i < size; i++) {
	    xdrEncodeString(value[i]);
	}
    }
    
    public void setCharacterEncoding(String characterEncoding) {
    	this.characterEncoding = characterEncoding;
    }
    
    public String getCharacterEncoding() {
    	return this.characterEncoding;
    }

    
    /**
     * Charset name used by xdrEncodeString; null, the initial value, means the platform default. A
     * change affects only strings encoded afterwards.
     */
    private String characterEncoding = null;

    /**
     * expectMaxSize is passed to the TCP stream's constructor; for any protocol other than
     * KRPC_TCP the result is null, so callers have to check it.
     */
    public static XdrEncodingStream create(int protocol, int expectMaxSize) {
	XdrEncodingStream stream = null;

	switch (protocol) {
	case KrpcProtocols.KRPC_TCP:
	    stream = new XdrTcpEncodingStream(expectMaxSize);
	    break;
	}

	return stream;
    }
    
    public abstract int getCurrentBufferIndex();
    public abstract void mark();
    public abstract void jump();
    public abstract void returnToPrevious();
    
    public abstract byte[] getStream(); // return XDR-encoded byte stream
    public abstract XdrDecodingStream createDecodingStream() throws IOException, KrpcException ;
    public abstract XdrDecodingStream createDecodingStream(int maxDataSize) throws IOException, KrpcException ;
    
    public static XdrEncodingStream createWith(byte[] data) {
    	// Builds the TCP implementation around the given bytes, with no protocol choice.
    	return new XdrTcpEncodingStream(data);
    }

    public abstract void startCount();
    public abstract int getCount();
    public abstract void init();
}
