/*
 * Reports a proxy detection failure as an FsApiException, built from a cause, a message, or both.
 */
package com.bridelin.client.drive.fs.api;

public class ProxyDetectException extends FsApiException
{
    public ProxyDetectException(Exception ex)
    {
        super(ex);
    }

    public ProxyDetectException(String msg)
    {
        super(msg);
    }

    public ProxyDetectException(String msg, Throwable ex)
    {
        super(msg, ex);
    }

}
