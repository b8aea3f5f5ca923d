/*
 * Serves file content from a single cached file, turning cache failures into FsApiIOException so
 * callers only handle FsApiException.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.SingleCachedFile;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsApiIOException;

public class CacheFileContentReader implements FileContentReader {

    private SingleCachedFile file;
    
    public CacheFileContentReader(SingleCachedFile f){
        this.file = f;
    }
    
    @Override
    public int read(byte []buf, long offset, int size) throws FsApiException {
        int retVal = 0;
        try{
            // The count returned is whatever the cache read reports, passed through unchanged.
            retVal = file.read(buf, offset, size);
        }
        catch(CacheException ex){
            throw new FsApiIOException(ex);
        }
        
        return retVal;
    }

    /**
     * getSize is not part of FileContentReader, so callers reach it only through this class's own
     * type.
     */
    public long getSize() throws FsApiException {
        long retVal = 0;
        
        try{
            retVal = file.getSize();
        }
        catch(CacheException ex)
        {
            throw new FsApiIOException(ex);
        }
        
        return retVal;
    }
}
