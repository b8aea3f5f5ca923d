/*
 * Reports a refused deletion of the root as an FsApiException; the cause-only constructor passes
 * an empty message along with the cause.
 */
package com.bridelin.client.drive.fs.api;

public class RootCanNotBeDeletedFsApiException  extends FsApiException
{
    public RootCanNotBeDeletedFsApiException(Exception ex)
    {
        super("", ex);
    }

    public RootCanNotBeDeletedFsApiException(String msg)
    {
        super(msg);
    }

    public RootCanNotBeDeletedFsApiException(String msg, Throwable ex)
    {
        super(msg, ex);
    }

}
