/*
 * Public fields for showVersionList: a system path, its versions and a download assistant.
 */
package com.bridelin.client.drive.gui.agent;

import com.bridelin.client.drive.service.volumemanager.volumeapi.Version;

public class VersionListParams {

    public String systemPath = null;
    public Version [] versionList = null;
    public VersionDownloadAssistant versionDownloadAssistant = null;
}
