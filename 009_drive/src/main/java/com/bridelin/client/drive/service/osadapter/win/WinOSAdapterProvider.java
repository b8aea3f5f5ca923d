/*
 * Connects the drive service to Windows. It brings the miniredirector driver service to a started
 * state, checks the driver version and registers with it. It then mounts and unmounts volumes by
 * sending encoded connection messages to the driver's control device and binding drive letters to
 * the connection names the driver returns. Paths are translated between the slash-separated volume
 * form and either a drive-letter form or a UNC form whose prefix is held in static fields that
 * masterAdapterIsReady sets. While a volume is mounted, a reference-counted listener per volume
 * handler turns tree change notifications into shell change notifications run on a background
 * executor. Filesystem contexts built here carry requestor objects that resolve process names
 * lazily through a shared cache, the OS and finally the driver.
 */
package com.bridelin.client.drive.service.osadapter.win;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.constants.Messages;
import com.bridelin.client.drive.fs.FsFileNamesDefinition;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.TreeNotificationListener;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.WindowsRequestorInfo;
import com.bridelin.client.drive.service.Main;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.ServiceImpl;
import com.bridelin.client.drive.service.config.Configuration;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.localtransport.LTConnector;
import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.localtransport.LocalTransportServer;
import com.bridelin.client.drive.service.localtransport.win.WinPipeLocalTransportServer;
import com.bridelin.client.drive.service.osadapter.FileOperationContextBasic;
import com.bridelin.client.drive.service.osadapter.FsAdapter;
import com.bridelin.client.drive.service.osadapter.FsContextBasic;
import com.bridelin.client.drive.service.osadapter.FsMasterAdapter;
import com.bridelin.client.drive.service.osadapter.OpenedFileInstanceContextBasic;
import com.bridelin.client.drive.service.osadapter.OsAdapterProvider;
import com.bridelin.client.drive.service.osadapter.RequestorInfoBasic;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext;
import com.bridelin.client.drive.win.master.MsgAddConnection;
import com.bridelin.client.drive.win.master.MsgAddConnectionResponse;
import com.bridelin.client.drive.win.master.MsgDelConnection;
import com.bridelin.client.drive.win.master.MsgDelConnectionResponse;
import com.bridelin.client.drive.win.master.MsgGetConnectionName;
import com.bridelin.client.drive.win.master.MsgGetConnectionNameResponse;
import com.bridelin.client.drive.win.master.MsgGetModuleInfo;
import com.bridelin.client.drive.win.master.MsgGetModuleInfoResponse;
import com.bridelin.client.drive.win.master.MsgGetProcessInfo;
import com.bridelin.client.drive.win.master.MsgGetProcessInfoResponse;
import com.bridelin.client.drive.win.master.MsgRegisterService;
import com.bridelin.client.drive.win.master.NetResource;
import com.bridelin.client.drive.win.master.master;
import com.bridelin.client.fsutils.win.Device;
import com.bridelin.client.fsutils.win.FsUtils;
import com.bridelin.client.fsutils.win.FsUtilsException;
import com.bridelin.client.ipc.transport.IpcServer;
import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLOutBuffer;
import com.bridelin.client.utils.ClientUtilsException;
import com.bridelin.client.utils.ManifestUtils;
import com.bridelin.client.utils.OsVersion;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.SysUtils;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.Attributes;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * A Windows specific implementation of the {@link OsAdapterProvider} interface
 */
public class WinOSAdapterProvider implements OsAdapterProvider, VolumeHandlerEventListener {

    /**
     * Cache of process names resolved from process IDs
     */
    static ProcessInfoCache processInfoCache = new ProcessInfoCache();

    /**
     * The body is empty, so the Windows provider does no extra work when this unmount callback
     * arrives.
     */
    public void unmountOpPerformed(LTConnector ltCon, FsAdapter fsa ,VolumeHandler vh) {
    }

    /**
     * Also empty: the provider name and UNC prefix are read from Constants inside
     * masterAdapterIsReady rather than from the configuration passed here.
     */
    public void applyConfigParameters(Configuration conf) throws ServiceException {
    }

    /**
     * Handler class used to forward notifications to the OS explorer
     */
    private static class TreeNotificationListenerImpl implements TreeNotificationListener {

        /**
         * Each task below runs on the listener's executor, so the thread that raised the
         * notification only queues the work and does not wait for the shell call. This one asks
         * the shell to refresh a whole directory. It logs a warning when the call fails, or when
         * more than one second passed between the task's creation and the end of its run.
         */
        private static class InvalidateDirectoryTask implements Runnable {

            /**
             * System path of the directory, as produced by getPath: a drive-letter or UNC form
             * with backslashes.
             */
            String path;
            /**
             * Taken when the task is constructed, that is when it is queued, so run can report how
             * long the task waited in the queue.
             */
            final Date taskCreateDate = Calendar.getInstance().getTime();

            InvalidateDirectoryTask(String path) {
                this.path = path;
            }

            /**
             * The delay check measures from creation to the end of the run, so it covers both
             * queue wait and execution. For example, a task created at t, started at t+900 and
             * ended at t+1200 exceeds 1000 ms and is logged as executed after 900 ms, taking 300
             * ms.
             */
            public void run() {
                Date startTime = Calendar.getInstance().getTime();
                // retCode serves only as a marker: it stays 0 on success and becomes -1 after an
                // FsUtilsException, which adds a second warning that names the path.
                int retCode = 0;

                try {
                    // 4096 = SHCNE_UPDATEDIR
                    FsUtils.shellChangeNotifyByPathAs(0, 4096, 0, path, null);
                } catch (FsUtilsException ex) {
                    Logger.getLogger(InvalidateDirectoryTask.class.getName()).log(Level.WARNING, "SHChangeNotify failed", ex);
                    retCode = -1;
                }

                Date endTime = Calendar.getInstance().getTime();

                if (retCode != 0) {
                    Logger.getLogger(InvalidateDirectoryTask.class.getName()).log(Level.WARNING,
                            String.format("invalidateDirectory \"%s\" returned: %d", path, retCode));
                }

                if ((endTime.getTime() - taskCreateDate.getTime()) > 1000) {
                    Logger.getLogger(InvalidateDirectoryTask.class.getName()).log(Level.WARNING,
                            String.format("invalidateDirectory task was executed after %d ms. Execution took %d ms. Node: %s",
                            startTime.getTime() - taskCreateDate.getTime(),
                            endTime.getTime() - startTime.getTime(), path));
                }
            }
        }

        /**
         * Same pattern as InvalidateDirectoryTask, but it reports that a single item at path
         * changed rather than a directory listing.
         */
        private static class NodeAttributesChangedTask implements Runnable {

            String path;
            final Date taskCreateDate = Calendar.getInstance().getTime();

            NodeAttributesChangedTask(String path) {
                this.path = path;
            }

            public void run() {
                Date startTime = Calendar.getInstance().getTime();
                int retCode = 0;

                try {
                    // 8192 = SHCNE_UPDATEITEM
                    FsUtils.shellChangeNotifyByPathAs(0, 8192, 0, path, null);
                } catch (FsUtilsException ex) {
                    Logger.getLogger(NodeAttributesChangedTask.class.getName()).log(Level.WARNING, "SHChangeNotify failed", ex);
                    retCode = -1;
                }

                Date endTime = Calendar.getInstance().getTime();

                if (retCode != 0) {
                    Logger.getLogger(NodeAttributesChangedTask.class.getName()).log(Level.WARNING,
                            String.format("nodeAttributesChanged \"%s\" returned: %d", path, retCode));
                }

                if ((endTime.getTime() - taskCreateDate.getTime()) > 1000) {
                    Logger.getLogger(NodeAttributesChangedTask.class.getName()).log(Level.WARNING,
                            String.format("nodeAttributesChanged task was executed after %d ms. Execution took %d ms. Node: %s",
                            startTime.getTime() - taskCreateDate.getTime(),
                            endTime.getTime() - startTime.getTime(), path));
                }
            }
        }

        /**
         * path is the parent directory's system path, and name is the full system path of the new
         * node, built by nodeAdded as parent path plus node name.
         */
        private static class NodeAddedTask implements Runnable {

            String path;
            String name;
            Node.Type nodeType;
            final Date taskCreateDate = Calendar.getInstance().getTime();

            NodeAddedTask(String path, String name, Node.Type nodeType) {
                this.path = path;
                this.name = name;
                this.nodeType = nodeType;
            }

            /**
             * The create event is always sent for the new node first. The second call depends on
             * the OS: on XP the same create event is repeated, and on other versions the parent
             * directory is refreshed with the update-item event.
             */
            public void run() {
                Date startTime = Calendar.getInstance().getTime();
                int retCode = 0;
                // 2 = SHCNE_CREATE, 8 = SHCNE_MKDIR
                int eventId = 2;

                // Any nodeType other than DIRECTORY, null included, keeps the file-create event.
                if (nodeType == Node.Type.DIRECTORY) {
                    eventId = 8;
                }
                try {
                    // Create file/dir
                    FsUtils.shellChangeNotifyByPathAs(0, eventId, 0, name, null);
                    if (IS_WIN_XP) {
                        FsUtils.shellChangeNotifyByPathAs(0, eventId, 0, name, null);
                    } else {
                        // Update the parent directory
                        FsUtils.shellChangeNotifyByPathAs(0, 8192, 0, path, null);
                    }
                } catch (FsUtilsException ex) {
                    Logger.getLogger(NodeAddedTask.class.getName()).log(Level.WARNING, "SHChangeNotify failed", ex);
                    retCode = -1;
                }

                Date endTime = Calendar.getInstance().getTime();

                if (retCode != 0) {
                    Logger.getLogger(NodeAddedTask.class.getName()).log(Level.WARNING,
                            String.format("nodeAdded \"%s\" returned: %d", name, retCode));
                }

                if ((endTime.getTime() - taskCreateDate.getTime()) > 1000) {
                    Logger.getLogger(NodeAddedTask.class.getName()).log(Level.WARNING,
                            String.format("nodeAdded task was executed after %d ms. Execution took %d ms. Node: %s",
                            startTime.getTime() - taskCreateDate.getTime(),
                            endTime.getTime() - startTime.getTime(), name));
                }
            }
        }

        /**
         * name is the full system path of the removed node and path is its parent. Both shell
         * calls share one try block, so if the delete notification throws, the parent refresh is
         * skipped.
         */
        private static class NodeRemovedTask implements Runnable {

            String path;
            String name;
            final Date taskCreateDate = Calendar.getInstance().getTime();

            NodeRemovedTask(String path, String name) {
                this.path = path;
                this.name = name;
            }

            public void run() {
                Date startTime = Calendar.getInstance().getTime();
                int retCode = 0;

                try {
                    // Remove file/dir (4 = SHCNE_DELETE)
                    FsUtils.shellChangeNotifyByPathAs(0, 4, 0, name, null);
                    // Update the parent directory
                    FsUtils.shellChangeNotifyByPathAs(0, 8192, 0, path, null);
                } catch (FsUtilsException ex) {
                    Logger.getLogger(NodeRemovedTask.class.getName()).log(Level.WARNING, "SHChangeNotify failed", ex);
                    retCode = -1;
                }

                Date endTime = Calendar.getInstance().getTime();

                if (retCode != 0) {
                    Logger.getLogger(NodeRemovedTask.class.getName()).log(Level.WARNING,
                            String.format("nodeRemoved \"%s\" returned: %d", name, retCode));
                }

                if ((endTime.getTime() - taskCreateDate.getTime()) > 1000) {
                    Logger.getLogger(NodeRemovedTask.class.getName()).log(Level.WARNING,
                            String.format("nodeRemoved task was executed after %d ms. Execution took %d ms. Node: %s",
                            startTime.getTime() - taskCreateDate.getTime(),
                            endTime.getTime() - startTime.getTime(), name));
                }
            }
        }

        /**
         * Carries both parent paths and the full old and new node paths, as built by nodeMoved
         * from the parent paths plus the old and new names.
         */
        private static class NodeMovedTask implements Runnable {

            String oldParent;
            String newParent;
            String oldPath;
            String newPath;
            final Date taskCreateDate = Calendar.getInstance().getTime();

            NodeMovedTask(String oldParent, String newParent, String oldPath, String newPath) {
                this.oldParent = oldParent;
                this.newParent = newParent;
                this.oldPath = oldPath;
                this.newPath = newPath;
            }

            public void run() {
                Date startTime = Calendar.getInstance().getTime();
                int retCode = 0;

                try {
                    // Rename item (1 = SHCNE_RENAMEITEM)
                    FsUtils.shellChangeNotifyByPathAs(0, 1, 0, oldPath, newPath);
                    // Update the parent directories
                    if (oldParent.equals(newParent)) {
                        FsUtils.shellChangeNotifyByPathAs(0, 8192, 0, oldParent, null);
                    } else {
                        FsUtils.shellChangeNotifyByPathAs(0, 8192, 0, oldParent, null);
                        FsUtils.shellChangeNotifyByPathAs(0, 8192, 0, newParent, null);
                    }
                } catch (FsUtilsException ex) {
                    Logger.getLogger(NodeMovedTask.class.getName()).log(Level.WARNING, "SHChangeNotify failed", ex);
                    retCode = -1;
                }

                Date endTime = Calendar.getInstance().getTime();

                // Only the old parent path appears in the failure message, and the timing message
                // below names no path at all.
                if (retCode != 0) {
                    Logger.getLogger(NodeMovedTask.class.getName()).log(Level.WARNING,
                            String.format("nodeMoved \"%s\" returned: %d", oldParent, retCode));
                }

                if ((endTime.getTime() - taskCreateDate.getTime()) > 1000) {
                    Logger.getLogger(NodeMovedTask.class.getName()).log(Level.WARNING,
                            String.format("nodeMoved task was executed after %d ms. Execution took %d ms",
                            startTime.getTime() - taskCreateDate.getTime(),
                            endTime.getTime() - startTime.getTime()));
                }
            }
        }

        /**
         * Computed once in the static block and read by every NodeAddedTask to choose the second
         * notification.
         */
        private static final boolean IS_WIN_XP;
        /**
         * Handler whose Volume receives the listener registration, and whose path conversion
         * getPath uses.
         */
        private VolumeHandlerImpl volume;
        private String mountPoint;
        /**
         * Single executor shared by all tasks of this listener. It is shut down in stop, so a
         * listener cannot be reused once its count has dropped to zero.
         */
        private final ThreadPoolExecutor executor;

        private static Logger logger;

        static {
            // Both 32-bit and 64-bit XP count as XP, compared with the running OS version.
            OsVersion WIN_VERSION = OsVersion.getCurrent();
            OsVersion WIN_XP = OsVersion.getVersionOf(OsVersion.Version.WIN_XP);
            OsVersion WIN_XP64 = OsVersion.getVersionOf(OsVersion.Version.WIN_XP64);

            IS_WIN_XP = WIN_VERSION.equals(WIN_XP) || WIN_VERSION.equals(WIN_XP64);
            logger = Logger.getLogger(TreeNotificationListenerImpl.class.getName());
        }

        /**
         * Created in the shown code only by startTreeNotificationListener, once per volume handler
         * that is not yet in the map.
         */
        private TreeNotificationListenerImpl(VolumeHandlerImpl volume, String mountPoint) {
            this.volume = volume;
            this.mountPoint = mountPoint;
            // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor starts extra threads only
            // when the queue refuses a task, which this queue never does. So tasks run on the
            // single core thread in the order they were queued, and the maximum of 4 is never
            // reached.
            executor = new ThreadPoolExecutor(1, 4, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }

        /**
         * Converts in two steps: first the node's path inside the volume, then the handler's
         * conversion of that path to a system path. A node outside the volume makes getVolumePath
         * throw FsApiException, which the callers log as SEVERE.
         */
        private String getPath(Node node) throws FsApiException {
            String path = volume.getVolume().getVolumePath(node);
            path = volume.convertVolumePathToSystemPath(path);
            return path;
        }

        /**
         * The path is computed here only to see whether it can be computed. Callbacks for nodes
         * whose volume path fails are dropped silently instead of reaching the SEVERE log in their
         * catch blocks.
         */
        private boolean isValidPathOnThisVolume(Node node) {
            boolean volumeRootFound = true;
            try {
                volume.getVolume().getVolumePath(node);
            } catch (FsApiException ex) {
                volumeRootFound = false;
            }

            return volumeRootFound;
        }

        /**
         * The directory itself is the notified node, so its own path is refreshed.
         */
        public void dirlistChanged(Directory node) {
            try {
                if (isValidPathOnThisVolume(node)) {
                    String path = getPath(node);

                    logger.log(Level.FINE, String.format("Notification: dirlistChanged %s", path));
                    executor.execute(new InvalidateDirectoryTask(path));
                }
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, "Cannot get path", ex);
            }
        }

        /**
         * Queues an update-item notification for the changed node's own path.
         */
        public void nodeChanged(Node node) {
            try {
                if (isValidPathOnThisVolume(node)) {
                    String path = getPath(node);

                    logger.log(Level.FINE, String.format("Notification: nodeChanged %s", path));
                    executor.execute(new NodeAttributesChangedTask(path));
                }
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, "Cannot get path", ex);
            }
        }

        /**
         * Only the parent must be on the volume. The new node's path is the parent path followed
         * directly by its name with no separator inserted, so it is a full path only when the
         * parent path already ends with a separator, e.g. "E:\docs\" plus "a.txt".
         */
        public void nodeAdded(Directory parent, Node added) {
            try {
                if (isValidPathOnThisVolume(parent)) {
                    String path = getPath(parent);

                    logger.log(Level.FINE, String.format("Notification: nodeAdded %s", path));
                    executor.execute(new NodeAddedTask(path, path + added.getName(), added.getType()));
                }
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, "Cannot get path", ex);
            }
        }

        /**
         * Mirrors nodeAdded: the removed node's full path is built from the parent path plus its
         * name, because the node can no longer be resolved through the volume.
         */
        public void nodeRemoved(Directory parent, Node removed) {
            try {
                if (isValidPathOnThisVolume(parent)) {
                    String path = getPath(parent);

                    logger.log(Level.FINE, String.format("Notification: nodeRemoved %s", path));
                    executor.execute(new NodeRemovedTask(path, path + removed.getName()));
                }
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, "Cannot get path", ex);
            }
        }

        /**
         * Both parents must resolve on this volume; a move to or from a location outside it sends
         * no notification. The old path uses oldName because moved already carries its new name.
         */
        public void nodeMoved(Directory oldParent, Directory newParent, String oldName, Node moved) {
            try {
                if (isValidPathOnThisVolume(oldParent) && isValidPathOnThisVolume(newParent)) {
                    String oldParentPath = getPath(oldParent);
                    String newParentPath = getPath(newParent);
                    String message = String.format(
                            "Notification: nodeMoved oldParentPath: %s newParentPath: %s oldName: %s moved node: %s",
                            oldParentPath, newParentPath, oldName, moved.getName());

                    logger.log(Level.FINE, message);
                    executor.execute(
                            new NodeMovedTask(oldParentPath, newParentPath, oldParentPath + oldName,
                            newParentPath + moved.getName()));
                }
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, "Cannot get path", ex);
            }
        }
        /**
         * Number of start calls not yet matched by stop. It is read and changed only inside the
         * synchronized start and stop methods.
         */
        private int counter = 0;

        /**
         * Only the first start registers this listener with the volume; later starts, such as a
         * second mount of the same handler, only raise the count. Returns the new count.
         */
        private synchronized int start() {
            if (++counter == 1) {
                volume.getVolume().registerTreeNotificationListener(this);
            }
            return counter;
        }

        /**
         * When the count drops to zero, the listener is unregistered and the executor is shut
         * down. Already queued shell notifications still run, but no new tasks are accepted.
         */
        private synchronized int stop() {
            if (--counter == 0) {
                volume.getVolume().unregisterTreeNotificationListener(this);
                executor.shutdown();
            }
            return counter;
        }
    }
    // A logger for this class
    private static final Logger log = Logger.getLogger(WinOSAdapterProvider.class.getName());
    // A unique instance of the provider implementation - the provider is a singleton.
    private static WinOSAdapterProvider instance = null;
    /**
     * Names of the miniredirector control device and its service, read once from Constants when
     * the class loads.
     */
    private static final String deviceName = Constants.getRdrDeviceName();
    private static final String serviceName = Constants.getRdrServiceName();
    /**
     * Two file separators, so on Windows every UNC name produced here starts with a double
     * backslash.
     */
    static final String UNC_INTRODUCTION = File.separator + File.separator;
    /**
     * Separates an optional host name from the prefix inside the UNC server component.
     */
    static final String UNC_COMPONENT_FIELD_SEPARATOR = "@";
    /**
     * A provided UNC prefix which will be used in the constructed UNC names. This value will be read from the configuration and it is set to "BridelinDrive" by
     * default.
     */
    private static String uncPrefix = "BridelinDrive";
    /**
     * An arbitrary friendly name for the provider that will be registered in the system. This value is read from the configuration and defaults to "Bridelin Drive WebDAV
     * Network" if not specified.
     */
    private static String networkProviderName = "Bridelin Drive WebDAV Network";
    /**
     * The format that will be used to print the 64bit LUID value in a hexadecimal form.
     */
    static final String LUID_FORMAT = "%1$016x";
    /**
     * The four function codes below are consecutive offsets from this base, and
     * Device.buildIoctlCode combines them into full IOCTL codes.
     */
    private static final int IOCTL_CODE_XDMRX_BASE = 0x800;
    private static final int IOCTL_CODE_XDMRX_START = IOCTL_CODE_XDMRX_BASE + 1;
    private static final int IOCTL_CODE_XDMRX_STOP = IOCTL_CODE_XDMRX_BASE + 2;
    private static final int IOCTL_CODE_XDMRX_GETSTATE = IOCTL_CODE_XDMRX_BASE + 3;
    private static final int IOCTL_CODE_XDMRX_SDL_REQUEST = IOCTL_CODE_XDMRX_BASE + 4;
    // Device type 20 is the network redirector; method 3 is METHOD_NEITHER, method 0 is METHOD_BUFFERED
    static final int IOCTL_XDMRX_START = Device.buildIoctlCode(20, IOCTL_CODE_XDMRX_START, 3, 0);
    static final int IOCTL_XDMRX_STOP = Device.buildIoctlCode(20, IOCTL_CODE_XDMRX_STOP, 3, 0);
    /**
     * ioctlGetDriverState reads the 4-byte state from the output buffer of this IOCTL.
     */
    static final int IOCTL_XDMRX_GETSTATE = Device.buildIoctlCode(20, IOCTL_CODE_XDMRX_GETSTATE, 0, 0);
    static final int IOCTL_XDMRX_SDL_REQUEST = Device.buildIoctlCode(20, IOCTL_CODE_XDMRX_SDL_REQUEST, 0, 0);
    /**
     * Shared by every driver message in this class: mount, unmountInternal, getConnectionName,
     * pidToProcessImageFullPath, checkDriverVersion and registerService all send their encoded
     * request through executeDriver and decode the returned bytes themselves.
     */
    private static LocalTransportUtils ltIoctlUtils = new LocalTransportUtils(master.MSG_SIGNATURE);

    /***
     * No tokens are used with this implementation for now.
     *
     * @param vh volume handler for which the call is requested
     * @return 0 will always be returned
     */
    private long getClientToken(VolumeHandler vh) {
        // Because this returns 0, every token-taking FsUtils and driver call made for a volume
        // receives 0.
        return 0;
    }

    /**
     * Returns a Device instance for the miniredirector control device
     *
     * @return Device object
     * @throws ServiceException if the miniredirector control device is not accessible
     */
    private static Device getControlDevice(long clientToken) throws ServiceException {
        // A new Device is opened on each call. Any FsUtilsException on opening is reported as the
        // driver not running, which callers then wrap or pass on.
        Device device = null;
        try {
            device = new Device(clientToken, deviceName);
        } catch (FsUtilsException e) {
            throw new ServiceException("Cannot open control device. Driver is not running.", e);
        }
        return device;
    }

    /**
     * The same name serves as the remote name when mounting and unmounting and as the base of UNC
     * system paths, so all of these depend on uncPrefix keeping one value between mount and
     * unmount.
     */
    static String createUncName(VolumeHandlerImpl vh) {
        // A volume named "Home" gives "\\BridelinDrive\Home"; the prefix can change once
        // masterAdapterIsReady reads the configuration.
        return getUncServerComponent(null) + File.separator + vh.getVolumeSettings().getName().getValue();
    }

    static String getUncServerComponent(String hostName) {
        String hostPart = "";
        if (hostName != null) {
            hostPart = hostName + UNC_COMPONENT_FIELD_SEPARATOR;
        }
        // With the default prefix, null gives "\\BridelinDrive" and "srv" gives "\\srv@BridelinDrive".
        return UNC_INTRODUCTION + hostPart + uncPrefix;
    }

    static String[] getUncServerFields(String serverComponent) {
        // The prefix field is only checked as a verification
        boolean bFound = false;
        // "srv@BridelinDrive" gives ["srv", "BridelinDrive"]; null is returned unless some field
        // equals uncPrefix, ignoring case.
        String[] fields = serverComponent.split(UNC_COMPONENT_FIELD_SEPARATOR);
        // The loop stops at the first field equal to the prefix, ignoring case. The returned array
        // still holds every field untrimmed, in its original order.
        for (int i = 0; !bFound && i < fields.length; i++) {
            bFound = uncPrefix.equalsIgnoreCase(fields[i]);
        }
        if (!bFound) {
            fields = null;
        }

        return fields;
    }

    /**
     * True only for a valid mount point of exactly two characters, such as "E:"; longer forms like
     * "E:\" are rejected.
     */
    static boolean isStrictNpLocalName(String localName) {
        return isValidMountPoint(localName) && (localName.length() == 2);
    }
    public static final String MOUNT_POINT_REGEX = "[a-zA-Z]:?\\\\?.*";

    /**
     * Null gives false. Because the colon and backslash are optional and .* matches the rest, the
     * regex accepts any string whose first character is an ASCII letter, e.g. "E:", "e:\data" or
     * "E".
     */
    static boolean isValidMountPoint(String mountPoint) {
        return (mountPoint != null) && mountPoint.matches(MOUNT_POINT_REGEX);
    }

    /**
     * Returns mount point starting with drive letter (C or C:). Mount point is normalized (e.g. <upper-case-drive-letter>:\\)
     *
     * @param localName local name starting with a drive letter
     * @return the normalized mount point or <code>null</code> if the local name is not a valid mount point
     */
    static String normalizeToMountPoint(String localName) {
        // Only the first character is kept and upper-cased, followed by a colon and a separator.
        // For example, "e:\data" becomes "E:\". The capacity of 10 easily covers the three
        // characters.
        StringBuilder s = new StringBuilder(10);
        String result = null;
        if (isValidMountPoint(localName)) {
            s.append(localName.toUpperCase().charAt(0)).append(':').append(File.separatorChar);
            result = s.toString();
        }
        return result;
    }

    static String getNetworkProviderName() {
        return networkProviderName;
    }

    /**
     * Basic constructor - intentionally empty
     */
    private WinOSAdapterProvider() {
    }

    /**
     * Returns an instance of the {@link OsAdapterProvider} class specific for Windows platform.
     *
     * @return {@link OsAdapterProvider} object specific for Windows platform
     */
    public static WinOSAdapterProvider getInstance() {
        // The first call creates the instance and later calls return the same one.
        if (instance == null) {
            instance = new WinOSAdapterProvider();
        }
        return instance;
    }
    /**
     * A counter of the created volumes, used to build unique transport addresses
     */
    private AtomicInteger volumeCounter = new AtomicInteger();

    /**
     * The LUID is printed as 16 zero-padded hex digits, e.g. 0x1a2b gives "0000000000001a2b", and
     * the counter is appended after a dash. Successive volumes get suffixes -0, -1 and so on. The
     * counter is never reset, so addresses stay distinct within the process even after unmounts.
     */
    public String getLTAddress(VolumeHandlerImpl volumeHandler) {
        // Falls back to the current user name if the logon session ID cannot be detected
        String logonId = null;
        try {
            long luid = SysUtils.Win.getLogonSessionId(0);
            logonId = String.format(LUID_FORMAT, luid);
        } catch (ClientUtilsException ex) {
            logonId = SysUtils.getCurrentUser();
            Logger.getLogger(WinOSAdapterProvider.class.getName()).log(Level.SEVERE, null, ex);
        }
        return "com.bridelin.client.xdng_volume." + logonId + '-' + volumeCounter.getAndIncrement();
    }

    /**
     * A new adapter is created for each call, bound to the given handler and transport connection.
     */
    public FsAdapter getFsAdapter(VolumeHandlerImpl volumeHandler, LTConnector connector, LocalTransportConnection con) {
        return new WinFsAdapter(volumeHandler, connector, con);
    }

    /**
     * Returns a new named-pipe server object on each call.
     */
    public LocalTransportServer getLTServer() {
        return new WinPipeLocalTransportServer();
    }

    /**
     * Create a mount point according to the OS requirements
     *
     * @return the created mount point
     */
    public String createMountPointPath(VolumeHandler vh) {
        // Letters are tried in order from D to Z, and the first one whose drive type is 1 (unused)
        // is returned as "X:\". For example, with D and E taken the result is "F:\". A, B and C
        // are never chosen, and null is returned when every letter is in use.
        String sRoot = null;
        for (char ch = 'D'; ch <= 'Z'; ++ch) {
            sRoot = String.valueOf(ch) + ":" + File.separator;
            if (FsUtils.getDriveTypeAs(getClientToken(vh), sRoot) == 1) {
                // We've found an unused drive letter - use it and get out of the loop
                break;
            }
            sRoot = null;   // Reset the return value
        }
        return sRoot;
    }
    /**
     * One stateless instance is shared by every caller of getFsFileNamesDefinition.
     */
    private static final WinFsFileNamesDefinition winFsDefinition = new WinFsFileNamesDefinition();

    public FsFileNamesDefinition getFsFileNamesDefinition() {
        return winFsDefinition;
    }

    static String[] getUncPathComponents(String uncPath) {
        String[] components = null;
        if (uncPath.startsWith(UNC_INTRODUCTION)) {
            String barePath = uncPath.substring(UNC_INTRODUCTION.length()).trim();
            if (barePath.endsWith(File.separator)) {
                barePath = barePath.substring(0, barePath.length() - 1);
            }
            // The leading "\\" and one trailing separator are dropped before splitting, so
            // "\\BridelinDrive\Home\" gives ["BridelinDrive", "Home"]. The split argument is a regex,
            // so the separator is escaped. Paths not starting with "\\" give null.
            components = barePath.split('\\' + File.separator);
        }
        return components;
    }

    /**
     * The mount point is chosen in this order: a valid preferred mount point as given, then the
     * volume's default if it is valid and its letter is free, normalized to "X:\", then the first
     * free letter. The driver is then asked to add a connection, the drive letter is bound to the
     * returned connection name, and event and tree listeners are started.
     */
    public String mount(VolumeHandlerImpl vh, String preferedMountPoint) throws ServiceException {
        String mountPoint = null;
        long token = getClientToken(vh);

        // Check the parameter
        if (preferedMountPoint != null) {
            if (isValidMountPoint(preferedMountPoint)) {
                mountPoint = preferedMountPoint;
            } else {
                log.log(Level.WARNING, "Prefered mount point parameter {0} is invalid. The defualt mount point will be used", preferedMountPoint);
            }
        }

        if (mountPoint == null) {
            // Get the default mount point from the volume settings
            mountPoint = vh.getVolumeSettings().getDefaultMountPoint().getValue();

            // A null default is not logged; it simply leads to an automatically chosen letter.
            if ((mountPoint != null) && !isValidMountPoint(mountPoint)) {
                log.log(Level.WARNING, "The default mount point {0} is invalid. An automatically generated mount point will be used instead.", mountPoint);
            }

            boolean doCreateMountPoint = !isValidMountPoint(mountPoint);
            if (!doCreateMountPoint) {
                String sRoot = normalizeToMountPoint(mountPoint);
                // Drive type 1 means the drive letter is unused
                doCreateMountPoint = FsUtils.getDriveTypeAs(token, sRoot) != 1;
                if (!doCreateMountPoint) {
                    mountPoint = sRoot;
                }
            }
            if (doCreateMountPoint) {
                // May return null when no letter is free; the isValidMountPoint check below then
                // fails and the method throws the not-enough-mount-points exception.
                mountPoint = createMountPointPath(vh);
            }
        }

        Device device = getControlDevice(token);
        MsgAddConnection req = new MsgAddConnection();
        String npStrictLocalName = null;
        if (isValidMountPoint(mountPoint)) {
            // The connection uses the two-character local name, e.g. "E:" from "E:\", and the
            // remote name from createUncName, e.g. "\\BridelinDrive\Home".
            npStrictLocalName = mountPoint.substring(0, 2);
            req.netResource.localName = npStrictLocalName;
            req.netResource.remoteName = createUncName(vh);
            // No password is sent with the connection request.
            req.passwordPresent = 0;
            SDLOutBuffer ob = new SDLOutBuffer();
            try {
                req.encode(ob);
                byte[] respData = ltIoctlUtils.executeDriver(device, master.MSG_ID_ADD_CONNECTION_SRV, ob.getData());

                MsgAddConnectionResponse resp = new MsgAddConnectionResponse(respData);
                // Binds the two-character local name to the connection name from the driver's
                // response, so the drive letter resolves to the redirector connection.
                // unmountInternal removes this same binding.
                FsUtils.defineDosDeviceAs(getClientToken(vh), 1, npStrictLocalName, resp.connectionName);
                // Registering here makes eventFired receive this handler's events, which broadcast
                // the drive's arrival.
                vh.addListener(this);
                // Start listening for item changes
                startTreeNotificationListener(vh, mountPoint);
                return mountPoint;
            } catch (FsUtilsException ex) {
                throw new ServiceException("Cannot map drive", ex);
            } catch (IOException ex) {
                throw new ServiceException("Cannot communicate with driver.", ex);
            } catch (SDLException ex) {
                throw new ServiceException("Cannot contact driver.", ex);
            }
        }
        // Reached when no valid mount point could be found, for example when every letter from D
        // to Z is taken.
        throw ServiceException.createTranslateServiceException("Invalid mount point", Messages.MessagesID.msgNotEnoughMountPoints);
    }

    /**
     * Only asks Windows to cancel the network connection, using "E:" from "E:\" when there is a
     * drive letter and otherwise the UNC volume name. Listener cleanup and the driver message
     * happen in unmountInternal, not here.
     */
    public void unmount(VolumeHandlerImpl vh, boolean force) throws ServiceException {
        long token = getClientToken(vh);
        String mountPoint = vh.getCurrentlyUsedMountPoint();
        String networkProviderDrive = null;
        if (isValidMountPoint(mountPoint)) {
            networkProviderDrive = mountPoint.substring(0, 2);
        } else {
            networkProviderDrive = createUncName(vh);
        }
        try {
            FsUtils.wnetCancelConnectionAs(token, networkProviderDrive, force);
        } catch (FsUtilsException ex) {
            throw new ServiceException("Cannot unmout drive", ex);
        }
    }

    /**
     * Steps in order: query-remove broadcast (which applications may refuse unless forced), the
     * delete-connection message to the driver, removal of the drive-letter binding, the
     * remove-complete broadcast, then listener cleanup. A driver failure is held back until
     * cleanup is done. unmountFinish runs only when nothing was thrown.
     */
    public void unmountInternal(VolumeHandlerImpl vh, boolean force) throws ServiceException {
        ServiceException exToDelegate = null;
        MsgDelConnection req = new MsgDelConnection();
        long token = getClientToken(vh);
        MsgDelConnectionResponse resp = null;
        String connectionName = null;
        long queryRemove = 0;
        boolean completeBroadcast = false;
        String mountPoint = vh.getCurrentlyUsedMountPoint();
        // With no mount point, the broadcasts and drive-letter removal are skipped and only the
        // driver message and the listener cleanup run.
        boolean localNameDefined = (mountPoint != null) && !mountPoint.isEmpty();
        try {
            try {
                if (localNameDefined) {

                    // The request's local name holds the whole mount point string, e.g. "E:\".
                    req.netResource.localName = mountPoint;
                    // 32769 = DBT_DEVICEQUERYREMOVE
                    queryRemove = FsUtils.broadcastVolumeDeviceChangeAs(getClientToken(vh), 32769, mountPoint);
                    // From here until the remove-complete broadcast, any exit through an exception
                    // makes the finally block send the query-remove-failed broadcast. This
                    // includes the refusal thrown just below.
                    completeBroadcast = true;
                    // 1112363332 = BROADCAST_QUERY_DENY
                    if (queryRemove == 1112363332L && !force) {
                        // Unmount was rejected
                        throw new ServiceException("Unmount refused by an application");
                    }
                }

                req.netResource.remoteName = createUncName(vh);
                req.force = force ? 1 : 0;
                try {
                    SDLOutBuffer ob = new SDLOutBuffer();
                    req.encode(ob);
                    byte[] respData = null;
                    // Driver errors are stored in exToDelegate rather than thrown. A forced
                    // unmount can then still remove the drive-letter binding, and the listeners
                    // are always cleaned up before the error surfaces.
                    respData = ltIoctlUtils.executeDriver(getControlDevice(token), master.MSG_ID_DEL_CONNECTION_SRV, ob.getData());

                    resp = new MsgDelConnectionResponse(respData);
                    connectionName = resp.connectionName;
                } catch (FsUtilsException ex) {
                    exToDelegate = new ServiceException("Cannot unmout drive", ex);
                } catch (IOException ex) {
                    exToDelegate = new ServiceException("Cannot communicate with driver.", ex);
                } catch (SDLException ex) {
                    exToDelegate = new ServiceException("Cannot contact driver.", ex);
                }
                // Without force, a driver failure skips the binding removal and the
                // remove-complete broadcast, so completeBroadcast stays true and the failure
                // broadcast is sent.
                if (localNameDefined && ((exToDelegate == null) || force)) {
                    // Undo the DosDefineDevice API call
                    if (connectionName == null) {
                        // The delete response supplies no name when the driver call failed. The
                        // name is then asked for separately, and a ServiceException from that
                        // request propagates with the failure broadcast still pending.
                        connectionName = getConnectionName(token, req.netResource);
                    }
                    // Remove the definition with raw target path and exact match on remove
                    FsUtils.defineDosDeviceAs(token, 7, mountPoint.substring(0, 2), connectionName);
                    try {
                        // Check whether we managed to remove the mount point properly.
                        FsUtils.queryDosDeviceAs(token, mountPoint.substring(0, 2));
                        while (connectionName.equalsIgnoreCase(FsUtils.queryDosDeviceAs(token, mountPoint.substring(0, 2)))) {
                            // Keep removing while the definition still points to our connection
                            FsUtils.defineDosDeviceAs(token, 7, mountPoint.substring(0, 2), connectionName);
                        }

                    } catch (FsUtilsException ex) {
                        // Catching FsUtilsException here might mask unexpected exceptions.
                        log.log(Level.INFO, "Expected exception: supressed", ex);
                    }
                    // Cleared before the remove-complete broadcast so that the finally block does
                    // not also report a failed removal.
                    completeBroadcast = false;
                    // 32772 = DBT_DEVICEREMOVECOMPLETE
                    FsUtils.broadcastVolumeDeviceChangeAs(getClientToken(vh), 32772, mountPoint);
                }
                // Clean up
                vh.removeListener(this);
                stopTreeNotificationListener(vh);
            } catch (FsUtilsException ex) {
                throw new ServiceException("Cannot unmout drive", ex);
            }
            // Stored driver errors are thrown only now, after cleanup, and the finally block still
            // runs.
            if (exToDelegate != null) {
                throw exToDelegate;
            }
        } finally {
            // If the removal was not completed, broadcast its cancellation (32770 = DBT_DEVICEQUERYREMOVEFAILED)
            if (completeBroadcast) {
                // Sent only when a query-remove was broadcast without a matching remove-complete,
                // such as after a refusal or a non-forced driver failure.
                FsUtils.broadcastVolumeDeviceChangeAs(getClientToken(vh), 32770, mountPoint);
            }
        }// finally

        // Reached only when no exception was thrown above.
        vh.unmountFinish(force);
    }

    /**
     * Copies both names into a fresh request and asks the driver which connection name matches
     * them. Device, transport and encoding errors are each wrapped in a ServiceException.
     */
    private String getConnectionName(long token, NetResource netResource) throws ServiceException {
        MsgGetConnectionName req = new MsgGetConnectionName();
        MsgGetConnectionNameResponse resp = null;
        String connectionName = null;
        req.netResource.localName = netResource.localName;
        req.netResource.remoteName = netResource.remoteName;
        try {
            SDLOutBuffer ob = new SDLOutBuffer();
            req.encode(ob);
            byte[] respData = null;
            respData = ltIoctlUtils.executeDriver(getControlDevice(token), master.MSG_ID_GET_CONNECTION_NAME, ob.getData());

            resp = new MsgGetConnectionNameResponse(respData);
            connectionName = resp.connectionName;
        } catch (FsUtilsException ex) {
            throw new ServiceException("Cannot get connection name", ex);
        } catch (IOException ex) {
            throw new ServiceException("Cannot communicate with driver.", ex);
        } catch (SDLException ex) {
            throw new ServiceException("Cannot contact driver.", ex);
        }
        return connectionName;
    }

    /**
     * The OS lookup is tried first. Only when it gives null is the driver asked for the image
     * path, and the text after the last separator is taken, e.g. "C:\Windows\notepad.exe" gives
     * "notepad.exe". A path without a separator is returned whole, and null means neither source
     * knew the pid.
     */
    public static String pidToProcessName(long token, long processId) throws ServiceException {
        String sProcessName = SysUtils.pidToProcessName(processId);
        if (sProcessName == null) {
            // Ask the driver for the full path of the process image
            String sProcessImageFullPath = pidToProcessImageFullPath(token, processId);
            if (sProcessImageFullPath != null) {
                sProcessName = sProcessImageFullPath.substring(sProcessImageFullPath.lastIndexOf(File.separator) + 1);
            }
        }
        return sProcessName;
    }

    /**
     * Asks the driver for the full path of the image of the given process.
     *
     * @param token OS specific authentication token
     * @param processId PID that represents the process in the system
     * @return {@link String} instance that contains the process image full path or <code>null</code> if it cannot be determined
     * @throws ServiceException if something goes wrong with the driver communication
     */
    private static String pidToProcessImageFullPath(long token, long processId) throws ServiceException {
        // A null image path in the driver's response leaves the result null. Any of the three
        // exception types is wrapped with the pid in the message.
        String result = null;
        Throwable exceptionToThrow = null;

        if (result == null) {
            try {
                MsgGetProcessInfo req = new MsgGetProcessInfo();
                SDLOutBuffer ob = new SDLOutBuffer();

                req.processId = processId;
                req.encode(ob);
                byte[] respData = ltIoctlUtils.executeDriver(getControlDevice(token), master.MSG_ID_GET_PROCESS_INFO, ob.getData());
                MsgGetProcessInfoResponse resp = new MsgGetProcessInfoResponse(respData);
                if (resp.processImageFullPath != null) {
                    result = resp.processImageFullPath;
                }
            } catch (IOException ex) {
                exceptionToThrow = ex;
            } catch (FsUtilsException ex) {
                exceptionToThrow = ex;
            } catch (SDLException ex) {
                exceptionToThrow = ex;
            }

            if (exceptionToThrow != null) {
                throw new ServiceException("Cannot translate pid " + processId, exceptionToThrow);
            }
        }
        return result;
    }

    /**
     * Compares the driver module's major, minor and build numbers with the first three components
     * of the Implementation-Version in the manifest that holds Main. For example, "3.1.120"
     * requires driver 3.1.120, and a version with fewer than three components always fails. Errors
     * reading the manifest or talking to the driver are wrapped as a check failure.
     */
    private static void checkDriverVersion(long token) throws ServiceException {
        String result = null;
        Throwable cause = null;
        try {
            MsgGetModuleInfo req = new MsgGetModuleInfo();
            SDLOutBuffer ob = new SDLOutBuffer();

            req.moduleName = "xdmrx.sys";
            req.encode(ob);
            byte[] respData = ltIoctlUtils.executeDriver(getControlDevice(token), master.MSG_ID_GET_MODULE_INFO, ob.getData());
            MsgGetModuleInfoResponse resp = new MsgGetModuleInfoResponse(respData);
            String serviceVersion = ManifestUtils.getManifestAttributeByClass(Main.class, Attributes.Name.IMPLEMENTATION_VERSION);
            int[] versionComponents = ManifestUtils.decodeVersion(serviceVersion);
            if ((versionComponents.length < 3) ||
                    (resp.majorVersion != versionComponents[0] ||
                    resp.minorVersion != versionComponents[1] ||
                    resp.buildNumber != versionComponents[2])) {
                throw new ServiceException("Invalid driver version " + resp.majorVersion + '.' + resp.minorVersion + '.' + resp.buildNumber + " instead of expected " +
                        serviceVersion);
            }
        } catch (ClientUtilsException ex) {
            cause = ex;
        } catch (IOException ex) {
            cause = ex;
        } catch (FsUtilsException ex) {
            cause = ex;
        } catch (SDLException ex) {
            cause = ex;
        }

        if (cause != null) {
            throw new ServiceException("Cannot check driver version.", cause);
        }
    }

    /**
     * A new master adapter is created for each call.
     */
    public FsMasterAdapter getFsMasterAdapter(Service service, LocalTransportConnection ltConnection) {
        return new WinFsMasterAdapter(service, ltConnection);
    }

    /**
     * Uses the same logon-ID logic as getLTAddress but adds no counter, so there is one master
     * address per logon session, appended to the configured master transport.
     */
    public String getLTMasterAddress() {
        // Falls back to the current user name if the logon session ID cannot be detected
        String logonId = null;
        try {
            long luid = SysUtils.Win.getLogonSessionId(0);
            logonId = String.format(LUID_FORMAT, luid);
        } catch (ClientUtilsException ex) {
            logonId = SysUtils.getCurrentUser();
            Logger.getLogger(WinOSAdapterProvider.class.getName()).log(Level.SEVERE, null, ex);
        }
        return Constants.getMasterTransport() + logonId;
    }

    /**
     * Empty: no extra IPC is registered on Windows.
     */
    public void registerPlatformIpc(IpcServer ipcServer) {
    }

    /**
     * Register the service instance in the miniredirector driver. Registering the service will make the driver aware of the fact that we are alive.
     *
     * @param token OS specific authentication token
     * @param reregister whether the service is registered again
     * @throws ServiceException if something goes wrong
     */
    static void registerService(long token, boolean reregister) throws ServiceException {
        // The message id depends on reregister. The request carries this service's transport
        // address and the logon session ID for the token, and the driver's response bytes are
        // ignored.
        int msgId;
        Throwable cause = null;
        try {
            MsgRegisterService req = new MsgRegisterService();
            SDLOutBuffer ob = new SDLOutBuffer();
            msgId = reregister ? master.MSG_ID_REREGISTER_SERVICE : master.MSG_ID_REGISTER_SERVICE;
            req.masterTransport = ServiceImpl.getInstance().getLtAddress();
            req.logonSessionId = SysUtils.Win.getLogonSessionId(token);
            req.encode(ob);
            ltIoctlUtils.executeDriver(getControlDevice(token), msgId, ob.getData());
        } catch (IOException ex) {
            cause = ex;
        } catch (FsUtilsException ex) {
            cause = ex;
        } catch (ClientUtilsException ex) {
            cause = ex;
        } catch (SDLException ex) {
            cause = ex;
        }
        if (cause != null) {
            throw new ServiceException("Cannot register service.", cause);
        }
    }

    /**
     * Each flag set in the switch enables a step, and each step sets the flag of the next one. A
     * run starting at an earlier state therefore also goes through the later steps: load service,
     * wait for service, recheck state, start driver, wait for driver. The version check, provider
     * settings and registration follow on every path.
     */
    public void masterAdapterIsReady() throws ServiceException {
        try {
            // All three are milliseconds. The loops advance i by SLEEP_TIME, so 10000 allows 100
            // polls and 5000 allows 50 polls.
            final long DRIVER_LOAD_TIMEOUT = 10000;
            final long DRIVER_START_TIMEOUT = 5000;
            final int SLEEP_TIME = 100;

            // Token 0 is passed to the version check and to registration.
            long token = 0;
            // Check for Microsoft IDN Mitigation APIs Redistribution package
            // Package is checked by trying to normalize a string using the MSIDNA APIs.
            // If package is not installed the conversion of the string will fail
            // We don't need the string as result we only need to know whether APIs were found
            String testIdnApi = StringUtils.normalizeUnicodeString(StringUtils.unicodeNormalizationForm.normalizationFormC, "abcd");
            if (testIdnApi == null) {
                throw new ServiceException("Microsoft IDN Mitigation APIs Redistribution package (x86) is not installed on this machine, but it is required.");
            }

            // Get the state of the driver and decide where to start
            Device device = null;
            // getDriverState gives 1, 2 or 3 from the service status alone, and other values come
            // from the driver itself.
            int state = getDriverState();
            int serviceState = 0;
            boolean doLoadService = false;
            boolean doWaitForService = false;
            boolean doCheckState = false;
            boolean doStartDriver = false;
            boolean doWaitForDriver = false;
            switch (state) {
                // States 0 and 1 load the service. State 2 polls up to 100 times for state 1 and
                // loads the service if the final state is 1, 4 or 5. State 3 waits for the
                // service, 4 and 5 start the driver, 6 rechecks, 7 waits for the driver, and any
                // other value skips straight to the version check.
                case 0:
                case 1:
                    doLoadService = true;
                    break;
                case 2:
                    for (int i = 0; i < DRIVER_LOAD_TIMEOUT; i += SLEEP_TIME) {
                        state = getDriverState();
                        if (state == 1) {
                            break;
                        }
                        Thread.sleep(SLEEP_TIME);
                    }
                    doLoadService = (state == 1) || (state == 4) || (state == 5);
                    break;
                case 3:
                    doWaitForService = true;
                    break;
                case 4:
                case 5:
                    doStartDriver = true;
                    break;
                case 6:
                    doCheckState = true;
                    break;
                case 7:
                    doWaitForDriver = true;
                    break;
                default:
                    break;
            }

            if (doLoadService) {
                try {
                    serviceState = FsUtils.loadService(serviceName);
                } catch (FsUtilsException ex) {
                    // Native code 5 is tolerated while the service auto-start has not completed yet
                    if (FsUtils.waitForServiceAutoStartCompletion(0) || ex.getNativeCode() != 5) {
                        throw ex;
                    }
                }
                // Waiting follows every load attempt, including one whose tolerated error was
                // swallowed above.
                doWaitForService = true;
            }

            if (doWaitForService) {
                int i = 0;
                // The timeout alone does not end this loop, because it also needs the auto-start
                // wait to report completion. Reaching service state 4 ends it at once. From the
                // second pass on, each iteration calls the auto-start wait with SLEEP_TIME and
                // adds 100 to i.
                for (boolean ntServiceAutoStartFinished = false; i < DRIVER_LOAD_TIMEOUT || !ntServiceAutoStartFinished;
                        ntServiceAutoStartFinished = FsUtils.waitForServiceAutoStartCompletion(SLEEP_TIME), i += SLEEP_TIME) {
                    serviceState = FsUtils.queryServiceStatus(serviceName);
                    // 4 = SERVICE_RUNNING
                    if (serviceState == 4) {
                        break;
                    }
                }
                // The state is rechecked whether or not the service reached the running state.
                doCheckState = true;
            }

            if (doCheckState) {
                // Reread the driver state
                state = getDriverState();

                // State 6 is polled up to 50 times until it turns into 4 or 5.
                if (state == 6) {
                    for (int i = 0; i < DRIVER_START_TIMEOUT; i += SLEEP_TIME) {
                        state = getDriverState();
                        if ((state == 5) || (state == 4)) {
                            break;
                        }
                        Thread.sleep(SLEEP_TIME);
                    }
                }
                // Only states 4 and 5 lead to the start IOCTL; any other state goes straight to
                // the version check.
                doStartDriver = (state == 4) || (state == 5);
            }

            if (doStartDriver) {
                device = getControlDevice(0);
                // The start IOCTL is sent with no input or output buffer.
                device.ioctl(IOCTL_XDMRX_START, null, null);
                doWaitForDriver = true;
            }

            // Polls the same control device directly for state 8, up to 50 times. If state 8 never
            // arrives, the method still goes on to the version check without an error.
            if (doWaitForDriver) {
                // Wait for the completion of the driver initialization
                if (device == null) {
                    device = getControlDevice(0);
                }

                for (int i = 0; i < DRIVER_START_TIMEOUT; i += SLEEP_TIME) {
                    state = ioctlGetDriverState(device);
                    if (state == 8) {
                        break;
                    }
                    Thread.sleep(SLEEP_TIME);
                }
            }

            // Runs on every path, so a version mismatch stops startup before the provider settings
            // are read or the service is registered.
            checkDriverVersion(token);

            try {
                // These static values feed createUncName for all later mounts and path
                // conversions. If the prefix lookup throws, a fixed fallback string that differs
                // from the field's initial default is used, and a provider name already read is
                // kept.
                networkProviderName = Constants.getNetworkProviderName();
                uncPrefix = Constants.getNetworkProviderUncPrefix();

            } catch (Exception ex) {
                Logger.getLogger(WinOSAdapterProvider.class.getName()).log(Level.WARNING, "UNC prefix was not set in config", ex);
                uncPrefix = "XyhosDrive";
            }
            // Registration comes last, once the driver is started and its version matches.
            registerService(token, false);
        } catch (InterruptedException ex) {
            throw new ServiceException("Cannot load or start miniredirector driver.", ex);
        } catch (FsUtilsException ex) {
            // Each failure with native code 1056 triggers another full pass from the IDN check
            // onward.
            if (ex.getNativeCode() == 1056) {
                // The service is already running - retry
                masterAdapterIsReady();
            } else {
                throw new ServiceException("Cannot load or start miniredirector driver.", ex);
            }
        }
    }

    /**
     * Implements the {@link #getDriverState()} method for the specified {@link Device} object.
     *
     * <b>This method should only be called from the instances of {@link Device} that represent the miniredirector control device</b> unless it is not guaranteed that this
     * IOCTL code is supported!
     *
     * @param device Device instance - must be the Device instance that corresponds to the miniredirector control device
     * @throws FsUtilsException in case the IOCTL call somehow fails
     * @return Driver state code.
     */
    int ioctlGetDriverState(Device device) throws FsUtilsException {
        // The four output bytes are read little-endian, so outBuffer[0] is the lowest byte. For
        // example, {8, 0, 0, 0} gives 8, the state that masterAdapterIsReady waits for.
        byte[] outBuffer = new byte[4];
        device.ioctl(IOCTL_XDMRX_GETSTATE, null, outBuffer);
        return (outBuffer[3] << 24) | (outBuffer[2] << 16) | (outBuffer[1] << 8) | (outBuffer[0]);
    }

    /**
     * Retrieves a state indicator for the miniredirector driver.
     *
     * @return The current state of the driver.
     * @throws ServiceException If the driver load state can not be determined.
     */
    public int getDriverState() throws ServiceException {
        // A running service defers to the driver's own state. Stopped and unknown statuses give 1,
        // start pending gives 3 and stop pending gives 2. Opening the device or querying it can
        // throw, and that error is wrapped.
        int state = 1;
        try {
            int serviceState = FsUtils.queryServiceStatus(serviceName);

            switch (serviceState) {
                // SERVICE_RUNNING
                case 4:
                    state = ioctlGetDriverState(getControlDevice(0));
                    break;
                // SERVICE_STOPPED
                case 1:
                    state = 1;
                    break;
                // SERVICE_START_PENDING
                case 2:
                    state = 3;
                    break;
                // SERVICE_STOP_PENDING
                case 3:
                    state = 2;
                    break;
                default:
                    state = 1;
            }

        } catch (FsUtilsException ex) {
            throw new ServiceException("Cannot load or start miniredirector driver.", ex);
        }
        return state;
    }

    /**
     * Acts only on events whose reason is 2, and only while the handler is mounted and not
     * changing its connection state. It then broadcasts the drive's arrival at its mount point and
     * asks the shell to refresh a fixed namespace path. A failure of that shell call is only
     * logged.
     */
    public void eventFired(VolumeHandlerEvent evt) {
        // Follow up action needed
        if (evt.getReason() == 2) {
            VolumeHandler vh = evt.getSource();
            if (vh.isMounted() && !vh.isChangingConnectionState()) {
                // Broadcast the drive addition (32768 = DBT_DEVICEARRIVAL)
                FsUtils.broadcastVolumeDeviceChangeAs(getClientToken(vh), 32768,
                        vh.getCurrentlyUsedMountPoint());

                // Notify the shell that the list of available drives changed
                try {
                    FsUtils.shellChangeNotifyByPathAs(getClientToken(vh), 4096, 0, "::{20D04FE0-3AEA-1069-A2D8-08002B30309D}", null);
                } catch (FsUtilsException ex) {
                    Logger.getLogger(WinOSAdapterProvider.class.getName()).log(Level.WARNING, "Cannot notify My Network places", ex);
                }

            }
        }
    }

    /**
     * With mount point "E:\", the volume path "/docs/a.txt" becomes "E:\docs\a.txt". With no mount
     * point, or when the path already starts with the mount point, the UNC form is used, e.g.
     * "\\<prefix>\Home\docs\a.txt", but only if the path starts with "/"; otherwise the result is
     * null. An unmounted volume always gets the UNC form.
     */
    public String convertVolumePathToSystemPath(VolumeHandlerImpl vh, String volumePath) {
        String retPath = null;
        String systemPath = null;
        if (vh.isMounted()) {
            String mountPoint = vh.getCurrentlyUsedMountPoint();
            if ((mountPoint == null) || volumePath.startsWith(mountPoint)) {
                // No mount point
                if (volumePath.startsWith("/")) {
                    systemPath = createUncName(vh) + volumePath;
                }
            } else {
                systemPath = mountPoint.substring(0, 2) + volumePath;
            }
        } else {
            // Use UNC also for not-mounted volumes
            systemPath = createUncName(vh) + volumePath;
        }
        if (systemPath != null) {
            // Forward slashes become the platform separator only after the prefix is attached, so
            // the UNC part is left unchanged.
            retPath = systemPath.replace("/", File.separator);
        }

        return retPath;
    }

    /**
     * The inverse conversion, with prefixes matched ignoring case. For an unmounted volume, or a
     * path that matches neither the mount point nor the UNC volume name, the result is null.
     */
    public String convertSystemPathToVolumePath(VolumeHandlerImpl vh, String systemPath) {
        String retPath = null;
        String volumePath = null;
        if (vh.isMounted()) {
            String mountPoint = vh.getCurrentlyUsedMountPoint();
            if (mountPoint != null) {
                mountPoint = mountPoint.toLowerCase();
            }
            if ((mountPoint == null) || !systemPath.toLowerCase().startsWith(mountPoint)) {
                // This local variable hides the static uncPrefix field and holds the whole
                // lower-cased UNC volume name, not only the prefix. For example,
                // "\\<prefix>\Home\docs" leaves "\docs", which becomes "/docs".
                String uncPrefix = createUncName(vh).toLowerCase();
                if (systemPath.toLowerCase().startsWith(uncPrefix)) {
                    volumePath = systemPath.substring(uncPrefix.length());
                }
            } else {
                // Subtracting 1 keeps the mount point's final separator as the leading slash. For
                // example, "E:\docs\a.txt" with mount point "E:\" (length 3) keeps "\docs\a.txt"
                // and gives "/docs/a.txt".
                volumePath = systemPath.substring(mountPoint.length() - 1);
            }
        }
        if (volumePath != null) {
            retPath = volumePath.replace(File.separator, "/");
        }

        return retPath;
    }

    /**
     * Keeps at most one listener per handler in the map and raises its count, all under the map's
     * lock, so a second mount of the same handler reuses the existing listener.
     */
    private void startTreeNotificationListener(VolumeHandlerImpl vh, String mountPoint) {
        synchronized (treeNotificationListeners) {
            TreeNotificationListenerImpl treeListener = null;
            if (!treeNotificationListeners.containsKey(vh)) {
                treeListener = new TreeNotificationListenerImpl(vh, mountPoint);
                treeNotificationListeners.put(vh, treeListener);
            } else {
                treeListener = treeNotificationListeners.get(vh);
            }
            if (treeListener != null) {
                treeListener.start();
            }
        }
    }

    /**
     * Stops the listener once and then removes the handler's entry. A later mount therefore builds
     * a fresh listener with a new executor instead of reusing the shut-down one.
     */
    private void stopTreeNotificationListener(VolumeHandlerImpl vh) {
        synchronized (treeNotificationListeners) {
            if (treeNotificationListeners.containsKey(vh)) {
                TreeNotificationListenerImpl treeListener = treeNotificationListeners.get(vh);
                if (treeListener != null) {
                    treeListener.stop();
                }
            }
            treeNotificationListeners.remove(vh);
        }
    }
    /**
     * Maps each mounted handler to its tree listener; every read and change happens inside
     * synchronized blocks on this map.
     */
    private final static HashMap<VolumeHandlerImpl, TreeNotificationListenerImpl> treeNotificationListeners =
            new HashMap<VolumeHandlerImpl, TreeNotificationListenerImpl>();

    /**
     * The instance and operation contexts get separate requestor objects for the same pid, with
     * thread and session set to -1. Each requestor resolves its process name on its own, though
     * the shared cache can spare the second lookup.
     */
    public FsContext buildFsContext(FsOperationContext opCtx, Volume volume) throws ServiceException {
        return new WindowsFsContext(
                new OpenedFileInstanceContextBasic(new WindowsRequestorInfoImpl(opCtx.pid, -1, -1)),
                new FileOperationContextBasic(new WindowsRequestorInfoImpl(opCtx.pid, -1, -1)),
                volume);
    }

    static class WindowsFsContext extends FsContextBasic {

        /**
         * Extra object attached by the filesystem adapter, which getContext returns when asked by
         * its class name.
         */
        private Object fsAdapterContext;

        WindowsFsContext(OpenedFileInstanceContextBasic fileInstanceContext, FileOperationContextBasic fileOperationContext, Volume volume) {
            super(fileInstanceContext, fileOperationContext, volume);
        }

        /**
         * The base lookup wins. The adapter context is returned only when ctxName equals the full
         * name of its runtime class; for example, an object of class a.b.Foo is found with
         * "a.b.Foo" but not by a superclass name.
         */
        @Override
        public Object getContext(String ctxName) {
            Object retVal = super.getContext(ctxName);
            if (retVal == null) {
                if ((getFsAdapterContext() != null) && (ctxName.equals(getFsAdapterContext().getClass().getName()))) {
                    retVal = getFsAdapterContext();
                }
            }

            return retVal;
        }

        /**
         * Calling getProcessName on both requestors makes each resolve and store its name now. The
         * local variable itself is not used afterwards.
         */
        public void cacheProcessNames() {
            String processName = fileInstanceContext.getRequestor().getProcessName();

            processName = fileOperationContext.getRequestor().getProcessName();
        }

        /**
         * Both onOpen and onClose pass the file-instance requestor's pid, not the operation
         * requestor's, to the shared cache.
         */
        void onOpen(ProcessInfoCache cache) {
            cache.onOpen(fileInstanceContext.getRequestor().getProcessId());
        }

        void onClose(ProcessInfoCache cache) {
            cache.onClose(fileInstanceContext.getRequestor().getProcessId());
        }

        public Object getFsAdapterContext() {
            return fsAdapterContext;
        }

        public void setFsAdapterContext(Object fsAdapterContext) {
            this.fsAdapterContext = fsAdapterContext;
        }
    }

    static class WindowsRequestorInfoImpl extends RequestorInfoBasic implements WindowsRequestorInfo {

        long threadId;
        long sessionId;
        String processName;

        WindowsRequestorInfoImpl(long processId, long threadId, long sessionId) {
            super(processId);
            this.threadId = threadId;
            this.sessionId = sessionId;
            // Pids 0 and 4 get fixed names at construction, so getProcessName never looks them up.
            if (processId == 0L) {
                this.processName = "System Idle";
            } else if (processId == 4L) {
                this.processName = "System";
            }
        }

        /**
         * Lookup order: this object's field, the shared processInfoCache, then pidToProcessName
         * with token 0. Only a non-null result is written to the cache, so unknown pids are looked
         * up again on later calls. A ServiceException is logged and null is returned.
         */
        public String getProcessName() {
            if (processName == null) {
                try {
                    processName = processInfoCache.getProcessName(processId);
                    if (processName == null) {
                        processName = pidToProcessName(0L, processId);
                        if (processName != null) {
                            processInfoCache.setProcessName(processId, processName);
                        }
                    }
                } catch (ServiceException ex) {
                    Logger.getLogger(WinOSAdapterProvider.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
            return processName;
        }

        public long getSessionId() {
            return sessionId;
        }

        public long getThreadId() {
            return threadId;
        }

        @Override
        public String toString() {
            // Because getProcessName is called here, printing a requestor can trigger a cache
            // lookup or a driver request.
            return "(RequestorInfo: Process=" + getProcessName() + "; pid=" + processId + "; tid=" + threadId + "; sid=" + sessionId + ')';
        }
    }
}
