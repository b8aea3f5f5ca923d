/*
 * Callback through which the caller picks one volume for a link.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.ipc.Remotable;

/**
 * Lets the caller choose one volume for a link.
 */
public interface VolumeSelectableCallback extends Remotable {

    /**
     * The candidates come in two arrays: volumes ready to use, and volumes whose credentials can
     * be used.
     */
    public VolumeHandler selectVolume(VolumeHandler[] vhsReadyToUse, VolumeHandler[] vhsWithUsableCredentials) throws ServiceException;
}
