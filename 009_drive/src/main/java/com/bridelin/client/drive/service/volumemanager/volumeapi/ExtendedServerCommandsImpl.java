/*
 * Implements the remote server commands by resolving, on every call, the handler's connected
 * volume and its drive-core command object, then forwarding the call. Any FsApiException is
 * rethrown as ServiceException. Most methods are one-line forwards. getVersionList copies core
 * version resources into Version structures, and saveVersions unwraps the resources handed back to
 * recover the core objects.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Server extensions over the drive core's commands of the handler's volume.
 */
public class ExtendedServerCommandsImpl implements ExtendedServerCommands {

    /**
     * The handler whose volume API supplies the connected volume for each command.
     */
    private final VolumeHandlerImpl vh;

    public ExtendedServerCommandsImpl(VolumeHandlerImpl vh) {
        this.vh = vh;
    }

    private com.bridelin.client.drive.fs.api.ExtendedServerCommands getCommands() throws ServiceException {
        // Resolved again on every call rather than cached, so commands follow the volume's current
        // connection. The cast requires getVolumeApi to return a VolumeApiImpl, and a
        // ServiceException from getConnectedVolume passes through the callers unwrapped.
        return ((VolumeApiImpl) vh.getVolumeApi()).getConnectedVolume().getExtendedServerCommands();
    }

    public boolean supportsTickets() throws ServiceException {
        try {
            return getCommands().supportsTickets();
        } catch (FsApiException ex) {
            // The core exception is kept as the cause; every method below wraps it the same way.
            throw new ServiceException(ex);
        }
    }

    public boolean supportsPasswordProtectedTickets() throws ServiceException {
        try {
            return getCommands().supportsPasswordProtectedTickets();
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public String makeTicket(TicketParams tiketParams) throws ServiceException {
        try {
            // The TicketParams object is handed unchanged to the core's mkTicket.
            return getCommands().mkTicket(tiketParams);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public String getIntellilink(String volumePath) throws ServiceException {
        try {
            return getCommands().getIntellilink(volumePath);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public String getPerimissionsLink(String volumePath) throws ServiceException {
        try {
            return getCommands().getPerimissionsLink(volumePath);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public boolean supportsVersioning() throws ServiceException {
        try {
            return getCommands().supportsVersioning();
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public boolean isVersioned(String volumePath) throws ServiceException {
        try {
            return getCommands().isVersioned(volumePath);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public boolean isCheckedOut(String volumePath) throws ServiceException {
        try {
            return getCommands().isCheckedOut(volumePath);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public void enableVersioning(String volumePath) throws ServiceException {
        try {
            getCommands().enableVersioning(volumePath);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public void disableVersioning(String volumePath) throws ServiceException {
        try {
            getCommands().disableVersioning(volumePath);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public void checkOut(String volumePath) throws ServiceException {
        try {
            getCommands().checkOut(volumePath);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public void undoCheckOut(String volumePath) throws ServiceException {
        try {
            getCommands().undoCheckOut(volumePath);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public void checkIn(String volumePath) throws ServiceException {
        try {
            getCommands().checkIn(volumePath);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public Version[] getVersionList(String volumePath) throws ServiceException {
        try {
            List<com.bridelin.client.drive.fs.api.VersionResource> resources = getCommands().getVersionList(volumePath);
            // One Version per core resource, in the same order, so an empty list gives an empty
            // array.
            Version[] versions = new Version[resources.size()];
            for (int i = 0; i < versions.length; i++) {
                com.bridelin.client.drive.fs.api.VersionResource resource = resources.get(i);
                versions[i] = new Version();
                versions[i].Name = resource.getName();
                // A missing date is stored as 0; otherwise the value returned by the date's
                // getTime() is stored.
                versions[i].Date = resource.getDate() != null ? resource.getDate().getTime() : 0;
                versions[i].Size = resource.getSize();
                versions[i].Author = resource.getAuthor();
                // Wraps the core resource so the caller can hand it back to saveVersions, which
                // unwraps it.
                versions[i].Resource = new VersionResourceImpl(resource);
            }
            return versions;
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    // The resources arrive over IPC as the local objects.
    public void saveVersions(String volumePath, VersionResource[] versionResourceList, String[] savePathList, boolean overwrite) throws ServiceException {
        List<com.bridelin.client.drive.fs.api.VersionResource> resources =
            new ArrayList<com.bridelin.client.drive.fs.api.VersionResource>();
        // A null array throws NullPointerException here, before any server call. A resource not
        // created by getVersionList fails the cast with ClassCastException.
        for (VersionResource resource : versionResourceList) {
            resources.add(((VersionResourceImpl) resource).getResource());
        }
        try {
            // Resources and save paths are passed in the given order, with no length check made
            // here.
            getCommands().saveVersions(volumePath, resources, savePathList, overwrite);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }
}
