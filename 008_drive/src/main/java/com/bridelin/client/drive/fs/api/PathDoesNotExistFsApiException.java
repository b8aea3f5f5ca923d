/*
 * Signals a missing path as an FsApiException, built from a wrapped cause, a message, or both.
 */
package com.bridelin.client.drive.fs.api;

public class PathDoesNotExistFsApiException extends FsApiException
{
    public PathDoesNotExistFsApiException(Exception ex)
    {
        super(ex);
    }

    public PathDoesNotExistFsApiException(String msg)
    {
        super(msg);
    }

    public PathDoesNotExistFsApiException(String msg, Throwable ex)
    {
        super(msg, ex);
    }
}
