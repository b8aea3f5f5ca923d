/*
 * Reads file content from an offset into a caller's buffer, returning an int count.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.api.FsApiException;

public interface FileContentReader {
 
    public int read(byte []buf, long offset, int size) throws FsApiException;
}
