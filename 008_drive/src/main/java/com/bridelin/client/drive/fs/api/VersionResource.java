package com.bridelin.client.drive.fs.api;

import java.util.Date;

/**
 * This interface represents the behaviour of FS object which can be saved as version file.
 *
 */
public interface VersionResource
{

    /**
     * Every getter may throw FsApiException, so callers must handle failure on each access.
     */
    public String getName() throws FsApiException;

    public Date getDate() throws FsApiException;

    /**
     * The size of the version file.
     */
    public long getSize() throws FsApiException;

    public String getAuthor() throws FsApiException;

}
