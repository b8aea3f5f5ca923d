/*
 * Resolves a server URL to a local file path through the context API of whichever user is current
 * at call time. It can also open that path with the system's file handler. OpenFile builds on
 * ActivateIntellilink with no login or auth, so a failed resolve there becomes false rather than
 * an exception.
 */
package com.bridelin.client.drive.service.intellilink;

import com.bridelin.client.drive.service.ServiceImpl;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi;
import com.bridelin.client.utils.SysUtils;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Opens server URLs through the current user's context API.
 */
public class IntellilinkServiceImpl implements IntellilinkService {

    private static final Logger logger = Logger.getLogger(IntellilinkServiceImpl.class.getName());

    // Fetched on each call: no user exists yet when this service is registered.
    private UserContextApi getUserContextApi() throws ServiceException {
        return ServiceImpl.getInstance().getUsers().getCurrentUser().getUserContextApi();
    }

    /**
     * Any ServiceException from reaching the user's context API or from resolving is logged and
     * turned into null; both volume callbacks are passed as null.
     */
    public String ActivateIntellilink(String url, String user, String auth) {
        try {
            return getUserContextApi().resolveLocalFilePathByUrlWithCredentials(url, user, auth, null, null);
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, "Could not resolve " + url, ex);
        }
        return null;
    }

    public boolean OpenFile(String url) {
        // A null path means resolving already failed and was logged, so there is nothing to open.
        String path = ActivateIntellilink(url, null, null);
        if (path == null) {
            return false;
        }
        try {
            // True is returned only if the open call comes back without an exception; I/O failure
            // and interruption are both logged and give false.
            SysUtils.openFile(path);
            return true;
        } catch (IOException ex) {
            logger.log(Level.SEVERE, "Could not open " + path, ex);
        } catch (InterruptedException ex) {
            logger.log(Level.SEVERE, "Could not open " + path, ex);
        }
        return false;
    }
}
