/*
 * Remote entry point to a user's volumes. It offers lookups by name, description, description
 * regular expression or system path, plus listing, creation and removal. It also handles
 * manager-level listeners and hands out the registrars for the global file-operation and info
 * listeners.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

/**
 * The volumes of one user.
 */
public interface VolumeManager extends Remotable {

    public VolumeHandler findVolumeByName(String volumeName);

    public VolumeHandler findVolumeByDesc(String volumeDescription);

    public VolumeHandler findVolumeBySystemPath(String systemPath);

    public VolumeHandler[] findVolumesByDescription(String desc);

    public VolumeHandler[] findVolumesByRegExDescription(String descRegEx);

    public VolumeHandler[] list();

    public VolumeHandler createVolume() throws ServiceException;

    public void removeVolume(VolumeHandler vh) throws ServiceException;

    public void addListener(VolumeManagerEventListener l);

    public void removeListener(VolumeManagerEventListener l);

    /**
     * Only the registrar side is exposed here; the retriever interfaces that the manager classes
     * also implement do not extend Remotable.
     */
    public FsEventListenerRegistrar getFsEventListenerManager();

    public InfoEventListenerRegistrar getInfoEventListenerManager();

    public void clearUnmountedTreesCache() throws ServiceException;

    public void setCredentialsCallback(CredentialsCallback credentialsCallback);
}
