/*
 * Mounts and unmounts drive volumes on macOS through the external xmnt tool, picks mount points
 * and local transport socket paths, converts between volume paths and system paths, and builds FS
 * contexts for incoming requests. After a mount succeeds, a per-volume IoctlProvider is started
 * and registered as a tree notification listener. It turns each tree change into absolute paths
 * under the mount point and queues a task that passes them to the matching Ioctl call on a
 * four-thread executor. The static map, guarded by synchronizing on the map itself, keeps one
 * provider per volume handler. A start counter makes sure the listener is registered once and
 * removed when the count drops back to zero. The master adapter calls throw
 * UnsupportedOperationException, and platform IPC registration does nothing.
 */
package com.bridelin.client.drive.service.osadapter.mac;

import com.bridelin.client.drive.constants.Messages;
import com.bridelin.client.drive.fs.FsFileNamesDefinition;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.MacRequestorInfo;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.TreeNotificationListener;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.config.Configuration;
import com.bridelin.client.drive.service.config.global.Authentication;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.localtransport.LTConnector;
import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.localtransport.LocalTransportServer;
import com.bridelin.client.drive.service.localtransport.mac.MacLocalTransportServer;
import com.bridelin.client.drive.service.osadapter.FileOperationContextBasic;
import com.bridelin.client.drive.service.osadapter.FsAdapter;
import com.bridelin.client.drive.service.osadapter.FsContextBasic;
import com.bridelin.client.drive.service.osadapter.FsMasterAdapter;
import com.bridelin.client.drive.service.osadapter.OpenedFileInstanceContextBasic;
import com.bridelin.client.drive.service.osadapter.OsAdapterProvider;
import com.bridelin.client.drive.service.osadapter.RequestorInfoBasic;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext;
import com.bridelin.client.ipc.transport.IpcServer;
import com.bridelin.client.mac.util.Ioctl;
import com.bridelin.client.utils.SysUtils;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Singleton provider; all per-volume notification state lives in the static map below, not in
 * instance fields.
 */
public class MacOSAdapterProvider implements OsAdapterProvider {

    /**
     * com.bridelin.client.drive.fs.api.RequestorInfo implementation for MacOS.
     */
    static class MacRequestorInfoImpl extends RequestorInfoBasic implements MacRequestorInfo{

        /**
         * Cached process name; stays null until getProcessName resolves it or the four-argument
         * constructor supplies it.
         */
        String processName = null;
        int userId;
        int realUserId;

        /**
         * The process id is stored by RequestorInfoBasic; only the two user ids are kept here.
         */
        MacRequestorInfoImpl(long processId, int userId, int realUserId) {
            super(processId);
            this.userId = userId;
            this.realUserId = realUserId;
        }

        /**
         * Used when the caller already knows the process name, so getProcessName never has to look
         * it up.
         */
        MacRequestorInfoImpl(long processId, String processName, int userId, int realUserId){
            this(processId, userId, realUserId);
            this.processName = processName;
        }

        /**
         * Resolves the name lazily from the pid on first call and caches it; if the lookup yields
         * null, the next call tries again.
         */
        public String getProcessName() {
            final long processId = getProcessId();
            if (processName == null) {
                processName = com.bridelin.client.mac.util.Process.pidToProcessName(processId);
            }

            return processName;
        }

        public int getUserId() {
            return userId;
        }

        public int getRealUserId() {
            return realUserId;
        }

        @Override
        public String toString() {
            // Calling getProcessName here means toString itself may trigger the pid-to-name
            // lookup.
            return "(RequestorInfo: " +
                   "Process="+getProcessName()+"; " +
                   "pid="+processId+"; "+
                   "uid="+userId+"; "+
                   "ruid="+realUserId+")";
        }

    }

     /**
     * com.bridelin.client.drive.fs.api.FsContext implementation for MacOS.
     */
    static class MacFsContext extends FsContextBasic {
        /**
         * Adds nothing to FsContextBasic; it only gives the Mac platform its own context type.
         */
        MacFsContext(OpenedFileInstanceContextBasic fileInstanceContext, FileOperationContextBasic fileOperationContext, Volume volume) {
            super(fileInstanceContext, fileOperationContext, volume);
        }
    }

    @Override
    public void unmountOpPerformed(LTConnector connector, FsAdapter adapter, VolumeHandler volume) {
        // disconnect remote, if still connected
        if (volume.isVolumeRemotelyConnected()) {
            // Failures while disconnecting are logged and swallowed, so the unmount notification
            // never throws to its caller.
            try {
               volume.disconnectRemote(false);
            } catch (ServiceException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
    }

    @Override
    public void applyConfigParameters(Configuration config) throws ServiceException {
        String configFileName = null;
        File configFile = null;

        Authentication authentication = config.getGlobalSettings().getAuthentication();

        // Without an Authentication section, both JAAS and Kerberos system properties are left
        // untouched.
        if (authentication != null) {
            configFileName = authentication.getJavaSecurityAuthLoginConfig().getValue();
            configFile = new File(configFileName);
            // The property is set only when the configured file exists; otherwise any earlier
            // value of the property stays in place.
            if(configFile.exists()) {
                System.setProperty("java.security.auth.login.config", configFileName);
            }

            // Same rule as above for the Kerberos configuration: the value is applied only if the
            // file is present on disk.
            configFileName = authentication.getJavaSecurityKrb5Conf().getValue();
            configFile = new File(configFileName);
            if(configFile.exists()) {
                System.setProperty("java.security.krb5.conf", configFileName);
            }
        }
    }

    /**
     * Injects IOCTL listener, which call appropriate IOCTLs.
     */
    private static class IoctlProvider implements TreeNotificationListener {

        /**
         * Queued by dirlistChanged; holds the absolute directory path and times how long it waited
         * in the executor queue.
         */
        private static class InvalidateDirectoryTask implements Runnable {

            String path;
            /**
             * Creation time is taken when the task is constructed, so the delay measured in run
             * includes time spent queued in the executor.
             */
            final Date taskCreateDate = Calendar.getInstance().getTime();

            InvalidateDirectoryTask(String path) {
                this.path = path;
            }

            @Override
            public void run() {
                final Date startTime = Calendar.getInstance().getTime();
                // A nonzero return code is only logged as a warning below; the task never retries.
                final int retCode = Ioctl.invalidateDirectory(path);
                final Date endTime = Calendar.getInstance().getTime();

                if (retCode != 0)
                    Logger.getLogger(InvalidateDirectoryTask.class.getName()).log(Level.WARNING, String.format("invalidateDirectory \"%s\" returned: %d", path, retCode));

                // Warns when creation-to-finish exceeds one second, e.g. created at 0, started at
                // 900, ended at 1200 gives 1200 > 1000, logged as "executed after 900 ms.
                // Execution took 300 ms".
                if (endTime.getTime() - taskCreateDate.getTime() > 1000)
                    Logger.getLogger(InvalidateDirectoryTask.class.getName()).log(Level.WARNING, String.format("invalidateDirectory task was executed after %d ms. Execution took %d ms. Node: %s", startTime.getTime() - taskCreateDate.getTime(), endTime.getTime() - startTime.getTime(), path));

                logger.log(Level.FINE, "DirlistChanged finished...");
            }
        }

        /**
         * Queued by nodeChanged with the node's absolute path; same timing and warning rules as
         * InvalidateDirectoryTask.
         */
        private static class NodeAttributesChangedTask implements Runnable {

            String path;
            final Date taskCreateDate = Calendar.getInstance().getTime();

            NodeAttributesChangedTask(String path) {
                this.path = path;
            }

            @Override
            public void run() {
                final Date startTime = Calendar.getInstance().getTime();
                final int retCode = Ioctl.nodeAttributesChanged(path);
                final Date endTime = Calendar.getInstance().getTime();

                if (retCode != 0)
                    Logger.getLogger(NodeAttributesChangedTask.class.getName()).log(Level.WARNING, String.format("nodeAttributesChanged \"%s\" returned: %d", path, retCode));

                if (endTime.getTime() - taskCreateDate.getTime() > 1000)
                    Logger.getLogger(NodeAttributesChangedTask.class.getName()).log(Level.WARNING, String.format("nodeAttributesChanged task was executed after %d ms. Execution took %d ms. Node: %s", startTime.getTime() - taskCreateDate.getTime(), endTime.getTime() - startTime.getTime(), path));

                logger.log(Level.FINE, "NodeChanged finished...");
            }
        }

        /**
         * Queued by nodeAdded with the parent directory path and the full path of the new child,
         * not its bare name despite the field name.
         */
        private static class NodeAddedTask implements Runnable {

            String path, name;
            final Date taskCreateDate = Calendar.getInstance().getTime();

            NodeAddedTask(String path, String name) {
                this.path = path;
                this.name = name;
            }

            @Override
            public void run() {
                // Timing mirrors the other tasks; the slow-task warning reports the child path
                // held in name.
                final Date startTime = Calendar.getInstance().getTime();
                final int retCode = Ioctl.nodeAdded(path, name);
                final Date endTime = Calendar.getInstance().getTime();

                if (retCode != 0)
                    Logger.getLogger(NodeAddedTask.class.getName()).log(Level.WARNING, String.format("nodeAdded \"%s\" returned: %d", path, retCode));

                if (endTime.getTime() - taskCreateDate.getTime() > 1000)
                    Logger.getLogger(NodeAddedTask.class.getName()).log(Level.WARNING, String.format("nodeAdded task was executed after %d ms. Execution took %d ms. Node: %s", startTime.getTime() - taskCreateDate.getTime(), endTime.getTime() - startTime.getTime(), name));

                logger.log(Level.FINE, "NodeAdded finished...");
            }
        }

        /**
         * Queued by nodeRemoved with the parent path and the full path the removed child had.
         */
        private static class NodeRemovedTask implements Runnable {

            String path, name;
            final Date taskCreateDate = Calendar.getInstance().getTime();

            NodeRemovedTask(String path, String name) {
                this.path = path;
                this.name = name;
            }

            @Override
            public void run() {
                final Date startTime = Calendar.getInstance().getTime();
                final int retCode = Ioctl.nodeRemoved(path, name);
                final Date endTime = Calendar.getInstance().getTime();

                if (retCode != 0)
                    Logger.getLogger(NodeRemovedTask.class.getName()).log(Level.WARNING, String.format("nodeRemoved \"%s\" returned: %d", path, retCode));

                if (endTime.getTime() - taskCreateDate.getTime() > 1000)
                    Logger.getLogger(NodeRemovedTask.class.getName()).log(Level.WARNING, String.format("nodeRemoved task was executed after %d ms. Execution took %d ms. Node: %s", startTime.getTime() - taskCreateDate.getTime(), endTime.getTime() - startTime.getTime(), name));

                logger.log(Level.FINE, "NodeRemoved finished...");
            }
        }

        /**
         * Carries both parent paths and the full old and new child paths, all absolute under the
         * mount point.
         */
        private static class NodeMovedTask implements Runnable {

            String oldParent, newParent, oldPath, newPath;
            final Date taskCreateDate = Calendar.getInstance().getTime();

            NodeMovedTask(String oldParent, String newParent, String oldPath, String newPath) {
                this.oldParent = oldParent;
                this.newParent = newParent;
                this.oldPath = oldPath;
                this.newPath = newPath;
            }

            @Override
            public void run() {
                final Date startTime = Calendar.getInstance().getTime();
                // A single call reports the move; no separate remove and add notifications are
                // sent for it.
                final int retCode = Ioctl.nodeMoved(oldParent, newParent, oldPath, newPath);
                final Date endTime = Calendar.getInstance().getTime();

                // Only the old parent path appears in the failure log, and the slow-task warning
                // names no path at all.
                if (retCode != 0)
                    Logger.getLogger(NodeMovedTask.class.getName()).log(Level.WARNING, String.format("nodeMoved \"%s\" returned: %d", oldParent, retCode));

                if (endTime.getTime() - taskCreateDate.getTime() > 1000)
                    Logger.getLogger(NodeMovedTask.class.getName()).log(Level.WARNING, String.format("nodeMoved task was executed after %d ms. Execution took %d ms", startTime.getTime() - taskCreateDate.getTime(), endTime.getTime() - startTime.getTime()));

                logger.log(Level.FINE, "NodeMoved finished...");
            }
        }

        /**
         * Handler of IOCTL callbacks.
         */
        private ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(4);

        /**
         * Volume handler of this handler.
         */
        private VolumeHandlerImpl volume;

        /**
         * Mountpoint of this handler. All paths are constructed according to the
         * mountpoint.
         */
        private String mountPoint;
        /**
         * Static field of the nested class; the task classes use it for their FINE completion
         * messages.
         */
        private static Logger logger = Logger.getLogger(MacOSAdapterProvider.class.getName());

        /**
         * Constructs a new instance with given VH and mountpoint.
         *
         * @param volume Volume handler
         * @param mountPoint Mountpoint of the volume
         */
        private IoctlProvider(VolumeHandlerImpl volume, String mountPoint) {
            this.volume = volume;
            this.mountPoint = mountPoint;
        }

        /**
         * Constructs a relative path, which starts on root node of the volume
         * and represent given node.
         */
        private String getPathRecursive(Node node) throws FsApiException {
            // Recurses up until the parent is the volume root or absent, so the root's own name
            // never appears. Example: node b under a under root gives "a/b".
            if (node.getParentNode() != null && node.getParentNode() != volume.getVolume().getRootDirectory()) {
                return getPathRecursive(node.getParentNode())
                        + File.separator + node.getName();
            } else {
                return node.getName();
            }
        }

        /**
         * Gets BSD path of given node.
         */
        private String getPath(Node node) throws FsApiException {
            // Trailing separators are stripped so joining never doubles them, e.g.
            // "/Volumes/Data/" becomes "/Volumes/Data".
            String path = mountPoint;
            while (path.endsWith(File.separator)) {
                path = path.substring(0, path.length() - 1);
            }


            // The root maps to the bare mount point. Any other node gets its relative path
            // appended, e.g. b under a gives "/Volumes/Data/a/b".
            if (node != volume.getVolume().getRootDirectory()) {
                path += File.separator;
                path += getPathRecursive(node);
            }

            return path;
        }

        /**
         * Determines if given node is in this volume tree.
         */
        private boolean isValidPathOnThisVolume(Node node) throws FsApiException {

            // Walks parent links and compares by identity with this volume's root; a chain ending
            // in null without meeting the root returns false.
            boolean volumeRootFound = false;
            while (node != null) {
                if (node == volume.getVolume().getRootDirectory()) {
                    volumeRootFound = true;
                    break;
                }
                node = node.getParentNode();
            }


            return volumeRootFound;
        }

        /**
         * Handle dirlist change.
         *
         * @param node
         */
        @Override
        public void dirlistChanged(Directory node) {
            try {
                // Notifications for nodes outside this volume's tree are dropped silently; the
                // listener may receive events from other trees.
                if (!isValidPathOnThisVolume(node)) return;

                final String path = getPath(node);

                logger.log(Level.FINE, String.format("DirlistChanged: %s", path));
                executor.execute(new InvalidateDirectoryTask(path));
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, "Cannot get path", ex);
            }
        }

        /**
         *
         * Handles node change.
         *
         * @param node
         */
        @Override
        public void nodeChanged(final Node node) {
            try {
                if (!isValidPathOnThisVolume(node)) return;
                
                // Attribute changes on the root directory itself are ignored; only nodes below it
                // are reported.
                if(volume.getVolume().getRootDirectory().equals(node)) return;

                final String path = getPath(node);

                logger.log(Level.FINE, String.format("NodeChanged: %s", path));
                executor.execute(new NodeAttributesChangedTask(path));
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, "Cannot get path", ex);
            }
        }

        /**
         * Fires node added event inside of IOCTL's
         *
         * @param parent Parent directory
         * @param added Added element
         */
        @Override
        public void nodeAdded(Directory parent, Node added) {
            try {
                if (!isValidPathOnThisVolume(parent)) return;

                final String path = getPath(parent);

                logger.log(Level.FINE, String.format("NodeAdded: %s", getPath(added)));
                // The second argument is built from the parent path and the child's name, not from
                // getPath(added), which is only used for the log line.
                executor.execute(new NodeAddedTask(path, path + File.separator + added.getName()));
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, "Cannot get path", ex);
            }
        }

        /**
         * Fires node removed event inside of IOCTL's
         *
         * @param parent Parent directory
         * @param removed Removed element
         */
        @Override
        public void nodeRemoved(Directory parent, Node removed) {
            try {
                if (!isValidPathOnThisVolume(parent)) return;

                final String path = getPath(parent);

                logger.log(Level.FINE, String.format("NodeRemoved: %s", path + File.separator + removed.getName()));
                // The removed node's path is rebuilt from the parent path and name, since the node
                // may no longer hang under that parent.
                executor.execute(new NodeRemovedTask(path, path + File.separator + removed.getName()));
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, "Cannot get path", ex);
            }
        }

        /**
         * Fires node moved event inside of IOCTL's
         *
         * @param oldParent Old parent directory
         * @param newParent New parent directory
         * @param oldName Old name of node
         * @param moved Moved node. Already with new name
         */
        @Override
        public void nodeMoved(Directory oldParent, Directory newParent, String oldName, Node moved) {
            try {
                // Both old and new parents must belong to this volume; a move into or out of it is
                // not reported at all.
                if (!isValidPathOnThisVolume(oldParent)) return;
                if (!isValidPathOnThisVolume(newParent)) return;

                String oldParentPath = getPath(oldParent);

                String newParentPath = getPath(newParent);

                String message = String.format("NodeMoved oldParentPath: %s newParentPath: %s oldName: %s newName: %s", oldParentPath, newParentPath, oldName, moved.getName());
                logger.log( Level.FINE, message );
                // Old child path uses oldName because moved already carries its new name, e.g.
                // "/Volumes/Data/a/x" to "/Volumes/Data/b/y".
                executor.execute(new NodeMovedTask(oldParentPath, newParentPath, oldParentPath + File.separator + oldName, newParentPath + File.separator + moved.getName()));
            } catch (FsApiException ex) {
                logger.log(Level.SEVERE, "Cannot get path", ex);
            }
        }

        /**
         * Number of start calls not yet matched by stop; guarded by the synchronized start and
         * stop methods.
         */
        private int counter = 0;

        /**
         * Start listening
         */
        private synchronized int start() {
            // Repeated mounts of the same handler only raise the count, so the listener is never
            // registered twice.
            counter++;

            if (counter == 1) {

                // register listener when first receiver wants listen
                volume.getVolume().registerTreeNotificationListener(this);
            }

            return counter;
        }

        private synchronized int stop() {
            counter--;

            if (counter == 0) {

                // unregister listener when nobody listen anymore
                volume.getVolume().unregisterTreeNotificationListener(this);
                // After shutdown this instance can't run further tasks; stopIoctlProvider drops it
                // from the map, so a later mount creates a fresh provider.
                executor.shutdown();
            }

            return counter;
        }
    }

    /**
     * One IoctlProvider per volume handler; every read and write happens inside synchronized(map).
     */
    private static final HashMap<VolumeHandlerImpl, IoctlProvider> map = new HashMap<VolumeHandlerImpl, IoctlProvider>();
    /**
     * Singleton instance of MacOS adapter provider.
     */
    private static MacOSAdapterProvider instance = null;
    private static final Logger logger = Logger.getLogger(MacOSAdapterProvider.class.getName());

    /**
     * Force to use getInstance() method.
     */
    private MacOSAdapterProvider() {
    }

    /**
     * Gets instance of this Adapter provider
     *
     * @return MacOS Adapter provider instance
     */
    public static MacOSAdapterProvider getInstance() {
        // Created on first call and reused for the life of the class.
        if (instance == null) {
            instance = new MacOSAdapterProvider();
        }

        return instance;
    }

    @Override
    public String getLTAddress(VolumeHandlerImpl volumeHandler) {
        // Draws random numbers until the /tmp/ss<n> path does not exist yet, e.g. "/tmp/ss12345";
        // the file itself is not created here.
        Random random = new SecureRandom();
        String addr;
        
        do {
            int rn = Math.abs(random.nextInt());
            addr = "/tmp/ss" + rn;
        } while (new File(addr).exists());
        
        return addr;
    }

    @Override
    public FsAdapter getFsAdapter(VolumeHandlerImpl volumeHandler, LTConnector connector, LocalTransportConnection ltConnection) {
        // A new adapter is built on every call; nothing is cached per handler.
        return new MacFsAdapter(volumeHandler, connector, ltConnection);
    }

    @Override
    public LocalTransportServer getLTServer() throws ServiceException {
        return new MacLocalTransportServer();
    }

    /**
     * Creates mount point path for mount of volume with given name.
     */
    private String createMountPointPath(String volumeName) throws ServiceException {
        // Candidates are tried in order: /Volumes/<name>, then /Volumes/<name>1 up to
        // /Volumes/<name>998.
        String mountPointPrefix = "/Volumes/" + volumeName;
        String mountPoint = mountPointPrefix;
        File mnt;
        boolean mountPointFound = false;
        // The loop runs 999 times; the suffix set at the end of the last pass is never tested.
        for (int i = 1; i < 1000; i++) {
            mnt = new File(mountPoint);
            if (!mnt.exists()) {
                try {
                    // Creating and deleting the directory proves it can be made there while
                    // leaving it absent. If either step fails, the next suffix is tried.
                    if (mnt.mkdir() && mnt.delete()) {
                        //successfully created
                        mountPointFound = true;
                        break;
                    }
                } catch (SecurityException ex) {
                    //cannot write to mountpoint
                    throw new ServiceException("Error creating mount point. " + ex.getMessage(), ex);
                }
            }
            // Next candidate, e.g. for "Data" the second try is "/Volumes/Data1".
            mountPoint = mountPointPrefix + i;
        }

        if (!mountPointFound) {
            throw new ServiceException("Unable to create suitable mount point folder for volume " + volumeName + ". Check " + mountPointPrefix);
        }
        return mountPoint;
    }

    /**
     * Maps each byte to two uppercase hex digits, high nibble first. Example: byte -91 (0xA5)
     * gives (-91 >> 4) & 0x0F = 10 -> 'A' and -91 & 0x0F = 5 -> '5', so "A5".
     */
    static String binHexEncode(byte[] data)
	{
		final String HEX = "0123456789ABCDEF";

		StringBuilder sTemp = new StringBuilder();

		for (int i = 0; i < data.length; i++)
		{
			// The mask is needed because the shift on a negative byte is sign-extending.
			sTemp.append(HEX.charAt((data[i] >> 4) & 0x0F));
			sTemp.append(HEX.charAt(data[i] & 0x0F));
		}

		return sTemp.toString();
	}

    @Override
    public String mount(VolumeHandlerImpl vh, String mountPoint) throws ServiceException {
        // An explicit mount point is used as given; otherwise the configured default is used, and
        // a fresh /Volumes path is created only when that is null or empty.
        if (mountPoint == null) {
            // prepare mount point
            mountPoint = vh.getVolumeSettings().getDefaultMountPoint().getValue();
            if (mountPoint == null || mountPoint.equals("")) {
                mountPoint = createMountPointPath(vh.getVolumeSettings().getName().getValue());
            }
        }

        try {
            // xmnt must be executable before it is run.
            Process p = Runtime.getRuntime().exec("chmod +x ./tools/run/mac/xmnt");

            if (p.waitFor() != 0) {
                throw new ServiceException("Could not set privilige to run mount for volume " + vh.getVolumeSettings().getName().getValue() + " to " + mountPoint);
            }

            // run xmnt under the hardware architecture, if known
            String arch = SysUtils.Mac.getHardwareType();
            // With a known hardware type, the command becomes "arch -<type> ./tools/run/mac/xmnt
            // ..."; with null, xmnt runs directly.
            String cmd = "";
            if(arch != null)
                cmd = "arch -" + arch + " ";

            // The mount point is hex-encoded so that spaces in it can't split the argument, since
            // Runtime.exec(String) tokenizes on whitespace.
            cmd += "./tools/run/mac/xmnt --binhex " + vh.getLtAddress() + " " + binHexEncode(mountPoint.getBytes("UTF-8"));
            p = Runtime.getRuntime().exec(cmd);

            int result;
            // waitFor blocks until xmnt exits; the listener is started only on exit code 0.
            if ((result = p.waitFor()) != 0) {
                logger.log(Level.SEVERE, String.format("Mount failed, mount point %s, xmnt error: %d", mountPoint, result));

                // Exit code 2 gets its own translated message naming the mount point; any other
                // nonzero code gets the generic mount-failed message.
                if(result == 2)
                    throw ServiceException.createTranslateServiceException("Mount point {0} is already used.", Messages.MessagesID.msgAlreadyMounted, mountPoint);

                throw ServiceException.createTranslateServiceException("Mount failed for unknown reason", Messages.MessagesID.msgMountFailed);
            }

         } catch (IOException ex) {
            // IO and interrupt failures are both wrapped in ServiceException with the volume name
            // and target, and the IOCTL provider is not started.
            throw new ServiceException("Could not mount volume " + vh.getVolumeSettings().getName().getValue() + " to " + mountPoint, ex);
        } catch (InterruptedException ex) {
            throw new ServiceException("Could not mount volume " + vh.getVolumeSettings().getName().getValue() + " to " + mountPoint, ex);
        }

        // fire up IOCTL notification system
        startIoctlProvider(vh, mountPoint);

        return mountPoint;
    }

    @Override
    public void unmount(VolumeHandlerImpl vh, boolean force) throws ServiceException {
        // Read once, so the same value is checked and passed to xmnt.
        final String mountPoint = vh.getCurrentlyUsedMountPoint();
        try {
            // Thrown inside the try, but it is not caught by the IOException or
            // InterruptedException handlers, so it reaches the caller unchanged.
            if (mountPoint == null || mountPoint.equals("")) {
                throw new ServiceException("Could not unmount volume - the volume " + vh.getVolumeSettings().getName().getValue() + " is probably not mounted. The currently used mount point in the volume is: " + mountPoint);
            }
			
            // force adds "--force " before the hex-encoded mount point; xmnt's exit code alone
            // decides success.
            Process p = Runtime.getRuntime().exec("./tools/run/mac/xmnt --unmount --binhex " + (force ? "--force " : "") + binHexEncode(mountPoint.getBytes("UTF-8")));
            if (p.waitFor() != 0) {
                throw new ServiceException("Could not unmount volume " + vh.getVolumeSettings().getName().getValue());
            }
        } catch (IOException ex) {
            throw new ServiceException("Could not unmount volume " + vh.getVolumeSettings().getName().getValue(), ex);
        } catch (InterruptedException ex) {
            throw new ServiceException("Could not unmount volume " + vh.getVolumeSettings().getName().getValue(), ex);
        }

        // finalize unmount operation
        vh.unmountFinish(force);
    }

    /**
     * Reuses the provider already mapped to this handler, so a second start only increments its
     * counter.
     */
    void startIoctlProvider(VolumeHandlerImpl vh, final String mountPoint) {
        synchronized (map) {
            // create ioctl sender
            IoctlProvider ioctlProvider = null;
            // The mount point is fixed when the provider is first created; later calls for the
            // same handler keep the original one.
            if (!map.containsKey(vh)) {
                ioctlProvider = new IoctlProvider(vh, mountPoint);
                map.put(vh, ioctlProvider);
            } else {
                ioctlProvider = map.get(vh);
            }

            // start listening
            if (ioctlProvider != null) {
                ioctlProvider.start();
            }
        }
    }

    /**
     * Calls stop once, then removes the map entry after every call, whatever count stop returned.
     */
    void stopIoctlProvider(VolumeHandlerImpl vh) {
        synchronized (map) {
            if (map.containsKey(vh)) {
                // disable listener
                final IoctlProvider ioctlProvider = map.get(vh);
                if (ioctlProvider != null) {
                    ioctlProvider.stop();
                }
            }
            // remove from repository
            map.remove(vh);
        }
    }

    /**
     * Intentionally empty on this platform.
     */
    @Override
    public void registerPlatformIpc(IpcServer ipcServer) {
        // mac does not use IPC
    }

    /**
     * Callers must not request a master adapter on macOS; this always throws.
     */
    @Override
    public FsMasterAdapter getFsMasterAdapter(Service service, LocalTransportConnection ltConnection) {
        throw new UnsupportedOperationException("Not supported on Mac");
    }

    @Override
    public String getLTMasterAddress() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void masterAdapterIsReady() throws ServiceException {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    /**
     * One shared definition object is returned to every caller.
     */
    static private final MacFsFileNamesDefinition macFsDefinition = new MacFsFileNamesDefinition();

    @Override
    public FsFileNamesDefinition getFsFileNamesDefinition() {
        return macFsDefinition;
    }

    /**
     * Returns null when the volume is unmounted, has no mount point, or the path already starts
     * with it; otherwise prefixes the mount point, e.g. "/a/b" becomes "/Volumes/Data/a/b".
     */
    @Override
    public String convertVolumePathToSystemPath(VolumeHandlerImpl vh, String volumePath) {

        String retPath = null;

        if (vh.isMounted()) {

            String mountPoint = vh.getCurrentlyUsedMountPoint();
            if (mountPoint != null) {
                if (!volumePath.startsWith(mountPoint)) {
                    retPath = mountPoint + volumePath;
                }
            }
        }
        return retPath;
    }

    @Override
    public String convertSystemPathToVolumePath(VolumeHandlerImpl vh, String systemPath) {

        String retPath = null;

        if (vh.isMounted()) {
            String mountPoint = vh.getCurrentlyUsedMountPoint();
            if (mountPoint != null) {
                // Strips the mount point prefix, e.g. "/Volumes/Data/a/b" gives "/a/b". Paths
                // outside it, or any path while unmounted, give null.
                if (systemPath.startsWith(mountPoint)) {

                    retPath = systemPath.substring(mountPoint.length());
                }
            }
        }
        return retPath;
    }

    public FsContext buildFsContext(FsOperationContext opCtx, Volume volume) throws ServiceException {
        // User ids are set to -1 here, so getUserId and getRealUserId return -1 for these
        // contexts. The same requestor object backs both the opened-file context and the operation
        // context.
        MacRequestorInfoImpl requestor = new MacRequestorInfoImpl(opCtx.pid, -1, -1);
        return new MacFsContext(new OpenedFileInstanceContextBasic(requestor),  new FileOperationContextBasic(requestor), volume);
    }
}
