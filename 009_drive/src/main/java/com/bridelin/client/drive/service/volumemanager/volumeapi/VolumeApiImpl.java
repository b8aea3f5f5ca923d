/*
 * Serves VolumeApi calls from the handler's volume. Each lookup first gets the volume through
 * getConnectedVolume, which throws ServiceException unless the volume exists and is started, and
 * then wraps the core node with NodeApiImpl.wrap. Core FsApiException failures become
 * ServiceException, except in getUrlForVolumePath, which logs and returns null. createFsContext
 * builds a context carrying this process's pid, and NodeApiImpl uses it after its own
 * getConnectedVolume check.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.osadapter.OsAdapterProviderFactory;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.utils.SysUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Volume API over the drive core's volume of a handler.
 */
public class VolumeApiImpl implements VolumeApi {

    private final VolumeHandlerImpl vh;
    private static final Logger logger = Logger.getLogger(VolumeApiImpl.class.getName());

    public VolumeApiImpl(VolumeHandlerImpl vh) {
        this.vh = vh;
    }

    /**
     * Builds a context for an operation made by this process.
     */
    public FsContext createFsContext() throws ServiceException {
        // The current pid marks the service itself as the caller, unlike the per-caller contexts
        // built in NodeApiImpl.
        FsOperationContext ctx = new FsOperationContext();
        ctx.pid = SysUtils.getCurrentPid();
        // Uses vh.getVolume() without a connection check of its own. NodeApiImpl.createFsContext
        // calls getConnectedVolume first.
        return OsAdapterProviderFactory.getInstance().getOsProvider().buildFsContext(ctx, vh.getVolume());
    }

    /**
     * @return the started volume
     * @throws ServiceException when the volume is not connected
     */
    Volume getConnectedVolume() throws ServiceException {
        Volume volume = vh.getVolume();
        // A null volume and one that is not started are rejected the same way.
        if (volume == null || !volume.isStarted()) {
            throw new ServiceException("Volume is not connected.");
        }
        return volume;
    }

    public WebUILink[] getWebUILinks(String volume_path, String locale) throws ServiceException {
        return vh.getWebUILinks(volume_path, locale);
    }

    public String getUrlForVolumePath(String volume_path) {
        try {
            // A missing node and any failure both give null. Failures are logged at WARNING with
            // no message of their own.
            Node node = getConnectedVolume().findNodeByVolumePath(volume_path);
            return node != null ? node.getUrl() : null;
        } catch (ServiceException ex) {
            logger.log(Level.WARNING, null, ex);
        } catch (FsApiException ex) {
            logger.log(Level.WARNING, null, ex);
        }
        return null;
    }

    public void invalidateDirlists() throws ServiceException {
        try {
            vh.invalidateDirlists();
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public DirectoryApi getRootDirectory() throws ServiceException {
        // getRootDirectory throws no FsApiException, so no try is needed. A null root passes
        // through wrap as null.
        return (DirectoryApi) NodeApiImpl.wrap(vh, getConnectedVolume().getRootDirectory());
    }

    public NodeApi findNodeByVolumePath(String volume_path) throws ServiceException {
        try {
            // When no node is found, wrap returns null instead of throwing.
            return NodeApiImpl.wrap(vh, getConnectedVolume().findNodeByVolumePath(volume_path));
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public DirectoryApi findParentNodeByVolumePath(String volume_path) throws ServiceException {
        try {
            // If the core finds no parent, wrap returns null and the cast leaves it null.
            return (DirectoryApi) NodeApiImpl.wrap(vh, getConnectedVolume().findParentNodeByVolumePath(volume_path));
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public NodeApi findNodeByRemotePath(String p_remote_path) throws ServiceException {
        try {
            return NodeApiImpl.wrap(vh, getConnectedVolume().findNodeByRemotePath(p_remote_path));
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }
}
