/*
 * Adapts a drive-core file to FileApi. Both lock calls build a context for this process through
 * the volume API and turn core FsApiException failures into ServiceException, while isLocked reads
 * the node directly.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;

/**
 * File API over a file of the drive core.
 */
public class FileApiImpl extends NodeApiImpl implements FileApi {

    public FileApiImpl(VolumeHandlerImpl vh, File file) {
        super(vh, file);
    }

    @Override
    public FileApi getAsFile() {
        // Returns this instead of the base class's null, so callers can narrow a NodeApi to a file
        // without a cast.
        return this;
    }

    public void lockManually(long timeout) throws ServiceException {
        try {
            // createFsContext throws ServiceException itself when the volume is missing or not
            // started, before the core is reached.
            node.lockManually(createFsContext(), timeout);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public void unlockManually() throws ServiceException {
        try {
            node.unlockManually(createFsContext());
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public boolean isLocked() {
        return node.isLocked();
    }
}
