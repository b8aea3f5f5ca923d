package com.bridelin.client.drive.cache;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *         Represents a file which contents metadata is stored in a database
 *         chunk list. To safely use, use it in a synchronized block.
 */
public class CachedFileChunkList {

    /**
     * length() and the searches rely on this list being ordered by offset. Entries removed from it
     * are handed back to the shared allocator.
     */
    private List<CachedFileChunk> chunkList = new ArrayList<CachedFileChunk>();
    private long fileId;
    /**
     * True once the list differs from what was last loaded or saved; load and save reset it.
     */
    private boolean listModified = false;

    /**
     * Creates a list holder for the chunks of a file, which can be loaded from
     * and saved to a FileContentStore.
     *
     * @param fileId the id of the file this chunk list is mapped to
     */
    CachedFileChunkList(long fileId) {
        this.fileId = fileId;
    }

    /**
     * Loads the data from disk into the cache. Performs a clear() and a
     * listModified=false.
     *
     * @param store the FileContentStore to use for loading
     */
    public void load(FileContentStore store) {
        // Frees the current chunks to the allocator before the store fills the same list, so
        // reloading never duplicates entries. On a store failure the error is only logged, and the
        // list keeps whatever the store added, still marked unmodified.
        clear();
        try {
            store.getChunkList(chunkList, fileId);
        } catch (CacheException ex) {
            Logger.getLogger(CachedFileChunkList.class.getName()).log(Level.SEVERE, null, ex);
        }

        listModified = false;
    }

    /**
     * Saves the data from the cache into a data store. Performs a
     * listModified=false when the store succeeds.
     *
     * @param store the FileContentStore to store information into
     */
    public void save(FileContentStore store) {
        try {
            store.storeChunkList(chunkList, fileId);
            listModified = false;
        } catch (CacheException ex) {
            Logger.getLogger(CachedFileChunkList.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Checks if a chunk list is to be saved before being released
     *
     * @return true if the chunk list contents has been modified after being
     * loaded, false otherwise
     */
    public boolean isModified() {
        return listModified;
    }

    /**
     * Adds a chunk to the list, coalesce/replace entries if necessary.
     *
     * @throws com.bridelin.client.drive.cache.CacheException
     * @throws IllegalArgumentException if the ChunkStatus is neither dirty nor
     * valid
     *
     */
    public void addChunk(long offset, long length, Timestamp timestamp, ChunkStatus status) throws CacheException {

        // Only valid or dirty data can be recorded. missing and content_synced are rejected before
        // anything changes.
        if (!status.equals(ChunkStatus.dirty) && !status.equals(ChunkStatus.valid)) {
            throw new IllegalArgumentException("Only ChunkStatus.valid or ChunkStatus.dirty are expected");
        }

        listModified = true; //List is supposed to be modified by adding an entry.

        //Case empty chunklist
        if (chunkList.isEmpty()) {

            chunkList.add(createChunk(fileId, offset, length, status, timestamp));
            return;

        }

        //Case chunklist not empty, finding the potential overlapping position
        int i = 0; //Position  in chunk
        CachedFileChunk left = null; //Chunk immediately located at the left of offset
        CachedFileChunk right = null; //Chunk immediately located at the right of offset

        // Stops at the first chunk starting at or after offset. So left starts strictly before
        // offset, and right starts at or after it.
        for (; i < chunkList.size() && offset > chunkList.get(i).getOffset(); i++) {
            //Finding the position 
        }

        //The left chunk is the one before the current position (if any)
        //The right chunk is the current position (if i < chunklist.size()
        if (i > 0) {
            left = chunkList.get(i - 1);
        }
        if (i < chunkList.size()) {
            right = chunkList.get(i);
        }

        // Touching counts as crossing. A chunk ending exactly at offset, or starting exactly at
        // offset+length, is a merge candidate, so contiguous chunks with the same status and
        // timestamp collapse into one.
        boolean chunkCrossesLeft = left != null && offset <= left.getOffset() + left.getLength();
        boolean chunkCrossesRight = right != null && offset + length >= right.getOffset();

        // Merging is allowed when status and timestamp match, or when the existing chunk lies
        // entirely inside the new range and can simply be taken over.
        boolean canMergeWithLeft = chunkCrossesLeft && canMergeChunks(left, offset, length, status, timestamp);
        boolean canMergeWithRight = chunkCrossesRight && canMergeChunks(right, offset, length, status, timestamp);

        if (canMergeWithLeft) {
            //Case merge with left, updating left chunk
            mergeChunks(left, offset, length, status, timestamp);
            // Left now carries the new status and timestamp over its whole span. The following
            // chunks are reconciled against its new end.
            updateChunklist(i - 1);
        } else if (canMergeWithRight) {
            //Case merge with right only while not crossing left
            mergeChunks(right, offset, length, status, timestamp);

            //Updating left chunk if it would overlap with left
            if (left != null && left.getOffset() + left.getLength() >= offset) {
                // left starts before offset, so the trimmed length stays positive.
                left.setLength(offset - left.getOffset());
            }
            updateChunklist(i);

        } else {
            //Deals with the case where data need to be inserted without necessity of merging

            CachedFileChunk newChunk = createChunk(fileId, offset, length, status, timestamp);

            //Inserting somewhere in the list
            if (chunkCrossesLeft) {
                //We need to split the entry when more data is being written
                if (offset + length < left.getOffset() + left.getLength()) {
                    // Left's end is captured before left is shortened below, and the tail keeps
                    // left's old status and timestamp. Example: left [0,100) valid, write [50,70)
                    // dirty gives [0,50) valid, [50,70) dirty, [70,100) valid.
                    long leftChunkEndPos = left.getOffset() + left.getLength();
                    long newChunkEndPos = offset + length;

                    //Creating the right side part of he chunk
                    chunkList.add(i, createChunk(fileId,
                            newChunkEndPos,
                            leftChunkEndPos - newChunkEndPos,
                            left.getStatus(),
                            left.getTimestamp()));

                }

                //Updating the length of chunk before it
                left.setLength(offset - left.getOffset());
                // Inserted at the same index after the tail, which pushes the tail one place right
                // and keeps offset order.
                chunkList.add(i, newChunk);
                updateChunklist(i);

            } else {
                chunkList.add(i, newChunk);
                updateChunklist(i);
            }

        }

    }

    /**
     * Checks if two chunks can be merged in a single one (same timestamp and
     * status, or fully overlapping)
     * 
     * @param existingChunk the existing chunk to check merging capability with
     * @param newChunk the chunk to check merging capability for
     * @return true if the newChunk can be replaced by the chunks without
     * loosing information
     */
    private boolean canMergeChunks(CachedFileChunk existingChunk, CachedFileChunk newChunk) {
        return canMergeChunks(existingChunk, newChunk.getOffset(), newChunk.getLength(), newChunk.getStatus(), newChunk.getTimestamp());
    }
    /**
     * Checks if two chunks can be merged in a single one (same timestamp and
     * status, or fully overlapping)
     * 
     * @param existingChunk the existing chunk to check merging capability with
     * @param newChunkOffset the offset of the chunk to check with existing chunk
     * @param newChunkLength the length of the chunk to check with existing chunk
     * @param newChunkStatus the status of the chunk to check with existing chunk
     * @param newChunkTimestamp the timestamp of the chunk to check with existing chunk
     * @return true if the newChunk can be replaced by the chunks without
     * loosing information
     */
    private boolean canMergeChunks(CachedFileChunk existingChunk,
                long newChunkOffset, long newChunkLength, ChunkStatus newChunkStatus, Timestamp newChunkTimestamp) {
        return (existingChunk.getStatus().equals(newChunkStatus)
                && (existingChunk.getTimestamp() == null
                        ? newChunkTimestamp == null
                        : existingChunk.getTimestamp().compare(newChunkTimestamp)))
                || isChunkFullyOverlapped(existingChunk, newChunkOffset, newChunkLength);
    }

    /**
     * Assuming the precondition of newChunk colliding with chunk, sets up the
     * given chunk to span both ranges, taking the new status and timestamp.
     *
     * @param chunk the chunk to merge
     * @param newChunkOffset the offset of the caller chunk
     * @param newChunkLength the length of the caller chunk
     * @param newChunkStatus the status of the caller chunk
     * @param newChunkTimestamp the timestamp at which the new data is being read
     * @throws CacheException if the chunks don't overlap
     */
    private void mergeChunks(CachedFileChunk chunk, long newChunkOffset, long newChunkLength, ChunkStatus newChunkStatus, Timestamp newChunkTimestamp) throws CacheException {

        // Touching ranges count as overlapping here, matching the crossing tests in addChunk.
        if (chunk.getOffset() + chunk.getLength() >= newChunkOffset && newChunkOffset + newChunkLength >= chunk.getOffset()) {

            // The end is taken before setOffset, since moving the start would change the computed
            // end. Example: chunk [100,150) merged with [80,110) becomes offset 80, length
            // max(150,110)-80 = 70.
            long chunkEndPos = chunk.getOffset() + chunk.getLength();

            if (newChunkOffset < chunk.getOffset()) {
                chunk.setOffset(newChunkOffset);
            }
            chunk.setLength(Math.max(chunkEndPos, newChunkOffset + newChunkLength) - chunk.getOffset());
            chunk.setStatus(newChunkStatus);
            chunk.setTimestamp(newChunkTimestamp);

        } else {
            throw new CacheException("Chunks don't overlap!");
        }

    }

    /**
     * Updates the chunks following the chunk at the given start index, assuming
     * that chunk has just been added or updated
     *
     * @param startIndex the index of the updated chunk, must be a valid index
     * of the list
     *
     */
    private void updateChunklist(int startIndex) {

        // startIndex must be valid, because next() is called unconditionally.
        ListIterator<CachedFileChunk> i = chunkList.listIterator(startIndex);
        long updatedChunkEndPos;

        CachedFileChunk updatedChunk = i.next(); //Gets the updated chunk

        while (i.hasNext()) {
            //Gets the current chunk, not necessarily overlapping with the updated chunk
            CachedFileChunk currentChunk = i.next();
            long currentChunkEndPos = currentChunk.getOffset() + currentChunk.getLength();

            // Recomputed on each pass, because absorbing a mergeable chunk can extend the updated
            // chunk.
            updatedChunkEndPos = updatedChunk.getOffset() + updatedChunk.getLength();

            //Stopping as soon as chunks can't be merged
            if (updatedChunkEndPos < currentChunk.getOffset()) {
                return;//We don't need any cleanup as there's no overlapping effect
            }

            // The current chunk is absorbed when it matches the updated chunk's status and
            // timestamp or lies entirely inside it; its bytes then belong to the updated chunk.
            if (canMergeChunks(currentChunk, updatedChunk)) {
                //Updating the current chunk size if it goes outside the overlapped chunk
                if (updatedChunkEndPos < currentChunkEndPos) {
                    updatedChunk.setLength(currentChunkEndPos - updatedChunk.getOffset());
                }

                //Removing the merged chunk (as well as freeing associated the list entry)
                i.remove();
                CacheManager.getCachedFileChunkAllocator().free(currentChunk);

            } else {
                //Case where chunks overlap but can't be merged alone

                //No need to update as entry does not move
                if (updatedChunkEndPos == currentChunk.getOffset()) {
                    return;
                }

                // Partial overlap: the current chunk loses its head so it starts where the updated
                // one ends. Example: updated ends at 70, so current [60,100) becomes [70,100).
                if (updatedChunkEndPos < currentChunkEndPos) {
                    //New entry starts before existing entry ends, just updating the current chunk
                    currentChunk.setLength(currentChunkEndPos - updatedChunkEndPos);
                    currentChunk.setOffset(updatedChunkEndPos);
                } else{
                    //Removing entry: Chunk is entirely covered by updated chunk
                    i.remove();
                    CacheManager.getCachedFileChunkAllocator().free(currentChunk);
                }
            }
        }
    }

    /**
     * Checks is a chunk is fully overlapped that is if the chunk is contained in the specified range
     * @param chunk the chunk to check for
     * @param offset the checker position range offset
     * @param length the checker position range length
     * @return true if the chunk can be fully be replaced
     */
    private boolean isChunkFullyOverlapped(CachedFileChunk chunk,long offset,long length) {
        // A null chunk never counts as overlapped. A chunk touching the range ends still counts as
        // inside.
        return chunk!=null &&  offset <= chunk.getOffset()
                && offset +length >= chunk.getOffset() + chunk.getLength();
    }

    /**
     * Returns the current file size (known), considering the chunk outside the
     * file cannot exist. Higher level routine can further be refine the value.
     *
     * @return the cachedFile size
     */
    public long length() {

        // The last chunk ends furthest because the list is ordered. An empty list yields 0.
        if (chunkList.size() < 1) {
            return 0;
        }

        CachedFileChunk c = chunkList.get(chunkList.size() - 1);
        return c.getOffset() + c.getLength();
    }

    /**
     * Sets the length of the chunk list, trimming or extending it as needed;
     * timestamp isn't updated.
     *
     * @param length
     */
    public void setLength(long length) throws CacheException {

        long currentLength = length();
        //Nothing to do if the length is unchanged
        if (length == currentLength) {
            return;
        }

        // Growing appends a dirty chunk with no timestamp from the old length. Example: 100 to 150
        // adds dirty [100,150).
        if (length < length()) {
            //Case where length is lower than current length
            trimLength(length);
        } else {
            //Case greater length, adding a dirty chunk for the extension
            addChunk(currentLength, length - currentLength, null, ChunkStatus.dirty);
        }

        listModified = true; //List is supposed to be modified

    }

    private void trimLength(long length) {


        // Finds the first chunk ending at or past the new length. It is dropped if it starts at or
        // after that length, otherwise cut; everything after it is freed. Example: [0,50),[50,100)
        // trimmed to 60 gives [0,50),[50,60).
        ListIterator<CachedFileChunk> i = chunkList.listIterator();

        while (i.hasNext()) {

            CachedFileChunk chunk = i.next();

            if (length <= chunk.getOffset() + chunk.getLength()) {

                if (length <= chunk.getOffset()) {
                    //If trim starts right before the chunk
                    i.remove();
                    CacheManager.getCachedFileChunkAllocator().free(chunk);

                } else {
                    chunk.setLength(length - chunk.getOffset());
                }
                break;
            }

        }

        //Removing the rest of the list
        while (i.hasNext()) {
            CachedFileChunk chunk = i.next();
            i.remove();
            CacheManager.getCachedFileChunkAllocator().free(chunk);
        }

    }

    /**
     * Gets the status of the chunklist entries between offset (included) and
     * offset+length (not included)
     * 
     * @param offset the offset to start the search from
     * @param length the number of bytes to include in the search
     * @return the FileContentStatus, which can be missing if no data has been
     * loaded, content_synced if all content as been synced to server, valid if
     * all chunks are valid, dirty if all chunks are known dirty, indeterminate
     * if at least one chunk has is unknown status
     */
    public FileContentStatus getStatus(long offset, long length) throws CacheException {

        // The range start is located at the first chunk ending after offset; if none does, the
        // last chunk is used.
        ListIterator<CachedFileChunk> i = chunkList.listIterator();
        CachedFileChunk chunk = null;

        if (!i.hasNext()) {
            return FileContentStatus.missing;
        }
        //Finding the first chunk where the offset is seen (meaning to status has to be checked)
        while (i.hasNext()) {
            chunk = i.next();
            if (chunk.getOffset() + chunk.getLength() > offset) {
                break;
            }
        }

        // A range starting at or past the end of the last chunk holds no cached bytes.
        if (offset >= chunk.getOffset() + chunk.getLength()) {
            return FileContentStatus.missing;
        }

        //Initializing status
        ChunkStatus status;
        // Starting in a gap before the chunk means the range begins with missing bytes.
        if (offset < chunk.getOffset()) {
            status = ChunkStatus.missing;
        } else {
            status = chunk.getStatus();
        }

        //Looking at the status
        while (true) {
            // A range ending in a gap is missing only if every byte seen so far was missing.
            if (offset + length <= chunk.getOffset()) {
                //The range ends before this chunk
                if (status.equals(ChunkStatus.missing)) {

                    return FileContentStatus.missing;
                }
                return FileContentStatus.indeterminate;

            } else if (offset + length <= chunk.getOffset() + chunk.getLength()) {
                //Case where the range is entirely in the chunk

                if (status.equals(chunk.getStatus())) {
                    return getFileContentStatusFromChunkStatus(chunk.getStatus());
                } else {
                    return FileContentStatus.indeterminate;
                }

            } else {
                //Case where the range encompasses several chunks (if they're contiguous and have same status)

                if (status.equals(chunk.getStatus())) {
                    if (i.hasNext()) {
                        long previousChunkEndPos = chunk.getOffset() + chunk.getLength();
                        chunk = i.next();
                        // A gap between the chunks holds missing bytes.
                        if (chunk.getOffset() > previousChunkEndPos && !status.equals(ChunkStatus.missing)) {
                            return FileContentStatus.indeterminate;
                        }
                    } else {
                        //Range exceeds the last chunk, some data are missing from the file
                        if (status.equals(ChunkStatus.missing)) {
                            return FileContentStatus.missing;
                        } else {
                            return FileContentStatus.indeterminate;

                        }

                    }
                } else {
                    //Not the same status
                    return FileContentStatus.indeterminate;
                }
            }
        }

    }

    /**
     * Tries to find the missing chunks inside the current file between offset
     * and offset+length. It considers that a chunk which is missing or whose
     * timestamp doesn't match the given timestamp must be updated.
     *
     * @param offset the chunk byte offset to check from
     * @param length the length of the range to search
     * @param timestamp the time at which we want the file to be written
     * @return the list of missing chunks having their chunkStatus set to missing
     */
    public List<FileChunk> getMissingChunks(long offset, long length, Timestamp timestamp) {

        List<FileChunk> resultList = new ArrayList<FileChunk>();
        CachedFileChunk lastAddedChunk = null;

        // offset must be non-negative and length positive; otherwise IllegalArgumentException is
        // thrown.
        if (offset < 0) {
            throw new IllegalArgumentException("Invalid offset specified");
        }
        if (length <= 0) {
            throw new IllegalArgumentException("Invalid length specified");
        }

        //Special case, empty list
        if (chunkList.size() == 0) {
            // With no chunks, the whole range is one missing chunk.
            addMissingChunk(resultList, null, offset, length);
            return resultList;
        }

        int i = 0;
        CachedFileChunk chunk = null;
        long lastEndPos = offset;

        //Looking for the first matching entry
        for (; i < chunkList.size(); i++) {
            // Skips chunks ending at or before the range start. The first chunk ending past offset
            // stops the search.
            chunk = chunkList.get(i);

            //The new chunk matches
            if (lastEndPos < chunk.getOffset() + chunk.getLength()) {
                break;
            }
        }

        //Checking the contents of the list by stepping the offset through the chunk
        for (; i < chunkList.size(); i++) {
            chunk = chunkList.get(i);

            //Updating lastEndPos if missing chunks
            if (lastEndPos < chunk.getOffset()) {
                //Filling the hole between lastEndPos and the matching chunk, bounded by the range end
                long newEndPos = Math.min(chunk.getOffset(), offset + length);
                lastAddedChunk = addMissingChunk(resultList, lastAddedChunk, lastEndPos, newEndPos - lastEndPos);
                lastEndPos = newEndPos;
            }
            //Breaking if the last position reached the end of range
            if (lastEndPos >= offset + length) {
                break;
            }

            //Case where chunk is present and up to date
            if (chunk.getStatus() != ChunkStatus.missing && timestamp.compare(chunk.getTimestamp())) {
                lastEndPos = chunk.getOffset() + chunk.getLength();
            } //Case chunk is missing or needs to be updated
            else {
                long newEndPos = Math.min(chunk.getOffset() + chunk.getLength(), offset + length);
                lastAddedChunk = addMissingChunk(resultList, lastAddedChunk, lastEndPos, newEndPos - lastEndPos);
                lastEndPos = newEndPos;
            }

            //Breaking if the last position reached the end of range
            if (lastEndPos >= offset + length) {
                break;
            }
        }

        //Checking to include missing bytes at end of file
        if (lastEndPos < offset + length) {
            // Bytes past the last chunk, up to the range end, are missing.
            lastAddedChunk = addMissingChunk(resultList, lastAddedChunk, lastEndPos, offset + length - lastEndPos);
        }

        return resultList;
    }

    /**
     * Adds a missing chunk to a resultList, extending the last added chunk
     * instead if it is immediately contiguous
     * 
     * @param resultList the list current list
     * @param lastAddedChunk the last add chunk (or null none has been added)
     * @param offset the entry to add offset
     * @param length the entry to add length
     * @return the inserted (or modified) lastAddedChunk
     */
    private CachedFileChunk addMissingChunk(List<FileChunk> resultList, CachedFileChunk lastAddedChunk, long offset, long length) {

        // Contiguous pieces are extended in place, so the result holds maximal runs.
        if (lastAddedChunk != null && lastAddedChunk.getOffset() + lastAddedChunk.getLength() == offset) {
            lastAddedChunk.setLength(lastAddedChunk.getLength() + length);
            return lastAddedChunk;
        }

        // Result chunks use fileId -1 and no timestamp. They come from the shared allocator but
        // are not in chunkList, so freeing chunkList never frees them.
        CachedFileChunk newChunk = createChunk(-1, offset, length, ChunkStatus.missing, null);
        resultList.add(newChunk);
        return newChunk;

    }

    public void release() {
        // Frees every chunk and marks the list modified, unlike load, which leaves it unmodified.
        // An already empty list keeps its flag.
        if (chunkList.size() == 0) {
            return;
        }
        while (chunkList.size() > 0) {
            CachedFileChunk removedElement = chunkList.remove(0);
            CacheManager.getCachedFileChunkAllocator().free(removedElement);
        }

        listModified = true;
    }

    /**
     * Convenience method to create a chunk and assign values to its member
     *
     * @param fileId the chunk fileId
     * @param offset the chunk offset
     * @param length the chunk length
     * @param status the chunk status
     * @param timestamp the chunk timestamp
     * @return the created file chunk
     */
    private CachedFileChunk createChunk(long fileId, long offset, long length, ChunkStatus status, Timestamp timestamp) {
        // Every chunk comes from the shared allocator, and each removal path in this class passes
        // it back with free.
        CachedFileChunk newChunk = CacheManager.getCachedFileChunkAllocator().alloc();

        newChunk.setFileId(fileId);
        newChunk.setOffset(offset);
        newChunk.setLength(length);
        newChunk.setStatus(status);
        newChunk.setTimestamp(timestamp);
        return newChunk;
    }

    /**
     * Releases the resources by clearing the list
     */
    private void clear() {

        // Does not touch listModified; load resets it afterwards.
        ListIterator<CachedFileChunk> i = chunkList.listIterator();

        while (i.hasNext()) {
            CachedFileChunk chunk = i.next();
            i.remove();
            CacheManager.getCachedFileChunkAllocator().free(chunk);
        }

    }

    private FileContentStatus getFileContentStatusFromChunkStatus(ChunkStatus status) throws CacheException {

        if (status.equals(ChunkStatus.content_synced)) {
            return FileContentStatus.content_synced;
        }
        if (status.equals(ChunkStatus.dirty)) {
            return FileContentStatus.dirty;
        }
        if (status.equals(ChunkStatus.missing)) {
            return FileContentStatus.missing;
        }
        if (status.equals(ChunkStatus.valid)) {
            return FileContentStatus.valid;
        }
        // Any status not listed above throws instead of defaulting.
        throw new CacheException("Unknown chunk status");
    }

    /**
     * Returns the live list, not a copy, so changes made through it bypass listModified.
     */
    List<CachedFileChunk> getChunkList() {
        return chunkList;
    }

    void printShortList() {
        System.out.println("Chunklist content: " + getShortString());
    }

    String getShortString() {
        StringBuilder s = new StringBuilder();

        for (CachedFileChunk c : chunkList) {
            s.append(String.format("[%d,%d] ", c.getOffset(), c.getLength()));
        }
        return s.toString().trim();
    }

    void printList() {
        System.out.printf("Chunklist content: \n");
        for (CachedFileChunk c : chunkList) {
            System.out.printf("fileId=%d", c.getFileId());
            System.out.printf("offset=%d", c.getOffset());
            System.out.printf("length=%d", c.getLength());

            System.out.printf("timestampStr=%s", c.getTimestamp().toString());

            System.out.printf("status=%s", c.getStatus().toString());
        }
        System.out.println("");

    }
}
