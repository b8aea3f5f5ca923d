/*
 * Reports that a volume is busy as an FsApiException, built from a cause, a message, or both.
 */
package com.bridelin.client.drive.fs.api;

public class VolumeBusyFsApiException extends FsApiException
{
    public VolumeBusyFsApiException(Exception ex)
    {
        super(ex);
    }

    public VolumeBusyFsApiException(String msg)
    {
        super(msg);
    }

    public VolumeBusyFsApiException(String msg, Throwable ex)
    {
        super(msg, ex);
    }
}
