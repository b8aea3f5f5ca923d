/*
 * Interface for turning an array of Version objects and an output path into VersionData entries,
 * then saving that list, optionally overwriting.
 */
package com.bridelin.client.drive.gui.agent;

import com.bridelin.client.drive.service.volumemanager.volumeapi.Version;

import java.util.List;

public interface VersionDownloadAssistant {

    public String getVersionedFileParentFolder();

    public String getVersionedFileExtension();

    public List<VersionData> prepareVersionFiles(Version[] versions, String outputPath);

    public boolean saveVersions(List<VersionData> versionDataList, boolean overwrite);
}
