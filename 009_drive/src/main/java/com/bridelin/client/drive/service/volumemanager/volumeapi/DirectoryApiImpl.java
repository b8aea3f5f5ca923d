/*
 * Node API bound to a drive-core Directory. The node held by the base class is cast back to
 * Directory for directory work. Core FsApiException failures are rethrown wrapped in
 * ServiceException, with the original as the cause.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;

/**
 * Directory API over a directory of the drive core.
 */
public class DirectoryApiImpl extends NodeApiImpl implements DirectoryApi {

    public DirectoryApiImpl(VolumeHandlerImpl vh, Directory directory) {
        super(vh, directory);
    }

    Directory getDirectory() {
        return (Directory) node;
    }

    @Override
    public DirectoryApi getAsDirectory() {
        // Returns this object itself, so callers need no cast to reach the directory operations.
        return this;
    }

    public void invalidateDirlists() throws ServiceException {
        try {
            getDirectory().invalidateNodeDirlist();
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }
}
