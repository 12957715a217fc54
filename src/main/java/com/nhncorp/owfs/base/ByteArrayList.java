/*
 * Queues byte-array segments and later writes them to an OutputStream in order, emptying the queue
 * as it goes. A null entry stands for a full block of zeroByteLength (8192) zeros. appendMarkInfo
 * records the last appended buffer and an index in it, so a length can be filled in afterwards.
 */
package com.nhncorp.owfs.base;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.NoSuchElementException;

public class ByteArrayList {
	static class Element {
		byte[]	buf;
		int		length	= 0;
	}

	private static final byte[]	zeroBytes			= new byte[Constants.zeroByteLength];

	LinkedList<Element>			list				= new LinkedList<Element>();

	int							indexOfLength;
	byte[]						bufOfLength;
	byte[]						sharedBuffer;

	public ByteArrayList() {
	}

	public void appendBuffer(byte[] array, int length) {
		Element e = new Element();
		e.buf = array;
		e.length = length;
		list.addLast(e);
	}

	/**
	 * Stops when removeFirst throws on an empty list, then flushes; an element is removed before
	 * its write, so a failing write drops it.
	 */
	public void flushTo(OutputStream stream) throws IOException {
		while (true) {
			Element e = null;
			try {
				e = list.removeFirst();
			} catch (NoSuchElementException ex) {
				stream.flush();
				return;
			}
			if (e != null) {
				stream.write(e.buf, 0, e.length);
			} else {
				stream.write(zeroBytes, 0, zeroBytes.length);
			}
		}
	}

	public void appendMarkInfo(int index) {
		indexOfLength = index;
		// Throws NoSuchElementException when nothing has been appended yet.
		bufOfLength = list.getLast().buf;
	}

	public byte[] getBufferOfLength() {
		return bufOfLength;
	}

	public int getIndexOfLength() {
		return indexOfLength;
	}

	public void clear() {
		list.clear();
	}

	public final void appendNull() {
		list.addLast(null);
	}

	public void appendNullBuffer(int length) {
		appendBuffer(zeroBytes, length);
	}
}
