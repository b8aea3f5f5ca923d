/*
 * Holds quota figures whose defaults mean unlimited and unused until a setter records a value.
 */
package com.bridelin.client.drive.remoteprotocol;

public class QuotaInfo {

	private long availableBytes = Long.MAX_VALUE;
	private long usedBytes = 0;
	/**
	 * The flags tell an explicit value from a default. For example,
	 * setAvailableBytes(Long.MAX_VALUE) sets the flag even though the value is unchanged.
	 */
	private boolean availableBytesSet = false;
	private boolean usedBytesSet = false;

	public long getAvailableBytes() {
		return availableBytes;
	}

	public void setAvailableBytes(long availableBytes) {
		this.availableBytes = availableBytes;
		availableBytesSet = true;
	}

	public long getUsedBytes() {
		return usedBytes;
	}

	public void setUsedBytes(long usedBytes) {
		this.usedBytes = usedBytes;
		usedBytesSet = true;
	}

	public boolean isAvailableBytesSet() {
		return availableBytesSet;
	}

	public boolean isUsedBytesSet() {
		return usedBytesSet;
	}
}
