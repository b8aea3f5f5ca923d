package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.drive.Dirman;
import com.bridelin.client.drive.constants.VersionInfo;
import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.api.ClearingCacheWasNotCompletedException;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsCannotRestoreCacheException;
import com.bridelin.client.drive.fs.api.FsCorruptedCacheException;
import com.bridelin.client.drive.remoteprotocol.ConnectionFactory;
import com.bridelin.client.drive.remoteprotocol.ConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.TimeoutsSettings;
import com.bridelin.client.drive.remoteprotocol.webdav.AcceptLanguageProperties;
import com.bridelin.client.drive.remoteprotocol.webdav.WDConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.webdav.WDConnectionInitParametersForNegotiateAuth;
import com.bridelin.client.drive.remoteprotocol.webdav.WDConnectionInitParametersForNtlmAuthWorkaround;
import com.bridelin.client.drive.service.ServiceImpl;
import com.bridelin.client.drive.service.config.ConfigurationImpl;
import com.bridelin.client.drive.service.config.global.GlobalSettings;
import com.bridelin.client.drive.service.config.global.IAuthentication;
import com.bridelin.client.drive.service.config.support.misc.NegotiateSpnConfigurationValidator;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.VolumeList;
import com.bridelin.client.drive.service.config.user.volumemanager.VolumeSettings;
import com.bridelin.client.drive.service.exception.CannotRestoreCacheServiceException;
import com.bridelin.client.drive.service.exception.CorruptedCacheServiceException;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.exception.ServiceRuntimeException;
import com.bridelin.client.drive.service.osadapter.OsAdapterProviderFactory;
import com.bridelin.client.drive.service.usermanager.UserHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEventImpl;
import com.bridelin.client.drive.service.volumemanager.exception.VolumeIsAlreadyStartedException;
import com.bridelin.client.drive.tools.ProtocolConfigHelper;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener;
import com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener;
import com.bridelin.client.utils.LinkParser;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.eventnotifier.EventExecutor;
import com.bridelin.client.utils.eventnotifier.EventExecutorLoggingExceptions;
import com.bridelin.client.utils.eventnotifier.EventNotifier;
import com.bridelin.client.utils.eventnotifier.EventNotifierException;

import java.net.URISyntaxException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Creates and notifies about created volumes
 */
public class VolumeManagerImpl implements
        VolumeManager,
        IBeforeListChangeListener<VolumeManagerImpl>,
        IAfterListChangeListener<VolumeManagerImpl>,
        VolumeHandlerEventListener {

    /**
     * Read by the list listeners and by all lookups. Each element's handler value is set when the
     * volume is linked.
     */
    final VolumeList volumeList;
    final Dirman dirman;
    EventNotifier<VolumeManagerEventListener> notifier = new EventNotifier<VolumeManagerEventListener>();

    /**
     * Listener manager for global filesystem events
     */
    private final FsEventListenerManagerImpl globalFsEventListenerManager = new FsEventListenerManagerImpl();
    /**
     * Listener manager for global informative events
     */
    private final InfoEventListenerManagerImpl globalInfoEventListenerManager = new InfoEventListenerManagerImpl();
    private static final Logger logger = Logger.getLogger(VolumeManagerImpl.class.getName());

    /**
     * Callback used to get credentials
     */
    private CredentialsCallback credentialsCallback;

    /**
     * Default server language, always added to the accepted languages of a
     * WebDAV connection.
     */
    private final static Locale defaultServerLanguage = new Locale("en");
    /**
     * Specifies the importance of default server language in retrieveing its
     * localized text: the smaller tha value, the less it is important. Default
     * value should never give a precedence to user's choice, therefore its
     * quality cannot be higher than 1.0 what is the quality of user's choice.
     */
    private final static float defaultServerLanguageQuality = 0.7f;
    /**
     * Prefix for names of volumes based on regular links.
     */
    public static final String REGLINK_VOLUME_PREFIX = "IL-";
    /**
     * Part of the name of a volume which starts from a root.
     */
    public static final String MOUNTDIR_IS_ROOT_NOTE = "root-of-";

    /**
     * @param volList list of volume settings
     * @param cacheName path of the cache
     * @param userSettings settings of the user
     * @throws
     * com.bridelin.client.drive.service.exception.ServiceException
     */
    public VolumeManagerImpl(VolumeList volList, String cacheName, UserSettings userSettings)
            throws ServiceException {
        volumeList = volList;
        // Stays null until setCredentialsCallback is called; getCredentialsCallback may return
        // null.
        credentialsCallback = null;

        VolumeSettings[] settings;

        try {
            // retrieving the global settings for the service
            GlobalSettings globalSettings =
                    ConfigurationImpl.getInstance().getGlobalSettings();
            // Cache failures from Dirman keep their kind: restore and corruption problems get
            // their own service exceptions, and any other FsApiException becomes a plain
            // ServiceException.
            dirman =
                    new Dirman(cacheName,
                    globalSettings,
                    userSettings,
                    OsAdapterProviderFactory.getInstance().getOsProvider().
                    getFsFileNamesDefinition());
            settings = null;
        } catch (FsCannotRestoreCacheException ex) {
            throw new CannotRestoreCacheServiceException(ex);
        } catch (FsCorruptedCacheException ex) {
            throw new CorruptedCacheServiceException(ex);
        } catch (FsApiException ex) {
            throw new ServiceException(ex.getMessage(), ex);
        }

        try {
            settings = volList.getElementsInArray();
        } catch (JConfException ex) {
            throw new ServiceException(ex.getMessage(), ex);
        }
        // Registering for list changes lets volumes added or removed later be linked or vetoed.
        // The existing volumes are linked by the loop below.
        volList.getGenericNode().getListenerHandler().
                addAfterListChangeListener(this);
        volList.getGenericNode().getListenerHandler().
                addBeforeListChangeListener(this);

        // linking the existing services
        VolumeHandler vh;

        // A volume that fails to link is logged and skipped, so the remaining volumes are still
        // linked and the constructor completes.
        for (VolumeSettings volSet : settings) {
            try {
                vh =
                        VolumeHandlerImpl.createAndLink(volSet,
                        dirman,
                        globalFsEventListenerManager,
                        globalInfoEventListenerManager);
                // The manager listens to every handler it links, so the handler's status events
                // are relayed through eventFired.
                vh.addListener(this);
            } catch (JConfException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
                // ignore exception - let's try to parse another volumes
            }
        }
    }

    /**
     * Assembles the <em>User-Agent</em> string to be used in HTTP request to
     * indicate the application and its version.
     * <P>
     * Format:<BR>
     * <code>Bridelin Drive NG major.minor [servicePackText servicePackNumber] [edition] (build number; os name; osver version)</code>
     * @return the User-Agent string
     */
    static String assembleUserAgentString() {
        // Example result: "<product> 2.1 SP3 EE (build 45; os win; osver 10.0)". The service pack
        // text and number are joined with no space between them.
        StringBuilder userAgentSb = new StringBuilder(200);
        // general product code
        userAgentSb.append("Bridelin Drive NG ").append(VersionInfo.getVersionMajor()).
                append(".").append(VersionInfo.getVersionMinor()).append("");
        // add service pack info
        String versionServicePackNumber = VersionInfo.getVersionServicePackNumber();
        String versionServicePackText = VersionInfo.getVersionServicePackText();
        // Service pack information is added only when both the number and the text are non-empty.
        // If either is missing, both are left out.
        if (null != versionServicePackNumber
                && !versionServicePackNumber.equals("")) {
            if (null != versionServicePackText
                    && !versionServicePackText.equals("")) {
                userAgentSb.append(" ").append(versionServicePackText).
                        append(versionServicePackNumber);
            }
        }
        // add edition info
        String editionId = VersionInfo.getEditionId();

        if (editionId != null && !editionId.equals("")) {
            userAgentSb.append(" ").append(editionId);
        }
        // add "build" info
        userAgentSb.append(" (build ").append(VersionInfo.getVersionBuildNumber());
        userAgentSb.append("; ").append(getOsName());
        userAgentSb.append("; ").append(getOsVersion());
        userAgentSb.append(")");

        return userAgentSb.toString();
    }

    /**
     * Returns a short string naming the operating system the application runs
     * under.
     *
     * @return "os " followed by "win", "mac" or the system's OS name
     */
    private static String getOsName() {
        StringBuffer sb = new StringBuffer();
        sb.append("os ");
        if (SysUtils.isWin()) {
            sb.append("win");
        } else if (SysUtils.isMac()) {
            sb.append("mac");
        } else {
            // An unknown platform is logged but does not fail. Its raw OS name is placed in the
            // header instead.
            logger.log(Level.SEVERE, "The operation system name is neither MAC nor Windows.");
            sb.append(SysUtils.getOsName());
        }
        return sb.toString();
    }

    /**
     * 
     * @return a short string that represents the version of the operating system
     */
    private static String getOsVersion() {
        StringBuffer sb = new StringBuffer();
        // If "os.version" is not set, StringBuffer appends the text "null".
        sb.append("osver ").append(System.getProperty("os.version"));
        return sb.toString();
    }

    /**
     *
     * @return the volume list
     */
    public IVolumeList getVolumeList() {
        return volumeList;
    }

    /**
     * Lists handlers of volumes.
     *
     * @return array of handlers for volumes
     */
    public VolumeHandler[] list() {
        VolumeHandler[] handlers = null;

        try {
            VolumeSettings[] volumes = volumeList.getElementsInArray();

            handlers = new VolumeHandler[volumes.length];
            for (int i = 0; i < volumes.length; i++) {
                // Entries are copied as stored. A volume whose handler was never linked yields a
                // null entry; stopAllVolumes checks for that case.
                handlers[i] = (VolumeHandler) volumes[i].getVolumeHnd().getValue();
            }
        } catch (JConfException ex) {
            throw new ServiceRuntimeException(ex);
        }
        return handlers;
    }

    /**
     * Part of AfterListChangeListener interface; handles new elements - creates
     * handlers.
     *
     * @param list - the service list
     * @param newVolume - new element added
     */
    public void newElementHasBeenAdded(IReadOnlyGenericNode list, IReadOnlyGenericNode newVolume) {
        VolumeHandler vh = null;

        try {
            vh = VolumeHandlerImpl.createAndLink(new VolumeSettings((IGenericNode) newVolume),
                    dirman,
                    globalFsEventListenerManager,
                    globalInfoEventListenerManager);
            // The handler is linked and observed before the event is fired, so listeners receive a
            // usable handler. A JConf failure is rethrown as the unchecked
            // ServiceRuntimeException.
            vh.addListener(this);
            fireNewVolumeAddedEvent(vh);
        } catch (JConfException ex) {
            throw new ServiceRuntimeException(ex);
        }
    }

    /**
     * Part of AfterListChangeListener interface; handles removel of elements.
     *
     * @param list - the service list
     * @param removedVolume - element being removed
     */
    public void elementHasBeenRemoved(IReadOnlyGenericNode list, IReadOnlyGenericNode removedVolume) {
        //gets the correct handler object
        try {
            VolumeHandler vh =
                    (VolumeHandler) new VolumeSettings((IGenericNode) removedVolume).getVolumeHnd().getValue();

            // The handler is detached so that events from a removed volume are no longer relayed.
            // A JConf failure here is only logged, and the removal event is then not fired.
            vh.removeListener(this);
            fireVolumeRemovedEvent(vh);
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
            // ignore the JConfEx for now
        }
    }

    /**
     * This method is not meant for any use, but to support JConf flexibility
     *
     * @param root
     * @return always null
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public VolumeManagerImpl cloneForTemplatePurposes(IGenericNode root)
            throws JConfException {
        return null;
    }

    /**
     * Stops all volumes; temporary volumes are removed.
     *
     * @throws com.bridelin.client.drive.service.exception.ServiceException
     */
    protected void stopAllVolumes() throws ServiceException, FsApiException {
        VolumeSettings[] volumes;

        try {
            // This snapshot array is iterated below, so removeVolume can drop temporary volumes
            // from the list during the loop without disturbing the iteration.
            volumes = volumeList.getElementsInArray();
        } catch (JConfException ex) {
            throw new ServiceException(ex.getMessage(), ex);
        }


        // Errors do not stop the loop. Every volume is still tried, and a single ServiceException
        // is thrown at the end if any step failed or any handler was missing.
        boolean exceptionOcccured = false;
        VolumeHandler vh;
        for (VolumeSettings v : volumes) {
            vh = (VolumeHandler) v.getVolumeHnd().getValue();
            // A missing handler counts as an error for the final exception, but the loop moves on
            // to the other volumes.
            if (vh == null) {
                logger.log(Level.SEVERE, "stopAllVolumes(): A volume handler was not linked");
                exceptionOcccured = true;
                continue;
            }

            // Order matters: unmount, then disconnect, and only then remove. Removal of a volume
            // that is still mounted or connected is refused in elementIsGoingToBeRemoved.
            try {
                if (vh.isMounted()) {
                    vh.unmount(false);
                }
                if (vh.isVolumeRemotelyConnected()) {
                    vh.disconnectRemote(false);
                }
                if (((VolumeHandlerImpl) vh).isTemporary()) {
                    removeVolume(vh);
                }
            } catch (ServiceException ex) {
                exceptionOcccured = true;
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            } catch (FsApiException ex) {
                exceptionOcccured = true;
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
        if (exceptionOcccured) {
            throw new ServiceException(
                    "There was at least one error during stopping all volumes. See logs.");
        }
    }

    /**
     * Stops all services. Additional cleanup activities.
     *
     * @throws com.bridelin.client.drive.service.exception.ServiceException
     */
    public void stop()
            throws ServiceException {

        try {
            // Volumes are unmounted and disconnected before dirman stops. A ServiceException from
            // stopAllVolumes propagates without reaching dirman.stop().
            stopAllVolumes();
            dirman.stop();
        } catch (FsApiException ex) {
            throw new ServiceException("Could not properly quit the service manager: " + ex.getMessage(), ex);
        } finally {
            // The after-list listener is removed even when stopping volumes or dirman failed. If
            // this removal throws, Java discards any exception from the try block in favour of
            // this one.
            try {
                volumeList.getGenericNode().getListenerHandler().
                        removeAfterListChangeListener(this);
            } catch (JConfException ex) {
                throw new ServiceException("Could not properly quit the service manager: " + ex.getMessage(), ex);
            }
        }

    }

    /**
     * Unused method from the BeforeListChangeListener interface
     *
     * @param list - service list
     * @param elementToAdd - new element being added
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public void newElementIsGoingToBeAdded(IReadOnlyGenericNode list, IReadOnlyGenericNode elementToAdd)
            throws JConfException {
    }

    /**
     * Part of the <code>BeforeListChangeListener</code> interface
     *
     * @param list
     * @param volumeToRemove
     * @throws com.bridelin.client.jconf.api.exception.JConfException
     */
    public void elementIsGoingToBeRemoved(IReadOnlyGenericNode list, IReadOnlyGenericNode volumeToRemove)
            throws JConfException {
        VolumeHandler vh =
                (VolumeHandler) new VolumeSettings((IGenericNode) volumeToRemove).getVolumeHnd().getValue();

        // Vetoes removal of a volume that is still mounted or remotely connected by throwing
        // before the list changes. This is why stopAllVolumes and checkForTempDisconnect make sure
        // both states are off before calling removeVolume.
        if (vh.isMounted() || vh.isVolumeRemotelyConnected()) {
            throw new VolumeIsAlreadyStartedException();
        }
    }

    /**
     * Creates a new volume
     *
     * @return handler of the new volume
     * @throws com.bridelin.client.drive.service.exception.ServiceException
     */
    public VolumeHandler createVolume()
            throws ServiceException {
        try {
            // The handler read here is the one linked by newElementHasBeenAdded when the list
            // reports the new element.
            return (VolumeHandler) volumeList.addNewListElement().getVolumeHnd().getValue();
        } catch (JConfException ex) {
            throw new ServiceException(ex.getMessage(), ex);
        }
    }

    /**
     * @param volumeName Name of the retrieved volume
     * @return a located volume or null if not found
     * @throws com.bridelin.client.drive.service.exception.ServiceException
     */
    private FsVolume findVolume(String volumeName)
            throws ServiceException {
        // A null or empty name is rejected before dirman is asked.
        if ((volumeName == null) || volumeName.equals("")) {
            throw new ServiceException("Volume can not be found because it has no name");
        }
        return dirman.findVolume(volumeName);
    }

    /**
     * Removes give volume from the service list (database) and other places
     *
     * @param vh handler that will be removed including the volume it holds.
     * @throws com.bridelin.client.drive.service.exception.ServiceException
     */
    public void removeVolume(VolumeHandler vh)
            throws ServiceException {
        try {
            // first cleaning up the configuration

            volumeList.removeListElement(vh.getVolumeSettings());


            // The configuration entry is removed first. The settings object is still read
            // afterwards to get the name for the filesystem lookup.
            FsVolume v = findVolume(vh.getVolumeSettings().getName().getValue());

            if (v != null) {

                dirman.removeVolume(v, true);
            }

        } catch (JConfException ex) {
            throw new ServiceException(ex.getMessage(), ex);
        } catch (FsApiException ex) {
            // Once the configuration entry is gone, failures to find or remove the filesystem
            // volume are logged as warnings and not rethrown. Only a JConf failure reaches the
            // caller.
            logger.log(Level.WARNING, "Error during removing volume from database", ex);
        } catch (ServiceException ex) {
            logger.log(Level.WARNING, "Error during removing volume from database", ex);
        }

    }

    /**
     * Retrieve a volume by name.
     *
     * @param volumeName is the name of the desired mount point.
     * @return handler with the mount point name specified, or null if not found
     */
    public VolumeHandlerImpl findVolumeByName(String volumeName) {
        try {
            // The name is embedded in a jconf selector of the form [name="..."]. Lookup errors
            // return null, just like a missing volume.
            VolumeSettings v =
                    volumeList.findListElement("[name=\"" + volumeName + "\"]");

            if (v == null) {
                return null;
            }

            return (VolumeHandlerImpl) v.getVolumeHnd().getValue();
        } catch (JConfException ex) {
            // Errors are logged at FINE only, because callers treat null as "not found".
            logger.log(Level.FINE, null, ex);
            return null;
        }
    }

    /**
     * for internal use - finds a volume by its jconf path
     *
     * @param path - jconf path
     * @return Handler
     */
    public VolumeHandlerImpl findVolumeByDesc(String path) {
        try {
            VolumeSettings v = volumeList.findListElement(path);

            if (v == null) {
                return null;
            }

            return (VolumeHandlerImpl) v.getVolumeHnd().getValue();
        } catch (JConfException ex) {
            logger.log(Level.FINE, null, ex);
            return null;
        }
    }

    /**
     * Retrieves a volume by local system path
     *
     * @param systemPath a local path to anything on server (including top level)
     * @return handler for the volume which contains the <code>systemPath</code>
     * as mount point
     */
    public VolumeHandlerImpl findVolumeBySystemPath(String systemPath) {
        VolumeHandlerImpl foundVH = null;
        try {
            VolumeSettings[] vsArr = volumeList.getElementsInArray();

            // Only mounted volumes with a linked handler take part. Paths are compared in upper
            // case, and the first volume whose mount point prefixes systemPath wins.
            for (VolumeSettings vs : vsArr) {
                // paths are compared in upper case for case insensitive search

                VolumeHandlerImpl vh = null;
                String mountPoint = null;

                // The volume settings may have no handler value yet.
                if (vs.getVolumeHnd().getValue() instanceof VolumeHandlerImpl) {
                    vh = (VolumeHandlerImpl) vs.getVolumeHnd().getValue();
                    if (vh.isMounted()) {
                        mountPoint = vh.getCurrentlyUsedMountPoint().toUpperCase();
                    }
                }

                if (mountPoint != null) {
                    if (systemPath.toUpperCase().startsWith(mountPoint)) {
                        foundVH = vh;
                        break;
                    }
                }
            }
        } catch (JConfException ex) {
            // A JConf failure is logged and the method returns null, the same as when no volume
            // matches.
            logger.log(Level.SEVERE, null, ex);
        }
        return foundVH;

    }

    /**
     * Registers a volume manager event listener.
     *
     * @param l listener to be registered
     */
    public void addListener(VolumeManagerEventListener l) {
        try {
            // A failure to register is logged as a warning and is not reported to the caller.
            notifier.addListener(l);
        } catch (EventNotifierException ex) {
            logger.log(Level.WARNING, "Failed to add the listener.", ex);
        }
    }

    /**
     * Removes a volume event listener
     *
     * @param l listener to be removed
     */
    public void removeListener(VolumeManagerEventListener l) {
        notifier.removeListener(l);
    }

    /**
     * Creates and fires a new event that a volume has been added
     *
     * @param vh handler of added volume
     */
    private void fireNewVolumeAddedEvent(VolumeHandler vh) {
        // event type 1: a volume has been added
        VolumeManagerEvent evt =
                new VolumeManagerEventImpl(1);

        evt.setProperty("addedVolume", vh);

        sendEvent(evt);
    }

    /**
     * Creates and fires a new event that a volume has been removed
     *
     * @param vh handler of removed volume
     */
    private void fireVolumeRemovedEvent(VolumeHandler vh) {
        // event type 2: a volume has been removed
        VolumeManagerEvent evt =
                new VolumeManagerEventImpl(2);

        evt.setProperty("removedVolume", vh);

        sendEvent(evt);
    }

    /**
     * Sends the specified event to all listeners
     *
     * @param evt volume manager event to be sent
     */
    private void sendEvent(VolumeManagerEvent evt) {

        // A final copy is needed because the anonymous executor below captures the event.
        final VolumeManagerEvent evtFinal = evt;

        EventExecutor<VolumeManagerEventListener> exec =
                new EventExecutorLoggingExceptions<VolumeManagerEventListener>(logger) {

                    @Override
                    public void run(VolumeManagerEventListener l) {
                        l.eventFired(evtFinal);
                    }
                };
        // Exceptions from individual listeners are handled by the executor, which is built with
        // this class's logger.
        notifier.fireAll(exec);
    }

    /**
     * Handles the status change event of a volume - resends it by
     * adding information about the event
     *
     * @param vhEvt event that occurred
     */
    public void eventFired(VolumeHandlerEvent vhEvt) {
        // event type 3: the status of a volume has changed
        VolumeManagerEvent evt =
                new VolumeManagerEventImpl(3);

        evt.setProperty("changedVolumeEvt", vhEvt);

        // A temporary volume that has just been disconnected is removed before the status change
        // is relayed to this manager's listeners.
        checkForTempDisconnect(vhEvt);
        sendEvent(evt);
    }

    /**
     * If the given <code>VolumeHandlerEvent</code> notifies of a disconnect
     * on a volume that was not set to be stored in
     * jconf DB (ie. with isTemporary=true), delete the volume from DB.
     *
     * @param vhEvt volumeHandlerEvent occured
     */
    private void checkForTempDisconnect(VolumeHandlerEvent vhEvt) {

        VolumeHandler vh = vhEvt.getSource();

        // reason 2: the volume has been disconnected
        if (vh.isTemporary()
                && vhEvt.getReason() == 2) {

            // Removal waits until the volume is neither changing state, mounted nor remotely
            // connected. A disconnect event that arrives while another transition is under way
            // leaves the volume in place.
            if (!vh.isChangingConnectionState()
                    && !vh.isMounted()
                    && !vh.isVolumeRemotelyConnected()) {
                try {
                    // A failed removal is logged only, so the event is still relayed to listeners.
                    removeVolume(vh);
                } catch (ServiceException ex) {
                    Logger.getLogger(VolumeManagerImpl.class.getName()).
                            log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Retrieve a volume by the descrition regEx.
     *
     * @param descRegEx regular expression matching the description of the volume.
     * @return an array holding all found volumes
     */
    public VolumeHandler[] findVolumesByRegExDescription(String descRegEx) {

        // Never returns null. A lookup error or a null result from the list yields an empty array.
        VolumeHandler[] volumeHndArr = new VolumeHandler[0];
        try {
            VolumeSettings[] volumeArr = volumeList.findListElementsByRegEx(descRegEx);
            if (volumeArr != null) {
                volumeHndArr = new VolumeHandler[volumeArr.length];
                for (int i = 0; i < volumeArr.length; i++) {
                    volumeHndArr[i] = (VolumeHandler) volumeArr[i].getVolumeHnd().getValue();
                }
            }
        } catch (JConfException ex) {
            logger.log(Level.FINE, null, ex);
        }

        return volumeHndArr;
    }

    /**
     * Retrieve a volume by description (jconf path).
     *
     * @param desc is the jconf path to the volume.
     * @return an array holding all found volumes
     */
    public VolumeHandler[] findVolumesByDescription(String desc) {

        // Never returns null. A lookup error or a null result from the list yields an empty array.
        VolumeHandler[] volumeHndArr = new VolumeHandler[0];
        try {
            VolumeSettings[] volumeArr = volumeList.findListElementsByDesc(desc);
            if (volumeArr != null) {
                volumeHndArr = new VolumeHandler[volumeArr.length];
                for (int i = 0; i < volumeArr.length; i++) {
                    volumeHndArr[i] = (VolumeHandler) volumeArr[i].getVolumeHnd().getValue();
                }
            }
        } catch (JConfException ex) {
            logger.log(Level.FINE, null, ex);
        }

        return volumeHndArr;
    }

    /**
     * Generate a surely non-colliding volume name for a new volume pointing to
     * an accesible directory on server.
     *
     * @param url server URL to which the volume leads to
     * @return a volume name not used yet
     * @throws ServiceException if <code>url</code> is not a valid URL
     */
    public String createNameForRegularLinkVolume(String url)
            throws ServiceException {
        if (url == null) {
            throw new ServiceException("Url can not be null");
        }

        url = StringUtils.normalizePathOrUrl(url);

        /* Always use the last path segment of the URL.
         */
        String urlWithoutProtocol = url.substring(url.indexOf("//") + 2);
        String urlNotTrailSlash = StringUtils.ensureNoTrailingSlash(urlWithoutProtocol);
        String[] arr = urlNotTrailSlash.split("/");
        // String.split drops trailing empty strings, so input made only of separators leaves zero
        // segments and is rejected here.
        if (arr.length < 1) {
            throw new ServiceException("'" + url + "' is not an url");
        }

        String result = null;
        if (arr.length == 1) {
            result = REGLINK_VOLUME_PREFIX + MOUNTDIR_IS_ROOT_NOTE + arr[0];
        } else {
            String lastAccessibleDir = arr[arr.length - 1];

            try {
                lastAccessibleDir = URLUtils.decodePath(lastAccessibleDir);
                // Decoding can produce '/' characters. Only those at either end of the segment are
                // trimmed, and spaces are then replaced with underscores; the root branch gets
                // neither treatment.
                lastAccessibleDir = StringUtils.trimString(lastAccessibleDir, "/");
            } catch (URISyntaxException ex) {
                throw new ServiceException("Could not decode server path", ex);
            }
            result = REGLINK_VOLUME_PREFIX + lastAccessibleDir.replace(' ', '_');
        }

        /* Replace ':' (e.g. the one before a port) with '@'
         */
        result = result.replace(":", "@");

        /* Append a number postfix until the name is not used by any volume.
         */
        String volumeNameToCheck = result;
        // Suffixes count up from 1 and are appended to the base name, not to the previous attempt:
        // "IL-docs", then "IL-docs-1", then "IL-docs-2". A lookup failure in findVolumeByName also
        // returns null and so counts as a free name. The name is only checked here, not reserved.
        int numberPostfix = 1;
        while (findVolumeByName(volumeNameToCheck) != null) {
            volumeNameToCheck = result + "-" + numberPostfix;
            numberPostfix++;
        }

        result = volumeNameToCheck;

        return result;
    }

    /**
     * Create a settings file and get handler of the newly created volume, that
     * will be accessible directly via regular link, url leading to a
     * noncollaboration directory.
     *
     * @param parsedLink
     * @param server
     * @param username
     * @param vhexample handler of an example volume, used by constructor to
     * copy properties of volume settings
     * @return handler to the new volume
     * @throws com.bridelin.client.drive.service.exception.ServiceException
     */
    public VolumeHandlerImpl createRegularLinkVolumeByUrlAndExample(
            LinkParser parsedLink,
            String server,
            String username,
            VolumeHandler vhexample) throws ServiceException {
        VolumeHandlerImpl vh = null;
        try {
            vh = (VolumeHandlerImpl) createVolume();
            // The volume is marked temporary right after creation, so stopAllVolumes and a later
            // disconnect remove it from the configuration.
            vh.setIsTemporary(true);
            IVolumeSettings volSettings = vh.getVolumeSettings();

            // The name is derived from the server argument, not from parsedLink.
            volSettings.getName().setValue(createNameForRegularLinkVolume(server));
            // Real link and server are now the same
            volSettings.getServer().setValue(server);
            if (username == null) {
                // Only a default value, no configuration attempted.
                username = "unknown";
            }
            volSettings.getUsername().setValue(username);
            volSettings.getIsRegularLinkVolume().setValue(true);

            try {
                volSettings.getServerPathToFile().setValue(
                        URLUtils.decodePath(parsedLink.getServerPath()));
            } catch (URISyntaxException ex) {
                logger.log(Level.SEVERE, null, ex);
                throw new ServiceException("Failed to decode server path", ex);
            }

            if (vhexample != null) {
                copyExampleVolumeFields(vhexample.getVolumeSettings(), volSettings);
            }

        } catch (JConfException ex) {
            // On a JConf failure the half-configured volume is removed again before the exception
            // is rethrown. A removal failure is only logged, so the original cause is what reaches
            // the caller.
            if (vh != null) {
                try {
                    removeVolume(vh);
                } catch (ServiceException e) {
                    Logger.getLogger(VolumeManagerImpl.class.getName()).
                            log(Level.WARNING, null, e);
                }
            }
            throw new ServiceException(ex.getMessage(), ex);
        }

        return vh;
    }

    /**
     * Creates a ticket volume by the <code>parsedLink</code> and handler of
     * an example volume. Other settings are copied from the example volume. All
     * is done via volume's settings object. It also sets the new volume to
     * be temporary.
     *
     * @param parsedLink parsed ticket link
     * @param vhexample handler of an example volume, or null
     * @return handler to the new volume
     * @throws com.bridelin.client.drive.service.exception.ServiceException
     */
    public VolumeHandler createTicketVolumeByExample(
            LinkParser parsedLink, VolumeHandler vhexample) throws ServiceException {
        VolumeHandlerImpl vh = null;
        try {
            // creating volume in service list
            vh = (VolumeHandlerImpl) createVolume();
            // Ticket volumes are temporary as well. Their name equals the ticket value, and the
            // username is always the fixed "tickets".
            vh.setIsTemporary(true);
            IVolumeSettings volSettings = vh.getVolumeSettings();

            // Name of a ticket volume is the value of ticket.
            volSettings.getName().setValue(parsedLink.getTicket());
            volSettings.getServer().setValue(parsedLink.getLinkUpToPort());
            volSettings.getUsername().setValue("tickets");
            volSettings.getTicket().setValue(parsedLink.getTicket());

            String decodedServerPath =
                    URLUtils.decodePath(
                    parsedLink.getServerPath());
            volSettings.getServerPathToFile().setValue(decodedServerPath);

            if (vhexample != null) {
                copyExampleVolumeFields(vhexample.getVolumeSettings(), volSettings);
            }

        } catch (JConfException ex) {
            // Rollback as in the regular-link case: the partly configured volume is removed before
            // rethrowing.
            if (vh != null) {
                try {
                    removeVolume(vh);
                } catch (ServiceException ex2) {
                    Logger.getLogger(VolumeManagerImpl.class.getName()).
                            log(Level.WARNING, null, ex2);
                }
            }
            throw new ServiceException(ex.getMessage(), ex);
        } catch (URISyntaxException ex) {
            // A decoding failure is rethrown directly, without the volume removal done for JConf
            // failures.
            throw new ServiceException(ex.getMessage(), ex);
        }
        return vh;
    }

    /**
     * Copies all fields from the exmple volume that are useful for copying.
     * Every such field that will be added to Settings class has to be checked
     * whether copying it is useful and a corresponding once in the method.
     *
     * @param exampleVolSettings example to be used
     * @param volSettings settings object of volume that will be filled with
     * values from the example volume
     */
    private void copyExampleVolumeFields(
            IVolumeSettings exampleVolSettings,
            IVolumeSettings volSettings) {
        // Only the bypass-proxy value is copied from the example. A failure is logged at INFO and
        // leaves the new volume's own value in place.
        try {
            volSettings.getBypassProxy().setValue(
                    exampleVolSettings.getBypassProxy().getValue());
        } catch (JConfException jConfException) {
            logger.log(Level.INFO,
                    "COuld not set bypass proxy value according to example",
                    jConfException);
        }
    }

    /**
     * Finds the first volume in the array specified that connects to the server
     * as the username.
     *
     * @param volumeArray volumes to be searched in
     * @param userName desired username of a volume; case sensitive
     * @return first volume in <code>volumeArray</code> that connects to server
     * by <code>userName</code> or null if no such exists
     */
    public static VolumeHandler findVolumeInArrayByUserName(
            VolumeHandler[] volumeArray,
            String userName) {
        for (VolumeHandler volumeHandler : volumeArray) {
            // userName must not be null. Volumes whose stored username is null never match.
            if (userName.equals(volumeHandler.getVolumeSettings().
                    getUsername().getValue())) {
                return volumeHandler;
            }
        }
        return null;
    }

    /**
     * Finds the first volume in the array specified that is named by the
     * <code>volumeName</code>.
     *
     * @param volumeArray volumes to be searched in
     * @param volumeName desired volume name; case sensitive
     * @return first volume in <code>volumeArray</code> that has <code>volumeName</code>
     */
    public static VolumeHandler findVolumeInArrayByName(
            VolumeHandler[] volumeArray,
            String volumeName) {
        for (VolumeHandler volumeHandler : volumeArray) {
            String tmpVolumeName = volumeHandler.getVolumeSettings().getName().getValue();
            // volumeName must not be null. Volumes whose stored name is null never match.
            if (volumeName.equals(tmpVolumeName)) {
                return volumeHandler;
            }
        }
        return null;
    }

    /**
     * Returns global filesystem event listener manager.
     *
     * @return global filesystem event listener manager
     */
    public FsEventListenerRegistrar getFsEventListenerManager() {
        return globalFsEventListenerManager;
    }

    /**
     * Returns global informative event listener manager.
     *
     * @return global informative event listener manager
     */
    public InfoEventListenerRegistrar getInfoEventListenerManager() {
        return globalInfoEventListenerManager;
    }

    /**
     * Clears the part of cache that provides memory for unmounted trees.
     */
    public void clearUnmountedTreesCache() throws ServiceException {
        try {
            dirman.clearUnmountedTreesCache();
        } catch (FsApiException ex) {
            // An incomplete clear is not logged at SEVERE, but like any other failure it is still
            // rethrown as a ServiceException.
            if (!((Object) ex instanceof ClearingCacheWasNotCompletedException)) {
                logger.log(Level.SEVERE, null, ex);
            }

            throw new ServiceException("Clearing cache failed", ex);
        }

    }

    /**
     * Sets the credentials callback.
     *
     * @param credentialsCallback callback used to get credentials
     */
    public void setCredentialsCallback(CredentialsCallback credentialsCallback) {
        this.credentialsCallback = credentialsCallback;
    }

    /**
     * Returns the credentials callback.
     *
     * @return credentials callback, or null
     */
    public CredentialsCallback getCredentialsCallback() {
        return credentialsCallback;
    }

    /**
     * Creates an instance of <code>ConnectionInitParameters</code> initialized
     * with basic parameters for the given server URL
     *
     * @param server server URL
     * @param user user whose settings are used
     * @return the connection parameters
     * @throws com.bridelin.client.drive.service.exception.ServiceException
     */
    public static ConnectionInitParameters createAndSetupConnectionInitParameters(String server, UserHandlerImpl user) throws ServiceException {

        ConnectionInitParameters connectionInitParameters;

        try {
            connectionInitParameters =
                    ConnectionFactory.createConnectionParameters(server);
        } catch (RemoteProtocolException ex) {
            throw new ServiceException(ex);
        }


        // These instanceof checks are independent, not else-if. Parameters that belong to a WebDAV
        // subtype get the generic WebDAV setup here as well as their own settings below.
        if (connectionInitParameters instanceof WDConnectionInitParameters) {

            WDConnectionInitParameters wdConnectionInitParameters =
                    (WDConnectionInitParameters) connectionInitParameters;

            // Every WebDAV connection identifies itself with the user agent built by
            // assembleUserAgentString.
            wdConnectionInitParameters.setUserAgent(assembleUserAgentString());
            IDirmanSettings dirmanSettings = user.getSettings().getDirmanSettings();
            TimeoutsSettings timeoutsSettings;
            try {
                timeoutsSettings = ProtocolConfigHelper.
                        createTimeoutsSettings(dirmanSettings.getProtocolSettings(),
                        dirmanSettings.getProtocolSettings().getWebDAV().
                        getMethodsTimeouts().
                        getGenericNode().getListElements());
            } catch (IllegalArgumentJConfExcpetion ex) {
                throw new ServiceException(
                        "Cannot load protocol settings: " + ex.getMessage(), ex);
            }
            wdConnectionInitParameters.setTimeoutsSettings(timeoutsSettings);

            // accept-language property setup
            AcceptLanguageProperties acceptLang = new AcceptLanguageProperties();
            // The user's preferred language is added with no explicit quality. English at 0.7
            // comes after it, so the server favours the user's choice and falls back to English
            // when it cannot serve that choice.
            if (user.getPreferredServerLanguage() != null) {
                // add the user's preferred server language
                acceptLang.addLocale(user.getPreferredServerLanguage(), null);
            }
            // add default server language, as server might not be able to deliver
            // exactly what it's client want
            acceptLang.addLocale(defaultServerLanguage,
                    defaultServerLanguageQuality);

            wdConnectionInitParameters.addProtocolSpecificProperties(acceptLang);
        }

        if (connectionInitParameters instanceof WDConnectionInitParametersForNtlmAuthWorkaround) {
            WDConnectionInitParametersForNtlmAuthWorkaround ntlmInitParams =
                    (WDConnectionInitParametersForNtlmAuthWorkaround) connectionInitParameters;

            // Stays false when the global setting cannot be read; any exception is logged and NTLM
            // continues with that default.
            boolean useJCIFSforNTLM = false;
            try {
                // use value from global settings
                useJCIFSforNTLM = ServiceImpl.getInstance().getGlobalSettings().getUseJCIFSforNTLM().getValue();
            } catch (Exception ex) {
                // in case of exceptions use default value (ie. false)
                logger.log(Level.WARNING, "Unable to read useJCIFSforNTLM value from config", ex);
            }

            ntlmInitParams.setUseJCIFSforNTLM(useJCIFSforNTLM);

        }

        if (connectionInitParameters instanceof WDConnectionInitParametersForNegotiateAuth) {
            WDConnectionInitParametersForNegotiateAuth negoInitParams =
                    (WDConnectionInitParametersForNegotiateAuth) connectionInitParameters;
            IAuthentication authNode =
                    ServiceImpl.getInstance().getGlobalSettings().getAuthentication();
            // The raw configuration values pass through the validator before being applied to the
            // SPN settings.
            boolean negotiateSpnWithPort =
                    NegotiateSpnConfigurationValidator.getSpnWithPort(
                    authNode.getNegotiateSpnWithPort().getValue());
            boolean negotiateSpnWithCanonicalName =
                    NegotiateSpnConfigurationValidator.getSpnWithCanonicalName(
                    authNode.getNegotiateSpnWithCanonicalName().getValue());

            negoInitParams.setSpnWithPort(negotiateSpnWithPort);
            negoInitParams.setSpnWithCanonicalName(negotiateSpnWithCanonicalName);

        }

        return connectionInitParameters;
    }
}
