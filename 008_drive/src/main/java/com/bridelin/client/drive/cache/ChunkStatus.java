package com.bridelin.client.drive.cache;

/**
 *         Status of a chunk contained in a CachedFileChunkList.
 */
public enum ChunkStatus {
    /**
     * The location when file exists and contains valid data
     */
    valid(1),
    /**
     * The location when file has been modified and contains invalid data since
     * it hasn't been synchronized with server yet
     */
    dirty(2),
    /**
     * When file has been synced but isn't accessible yet
     */
    content_synced(3),
    /**
     * When the chunk content is not available
     */
    missing(4);
    /**
     * Codes are fixed per constant, not taken from declaration order, so reordering constants
     * leaves toInt and fromInt results unchanged.
     */
    private final int value;

    private ChunkStatus(int value) {
        this.value = value;
    }

    public final int toInt() {
        return value;
    }

    public final static ChunkStatus fromInt(int value) {

        if (value == valid.value) {
            return ChunkStatus.valid;
        } else if (value == missing.value) {
            return ChunkStatus.missing;
        } else if (value == dirty.value) {
            return ChunkStatus.dirty;
        } else if (value == content_synced.value) {
            return ChunkStatus.content_synced;
        }
        // Unrecognised codes map to missing instead of throwing.
        return missing;
    }
}
