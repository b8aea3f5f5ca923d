package com.bridelin.client.drive.remoteprotocol;

/**
 * A range spec which is possible to desribe with HTTP range headers, also commonly
 * known as "Range GET".
 */
public class Range {

	private final long offset;
	private final long size;
	
	/**
	 * Not validated: negative or zero offset and size are stored as given.
	 */
	public Range(long off, long siz) {
		offset = off;
		size = siz;
	}
	
	public long getOffset() {
		return offset;
	}

	public long getSize() {
		return size;
	}
	
}
