/*
 * Shared base of the XDR streams, giving them a CRC32 checksum over a slice of whatever buffer the
 * subclass exposes.
 */
package com.nhncorp.owfs.krpc.xdr;

import java.util.zip.CRC32;

public abstract class XdrStream {
    /**
     * position and length index into getBuffer(); the result is the unsigned 32-bit CRC held in a
     * long.
     */
    public long calculateChecksum(int position, int length) {
	CRC32 crc = new CRC32();
	crc.update(getBuffer(), position, length);
	return crc.getValue();
    }

    public abstract byte[] getBuffer();

    public abstract int getCurrentIndex();
}
