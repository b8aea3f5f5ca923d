/*
 * Chooses or creates the volume that should serve a parsed link, then connects and mounts it.
 * select fills in missing callbacks from the current user's GUI callback and sends ticket links to
 * selectTicket and other links to selectRegular. selectRegular prefers existing volumes whose URL
 * prefix-matches the link, then volumes on the same host, and asks the user when several qualify.
 * checkSelectedVolumeHandler then tries the chosen volume. If there is none, or the attempt fails,
 * it probes the server for the shortest accessible root, creates a new volume there and mounts it.
 * Failures surface as ServiceException, with user cancellation kept distinct as
 * UserCancelledServiceException.
 */
package com.bridelin.client.drive.service.usermanager.usercontextapi.volumeselectors.impl;

import com.bridelin.client.drive.fs.AuthFilledCredentialsCallback;
import com.bridelin.client.drive.fs.ConnectionSettings;
import com.bridelin.client.drive.fs.CookieFilledCredentialsCallback;
import com.bridelin.client.drive.fs.Tree;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.HostConnectionFailedFsApiException;
import com.bridelin.client.drive.fs.api.UserCancelledFsApiException;
import com.bridelin.client.drive.remoteprotocol.ConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.service.ServiceImpl;
import com.bridelin.client.drive.service.config.ConfigurationImpl;
import com.bridelin.client.drive.service.config.support.proxy.ProxyUsageValidator;
import com.bridelin.client.drive.service.config.user.IProxySettings;
import com.bridelin.client.drive.service.config.user.LanguageSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.exception.UserCancelledServiceException;
import com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRetriever;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.volumeselectors.AbstractVolumeByLinkSelector;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerImpl;
import com.bridelin.client.utils.LinkParser;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.credentials.Credentials;
import com.bridelin.client.utils.credentials.CredentialsCallbackData;
import com.bridelin.client.utils.credentials.CredentialsFactory;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;
import com.bridelin.client.utils.passwordstorage.PasswordStorageException;
import com.bridelin.client.utils.passwordstorage.PasswordStorageFactory;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultVolumeByLinkSelector extends
        AbstractVolumeByLinkSelector {

    private final static Logger logger = Logger.getLogger(DefaultVolumeByLinkSelector.class.getName());

    /**
     * Looked up once, when the selector is constructed, from the user who is current at that
     * moment, and cast to GuiCallbackRetriever. select uses it to get the IntellinkGuiCallback
     * whose callbacks replace any that the caller leaves null.
     */
    private final GuiCallbackRetriever guiCallbackRetriever =
            (GuiCallbackRetriever) ServiceImpl.getInstance().
            getUsers().getCurrentUser().getGuiRegistrar();

    public DefaultVolumeByLinkSelector() throws ServiceException {
    }

    /**
     * Any of the three callbacks may be null. Each null one is replaced by the matching GUI
     * callback, so both selection paths can use them without null checks.
     */
    public VolumeHandler select(LinkParser parsedLink,
            VolumeSelectableCallback volumeSelectableCallback,
            CredentialsCallback credentialsCallback,
            VolumeSelectedNotificationCallback volumeSelectedNotificationCallback) throws ServiceException {
        IntellinkGuiCallback callback = guiCallbackRetriever.getCallbackIface(IntellinkGuiCallback.class);

        if (credentialsCallback == null ||
                (credentialsCallback instanceof CookieFilledCredentialsCallback
                && (!parsedLink.isTicket()))) {
            //cookie-filled credentials are kept for ticket links only, otherwise the GUI callback is used
            credentialsCallback = callback.getCredentialsCallback();
        }

        if (volumeSelectableCallback == null) {
            volumeSelectableCallback = callback.getVolumeSelectableCallBack();
        }
        if (volumeSelectedNotificationCallback == null) {
            volumeSelectedNotificationCallback = callback.getVolumeSelectedNotificationCallback();
        }

        // The auth-filled check runs after the replacement above, so a callback the caller passed
        // in gets the GUI credentials callback as its next callback before either selection path
        // uses it.
        if (credentialsCallback instanceof AuthFilledCredentialsCallback) {
            ((AuthFilledCredentialsCallback) credentialsCallback).setNextCallback(callback.getCredentialsCallback());
        }

        // Ticket links ignore both volume callbacks. selectTicket receives only the credentials
        // callback and mounts without sending a selection notification.
        if (parsedLink.isTicket()) {
            return selectTicket(parsedLink, credentialsCallback);
        } else {
            return selectRegular(parsedLink, volumeSelectableCallback, credentialsCallback, volumeSelectedNotificationCallback);
        }
    }

    /**
     * Connects to the link's server with the credentials in credData and lets the connection
     * evaluate the server root. It returns the root URL a new volume should use, or null when a
     * non-host FsApiException occurs or no accessible path is found. On success, credData is
     * updated in place with the username and password the connection finally used, which the
     * caller later replays. forceAskUserForCred is passed through, so the caller can retry with an
     * explicit prompt.
     */
    private String evaluateRootForVolume(LinkParser parsedLink,
            CredentialsCallback credentialsCallback,
            CredentialsCallbackData credData,
            VolumeHandler vhexample,
            boolean forceAskUserForCred) throws ServiceException {
        IProxySettings proxySettings =
                VolumeHandlerImpl.getDefaultProxySettings();
        // Without an example volume, bypassProxy is false, so only the default proxy settings
        // decide how the proxy is used.
        boolean bypassProxy =
                vhexample != null && vhexample.getVolumeSettings().getBypassProxy().getValue();
        ConnectionSettings.ProxyUsageEnum proxyUsage = ProxyUsageValidator.
                convertToProxyUsageEnum(proxySettings.getProxyUsage().getValue(), bypassProxy);

        // Tree.connectRemotely fills this with the settings it actually used, including the server
        // root URL, which is read back later to build baseUrl and to strip the root path.
        ConnectionSettings.ConnectionSettingsWrapper connectionSettingsWrapper =
                new ConnectionSettings.ConnectionSettingsWrapper();

        ConnectionInitParameters connectionInitParameters =
                VolumeManagerImpl.
                createAndSetupConnectionInitParameters(parsedLink.
                getLinkUpToPathToFile(),
                ServiceImpl.getInstance().getUsers().getCurrentUser());

        RemoteConnection connection;
        try {
            // Built for the link up to the file path and marked as a regular-link volume. It
            // carries the credentials from credData and the default proxy settings.
            ConnectionSettings connSettings =
                    new ConnectionSettings.Builder(parsedLink.getLinkUpToPathToFile()).
                    userName(credData.getCredentials().getUsername()).
                    password(credData.getCredentials().getPassword().
                    getPasswordUnsafe()).
                    isRegularLinkVolume(true).
                    proxyUsage(proxyUsage).
                    proxyUserName(proxySettings.getProxyUsername().getValue()).
                    proxyPassword(proxySettings.getProxyPassword().getValue()).
                    proxyServer(proxySettings.getProxyServer().getValue()).
                    proxyPort(proxySettings.getProxyPort().getValue()).
                    connectionInitParameters(connectionInitParameters).
                    build();

            // These are the fallbacks when the global configuration cannot be read: saving the
            // password is disabled and saving the username is allowed.
            boolean disableSavingPassword = true;
            boolean disableSavingUsername = false;
            try {
                disableSavingPassword =
                        ConfigurationImpl.getInstance().getGlobalSettings().
                        getDisableSavingPassword().getValue();

                disableSavingUsername =
                        ConfigurationImpl.getInstance().getGlobalSettings().
                        getDisableSavingUsername().getValue();
            } catch (Exception ex) {
                //Config can not be read, default values are used
                logger.log(Level.WARNING, "Unable to read from config", ex);
            }

            // Carries the credentials callback, together with the two saving switches, into the
            // connection attempt.
            CredentialsFactory credentialFactory =
                    new CredentialsFactory(
                    credentialsCallback,
                    disableSavingPassword,
                    disableSavingUsername);

            Tree.ConnectRemotelyIn conRemIn =
                    new Tree.ConnectRemotelyIn();
            conRemIn.connSettings = connSettings;
            conRemIn.credentialsFactory = credentialFactory;
            // Makes the connection determine the server root instead of using the link's path as
            // given; the result comes back through connectionSettingsWrapper.
            conRemIn.evaluateAndUseServerRoot = true;
            conRemIn.forceAskUserForCred = forceAskUserForCred;
            // No volume configuration exists yet, because the volume is created only after its
            // root is known.
            conRemIn.volumeCfg = null;
            conRemIn.pluginClassNames = VolumeHandlerImpl.getPluginClassNames();
            conRemIn.autodetectProxyCreds =
                    VolumeHandlerImpl.getLastUsedProxyCreds();

            LanguageSettings prefferedLang =
                    ServiceImpl.getInstance().getUsers().getCurrentUser().
                    getSettings().getLanguageSettings();

            // The user's language setting is turned into a Locale built from its language, country
            // and variant.
            conRemIn.preferredServerLanguage = new Locale(
                    prefferedLang.getLocale().getLanguage().getValue(),
                    prefferedLang.getLocale().getCountry().getValue(),
                    prefferedLang.getLocale().getVariant().getValue());

            Tree.ConnectRemotelyOut conRemOut =
                    new Tree.ConnectRemotelyOut();
            conRemOut.connSettings = connectionSettingsWrapper;

            connection =
                    Tree.connectRemotely(conRemIn, conRemOut);
            // A null connection is treated as cancellation. Because UserCancelledServiceException
            // is not an FsApiException, it escapes the catch clauses below and reaches the caller
            // unchanged.
            if (connection == null) {
                // user has cancelled the action
                throw new UserCancelledServiceException("User has cancelled the action");
            } else {
                // connectionSettingsWrapper holds the possibly changed credentials
                credData.getCredentials().setUsername(connectionSettingsWrapper.
                        getConnectionSettings().getUserName());
                credData.getCredentials().setPassword(new Password(
                        connectionSettingsWrapper.getConnectionSettings().
                        getPassword()));
            }
        } catch (HostConnectionFailedFsApiException ex) {
            // Host connection failures abort the selection. Any other FsApiException is logged and
            // turned into a null result, which checkSelectedVolumeHandler answers by retrying once
            // with forceAskUserForCred set.
            throw new ServiceException("Connection failed", ex);
        } catch (FsApiException ex) {
            logger.log(Level.INFO, null, ex);
            return null;
        }

        // The connection is open from here on, and the finally block shuts it down on every exit,
        // including the early null returns and exceptions.
        try {
            String normalizedPath =
                    StringUtils.normalizePathOrUrl(parsedLink.getServerPath());
            normalizedPath = getServerPathWithoutBaseUrlPath(
                    normalizedPath, connectionSettingsWrapper.getServerRootUrl());

            // An empty remainder means the link points at the server root itself. Mapping it to
            // "/" keeps the charAt(0) below from throwing on an empty string.
            if (normalizedPath.equals("")) {
                normalizedPath = "/";
            }

            // remove first slash
            normalizedPath = (normalizedPath.charAt(0) == '/')
                    ? (normalizedPath.substring(1))
                    : (normalizedPath);

            // remove trailing slash (if not root)
            normalizedPath =
                    StringUtils.ensureNoTrailingSlash(normalizedPath);

            // Example: a remainder of "home/x" splits into ["home", "x"]. The finder probes these
            // as "/home/x", then "/home", then "/".
            String[] arr = normalizedPath.split("/");
            String baseUrl = StringUtils.ensureNoTrailingSlash(
                    connectionSettingsWrapper.getServerRootUrl());

            ShortestFullAccessibleRootFinder finder =
                    new ShortestFullAccessibleRootFinder();
            // The segments are copied into a LinkedList because find removes elements from the
            // list it is given. The fixed-size list from Arrays.asList would reject that with
            // UnsupportedOperationException.
            List<String> list = new LinkedList<String>();
            list.addAll(Arrays.asList(arr));
            finder.find(connection, "", list);

            // Null here means that even the full path failed, since the deepest path is probed
            // first and a failure stops all shorter probes.
            if (finder.getShortestAccessiblePath() == null) {
                // no accessible path was found
                return null;
            }
            String accessibleUrl = baseUrl + finder.getShortestAccessiblePath();

            // Only lengths are compared. When the accessible URL is as long as the link up to the
            // file path, the link up to its path is returned; otherwise the computed root URL is
            // returned.
            if (accessibleUrl.length() != parsedLink.getLinkUpToPathToFile().
                    length()) {
                return accessibleUrl;
            }

            return parsedLink.getLinkUpToPath();
        } finally {
            connection.shutdown();
        }
    }

    /**
     * Removes the path part of the server root URL from the front of the link's normalized server
     * path, so that the remainder is relative to the root. A root URL that cannot be parsed
     * becomes a ServiceException.
     */
    private String getServerPathWithoutBaseUrlPath(String fullNormalizedServerPath,
            String baseUrl) throws ServiceException {
        try {
            LinkParser parsedServerRootUrl = new LinkParser(baseUrl);
            parsedServerRootUrl.parse();

            String serverRootPath = parsedServerRootUrl.getServerPath();
            String normalizedServerRootPath =
                    StringUtils.normalizePathOrUrl(serverRootPath);
            // Only a leading occurrence of the root path is removed.
            // Example: full path "/dav/home/x" with root path "/dav" gives "/home/x".
            String serverPathWithoutBaseUrlPath =
                    fullNormalizedServerPath.startsWith(normalizedServerRootPath)
                    ? fullNormalizedServerPath.substring(normalizedServerRootPath.length())
                    : fullNormalizedServerPath;
            return serverPathWithoutBaseUrlPath;
        } catch (MalformedURLException ex) {
            throw new ServiceException("Could not parse base url.", ex);
        }
    }

    /**
     * Finds the shortest prefix of a path such that it and every longer prefix, down to the full
     * path, can be fetched over the connection. Use one instance per search, because
     * shortestAccessiblePath keeps the last successful probe.
     */
    static class ShortestFullAccessibleRootFinder {

        private static final Logger logger =
                Logger.getLogger(ShortestFullAccessibleRootFinder.class.
                getName());
        private String shortestAccessiblePath = null;

        /**
         * Recurses to the full path first and probes on the way back, from the longest prefix to
         * the root. Each success overwrites shortestAccessiblePath and returns true, so the caller
         * probes its own shorter prefix. The first failure returns false, and every shorter prefix
         * above it is skipped. elems is consumed from the front, one segment per level of
         * recursion.
         */
        public boolean find(RemoteConnection connection, String base,
                List<String> elems) {
            String baseNext = null;
            boolean cont = true;
            if (!elems.isEmpty()) {
                String elem = elems.remove(0);
                baseNext = base + "/" + elem;
                cont = find(connection, baseNext, elems);
            }

            if (cont) {
                try {
                    // The empty base stands for the server root. It is probed as "/", and "/" is
                    // what shortestAccessiblePath records for it.
                    if (base.equals("")) {
                        base = "/";
                    }

                    // Only the lookup uses the decoded form. The recorded path keeps the link's
                    // form, so it can be appended directly to the root URL.
                    String decodedBase = URLUtils.decodePath(base);
                    // A path counts as accessible only when both fetching and updating its
                    // resource succeed. A RemoteProtocolException marks it as inaccessible.
                    connection.updateResource(connection.getResource(decodedBase));
                    shortestAccessiblePath = base;
                    cont = true;
                } catch (RemoteProtocolException ex) {
                    cont = false;
                    logger.log(Level.INFO, ex.getMessage(), ex);
                } catch (URISyntaxException ex) {
                    cont = false;
                    logger.log(Level.SEVERE, null, ex);
                }
            }
            return cont;
        }

        public String getShortestAccessiblePath() {
            return shortestAccessiblePath;
        }
    }

    /**
     * Builds the credential request for the connection attempt. usernameToUse may be null, and the
     * URL shown is the link up to its port. The user may change the username, and the password is
     * not marked permanent.
     */
    private CredentialsCallbackData setupCredentialsCallbackData(final String usernameToUse, LinkParser parsedLink) {
        Credentials creds = new Credentials();
        creds.setUsername(usernameToUse);

        final CredentialsCallbackData credData =
                new CredentialsCallbackData();
        credData.setCredentials(creds);
        credData.setUrl(parsedLink.getLinkUpToPort());
        credData.setEnableChangeUsername(true);
        credData.setPermanentPassword(false);
        return credData;
    }

    /**
     * Records how checkSelectedVolumeHandler got its candidate. Only SELECTED_VOLUME_BY_USER
     * changes its behaviour: a failed connection then becomes fatal instead of falling back to
     * root discovery.
     */
    static enum SelectionType {

        SELECTED_VOLUME_BY_ALG,
        SELECTED_VOLUME_BY_USER,
        SELECTED_CRED_BY_ALG,
        SELECTED_CRED_BY_USER
    }

    /**
     * Exactly one usable prefix-matching volume is taken as it is, and several are offered to the
     * user together with the host-matching ones. With no usable volume, the host-matching volumes
     * are tried the same way. With no candidates at all, selectedVolumeHandler and selectionType
     * stay null.
     */
    public VolumeHandler selectRegular(LinkParser parsedLink,
            VolumeSelectableCallback volumeSelectableCallback,
            CredentialsCallback credentialsCallback,
            VolumeSelectedNotificationCallback volumeSelectedNotificationCallback) throws ServiceException {
        VolumeHandler selectedVolumeHandler = null;

        //find existing volumes
        List<VolumeHandler> usableVhs = getVolumesByPrefixMatchingUrl(parsedLink);
        // Volumes on the link's host whose URL need not be a prefix of the link. A chosen one can
        // supply a username and serve as the example for a new volume.
        List<VolumeHandler> hostMatchingVhs =
                getVolumesByMatchingHostPart(parsedLink);


        //filter hostMatchingVhs and usableVhs
        usableVhs = filterUsableVhs(usableVhs, parsedLink, credentialsCallback);
        // This must run after filterUsableVhs, because the filtered usable list is excluded by
        // name. The result keeps one non-ticket volume for each non-empty username.
        hostMatchingVhs = filterHostMatchingVhs(hostMatchingVhs, usableVhs, parsedLink);
        VolumeHandler[] usableVhsArray = usableVhs.toArray(new VolumeHandler[usableVhs.size()]);
        VolumeHandler[] hostMatchingVhsArray = hostMatchingVhs.toArray(new VolumeHandler[hostMatchingVhs.size()]);

        SelectionType selectionType = null;
        if (usableVhsArray.length == 1) {
            //vh is ok,
            selectedVolumeHandler = usableVhsArray[0];
            selectionType = SelectionType.SELECTED_VOLUME_BY_ALG;
        } else if (usableVhsArray.length > 1) {
            //need to ask user which vh to choose
            selectedVolumeHandler = volumeSelectableCallback.selectVolume(usableVhsArray, hostMatchingVhsArray);
            selectionType = SelectionType.SELECTED_VOLUME_BY_USER;
        } else if (hostMatchingVhsArray.length == 1) {
            //need to get credentials
            //vh with that username in creds is ok
            selectedVolumeHandler = hostMatchingVhsArray[0];
            selectionType = SelectionType.SELECTED_CRED_BY_ALG;
        } else if (hostMatchingVhsArray.length > 1) {
            //need to ask user which vh to choose
            selectedVolumeHandler = volumeSelectableCallback.selectVolume(usableVhsArray, hostMatchingVhsArray);
            selectionType = SelectionType.SELECTED_VOLUME_BY_ALG;
        }

        // The cast requires every handler that reaches here to be a VolumeHandlerImpl. A null
        // candidate passes the cast and leads straight to root discovery.
        selectedVolumeHandler = checkSelectedVolumeHandler((VolumeHandlerImpl) selectedVolumeHandler, parsedLink, credentialsCallback, volumeSelectedNotificationCallback, selectionType);

        return selectedVolumeHandler;
    }

    /**
     * Returns a connected and mounted volume for the link. A candidate whose URL prefix-matches
     * the link is connected, mounted and checked for the file's path first. Otherwise, or when
     * that fails on a volume the user did not pick, the root is discovered and a new volume is
     * created, connected and mounted.
     */
    private VolumeHandler checkSelectedVolumeHandler(VolumeHandlerImpl selectedVolumeHandler, LinkParser parsedLink, CredentialsCallback credentialsCallback, VolumeSelectedNotificationCallback volumeSelectedNotificationCallback, SelectionType selectionType) throws ServiceException {
        boolean needToSelect = true;

        boolean selectedVolumeHasMatchingPrefixUrl =
                (selectedVolumeHandler != null && hasVolumeMatchingPrefixUrl(selectedVolumeHandler, parsedLink));

        //try to connect the selected volume first
        if (needToSelect && (selectedVolumeHandler != null) && selectedVolumeHasMatchingPrefixUrl) {
            // Remembered so that a failure disconnects only a volume this attempt connected, and
            // leaves an already connected volume as it was.
            boolean wasAlreadyConnected = selectedVolumeHandler.isVolumeRemotelyConnected();
            // Catch order matters here. UserCancelledServiceException is handled before the
            // general ServiceException, so a cancellation is rethrown instead of starting
            // discovery.
            try {
                //connect and check that the path is accessible
                tryToConnectAndMount(selectedVolumeHandler, credentialsCallback, volumeSelectedNotificationCallback);
                String serverPathToFile = URLUtils.decodePath(parsedLink.getServerPath());
                // A ServiceException from this path check is handled the same way as a failed
                // connection.
                selectedVolumeHandler.ensurePathAccessibility(serverPathToFile);

                needToSelect = false;
            } catch (URISyntaxException ex) {
                // A server path that cannot be decoded is fatal at once, unlike connection
                // failures, which may fall back to discovery.
                throw new ServiceException("Could not decode server path.", ex);
            } catch (UserCancelledServiceException ex) {
                //if user has cancelled, do not try to connect anymore
                throw ex;
            } catch (ServiceException serviceException) {
                if (!wasAlreadyConnected) {
                    try {
                        // Cleanup failures are only logged, so the original ServiceException still
                        // decides what happens next.
                        selectedVolumeHandler.disconnectAndUnmount();
                    } catch (FsApiException ex) {
                        logger.log(Level.WARNING, null, ex);
                    }
                }
                //if user has chosen the volume, report the error. if not, continue with next strategy
                if (selectionType == SelectionType.SELECTED_VOLUME_BY_USER) {
                    throw serviceException;
                }
            }
        }

        // Reached with no candidate, with a candidate from a different URL prefix, or after a
        // failed attempt on a candidate the algorithm picked.
        if (needToSelect) {
            /*
             * find out root
             */
            String usernameToUse = null;
            // For a host-matching candidate whose URL does not prefix-match the link, its stored
            // username pre-fills the credential request; otherwise the username starts as null.
            if (selectedVolumeHandler != null && !selectedVolumeHasMatchingPrefixUrl) {
                //FIXME document only corner case, or support somehow?
                usernameToUse = selectedVolumeHandler.getVolumeSettings().getUsername().getValue();
            }
            //create credentials data, set username if selected volume is presented from different url
            final CredentialsCallbackData credData =
                    setupCredentialsCallbackData(usernameToUse, parsedLink);
            //try to connect
            String urlWithRootForVolume =
                    evaluateRootForVolume(parsedLink, credentialsCallback, credData, selectedVolumeHandler, false);
            // A null result from the first attempt triggers one retry that forces the credential
            // prompt. A second null ends the selection with a ServiceException.
            if (urlWithRootForVolume == null) {
                urlWithRootForVolume =
                        evaluateRootForVolume(parsedLink, credentialsCallback, credData, selectedVolumeHandler, true);
                if (urlWithRootForVolume == null) {
                    throw new ServiceException("Cannot connect to the server.");
                }
            }

            //create auto-filling credential callback
            CredentialsCallback credCallbackWithData = new CredentialsCallback() {

                // Answers every request with the credentials evaluateRootForVolume left in
                // credData and reports success, so connecting the new volume does not prompt the
                // user again.
                public boolean requestCredentials(ICredentialsCallbackData credToFill) {
                    credToFill.getCredentials().setUsername(
                            credData.getCredentials().getUsername());
                    credToFill.getCredentials().setPassword(
                            credData.getCredentials().getPassword());
                    return true;
                }
            };

            //create new volume and setup path
            selectedVolumeHandler = createRegularLinkVolumeByUrlAndExample(parsedLink, urlWithRootForVolume, credData.getCredentials().getUsername(), selectedVolumeHandler);
            // The new volume is first connected remotely with the replayed credentials and checked
            // for the file's path. Only then is it mounted by tryToConnectAndMount, which also
            // sends the selection notification.
            try {
                String serverPath = URLUtils.decodePath(parsedLink.getServerPath());
                try {
                    selectedVolumeHandler.connectRemote(credCallbackWithData);
                } catch (FsApiException ex) {
                    // translateException keeps a cancellation distinct from other failures.
                    throw translateException(ex);
                }
                selectedVolumeHandler.ensurePathAccessibility(serverPath);
            } catch (URISyntaxException ex) {
                throw new ServiceException("Could not decode server path.", ex);
            }
            //(dis)connect
            tryToConnectAndMount(selectedVolumeHandler, credCallbackWithData, volumeSelectedNotificationCallback);
        }
        return selectedVolumeHandler;
    }

    /**
     * Keeps, in input order, only the volumes for which password storage returns a password for
     * their server URL and username. A storage error is logged and treated as no password, and a
     * MalformedURLException also leaves the volume out.
     */
    private List<VolumeHandler> filterOutVolumesWithoutKnownPassword(List<VolumeHandler> vhArray) {
        List<VolumeHandler> filtered = new LinkedList<VolumeHandler>();
        for (VolumeHandler volumeHandler : vhArray) {
            String username = volumeHandler.getVolumeSettings().getUsername().getValue();
            String serverUrl = volumeHandler.getVolumeSettings().getServer().getValue();
            try {
                Password pwd = null;
                try {
                    pwd = PasswordStorageFactory.getPasswordStorage().retrievePassword(serverUrl, username);
                } catch (PasswordStorageException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
                if (pwd != null) {
                    filtered.add(volumeHandler);
                }
            } catch (MalformedURLException ex) {
            }
        }
        return filtered;
    }

    /**
     * Ticket volumes are looked up using the ticket as their name. If none exists, a new one is
     * created, using the first host-matching volume, if there is one, as its example.
     */
    private VolumeHandler selectTicket(LinkParser parsedLink, CredentialsCallback credentialsCallback) throws ServiceException {
        VolumeHandlerImpl selectedVolume = getVolumeManager().findVolumeByName(parsedLink.getTicket());
        if (selectedVolume == null) {
            //if we do not have any.. create volume by example if thats possible
            List<VolumeHandler> hostMatchingVhs =
                    getVolumesByMatchingHostPart(parsedLink);
            VolumeHandler vhexample = null;
            if (!hostMatchingVhs.isEmpty()) {
                vhexample = hostMatchingVhs.get(0);
            }
            selectedVolume = (VolumeHandlerImpl) getVolumeManager().createTicketVolumeByExample(parsedLink, vhexample);
        }
        try {
            tryToConnectAndMount(selectedVolume, credentialsCallback, null);
            return selectedVolume;
        } catch (ServiceException serviceException) {
            // On failure the volume is disconnected and removed from the volume manager. Errors
            // during this cleanup are only logged, so the original exception is what gets
            // rethrown.
            try {
                selectedVolume.disconnectAndUnmount();
                getVolumeManager().removeVolume(selectedVolume);
            } catch (ServiceException ex) {
                logger.log(Level.WARNING, "Could not remove ticket volume, which failed to create.", ex); 
            } catch (FsApiException ex) {
                logger.log(Level.WARNING, "Could not remove ticket volume, which failed to create.", ex);
            }
            throw serviceException;
        }

    }

    /**
     * Maps an FsApiException to a ServiceException but keeps cancellation as
     * UserCancelledServiceException. This lets checkSelectedVolumeHandler rethrow a cancellation
     * without trying a fallback.
     */
    private ServiceException translateException(FsApiException ex) {
        ServiceException result = null;
        if (ex instanceof UserCancelledFsApiException) {
            result =
                    new UserCancelledServiceException(ex);
        } else {
            result =
                    new ServiceException(ex);
        }
        return result;
    }

    /**
     * Listeners learn of the volume even if mounting then fails. A null notification callback, as
     * passed by selectTicket, just skips the notification, and only FsApiException is translated.
     */
    private void tryToConnectAndMount(final VolumeHandlerImpl selectedVolumeHandler,
            final CredentialsCallback credentialsCallback, VolumeSelectedNotificationCallback volumeSelectedNotificationCallback) throws ServiceException {
        //notify that the volume has been selected before it is mounted
        try {
            if (volumeSelectedNotificationCallback != null) {
                volumeSelectedNotificationCallback.volumeHasBeenSelected(selectedVolumeHandler);
            }

            selectedVolumeHandler.connectAndMount(credentialsCallback, null);
        } catch (FsApiException ex) {
            throw translateException(ex);
        }
    }

    private VolumeHandlerImpl createRegularLinkVolumeByUrlAndExample(LinkParser parsedLink,
            String url, String userName, VolumeHandler vhexample) throws ServiceException {
        // Delegates to the volume manager to create a regular-link volume at the given root URL
        // with the given username, passing vhexample, which may be null, as the example.
        return getVolumeManager().createRegularLinkVolumeByUrlAndExample(parsedLink, url, userName, vhexample);
    }

    private List<VolumeHandler> filterHostMatchingVhs(List<VolumeHandler> hostMatchingVhs, List<VolumeHandler> usableVhs, LinkParser link) {
        List<VolumeHandler> filtered =
                filterToSetWithUniqueUsernames(hostMatchingVhs, usableVhs);

        return filtered;
    }

    /**
     * Returns, in input order, the first non-ticket volume for each non-empty username, skipping
     * any volume whose name is found in the excluded set. Example: bob on A, bob on B and an empty
     * username on C, with A excluded, gives [B].
     */
    private List<VolumeHandler> filterToSetWithUniqueUsernames(List<VolumeHandler> setToFilter,
            List<VolumeHandler> setWithCredentialsToExclude) {
        VolumeHandler[] setWithCredentialsToExcludeArr = new VolumeHandler[0];
        setWithCredentialsToExcludeArr =
                setWithCredentialsToExclude.toArray(setWithCredentialsToExcludeArr);
        List<VolumeHandler> filtered = new LinkedList<VolumeHandler>();
        for (VolumeHandler vh : setToFilter) {
            //first skip ticket volumes and volumes contained in the excluded set
            if (vh.isTicketVolume()) {
                continue;
            }

            String volumeName = vh.getVolumeSettings().getName().getValue();
            VolumeHandler colider =
                    VolumeManagerImpl.findVolumeInArrayByName(setWithCredentialsToExcludeArr, volumeName);
            if (colider != null) {
                continue;
            }

            //second is to filter vh which have same username as already has
            String userName = vh.getVolumeSettings().getUsername().getValue();
            if (userName != null && !userName.equals("")) {
                boolean vhWithCredAlreadyExist = false;
                for (VolumeHandler vhFiltered : filtered) {
                    if (userName.equals(vhFiltered.getVolumeSettings().getUsername().getValue())) {
                        vhWithCredAlreadyExist = true;
                        break;
                    }
                }
                if (!vhWithCredAlreadyExist) {
                    filtered.add(vh);
                }
            }
        }
        return filtered;
    }

    /**
     * Keeps the non-ticket volumes. When the callback is auth-filled, it keeps only those whose
     * username equals the one the callback supplies, and a null supplied username keeps all of
     * them. The callback is queried once per non-ticket volume, and resetFirstAttempt is called
     * after each query.
     */
    private List<VolumeHandler> filterUsableVhs(List<VolumeHandler> matchingVhs, LinkParser link, CredentialsCallback credentialsCallback) {
        VolumeHandler[] matchingVhsArr = new VolumeHandler[0];
        matchingVhsArr = matchingVhs.toArray(matchingVhsArr);
        List<VolumeHandler> filtered = new LinkedList<VolumeHandler>();
        for (VolumeHandler vh : matchingVhs) {
            //first filter out ticket volumes
            boolean isUsableVolume = true;
            if (vh.isTicketVolume()) {
                isUsableVolume = false;
            }

            //second is to filter out volumes whose username differs from the one given by the auth-filled callback
            if (isUsableVolume
                    && credentialsCallback instanceof AuthFilledCredentialsCallback) {
                CredentialsCallbackData credData =
                        new CredentialsCallbackData();
                // The request goes out with this reason code and a blank Credentials object, and
                // the username is read back from that object afterwards.
                credData.setReason(1);
                credData.setCredentials(new Credentials());
                credentialsCallback.requestCredentials(credData);
                String username = credData.getCredentials().getUsername();
                if (username != null && !username.equals(vh.getVolumeSettings().getUsername().getValue())) {
                    isUsableVolume = false;
                }
                ((AuthFilledCredentialsCallback) credentialsCallback).resetFirstAttempt();
            }

            if (isUsableVolume) {
                filtered.add(vh);
            }
        }
        return filtered;
    }
}
