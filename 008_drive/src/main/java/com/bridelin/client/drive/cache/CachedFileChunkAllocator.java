package com.bridelin.client.drive.cache;

/**
 *         Encapsulates the functionality needed to create and manage chunks for
 *         CachedFileChunkList
 */
public interface CachedFileChunkAllocator {
    /**
     * Creates a new chunk, it should not appear in the database being used
     *
     * @return a newly allocated CachedFileChunk
     */

    CachedFileChunk alloc();

    /**
     * Frees a chunk which is being removed from the Chunklist and destroyed,
     * since it has been merged with others.
     *
     * @param chunk the chunk to free
     */
    void free(CachedFileChunk chunk);
    /**
     * Get the total number of allocated chunks
     * 
     * @return the total number of allocated chunks
     */
    long getTotalAllocatedChunks();
    /**
     * Get the total number of free (allocated but currently free) allocated chunks
     * 
     * @return the total number of free (allocated but currently unused) allocated chunks
     */
    long getFreeAllocatedChunks();
}
