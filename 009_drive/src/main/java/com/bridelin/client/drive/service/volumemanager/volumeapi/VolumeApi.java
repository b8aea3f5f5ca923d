/*
 * Remotable entry point to a connected volume. Lookups by volume path, parent path or remote path
 * return node handles. The interface also provides web UI links, URLs for volume paths and
 * invalidation of directory listings.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.ipc.Remotable;

/**
 * Access to the nodes of a connected volume.
 */
public interface VolumeApi extends Remotable {

    public WebUILink[] getWebUILinks(String volume_path, String locale) throws ServiceException;

    public String getUrlForVolumePath(String volume_path);

    public void invalidateDirlists() throws ServiceException;

    public DirectoryApi getRootDirectory() throws ServiceException;

    public NodeApi findNodeByVolumePath(String volume_path) throws ServiceException;

    public DirectoryApi findParentNodeByVolumePath(String volume_path) throws ServiceException;

    public NodeApi findNodeByRemotePath(String p_remote_path) throws ServiceException;
}
