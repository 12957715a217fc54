package com.nhncorp.owfs.krpc.xdr;

import com.nhncorp.owfs.krpc.core.KrpcException;

import java.io.IOException;

/**
 * Base for XDR decoders, the inverse of XdrEncodingStream. Subclasses supply the int, byte,
 * short and opaque reads, and every composite method here is built from those calls.
 */
public abstract class XdrDecodingStream extends XdrStream {

    public abstract int xdrDecodeInt() throws KrpcException, IOException;

    public abstract short xdrDecodeShort() throws KrpcException, IOException;

    public abstract byte xdrDecodeByte() throws KrpcException, IOException;

    public abstract byte[] xdrDecodeOpaque(int length) throws KrpcException,
	    IOException;

    public abstract void xdrDecodeOpaque(byte[] opaque, int offset, int length)
	    throws KrpcException, IOException;

    public abstract byte[] xdrDecodeRemainedOpaque() throws KrpcException,
	    IOException;

    public abstract void xdrDirectDecodeOpaque(byte[] opaque, int offset,
	    int length) throws IOException, KrpcException;

    public abstract byte[] xdrDecodeNullTerminatedStringBytes(int maxSize)
	    throws KrpcException, IOException;

    public final void xdrDecodeOpaque(byte[] opaque) throws KrpcException,
	    IOException {
	xdrDecodeOpaque(opaque, 0, opaque.length);
    }

    public final byte[] xdrDecodeDynamicOpaque() throws KrpcException,
	    IOException {
	// The int count comes first and sets how many bytes the subclass reads.
	return xdrDecodeOpaque(xdrDecodeInt());
    }

    /**
     * Each byte comes as a full int after the count, as xdrEncodeByteVector writes it.
     */
    public final byte[] xdrDecodeByteVector() throws KrpcException, IOException {
	// A negative count makes this allocation throw NegativeArraySizeException.
	byte[] value = new byte[xdrDecodeInt()];
	for (int i = 0; i < value.length; i++) {
	    // Only the low 8 bits of each int are kept.
	    value[i] = (byte) xdrDecodeInt();
	}
	return value;
    }

    /**
     * No count and no padding: size single bytes, as xdrEncodeByteFixedVector writes them.
     */
    public byte[] xdrDecodeByteFixedVector(int size) throws KrpcException,
	    IOException {
	// A zero or negative size yields an empty array and reads nothing.
	byte[] value = new byte[size > 0 ? size : 0];
	for (int i = 0; i < value.length; i++) {
	    value[i] = xdrDecodeByte();
	}
	return value;
    }

    /**
     * The low 32 bits come before the high 32 bits.
     */
    public final long xdrDecodeLong() throws KrpcException, IOException {
	// The mask stops sign extension: a low word of -1 becomes 0xffffffffL, and a high word of 1
	// then gives 0x1ffffffffL.
	long low = xdrDecodeInt() & 0xffffffffL;
	long high = xdrDecodeInt();
	return (high << 32) | low;
    }

    public final float xdrDecodeFloat() throws KrpcException, IOException {
	return Float.intBitsToFloat(xdrDecodeInt());
    }

    public final double xdrDecodeDouble() throws KrpcException, IOException {
	return Double.longBitsToDouble(xdrDecodeLong());
    }

    public final boolean xdrDecodeBoolean() throws KrpcException, IOException {
	// Any nonzero int reads as true.
	return xdrDecodeInt() != 0;
    }

    /**
     * There is no length prefix: the bytes run up to a zero byte, and the whole is padded to a
     * multiple of 4.
     */
    public final String xdrDecodeString() throws KrpcException, IOException {
	java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
	// The terminating zero is consumed but not kept.
	for (byte b = xdrDecodeByte(); b != 0; b = xdrDecodeByte()) {
	    bytes.write(b);
	}
	// Padding counts the terminator: "abc" plus zero fills 4 bytes and needs none, while "abcd"
	// plus zero is 5 and takes 3 more.
	for (int pad = (4 - ((bytes.size() + 1) & 3)) & 3; pad > 0; pad--) {
	    xdrDecodeByte();
	}
	// The platform default charset, as XdrEncodingStream uses when no encoding is set.
	return bytes.toString();
    }

    /**
     * Decodes the given array from its start, as XdrEncodingStream.createWith encodes into one.
     */
    public static XdrDecodingStream createFrom(byte[] data) {
	return new XdrTcpDecodingStream(data);
    }
}
