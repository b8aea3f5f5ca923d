package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

/**
 * An HTTP status of 300 or more that no other exception stands for; the message ends with the
 * status, for example "Not Implemented. Path: ... (HTTP 501)".
 */
public class HttpException extends RemoteProtocolException {

    /**
     * @param message reason phrase and path
     * @param statusCode the HTTP status
     * @param body the error body the server sent; it is not kept
     */
    public HttpException(String message, int statusCode, String body)
    {
        super(message + " (HTTP " + statusCode + ")");
    }
}
