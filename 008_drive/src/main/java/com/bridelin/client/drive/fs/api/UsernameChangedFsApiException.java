package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.fs.ConnectionSettings;

/**
 * Indicates that user tries to use a different user name than when remote volume was mounted.
 */
public class UsernameChangedFsApiException extends FsApiException {
    private final ConnectionSettings connSettings;

    /**
     * The message is always empty; the settings passed in are the only detail carried to handlers.
     */
    public UsernameChangedFsApiException(ConnectionSettings connSettings) {
        super("");
        this.connSettings = connSettings;
    }

    public ConnectionSettings getConnectionSettings() {
        return connSettings;
    }
}
