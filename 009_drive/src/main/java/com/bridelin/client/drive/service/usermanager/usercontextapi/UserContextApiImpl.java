package com.bridelin.client.drive.service.usermanager.usercontextapi;

import com.bridelin.client.drive.fs.CookieFilledCredentialsCallback;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.UserHandlerImpl;
import com.bridelin.client.drive.service.usermanager.usercontextapi.exception.ServiceUserContextApiWrongUrlException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.volumeselectors.impl.DefaultVolumeByLinkSelector;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.utils.LinkParser;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

/**
 * Opens server URLs of the user as local files.
 */
public class UserContextApiImpl implements UserContextApi {

    /**
     * Only stored: this object is built in the handler's field initializer.
     */
    private final UserHandlerImpl userHandler;

    public UserContextApiImpl(UserHandlerImpl userHandler) {
        this.userHandler = userHandler;
    }

    public String resolveLocalFilePathByUrl(String url, CredentialsCallback credentialsCallback,
            VolumeSelectableCallback volumeSelectableCallback,
            VolumeSelectedNotificationCallback volumeSelectedNotificationCallback) throws ServiceException {
        LinkParser parsedLink = new LinkParser(url);
        try {
            parsedLink.parse();
        } catch (MalformedURLException ex) {
            throw new ServiceUserContextApiWrongUrlException("Wrong URL: " + url, ex);
        }
        // A new selector each call: it takes the GUI callbacks of the user current at that time.
        VolumeHandlerImpl vh = (VolumeHandlerImpl) new DefaultVolumeByLinkSelector().select(parsedLink,
            volumeSelectableCallback, credentialsCallback, volumeSelectedNotificationCallback);
        try {
            String serverPath = URLUtils.decodePath(parsedLink.getServerPath());
            LinkParser volumeLink = new LinkParser(vh.getVolumeSettings().getServer().getValue());
            volumeLink.parse();
            String volumeServerPath = URLUtils.decodePath(volumeLink.getServerPath());
            // the path on the volume is what follows the volume's own server path, on whole segments
            if (URLUtils.isParentUrl(volumeServerPath, serverPath)) {
                serverPath = serverPath.substring(volumeServerPath.length());
            }
            Volume volume = vh.getVolume();
            // the volume's own URL leaves nothing: its root
            Node node = volume.findNodeByRemotePath(serverPath.length() == 0 ? "/" : serverPath);
            return vh.convertVolumePathToSystemPath(volume.getVolumePath(node));
        } catch (MalformedURLException ex) {
            throw new ServiceException(ex);
        } catch (URISyntaxException ex) {
            throw new ServiceException("Could not decode server path.", ex);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public String resolveLocalFilePathByUrlWithCredentials(String url, String login, String auth,
            VolumeSelectableCallback volumeSelectableCallback,
            VolumeSelectedNotificationCallback volumeSelectedNotificationCallback) throws ServiceException {
        return resolveLocalFilePathByUrl(url, buildCredentialsCallback(login, auth),
            volumeSelectableCallback, volumeSelectedNotificationCallback);
    }

    /**
     * @param auth a session cookie
     * @return a callback that answers with the cookie, or null without one (the selector then
     *         uses the GUI callback)
     */
    public CredentialsCallback buildCredentialsCallback(String login, String auth) throws ServiceException {
        if (auth != null && auth.length() > 0) {
            return new CookieFilledCredentialsCallback(auth);
        }
        return null;
    }
}
