package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.ipc.Structure;

/**
 * Link of the server's web UI.
 */
public class WebUILink implements Structure {

    public String DisplayName;
    public String Url;
}
