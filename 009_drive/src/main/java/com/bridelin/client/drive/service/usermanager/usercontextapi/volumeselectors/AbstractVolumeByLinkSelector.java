/*
 * Base for strategies that choose which of the current user's volumes a parsed link is opened
 * through. Subclasses implement select and can use two helpers, each of which scans the current
 * user's volume list. One keeps volumes whose server URL is a URL parent of the link up to its
 * file path. The other keeps volumes on the same protocol, host and port as the link. Both look up
 * the current user anew on each call, so they see the volumes of whoever is logged in at that
 * time.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi.volumeselectors;

import com.bridelin.client.drive.service.ServiceImpl;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerImpl;
import com.bridelin.client.utils.LinkParser;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Selects, or creates, the volume of the current user through which a link is opened.
 */
public abstract class AbstractVolumeByLinkSelector {

    private final static Logger logger = Logger.getLogger(AbstractVolumeByLinkSelector.class.getName());

    public AbstractVolumeByLinkSelector() throws ServiceException {
    }

    public abstract VolumeHandler select(LinkParser parsedLink,
            VolumeSelectableCallback volumeSelectableCallback,
            CredentialsCallback credentialsCallback,
            VolumeSelectedNotificationCallback volumeSelectedNotificationCallback) throws ServiceException;

    /**
     * Resolved on every call rather than cached, so a change of user is picked up.
     */
    protected VolumeManagerImpl getVolumeManager() throws ServiceException {
        return ServiceImpl.getInstance().getUsers().getCurrentUser().getVolumeManager();
    }

    /**
     * @return the volumes whose server URL is a parent of the link
     */
    protected List<VolumeHandler> getVolumesByPrefixMatchingUrl(LinkParser parsedLink) throws ServiceException {
        // Results keep the order in which the volume manager lists the volumes.
        List<VolumeHandler> result = new LinkedList<VolumeHandler>();
        for (VolumeHandler vh : getVolumeManager().list()) {
            if (hasVolumeMatchingPrefixUrl((VolumeHandlerImpl) vh, parsedLink)) {
                result.add(vh);
            }
        }
        return result;
    }

    /**
     * @return the volumes on the same server (protocol, host and port) as the link
     */
    protected List<VolumeHandler> getVolumesByMatchingHostPart(LinkParser parsedLink) throws ServiceException {
        List<VolumeHandler> result = new LinkedList<VolumeHandler>();
        for (VolumeHandler vh : getVolumeManager().list()) {
            // Volumes without a server value are skipped.
            String server = vh.getVolumeSettings().getServer().getValue();
            if (server == null) {
                continue;
            }
            // Parsed with the link's own default-port setting, so both strings up to the port are
            // built the same way before they are compared.
            LinkParser serverLink = new LinkParser(server, parsedLink.isExpandingDefaultPorts());
            try {
                serverLink.parse();
            } catch (MalformedURLException ex) {
                logger.log(Level.INFO, "Server of volume " + vh.getVolumeSettings().getName().getValue() + " cannot be parsed.", ex);
                continue;
            }
            // The comparison ignores case, so links that differ only in the case of scheme or host
            // still match.
            if (parsedLink.getLinkUpToPort().equalsIgnoreCase(serverLink.getLinkUpToPort())) {
                result.add(vh);
            }
        }
        return result;
    }

    protected boolean hasVolumeMatchingPrefixUrl(VolumeHandlerImpl vh, LinkParser parsedLink) {
        String server = vh.getVolumeSettings().getServer().getValue();
        // The link is cut to its path to the file before the parent test; a volume without a
        // server never matches.
        return server != null && URLUtils.isParentUrl(server, parsedLink.getLinkUpToPathToFile());
    }
}
