package com.bridelin.client.drive.service.intellilink;

import com.bridelin.client.ipc.Remotable;

/**
 * Opens server URLs (intellilinks) as local files. Registered as "intellilink-service".
 */
public interface IntellilinkService extends Remotable {

    /**
     * Returns the local path of the file the url points to, or null when it cannot be resolved.
     */
    public String ActivateIntellilink(String url, String user, String auth);

    public boolean OpenFile(String url);
}
