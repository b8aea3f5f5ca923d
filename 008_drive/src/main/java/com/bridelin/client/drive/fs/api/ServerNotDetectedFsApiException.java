/*
 * Wraps a protocol-level server detection failure as an FsApiException, copying the server URL and
 * translating the server kind into its own Type enum.
 */
package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.remoteprotocol.ServerNotDetectedException;

public class ServerNotDetectedFsApiException extends FsApiException
{
    private String serverURL = "";
    private Type serverType;
    
    public static enum Type
    {
        WEBDAV,
        LOCAL_FS,
        FTP,
        UNKNOWN;
    }
    
    public ServerNotDetectedFsApiException(ServerNotDetectedException ex)
    {
        super(ex);
        this.serverURL = ex.getServerURL();
        // Only WEBDAV and FTP are mapped; any other source kind becomes UNKNOWN, so this
        // constructor never yields LOCAL_FS. With the message-only constructor the URL stays empty
        // and the type stays null.
        if (ex.getServerType() == ServerNotDetectedException.type.WEBDAV)
        {
            this.serverType = Type.WEBDAV;
        }
        else if (ex.getServerType() == ServerNotDetectedException.type.FTP)
                {
                    serverType = Type.FTP;
                }
        else serverType = Type.UNKNOWN;
    }

    public ServerNotDetectedFsApiException(String msg)
    {
        super(msg);
    }

    public String getServerURL() {
        return this.serverURL;
    }
    
    public Type getServerType()
    {
        return this.serverType;
    }
}
