package com.bridelin.client.drive.cache;

/**
 * Allows an external module to refer to a snapshot outside this scope.
 * It wraps a long id.
 */
public class CachedSnapshotId implements SnapshotId{

	private long snapshotWrappedLongId;
	
	public CachedSnapshotId(long snapshotLongIdToWrap) {
		snapshotWrappedLongId = snapshotLongIdToWrap;
	}
	
	public long getWrappedLongId() {
		return snapshotWrappedLongId;
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only to an instance of exactly this class wrapping the same long, so subclasses
		// never match.
		return obj!=null 
		&& getClass() == obj.getClass() 
		&& getWrappedLongId() == ((CachedSnapshotId)obj).getWrappedLongId();
	}

	@Override
	public int hashCode() {
		return (int)(snapshotWrappedLongId ^ (snapshotWrappedLongId >>> 32));
	}
}
