/*
 * Declares the calls through which other local programs turn a server URL into the path of the
 * matching local file within the logged user's volumes.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

/**
 * Services of the logged user's context for other local applications.
 */
public interface UserContextApi extends Remotable {

    public String resolveLocalFilePathByUrl(String url, CredentialsCallback credentialsCallback,
            VolumeSelectableCallback volumeSelectableCallback,
            VolumeSelectedNotificationCallback volumeSelectedNotificationCallback) throws ServiceException;

    /**
     * Same lookup as above, but the credentials callback is built from the given login and auth
     * instead of being passed in.
     */
    public String resolveLocalFilePathByUrlWithCredentials(String url, String login, String auth,
            VolumeSelectableCallback volumeSelectableCallback,
            VolumeSelectedNotificationCallback volumeSelectedNotificationCallback) throws ServiceException;

    /**
     * May return null when no auth is given, as the implementation does.
     */
    public CredentialsCallback buildCredentialsCallback(String login, String auth) throws ServiceException;
}
