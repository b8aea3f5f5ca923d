/*
 * Manages one configured volume through its whole life. It builds connection settings from the
 * configuration tree, starts and stops the remote Volume, runs the local transport connector,
 * mounts and unmounts through the OS provider, and reports each state change to registered
 * listeners. Bringing a volume up runs connectRemote, then mount, which starts the local transport
 * before asking the OS provider to mount. Taking it down runs unmount, then the adapter's callback
 * into unmountOpPerformed, then unmountFinish, then disconnectRemote. The handler listens on every
 * direct child of its settings node, so config changes are rebroadcast as events, and a change is
 * refused with an exception while the volume is connected or the transport is running. The
 * volatile fields volume, connector and currentlyUsedMountPoint are read without locking by the
 * query methods, while state-changing methods synchronize on the handler.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.drive.Dirman;
import com.bridelin.client.drive.fs.ConnectionSettings;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.UsernameChangedFsApiException;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.remoteprotocol.ConnectionInitParameters;
import com.bridelin.client.drive.service.ServiceImpl;
import com.bridelin.client.drive.service.config.ConfigurationImpl;
import com.bridelin.client.drive.service.config.global.IClassNames;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IPluginList;
import com.bridelin.client.drive.service.config.global.SharingLevelSettings;
import com.bridelin.client.drive.service.config.support.proxy.ProxyUsageValidator;
import com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds;
import com.bridelin.client.drive.service.config.user.IProxySettings;
import com.bridelin.client.drive.service.config.user.volumemanager.VolumeSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.exception.VolumeBusyServiceException;
import com.bridelin.client.drive.service.localtransport.LTConnector;
import com.bridelin.client.drive.service.osadapter.FsAdapter;
import com.bridelin.client.drive.service.osadapter.OsAdapterProviderFactory;
import com.bridelin.client.drive.service.osadapter.event.FsAdapterOperationListener;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEventImpl;
import com.bridelin.client.drive.service.volumemanager.exception.VolumeIsAlreadyStartedException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommandsImpl;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApiImpl;
import com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink;
import com.bridelin.client.drive.tools.CredentialsCallbackWithData;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;
import com.bridelin.client.jconf.utils.JConfUtil;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Acts as the volume handler and also as a listener in three roles: before and after value changes
 * on its own settings nodes, and for FsAdapter operations reported by the LT connector, of which
 * only unmountOpPerformed is implemented here.
 */
public class VolumeHandlerImpl implements VolumeHandler,
    IAfterValueChangeListener<VolumeHandlerImpl>,
    IBeforeValueChangeListener<VolumeHandlerImpl>, FsAdapterOperationListener {
    
    private final VolumeSettings volumeSettings;
    /**
     * Null until initializeVolume runs. It is volatile so the unsynchronized query methods see the
     * latest instance.
     */
    private volatile Volume volume = null;
    private Dirman dirman;
    /**
     * Both ltAddr and connector are set by startLocalTransport. A non-null connector is the only
     * test for a running local transport, and stopLocalTransport clears it.
     */
    private volatile String ltAddr;
    private volatile LTConnector connector;
    /**
     * sendEvent iterates this list without holding its lock, so a concurrent add or remove can
     * surface as a ConcurrentModificationException there.
     */
    private List<VolumeHandlerEventListener> listeners =
        Collections.synchronizedList(new LinkedList<VolumeHandlerEventListener>());
    /**
     * A non-null value is what isMounted reports as mounted. It is set by mount and cleared by
     * unmountOpPerformed, or by unmountFinish when no completion callback arrived in time.
     */
    private volatile String currentlyUsedMountPoint;
    /**
     * Raised for the duration of connectAndMount and disconnectAndUnmount so listeners can tell a
     * transition is in progress.
     */
    private volatile boolean isChangingConnectionState;
    private VolumeApiImpl volumeApi;
    private boolean isTemporary; //temporary volume is for handling of an intelillink
    private final FsEventBridge fsEventBridge;
    private final InfoEventBridge infoEventBridge;
    /**
     * Created with zero permits by resetUnmountSemaphore and released by unmountOpPerformed.
     * unmountFinish waits on it and then nulls it. Creation, release and reset happen under
     * unmountSemaphoreLock.
     */
    private volatile Semaphore unmountSemaphore = null;
    private final Object unmountSemaphoreLock = new Object();
    /**
     * unmountFinish waits this long for a non-forced unmount, and the longer value below for a
     * forced one.
     */
    private static final long UNMOUNT_FINISH_TIMEOUT = 5; //in seconds
    private static final long FORCE_UNMOUNT_FINISH_TIMEOUT = 15; //in seconds
    private CredentialsCallback credentialsCallback;
    private static final Logger logger = Logger.getLogger(VolumeHandlerImpl.class.getName());
    /**
     * Name of the sharing level used when the configured one matches neither a name nor a guid
     * entry.
     */
    private static final String DEFAULT_SHARING_LEVEL = "Heavy";
    private ExtendedServerCommands extendedServerCommands;

    /**
     * Private, so instances come from createAndLink, which also stores the handler in its
     * settings. The constructor registers the handler on every settings child node, so later
     * config changes reach valueHasChanged and valueIsGoingToChange.
     */
    private VolumeHandlerImpl(VolumeSettings volumeSettings, Dirman dm,
            FsEventListenerRetriever globalFsEvtListRetr, InfoEventListenerRetriever globalInfoEvtListRetr) {
        this.volumeSettings = volumeSettings;
        dirman = dm;
        volumeApi = new VolumeApiImpl(this);
        fsEventBridge = new FsEventBridge(globalFsEvtListRetr, this);
        infoEventBridge = new InfoEventBridge(globalInfoEvtListRetr);
        registerAsListenerOnAllItems();
        credentialsCallback = null;
        extendedServerCommands = new ExtendedServerCommandsImpl(this);
    }

    /**
     * Requires a started volume. Otherwise it throws before touching the Volume, and any
     * FsApiException from the check is wrapped in a ServiceException.
     */
    public void ensurePathAccessibility(String serverPath) throws ServiceException {
        if (volume == null || !isVolumeRemotelyConnected()) {
            throw new ServiceException("Volume is not mounted.");
        }
        try {
            volume.ensurePathAccessibility(volumeApi.createFsContext(), serverPath);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    private void setCurrentlyUsedMountPoint(String mountPoint) {
        currentlyUsedMountPoint = mountPoint;
    }

    @Override
    public String getCurrentlyUsedMountPoint() {
        return currentlyUsedMountPoint;
    }

    /**
     * Compares case-insensitively against the node identities of the name, username and server
     * settings. For example, an identity matching the server node in any letter case yields true.
     */
    private boolean checkIfProhibitedItemName(String itemChangedName) {
        if (itemChangedName.equalsIgnoreCase(volumeSettings.getName().getGenericNode().getIdentity()) ||
                itemChangedName.equalsIgnoreCase(volumeSettings.getUsername().getGenericNode().getIdentity()) ||
                itemChangedName.equalsIgnoreCase(volumeSettings.getServer().getGenericNode().getIdentity())) {
            return true;
        }
        return false;
    }

    /**
     * The connection URL is the configured server value returned as is. A null server fails with
     * the volume name in the message.
     */
    private String composeConnectionUrl() throws ServiceException {
        String server = volumeSettings.getServer().getValue();
        if (server == null) {
            throw new ServiceException("Cannot connect, because the server in volume " +
                volumeSettings.getName().getValue() + " is not defined");
        }
        return server;
    }

    public VolumeSettings getVolumeSettings() {
        return volumeSettings;
    }

    // this will attempt to read all proxy settings defined for the user and get the first set of them
    // so in case at least 1 set of proxy settings is available, this will succeed.
    // TODO: - maybe it's necessary to choose proxy in case it's not defined which one
    //      should be used. Or to allow user to mark certain set of proxy settings as 'preferred'.
    private IProxySettings getProxySettings() throws ServiceException {
        return getDefaultProxySettings();
    }

    /**
     * 
     * @return the first proxy setting
     * @throws ServiceException
     */
    public static IProxySettings getDefaultProxySettings() throws ServiceException {
        // Reads the current user's proxy list and returns element 0. An empty array throws, and
        // configuration errors are rethrown as ServiceException.
        try {
            IProxySettings[] arr = ServiceImpl.getInstance().getUsers().getCurrentUser().
                getSettings().getProxyList().getElementsInArray();

            if (arr.length == 0) {
                throw new ServiceException("Proxy not found - proxy list is empty");
            }

            return arr[0];
        }
        catch (JConfException ex) {
            throw new ServiceException(ex);
        }
    }

    /**
     *  Loads the "last used proxy credentials" node.
     *
     *  @return the "last used proxy credentials" node.
     */
    public static IAutodetectProxyCreds getLastUsedProxyCreds() throws ServiceException
    {
        // Resolved through the current user's proxy list on every call; nothing is cached here.
        return ServiceImpl.getInstance().getUsers().getCurrentUser().
                    getSettings().getProxyList().getAutodetectProxyCreds();
    }
    
    /**
     * Should return the plugins, names of which are in defined in the string.
     * Could return NULL, if no plugins found
     * @return
     */
    public static String getPluginClassNames() throws ServiceException{
        // Walks service, global settings, plugin list and class names, stopping at the first null
        // link. A null at any level yields null, not an exception, and the outcome is logged
        // either way.
        String result=null;
        ServiceImpl serviceImpl = ServiceImpl.getInstance();
        if (serviceImpl != null) {
            IGlobalSettings globalSettins = serviceImpl.getGlobalSettings();
            if (globalSettins != null){
                IPluginList pluginList = globalSettins.getPluginList();
                if (pluginList != null){
                    IClassNames classNames = pluginList.getClassNames();
                    if (classNames!=null){
                        result = classNames.getValue();
                    }
                }
            }
        }
        if (result == null){
            logger.log(Level.INFO, "No plugins read.");
        } else {
            logger.log(Level.INFO, "The following plugins were read from config: " + result);

        }
        return result;
    }
    
    private ConnectionSettings createConnSettingsFromJConf() throws ServiceException {
        // The server is resolved first, so a volume without a server fails before the proxy list
        // is consulted.
        String serverUrl = composeConnectionUrl();
        IProxySettings proxySettings = getProxySettings();
        // The volume's bypass flag is passed with the proxy's own usage value, so each volume can
        // override the shared proxy choice.
        ConnectionSettings.ProxyUsageEnum proxyUsage = ProxyUsageValidator.convertToProxyUsageEnum(
            proxySettings.getProxyUsage().getValue(), volumeSettings.getBypassProxy().getValue());
        ConnectionInitParameters connectionInitParameters = VolumeManagerImpl.createAndSetupConnectionInitParameters(
            serverUrl, ServiceImpl.getInstance().getUsers().getCurrentUser());
        // The lock flags record whether the password nodes carry a config lock. They are sent to
        // the builder with the values themselves.
        boolean passwordLocked = JConfUtil.hasLock(volumeSettings.getPassword().getGenericNode());
        boolean proxyPasswordLocked = JConfUtil.hasLock(proxySettings.getProxyPassword().getGenericNode());
        try {
            return new ConnectionSettings.Builder(serverUrl).
                userName(volumeSettings.getUsername().getValue()).
                password(volumeSettings.getPassword().getValue()).
                passwordLocked(passwordLocked).
                proxyUsage(proxyUsage).
                proxyServer(proxySettings.getProxyServer().getValue()).
                proxyPort(proxySettings.getProxyPort().getValue()).
                proxyUserName(proxySettings.getProxyUsername().getValue()).
                proxyPassword(proxySettings.getProxyPassword().getValue()).
                proxyPasswordLocked(proxyPasswordLocked).
                ticket(volumeSettings.getTicket().getValue()).
                serverPathToIntellilinkTarget(volumeSettings.getServerPathToFile().getValue()).
                isRegularLinkVolume(volumeSettings.getIsRegularLinkVolume().getValue()).
                cachedConnectionUrlFull(volumeSettings.getCachedServer().getValue()).
                connectionInitParameters(connectionInitParameters).
                build();
        }
        catch (FsApiException ex) {
            // Builder validation errors leave this method as ServiceException, so callers see one
            // exception type for configuration problems.
            throw new ServiceException(ex);
        }
    }

    /**
     * Resolves in three steps: an exact name match, then a list lookup keyed by "guid:" plus the
     * same value, then the level named by DEFAULT_SHARING_LEVEL. For a value "X" with no level
     * named "X", it looks up "guid:X", and if that is also absent it searches for "Heavy". It can
     * return null when nothing matches or when a lookup throws, which is only logged.
     */
    public SharingLevelSettings getSharingLevelSettings() {
        String sharingLevelName = volumeSettings.getSharingLevel().getValue();
        SharingLevelSettings foundShl = null;
        try {
            foundShl = searchSharingLevelSettingsByName(sharingLevelName);
            if(foundShl == null){
                String sharingLevelGuid = "guid:" + volumeSettings.getSharingLevel().getValue();//TODO: handle GUIDs properly
                foundShl = ConfigurationImpl.getInstance().getGlobalSettings().getSharingLevelList().
                    findListElement(sharingLevelGuid);
            }
            if(foundShl == null){
                foundShl = searchSharingLevelSettingsByName(DEFAULT_SHARING_LEVEL);
            }
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        return foundShl;
    }
    
    public String getDefaultSharingLevel() {
        return DEFAULT_SHARING_LEVEL;
    }

    /**
     * Linear, case-sensitive scan of the global sharing level list that returns the first exact
     * match. Entries with a null name are skipped, and null is returned when none match.
     */
    public SharingLevelSettings searchSharingLevelSettingsByName(String name) throws ServiceException, JConfException{
        SharingLevelSettings foundShl = null;
        SharingLevelSettings[] sharingLevels = ConfigurationImpl.getInstance().getGlobalSettings().getSharingLevelList().getElementsInArray();
        for (SharingLevelSettings shl:sharingLevels){
            String shlName = shl.getName().getValue();
            if (shlName!=null && shlName.equals(name)){
                foundShl = shl;
                break;
            }
        }
        return foundShl;
    }
    
    /**
     * Saves new values into the FS API Volume instance.
     * @return
     * @throws FsApiException
     * @throws ServiceException
     */
    private synchronized ConnectionSettings initializeVolume() throws FsApiException, ServiceException {
        String volumeName = volumeSettings.getName().getValue();
        // A null or empty name is rejected, since the Dirman lookup and creation are keyed by this
        // name.
        if ((volumeName == null) || (volumeName.equals(""))) {
            throw new ServiceException("Volume cannot be initialized because it has no name");
        }
        ConnectionSettings connectionSettings = createConnSettingsFromJConf();
        volume = dirman.findVolume(volumeName, connectionSettings);
        if (volume == null) {
            volume = dirman.createVolume(volumeName, connectionSettings);
        }
        volume.setSharingLevelSettings(getSharingLevelSettings());
        return connectionSettings;
    }

    // TODO: Make a javadoc description of the credentialsCallback!
    /*
     * Starts the volume. If the server reports a changed username, the new username is stored
     * and the start is retried with the credentials returned by the server.
     */
    public synchronized void connectRemote(CredentialsCallback credentialsCallback) throws FsApiException, ServiceException {
        boolean isVolumeStarted = false;
        CredentialsCallbackWithData credentialsCallbackWithData = null;
        // first try to start with the credentials stored in memory
        while (!isVolumeStarted) {
            ConnectionSettings connectionSettings = initializeVolume();
            if (credentialsCallbackWithData != null) { // if credentialsCallbackWithData callback is available, use it.
                volume.setCredentialsCallback(credentialsCallbackWithData);
            } else { // otherwise use the default callback
                volume.setCredentialsCallback(credentialsCallback);
            }
            
            try {
                // The info bridge is enabled before start so events produced while starting are
                // forwarded. The fs bridge is enabled only after start succeeds.
                infoEventBridge.enableBridge(volume);
                volume.start(volumeApi.createFsContext(), connectionSettings);
                fsEventBridge.enableBridge(volume);
                isVolumeStarted = true;
            } catch (UsernameChangedFsApiException e) {
                try {
                    volumeSettings.getUsername().setValue(e.getConnectionSettings().getUserName());// change the volume's username.
                    // Create credentials callback to use returned credentials from server. credentialsCallback will be used as a fallback.
                    credentialsCallbackWithData = new CredentialsCallbackWithData(e.getConnectionSettings(), credentialsCallback);
                } catch (JConfException ex) {
                    throw new ServiceException("Username cannot be changed.", ex);
                }

            }
        }
        // Reached only after a successful start, so listeners are notified once per connect, not
        // per retry.
        fireConnectionStatusChangedEvent();
    }

    public boolean isChangingConnectionState() {
        return isChangingConnectionState;
    }

    /**
     * Every call fires a connection status event, including resetting the flag to false.
     */
    public void setIsChangingConnectionState(boolean val) {
        isChangingConnectionState = val;
        fireConnectionStatusChangedEvent();
    }

    /**
     * Needs a started volume, as the asserts state. The address comes from the OS provider, the
     * connector runs on its own thread, and this method blocks until the connector reports ready.
     * An interrupt while waiting is only logged, and the method returns as if the connector were
     * ready.
     */
    private synchronized void startLocalTransport() throws FsApiException, ServiceException {
        assert volume != null;
        assert volume.isStarted();
        ltAddr = OsAdapterProviderFactory.getInstance().getOsProvider().getLTAddress(this);
        connector = new LTConnector(this, ltAddr);
        connector.addFsAdapterOperationListener(this);
        new Thread(connector).start();
        try {
            connector.waitForReadyState();
        } catch (InterruptedException ex) {
            Logger.getLogger(VolumeHandlerImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * A no-op when not connected. Otherwise the volume is stopped before both bridges are
     * disabled, then listeners are told.
     */
    public synchronized void disconnectRemote(boolean force) throws ServiceException, FsApiException {
        if (!isVolumeRemotelyConnected()) {
            return;
        }
        volume.stop(force);
        fsEventBridge.disableBridge();
        infoEventBridge.disableBridge();
        fireConnectionStatusChangedEvent();
    }

    /**
     * Nulling the connector is what makes isLocalTransportRunning false and lets config edits
     * through valueIsGoingToChange again.
     */
    private synchronized void stopLocalTransport() {
        if (!isLocalTransportRunning()) {
            return;
        }
        connector.stop();
        connector = null;
    }

    /**
     * Writes the new handler into the settings' VolumeHnd node so the configuration can reach it.
     * A JConfException from that write propagates, and the handler is not returned.
     */
    public static VolumeHandlerImpl createAndLink(VolumeSettings volumeSettings,
        Dirman dm, FsEventListenerRetriever globalFsEvtListRetr,
        InfoEventListenerRetriever globalInfoEvtListRetr) throws JConfException {
        VolumeHandlerImpl volumeHandler = new VolumeHandlerImpl(volumeSettings, dm, globalFsEvtListRetr, globalInfoEvtListRetr);
        volumeSettings.getVolumeHnd().setValue(volumeHandler);
        return volumeHandler;
    }

    /**
     * Connected means a Volume exists and reports started; a created but unstarted or stopped
     * Volume counts as disconnected.
     */
    public boolean isVolumeRemotelyConnected() {
        return volume != null && volume.isStarted();
    }

    private boolean isLocalTransportRunning() {
        return connector != null;
    }

    /**
     * @return mount point;
     */
    public synchronized String mount(String mountPoint)
        throws ServiceException, FsApiException {
        if (isMounted()) {
            return getCurrentlyUsedMountPoint();
        }
        startLocalTransport();
        // Stays true unless the OS mount returns, so any exception from mount stops the freshly
        // started transport again. The status event fires in both cases.
        boolean revertStartLocalTransport = true;
        try {
            String mp = OsAdapterProviderFactory.getInstance().getOsProvider().mount(this, mountPoint);
            setCurrentlyUsedMountPoint(mp);
            revertStartLocalTransport = false;
            return mp;
        } finally {
            if (revertStartLocalTransport) {
                stopLocalTransport();
            }
            fireConnectionStatusChangedEvent();
        }
    }

    public String getLtAddress() {
        return ltAddr;
    }

    /**
     * Creates the semaphore only when none exists, so several unmount requests before
     * unmountFinish share one semaphore, and one release satisfies the wait.
     */
    public void resetUnmountSemaphore() {
        synchronized (unmountSemaphoreLock) {
            if (unmountSemaphore == null) {
                unmountSemaphore = new Semaphore(0);
            }
        }
    }

    /* Notifies OS Adapter that unmount is required and enables waiting for unmount finish.
     * @param force
     * @throws ServiceException
     */
    public void unmount(boolean force) throws ServiceException {
        //in this method we just notify OS adapter that the unmount is wanted
        synchronized (this) {
            if (!force && volume != null && volume.isBusy()) {
                throw new VolumeBusyServiceException("Could not unmount volume " +
                    getVolumeSettings().getName().getValue());
            }
            resetUnmountSemaphore();
        }

        OsAdapterProviderFactory.getInstance().getOsProvider().unmount(this, force);
    }

    /* After we made sure that OS Adapter finished the unmount operation,
     * this has to be called to finish the unmount process and close LT server.
     * @param force
     * @throws ServiceException
     */
    // we must wait for unmount finish, otherwise we may stop the LT server too early.
    public void unmountFinish(boolean force) throws ServiceException {
        try {
            boolean finishNotified = false;
            try {
                if (unmountSemaphore != null) {
                    if (unmountSemaphore.tryAcquire(force ? FORCE_UNMOUNT_FINISH_TIMEOUT : UNMOUNT_FINISH_TIMEOUT, TimeUnit.SECONDS)) {
                        finishNotified = true;
                    } else {
                        logger.log(Level.WARNING, "Waiting for unmount finish failed, performing cleanup.");
                    }
                }
            } catch (InterruptedException ex) {
                logger.log(Level.WARNING, "Waiting for unmount finish interrupted", ex);
            }
            if (!finishNotified) {
                stopLocalTransport();
                setCurrentlyUsedMountPoint(null);
            }
        } finally {
            synchronized (unmountSemaphoreLock) {
                unmountSemaphore = null;
            }
            fireConnectionStatusChangedEvent();
        }
    }

    public void addListener(VolumeHandlerEventListener l) {
        listeners.add(l);
    }

    public void removeListener(VolumeHandlerEventListener l) {
        listeners.remove(l);
    }

    /**
     * Implements IAfterValueChangeListener
     * @param changedItem
     * @param oldValue
     */
    public void valueHasChanged(IReadOnlyGenericNode changedItem, Object oldValue) {
        String itemChangedName = changedItem.getIdentity();
        if(itemChangedName.equals(volumeSettings.getSharingLevel().getGenericNode().getIdentity())){
            if(volume != null){
                volume.setSharingLevelSettings(getSharingLevelSettings());
            }
        }
        fireConfigItemChangedEvent(changedItem);
    }

    /**
     * This will create an event and then call the method which calls eventFired on all the registered listeners.
     * @param changedItem
     */
    private void fireConfigItemChangedEvent(IReadOnlyGenericNode changedItem) {
        // event type 1: configuration value changed
        VolumeHandlerEvent evt = new VolumeHandlerEventImpl(this, 1);
        evt.setProperty("itemName", changedItem.getIdentity());
        evt.setProperty("itemValue", changedItem.getValue());
        sendEvent(evt);
    }

    /**
     * Creates an event which is fired when the connection status changes.
     */
    private void fireConnectionStatusChangedEvent() {
        // event type 2: connection status changed
        VolumeHandlerEvent evt = new VolumeHandlerEventImpl(this, 2);
        sendEvent(evt);
    }

    /**
     * Returns this same instance instead of a new one, so any template user shares state with the
     * original handler.
     */
    public VolumeHandlerImpl cloneForTemplatePurposes(IGenericNode parentNode)
        throws JConfException {
        return this;
    }

    /**
     * Only direct children of the settings node are registered; nodes nested deeper are not
     * observed.
     */
    private void registerAsListenerOnAllItems() {
        IGenericNode[] items = this.volumeSettings.getGenericNode().getChildren();
        for (IGenericNode item : items) {
            item.getListenerHandler().addAfterValueChangeListener(this);
            item.getListenerHandler().addBeforeValueChangeListener(this);
        }
    }

    /**
     * Restarts the walk when the listener list changes mid-iteration. After the first failure,
     * listeners already notified are skipped, so each is called once per event. For example, with
     * A, B and C, if A removes itself inside eventFired, the next step throws, and the retry walks
     * B and C, both still unnotified. A listener added meanwhile is reached on the retry.
     */
    private void sendEvent(VolumeHandlerEvent evt) {
        Set<VolumeHandlerEventListener> notifiedListeners =
            Collections.synchronizedSet(new HashSet<VolumeHandlerEventListener>());
        boolean firstAttempt = true;
        boolean notificationFinished = false;
        // this is done for the following reason:
        // if the listener is removed while we are iterating through them,
        // we will get CME and would have to start again.
        while (!notificationFinished) {
            try {
                for (VolumeHandlerEventListener l : listeners) {
                    if (firstAttempt || !notifiedListeners.contains(l)) { 
                        l.eventFired(evt);
                        notifiedListeners.add(l);
                    }
                }
                notificationFinished = true;
            } catch (ConcurrentModificationException ex) {
                firstAttempt = false;
            }
        }
    }

    /**
     * Throws whenever the volume is connected or the local transport is running, for any of the
     * watched settings nodes. Edits are allowed only when both are down.
     */
    public void valueIsGoingToChange(IReadOnlyGenericNode changedItem, Object newValue)
        throws JConfException {
        if (!isVolumeRemotelyConnected() && !isLocalTransportRunning()) {
            return;
        }
        throw new VolumeIsAlreadyStartedException();
    }

    /**
     * Based only on the stored mount point, not on a query to the OS.
     */
    public boolean isMounted() {
        return currentlyUsedMountPoint != null;
    }

    /**
     * This will unmount the volume and notify the OS Adapter that unmount was performed.
     * @param connector
     * @param fsa
     * @param vh
     */
    public synchronized void unmountOpPerformed(LTConnector connector, FsAdapter fsa,
        VolumeHandler vh) {
        if (connector != this.connector) {
            return;
        }
        if (isLocalTransportRunning()) {
            stopLocalTransport();
        }
        OsAdapterProviderFactory.getInstance().getOsProvider().unmountOpPerformed(connector, fsa, vh);
        this.setCurrentlyUsedMountPoint(null);
        fireConnectionStatusChangedEvent();
        synchronized (unmountSemaphoreLock) {
            if (unmountSemaphore != null) {
                unmountSemaphore.release();
            }
        }
    }

    /**
     * May return null before the first connect.
     */
    public Volume getVolume() {
        return volume;
    }

    public VolumeApi getVolumeApi() {
        return volumeApi;
    }

    /**
     * Tries to connect to the volume and mount it, using <code>mountPoint</code> as the requested mount point.
     * If mounting fails, automatically disconnects from the remote volume.
     *
     * @param mountPoint - not mandatory.
     * @throws ServiceException, FsApiException
     */
    public void connectAndMount(CredentialsCallback credentialsCallback, String mountPoint)
            throws ServiceException, FsApiException {
        try {
            setIsChangingConnectionState(true);

            if (!isVolumeRemotelyConnected()) {
                // this will call callback if the credentials fail.
                connectRemote(credentialsCallback);
            }

            if (isVolumeRemotelyConnected() && !isMounted()) {
                try {
                    mount(mountPoint);
                }
                catch(ServiceException serviceException) {
                    if ( isVolumeRemotelyConnected() ) {
                        disconnectRemote(false);
                    }

                    throw serviceException;
                }
                catch(FsApiException fsApiException) {
                    if ( isVolumeRemotelyConnected() ) {
                        disconnectRemote(false);
                    }

                    throw fsApiException;
                }
            }
        } finally {
            setIsChangingConnectionState(false);
        }
    }

    /**
     * Tries to unmount and disconnect from the volume. 
     * @throws ServiceException
     * @throws FsApiException
     */
    public void disconnectAndUnmount(boolean force) throws ServiceException, FsApiException {
        try {
            setIsChangingConnectionState(true);
            if (isMounted()) {
                unmount(force);
            }
            if (isVolumeRemotelyConnected()) {
                disconnectRemote(force);
            }
        } finally {
            setIsChangingConnectionState(false);
        }
    }

    /**
     * Equivalent to a non-forced disconnectAndUnmount.
     */
    public void disconnectAndUnmount() throws ServiceException, FsApiException {
        disconnectAndUnmount(false);
    }
    
    /**
     * Returns true for a volumeHandler created for temporary purposes
     * e.g. connecting to volumes accessed via intellilinks.
     * @return
     */
    @Override
    public boolean isTemporary() {
        return isTemporary;
    }

    /**
     * Sets saving flag and temporary flag.
     * Flag should be set to prevent the configuration from being saved when
     * the temporary volume handler is destroyed.
     */
    @Override
    public void setIsTemporary(boolean isTemporary) {
        volumeSettings.getGenericNode().setDontSaveFlag(isTemporary);
        this.isTemporary = isTemporary;
    }

    public FsEventSource getFsEventSource() {
        return fsEventBridge;
    }

    public InfoEventSource getInfoEventSource() {
        return infoEventBridge;
    }
    
    /**
     * Returns true, if the volume has a ticket configured.
     * @return
     */
    @Override
    public boolean isTicketVolume() {
        // Any non-null ticket value marks a ticket volume.
        return volumeSettings.getTicket().getValue() != null;
    }

    /**
     * Return true if this is an volume used for regular, i.e. non-ticket links.
     * @return
     */
    @Override
    public boolean isRegularLinkVolume() {
        // Unboxes the configured value directly; the setting is read on each call.
        return volumeSettings.getIsRegularLinkVolume().getValue();
    }
    
    /**
     * Returns null when not connected or when the Volume call fails, which is only logged.
     * Otherwise there is one WebUILink per map key, in the map's iteration order; a map with two
     * entries yields an array of two.
     */
    public WebUILink[] getWebUILinks(String volumePath, String locale) throws ServiceException {
        WebUILink[] webUILinks = null;
        if(isVolumeRemotelyConnected()) {
            try {
                Map<String, String> webUILinksMap = volume.getWebUILinks(volumeApi.createFsContext(), volumePath, locale);
                webUILinks = new WebUILink[webUILinksMap.size()];
                int i = 0;
                Iterator<String> iterator = webUILinksMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String displayName = iterator.next();
                    WebUILink webUILink = new WebUILink();
                    webUILink.DisplayName = displayName;
                    webUILink.Url = webUILinksMap.get(displayName);
                    webUILinks[i] = webUILink;
                    i++;
                }
            }
            catch (FsApiException ex) {
                logger.log(Level.SEVERE, "", ex);
            }
        }
        return webUILinks;
    }

    /**
     * Invalidates dirlists of the backing volume object.
     * @throws FsApiException
     */
    public void invalidateDirlists() throws FsApiException {
        if (volume != null) {
            volume.invalidateDirlists();
        }
    }

    /**
     * In this class the stored callback is only handed back by getCredentialsCallback;
     * connectRemote takes its callback as a parameter.
     */
    public void setCredentialsCallback(CredentialsCallback credentialsCallback) {
        this.credentialsCallback = credentialsCallback;
    }

    public CredentialsCallback getCredentialsCallback() {
        return credentialsCallback;
    }

    /**
     * Both path conversions are delegated to the OS provider, which receives this handler to
     * identify the volume.
     */
    public String convertVolumePathToSystemPath(String volumePath)
    {
        return OsAdapterProviderFactory.getInstance().getOsProvider().convertVolumePathToSystemPath(this, volumePath);
    }

    public String convertSystemPathToVolumePath(String systemPath)
    {
        return OsAdapterProviderFactory.getInstance().getOsProvider().convertSystemPathToVolumePath(this, systemPath);
    }

    /**
     * A handler with no Volume yet reports zero postponed operations; the same holds for the
     * remote count below.
     */
    @Override
    public int getPostponeOpCount() {
        if (volume != null) {
            return volume.getPostponeOpCount();
        }
        return 0;
    }

    @Override
    public int getRemoteOpCount() {
        if(volume != null){
            return volume.getRemoteOpCount();
        }
        return 0;
    }

    @Override
    public boolean isBusy() {
        Volume currentVolume = volume;
        return currentVolume != null && currentVolume.isBusy();
    }

    @Override
    public ExtendedServerCommands getExtendedServerCommands() {
        return extendedServerCommands;
    }
}
