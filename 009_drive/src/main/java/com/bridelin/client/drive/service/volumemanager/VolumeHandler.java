/*
 * Remote contract for one volume. It combines the volume's settings, its remote connection, its
 * mount state and its listener registration with access to the volume API, file events and server
 * extensions. The changing-connection flag can be both read and written through this interface, so
 * a caller can mark a transition in progress while the other calls run.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

/**
 * One volume of the user: its settings, connection, mount and status.
 */
public interface VolumeHandler extends Remotable {

    /**
     * May fail with either the service's ServiceException or the drive core's FsApiException, so
     * callers must handle both.
     */
    public void connectRemote(CredentialsCallback credentialsCallback) throws ServiceException, FsApiException;

    public void disconnectRemote(boolean force) throws ServiceException, FsApiException;

    public String getLtAddress();

    public IVolumeSettings getVolumeSettings();

    public boolean isVolumeRemotelyConnected();

    /**
     * @return the mount point used
     */
    public String mount(String mountPoint) throws ServiceException, FsApiException;

    /**
     * Unlike mount, this declares only ServiceException.
     */
    public void unmount(boolean force) throws ServiceException;

    public void addListener(VolumeHandlerEventListener l);

    public void removeListener(VolumeHandlerEventListener l);

    public boolean isMounted();

    public boolean isChangingConnectionState();

    public void setIsChangingConnectionState(boolean val);

    /**
     * ExtendedServerCommandsImpl casts this result to VolumeApiImpl, so any implementation used
     * with it must return that class.
     */
    public VolumeApi getVolumeApi();

    public FsEventSource getFsEventSource();

    public boolean isTicketVolume();

    public boolean isRegularLinkVolume();

    public String getCurrentlyUsedMountPoint();

    public String getDefaultSharingLevel();

    public String convertVolumePathToSystemPath(String volumePath);

    public String convertSystemPathToVolumePath(String systemPath);

    public int getPostponeOpCount();

    public int getRemoteOpCount();

    /**
     * The command object shown in this document reaches the server through getVolumeApi on every
     * call.
     */
    public ExtendedServerCommands getExtendedServerCommands();

    public boolean isBusy();

    public boolean isTemporary();

    public void setIsTemporary(boolean isTemporary);
}
