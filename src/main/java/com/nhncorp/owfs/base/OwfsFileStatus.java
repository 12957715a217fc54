/*
 * File states with their numeric codes and three predicates. Every state except CLOSED and
 * RELEASED counts as opened. Only CREATE, RESUME, OVERWRITE and RESUME_OVERWRITE are writable, and
 * only EXIST and SYMLINK are readable, so APPEND is opened but neither writable nor readable.
 */
package com.nhncorp.owfs.base;

public enum OwfsFileStatus {
	OWFS_CREATE(0x01), OWFS_EXIST(0x02), OWFS_RESUME(0x03), OWFS_APPEND(0x04), OWFS_LIST(0x05), OWFS_DIRLIST(0x06), OWFS_OVERWRITE(
			0x08), OWFS_RESUME_OVERWRITE(0x0b), OWFS_RELEASED(0x20), // mark as released
	OWFS_CLOSED(0x30), OWFS_SYMLINK(0x50);

	private final int	value;

	private OwfsFileStatus(int value) {
		this.value = value;
	}

	public int value() {
		return this.value;
	}

	public boolean isOpened() {
		if (this == OWFS_CLOSED || this == OWFS_RELEASED)
			return false;
		else
			return true;
	}

	public boolean isWritable() {
		if (this == OWFS_CREATE || this == OWFS_RESUME || this == OWFS_RESUME_OVERWRITE
				|| this == OWFS_OVERWRITE)
			return true;
		else
			return false;
	}

	public boolean isReadable() {
		if (this == OWFS_EXIST || this == OWFS_SYMLINK)
			return true;
		else
			return false;
	}
}
