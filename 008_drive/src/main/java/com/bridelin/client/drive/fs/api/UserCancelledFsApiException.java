/*
 * Reports a user cancellation as an FsApiException; the cause-only constructor supplies an empty
 * message alongside the cause.
 */
package com.bridelin.client.drive.fs.api;

public class UserCancelledFsApiException extends FsApiException
{
    public UserCancelledFsApiException(Exception ex)
    {
        super("", ex);
    }

    public UserCancelledFsApiException(String msg)
    {
        super(msg);
    }

    public UserCancelledFsApiException(String msg, Throwable ex)
    {
        super(msg, ex);
    }

}
