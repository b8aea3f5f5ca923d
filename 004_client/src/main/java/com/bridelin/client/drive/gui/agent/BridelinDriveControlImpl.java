/*
 * Implements the drive-control interface by delegating to the current user's volume manager,
 * reached on each call through the ServiceAdapterProvider singleton chain. The central path is
 * mountVolumeExt: it finds a usable volume by name or by user and server, or creates one through a
 * config transaction. It then mounts the volume by cookie, password or an interactive credentials
 * callback, and applies bit flags for the exact mount path, the file manager window and an error
 * dialog. Unmount and busy queries locate a volume by name first and then by current mount point.
 * Failures are logged and returned as null, false, an empty string or an unsuccessful MountResult,
 * not thrown.
 */
package com.bridelin.client.drive.gui.agent;

import com.bridelin.client.drive.agent.services.api.MountResult;
import com.bridelin.client.drive.agent.services.api.Volume;
import com.bridelin.client.drive.agent.services.api.BridelinDriveControl;
import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.Main;
import com.bridelin.client.drive.gui.MainForm;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.UserHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.utils.FileUtils;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * @see BridelinDriveControl
 */
public class BridelinDriveControlImpl implements BridelinDriveControl {

       /**
        * Always throws UnsupportedOperationException; volumes are removed through removeVolume
        * instead.
        */
       public boolean deleteVolume(Volume volume) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    private static final Logger logger = Logger.getLogger(BridelinDriveControlImpl.class.getName());
    
    private UserHandler userHandler;

    public BridelinDriveControlImpl(UserHandler userHandler) {
        this.userHandler = userHandler;
    }

    /**
     * Creates a new volume with the given settings and returns it.
     * Returns null if url or userName is null or the created volume could not be found.
     * 
     * @param volumeName: Volume name
     * @param url:       Server to connect
     * @param userName:  User running client
     * @param mountPath: Drive mount path
     * @param sharingLevel: Sharing level. Possible values (None,Light,Medium,Heavy) or NULL-> no change
     * @param mountFlags: Flags
     */
        public VolumeImpl createVolume(String volumeName, String url, String userName, String mountPath, String sharingLevel, int mountFlags) 
        {
            VolumeImpl volume = null;
            VolumeHandler vh = null;
            // Nothing is added when url or userName is null; volumeName, mountPath and
            // sharingLevel may still be null here.
            if (url == null || userName == null) return null;
            // The lookup below uses the name read back from the committed settings, so a volume is
            // returned only once the volume manager lists that name after the config commit.
            String createdVolumeName = addVolume(volumeName, url, userName, mountPath, sharingLevel, mountFlags);
            try 
            {
                vh = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getVolumeManager().findVolumeByName(createdVolumeName);
            } catch (ServiceException ex) {
                // A ServiceException leaves vh null, so the caller gets null just as for an
                // unknown name.
                logger.log(Level.SEVERE, null, ex);
            }
            
            if (vh != null) volume = new VolumeImpl(vh);
            return volume;
        }
        
    /**
     * Returns Volume object for the name or null
     * @param volumeName
     * @return 
     */
    public VolumeImpl getVolume(String volumeName) 
    {
        VolumeImpl volume = null;
        VolumeHandler volumeHandler = null;
        try 
        {
            // Same lookup chain as createVolume; both a lookup failure and an unknown name yield
            // null.
            volumeHandler = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getVolumeManager().findVolumeByName(volumeName);
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        if (volumeHandler != null)
        {
            volume = new VolumeImpl(volumeHandler);
        }
        return volume;
    }
        

    /**
     * Adds a new volume to the volume list of the current user.
     * @param volumeName: Volume name
     * @param url: Server to connect
     * @param userName: User running client
     * @return Name of the created volume or null on error
     */
    private String addVolume(String volumeName, String url, String userName, String mountPath, String sharingLevel, int mountFlags) {
        IVolumeList volumeList = null;

        //get volume list from user configuration  settings
        try {
            // If the settings cannot be reached, the method returns before any transaction exists,
            // so nothing needs rolling back.
            volumeList = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getSettings().getVolumeManager().getVolumeList();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
            return null;
        }
        String createdVolumeName = null;
        IConfigTransaction transaction = null;
        try {
            //create transaction on volumelist
            transaction = volumeList.getGenericNode().createTransaction();
            // All edits below go through transactional clones and take effect only at
            // commitChanges; a JConfException before the commit skips it and the method returns
            // null.
            transaction.startTransaction(IConfigTransaction.DEFAULT_TRANSACTION_STRATEGY);

            // The transactional view of the volume list is fetched at the list's own config path,
            // so the new element is appended to that same list.
            ITransactionalGenericNode volumeListCloneGN = transaction.get(volumeList.getGenericNode().getPath(null));

            //create transactional instance of the  the volume list
            IVolumeList_T volumeListClone = volumeList.createTransactionalInstance(volumeListCloneGN, transaction);

            //add new volume
            IVolumeSettings_T newVolumeSettingsClone = volumeListClone.addNewListElement();

            //set mandatory parameters
            newVolumeSettingsClone.getServer_T().setValue(url);
            newVolumeSettingsClone.getName_T().setValue(volumeName);
            newVolumeSettingsClone.getUsername_T().setValue(userName);

            newVolumeSettingsClone.getDefaultMountPoint_T().setValue(mountPath);
            // The open-file-manager setting mirrors the MOUNT_DISPLAYEXPWINDOW bit, the same bit
            // mountVolumeExt checks in its last steps.
            newVolumeSettingsClone.getOpenFileManagerUponConnection_T().setValue((mountFlags & MOUNT_DISPLAYEXPWINDOW) != 0);

            // set sharing level
            if (sharingLevel != null && (sharingLevel.compareTo("Heavy") == 0 || sharingLevel.compareTo("Light") == 0 || sharingLevel.compareTo("Medium") == 0
                    || sharingLevel.compareTo("None") == 0)) {
                newVolumeSettingsClone.getSharingLevel_T().setValue(sharingLevel);
            }

            //commit all operations in transaction
            transaction.commitChanges();
            // The name is read back after the commit, so callers get the stored value rather than
            // the argument.
            createdVolumeName = newVolumeSettingsClone.getName_T().getValue();
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        return createdVolumeName;
    }
    

    /**
     * Removes an volume
     * @param volume: Volume to remove, has to exist
     */
    public boolean removeVolume(Volume volume) {
        // The cast requires the VolumeImpl handed out by this class; the ClassCastException for
        // any other Volume is not caught.
        VolumeImpl volumeImpl = (VolumeImpl) volume;
        // Starts as true, so only a ServiceException from the volume manager makes the result
        // false.
        boolean removed = true;
        try 
        {
            ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getVolumeManager().removeVolume(volumeImpl.getVolumeHandler());
        } catch (ServiceException ex) 
        {
            removed = false;
            logger.log(Level.SEVERE, null, ex);
        }
        return removed;
    }

    /**
     *  Resolve any intellillink to local file path.
     * @param url: intellillink to resolve
     * @param username
     * @param auth 
     * @return Return resolved path or empty string if resolve error
     */
    public String resolveLocalFilePathByUrl(String url, String username, String auth) 
    {
        String ret = "";
        try 
        {
            // The two trailing arguments are passed as null. Any Throwable, including errors, is
            // caught and logged, and the empty string then signals failure.
            ret = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getUserContextApi().resolveLocalFilePathByUrlWithCredentials(url, username, auth, null, null);
        } catch (ServiceException e) {
            logger.log(Level.SEVERE, "Could not resolve", e);
        } catch (Throwable t) {
            logger.log(Level.SEVERE, "Throwable object catched", t);
        }
        return ret;
    }

    /**
     * Always returns true.
     * @return
     */
    public boolean isClientRunning() {
        return true;
    }

    /**
     * Returns whether opening intellilinks is enabled in the user settings.
     * @return 
     */
    public boolean isIttachAvailable() {
        boolean isAttachAvailable = false;
        try {
            //disabled means negative, we do opposite value (_Available), expected by interface
            boolean disableIntellilinkOpen = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getSettings().getIntellittachSettings().getDisableIntellilinkOpen().getValue();
            isAttachAvailable = !disableIntellilinkOpen;
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        return isAttachAvailable;
    }

    /**
     * Decides whether an existing volume may serve a mount request. It rejects null, rejects an
     * already mounted volume when MOUNT_DONTREUSECONNECTED is set, and with MOUNT_EXACTLETTER
     * accepts a mounted volume only at the requested path. Example: EXACTLETTER set, volume
     * mounted at "Y:" and request "X:" gives false; the same volume unmounted gives true.
     */
    private boolean isExistingVolumeUsableByMountFlags(
        VolumeHandler vh, 
        int mountFlags,
        String mountPath)
    {
        boolean exactMountPath = (mountFlags & MOUNT_EXACTLETTER) != 0;
        boolean canReuseConnected = (mountFlags & MOUNT_DONTREUSECONNECTED) == 0;
        
        boolean vhCanBeUsed = true;
        // The checks run as a chain on one flag, so vh is dereferenced only after the null check
        // has passed.
        if (vhCanBeUsed) vhCanBeUsed = vh != null;
        if (vhCanBeUsed) vhCanBeUsed = 
                    canReuseConnected 
                    || !canReuseConnected && !vh.isMounted();
        if (vhCanBeUsed) 
        {
            // An unmounted volume always passes this check, since its path is decided when it is
            // mounted; mountVolumeExt checks the real path afterwards.
            vhCanBeUsed = !exactMountPath
                    || !vh.isMounted() 
                    || vh.isMounted() 
                        && vh.getCurrentlyUsedMountPoint().equals(mountPath);
        }

        return vhCanBeUsed;
    }
    
    /**
     * Runs up to three mount attempts in order. Each runs only while mountResult is still
     * successful and the volume is not yet mounted, so the first one that mounts ends the chain.
     */
    private void mountByCookieOrPwd(VolumeImpl volume, String auth, String pwd, MountResultImpl mountResult)
    {
        // A failed cookie attempt only logs and leaves mountResult successful, so the password or
        // callback step can still run.
        if (mountResult.isSuccess() && auth != null && auth.length() != 0) 
        {
            volume.setCookie(auth);
            try
            {
                volume.mount();
            }
            catch (RuntimeException ex)
            {
                logger.log(Level.INFO, "Trying with cookie failed", ex);
            }
        }
        if (mountResult.isSuccess() && !volume.isMounted() && pwd != null && pwd.length() != 0) 
        {
            volume.setPassword(pwd);
            try
            {
                volume.mount();
            }
            catch (RuntimeException ex)
            {
                logger.log(Level.INFO, "Trying with pwd failed", ex);
            }
            // A failed password attempt marks the result unsuccessful, which also skips the
            // interactive callback below. The user is prompted only when no password was supplied.
            mountResult.setSuccess(volume.isMounted());
            if (!volume.isMounted()) 
            {
                mountResult.setErroMsg("Could not mount volume.");
            }
        }
        if (mountResult.isSuccess() && !volume.isMounted()) 
        {
            // The callback comes from the MainForm singleton, so this step needs the GUI main form
            // to exist.
            CredentialsCallback credentialsCallback = MainForm.getInstance().getCredentialsCallback();
            volume.setCredentialsCallback(credentialsCallback);
            try
            {
                volume.mount();
            }
            catch (RuntimeException ex)
            {
                logger.log(Level.INFO, "Asking user for pwd failed.", ex);
            }
            mountResult.setSuccess(volume.isMounted());
            if (!volume.isMounted()) 
            {
                mountResult.setErroMsg("Could not mount volume.");
            }
            
        }
        // Last guard: whichever path was taken, success is never reported for a volume that ended
        // up unmounted.
        if (mountResult.isSuccess() && !volume.isMounted()) 
        {
            mountResult.setSuccess(false);
            mountResult.setErroMsg("Could not mount volume.");
        }
        
    }
    
    /**
     * Keeps a non-empty name as given; otherwise tries Volume-1, Volume-2 and so on until the
     * manager has no volume of that name. Example: with Volume-1 and Volume-2 taken, it returns
     * Volume-3.
     */
    String createVolumeNameIfNeeded(String volumeName, VolumeManager volumeManager)
    {
        if (volumeName == null || volumeName.length() == 0)
        {
            String base = "Volume";
            int number = 1;
            do
            {
                volumeName = base + "-" + number;
                ++number;
            } while (volumeManager.findVolumeByName(volumeName) != null);
        }
        return volumeName;
    }
    
    /**
     * Steps are numbered in the body. Each step runs only while mountResult is still successful,
     * so the first failure's message is kept and only the error dialog step runs after it.
     */
    public MountResult mountVolumeExt(
            String volumeName,
            String url,
            String userName,
            String password,
            String mountPath,
            String sharingLevel,
            int mountFlags,
            String workingDir,
            String auth,
            String startupMode)
    {
        MountResultImpl mountResult = new MountResultImpl();
        mountResult.setSuccess(true);
        
        VolumeManager volumeManager = null;
        try
        {
            // On failure volumeManager stays null, but success is already false, so no later step
            // uses it.
            volumeManager = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getVolumeManager();
        }
        catch (ServiceException ex)
        {
            logger.log(Level.SEVERE, null, ex);
            mountResult.setSuccess(false);
            mountResult.setErroMsg(ex.getMessage());
        }
        
        VolumeImpl volume = null;
        
        // An empty mount path is treated like no requested path in every later check.
        if (mountPath != null && mountPath.equals("")) mountPath = null; 
        
        // 0 try to find volume by name
        boolean connectByName = (mountFlags & MOUNT_BYNAME) != 0;
        // With MOUNT_BYNAME, the named volume must exist and pass the flag checks; otherwise the
        // call fails without falling back to search or creation.
        if (mountResult.isSuccess() && connectByName) 
        {
            VolumeHandler vh = volumeManager.findVolumeByName(volumeName);
            boolean vhCanBeUsed = isExistingVolumeUsableByMountFlags(vh, mountFlags, mountPath);
            if (vhCanBeUsed) volume = new VolumeImpl(vh);
            else
            {
                mountResult.setSuccess(false);
                mountResult.setErroMsg("Could not find volume.");
            }
            
        }
                
        // 1 try to find volume and use first available 
        if (mountResult.isSuccess() && volume == null) 
        {
            // The filter matches volumes by user and server, e.g. userName bob and url srv give
            // [username="bob";server="srv"]; the first usable match in array order is chosen.
            String volumeDesc = String.format("[username=\"%s\";server=\"%s\"]", userName, url);
            VolumeHandler[] vhArray = volumeManager.findVolumesByDescription(volumeDesc);
            VolumeHandler volumeHandler = null;
            for (VolumeHandler vh : vhArray) 
            {
                boolean vhCanBeUsed = isExistingVolumeUsableByMountFlags(vh, mountFlags, mountPath);
                if (vhCanBeUsed) 
                {
                    volumeHandler = vh;
                    break;
                }
            }
            if (volumeHandler != null) volume = new VolumeImpl(volumeHandler);
        }
        
        // 2 create new volume if no suitable found
        boolean newVolumeCreated = false;
        if (mountResult.isSuccess() && volume == null) 
        {
            // A missing name is generated here, so the error dialog in step 7 shows the generated
            // name.
            volumeName = createVolumeNameIfNeeded(volumeName, volumeManager);
            volume = createVolume(volumeName, url, userName, mountPath, sharingLevel, mountFlags);
            if (volume != null)  newVolumeCreated = true;
            
            // 3 SetIsTemporary
            boolean temporaryConnection = (mountFlags & MOUNT_SAVECONNECTION) == 0;
            // The connection is kept only when MOUNT_SAVECONNECTION is set; otherwise the new
            // volume is marked temporary.
            if (volume != null) volume.getVolumeHandler().setIsTemporary(temporaryConnection);

            // 4 Set StartupMode
            if (volume != null && startupMode != null && !startupMode.isEmpty())
            {
                try
                {
                    volume.setStartupMode(startupMode);
                }
                catch (JConfException ex)
                {
                    logger.log(Level.SEVERE, null, ex);
                    mountResult.setSuccess(false);
                    // A startup-mode failure fails the whole call, so no mount is attempted.
                    mountResult.setErroMsg("Could not change startupMode: " + ex.getMessage());
                }
            }
        }
        if (mountResult.isSuccess() && volume == null) 
        {
            mountResult.setSuccess(false);
            mountResult.setErroMsg("Could not create volume.");
        }
        if (mountResult.isSuccess()) mountResult.setVolume(volume);
        // reusedConnected marks a volume that was already mounted before this call, in which case
        // no mount is attempted below.
        if (mountResult.isSuccess() && volume != null && volume.isMounted()) 
        {
            mountResult.setReusedConnected(true);
        }
        
        
        // set user name and mount the volume
        boolean mountedByAlgoritmus = false;
        if (mountResult.isSuccess() && volume != null && !volume.isMounted()) 
        {
            try
            {
                // The user name in the volume settings is overwritten before mounting. On failure
                // the result is unsuccessful, and mountByCookieOrPwd then does nothing because
                // each of its steps checks success.
                volume.getVolumeHandler().getVolumeSettings().getUsername().setValue(userName);
            }
            catch (JConfException ex)
            {
                logger.log(Level.SEVERE, null, ex);
                mountResult.setSuccess(false);
                mountResult.setErroMsg(ex.getMessage());
            }
            
            mountByCookieOrPwd(volume, auth, password, mountResult);
            // Records that this call did the mounting, so step 5 unmounts only volumes it mounted
            // and never a reused one.
            if (mountResult.isSuccess()) mountedByAlgoritmus = true;
        }
        
        // 5 Kick user if not same mount path as given
        boolean exactMountPath = (mountFlags & MOUNT_EXACTLETTER) != 0;
        // Example: MOUNT_EXACTLETTER set, "X:" requested and the volume mounted at "Y:". The call
        // fails, unmounts the volume if it mounted it, and removes it if it created it.
        if (mountResult.isSuccess() && exactMountPath && mountPath != null && !mountPath.equals(volume.getMountPath())) 
        {
            mountResult.setSuccess(false);
            mountResult.setErroMsg("The reqeusted mountPath was not available.");
            if (mountedByAlgoritmus) 
            {
                try
                {
                    volume.unmount();
                }
                catch (RuntimeException ex)
                {
                    logger.log(Level.INFO, "Unmount of unwanted volume failed.",ex);
                }
            }
            if (newVolumeCreated)
            {
                try
                {
                    volumeManager.removeVolume(volume.getVolumeHandler());
                }
                catch (ServiceException ex)
                {
                    logger.log(Level.INFO, "Could not remove volume.", ex);
                }
            }
        }
        
        // 6 open work folder
        
        boolean openExpWindow = (mountFlags & MOUNT_DISPLAYEXPWINDOW) != 0;
        // A file manager is opened when a working directory is given or MOUNT_DISPLAYEXPWINDOW is
        // set; workingDir is appended to the volume's current mount point.
        if (mountResult.isSuccess() && ((workingDir != null && workingDir.length() != 0) || openExpWindow))
        {
            String path = FileUtils.appendPath(volume.getVolumeHandler().getCurrentlyUsedMountPoint(), workingDir);
            SysUtils.openDefaultFileManager(path);
            mountResult.setWorkDir(path);
        }
        
        // 7 show error dialog
        boolean showError = (mountFlags & MOUNT_DISPLAYERRMESS) != 0;
        if (!mountResult.isSuccess() && showError) 
        {
            final String advancedInfo = mountResult.getErrorMsg();
            final String errorMsg = Resources.getString(Resources.StringId.msgErrorCannotConnectVolume, volumeName) + "\n"
                                + advancedInfo + "\n"
                                + Resources.getString(Resources.StringId.msgErrorSeeLogFiles);
            // The dialog is queued on the Swing event thread, so this method returns its result
            // without waiting for the user.
            SwingUtilities.invokeLater(new Runnable() 
            {
                public void run() 
                {
                    // The single option is the StringId value itself, not a resolved string.
                    Object[] options = {Resources.StringId.btnOk};
                    InfoDialog.showInfoDialog(new JFrame(),
                        errorMsg,
                        errorMsg,
                        Resources.getString(Resources.StringId.msgErrorConnectionFailed),
                        JOptionPane.ERROR_MESSAGE,
                        null, options, options[0]
                    );

                }
            });
        }
        
        return mountResult;
    }

    /**
     * The name takes priority through a [name="..."] description filter. Only if that finds
     * nothing are all volumes scanned for one whose current mount point equals mountPath. Returns
     * null when both are null, nothing matches, or the manager cannot be reached.
     */
    private VolumeHandler findVolumeByNameOrMountPath(String volumeName, String mountPath)
    {
        boolean success = true;
        VolumeManager volumeManager = null;
        try
        {
            volumeManager = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getVolumeManager();
        }
        catch (ServiceException ex)
        {
            logger.log(Level.SEVERE, null, ex);
            success = false;
        }
        VolumeHandler volumeHandler = null;
        if (success && volumeName != null)
        {
            String volumeDesc = String.format("[name=\"%s\"]", volumeName);
            volumeHandler = volumeManager.findVolumeByDesc(volumeDesc);
        }
        if (success && volumeHandler == null && mountPath != null)
        {
            VolumeHandler[] vhArray = volumeManager.list();
            for (VolumeHandler vh : vhArray) 
            {
                if (mountPath.equals(vh.getCurrentlyUsedMountPoint()))
                {
                    volumeHandler = vh;
                    break;
                }
            }
        }
        return volumeHandler;
    }
    
    public boolean unmountDrive(String volumeName, String mountPath)
    {
        return internalUnmountDrive(volumeName, mountPath, false);
    }
    
    public boolean forceUnmountDrive(String volumeName, String mountPath)
    {                                  
        return internalUnmountDrive(volumeName, mountPath, true);
    }
        
    /**
     * Success is judged by the mount state after the attempt, not by whether it threw. A volume
     * left unmounted returns true even after an exception, and no matching volume returns false.
     */
    private boolean internalUnmountDrive(String volumeName, String mountPath, boolean force)
    {
        boolean result = false;
        VolumeHandler volumeHandler = findVolumeByNameOrMountPath(volumeName, mountPath);
        if (volumeHandler!= null) 
        {
            VolumeImpl volume = new VolumeImpl(volumeHandler);
            try
            {
                if (force) volume.forceUnmount();
                else volume.unmount();
            }
            catch (RuntimeException ex)
            {
                logger.log(Level.INFO, "Unmount failed.", ex);
            }
            result = !volume.isMounted();
        }
        return result;
    }
    
    public boolean isVolumeBusy(String volumeName, String mountPath)
    {
        boolean result = false;
        VolumeHandler volumeHandler = findVolumeByNameOrMountPath(volumeName, mountPath);
        if (volumeHandler!= null) 
        {
            // When no volume matches, the result stays false, so an unknown volume is reported as
            // not busy.
            result = volumeHandler.isBusy();
        }
        return result;
        
    }
          
    /**
     * Packs a "major.minor.build" version into one int with major in the top byte, minor in the
     * next and build in the low 16 bits. Example: "2.5.1043" gives (2<<24)|(5<<16)|1043 =
     * 33883155. The fields stay apart only while build is below 65536 and minor below 256.
     */
    public int getDriveVersion()
    {
        int result = 0;
        String versionString = Main.getMainVersionInfo();
        if (versionString != null) 
        {
            String[] numbers = versionString.split("\\.");
            // A null version, one without exactly three dot-separated parts, or one with a
            // non-numeric part leaves the result at 0.
            if (numbers != null && numbers.length == 3) 
            {
                try
                {
                    int major = Integer.valueOf(numbers[0]);
                    int minor = Integer.valueOf(numbers[1]);
                    int build = Integer.valueOf(numbers[2]);
                    result = (major << 24) | (minor << 16) | build;
                }
                catch (NumberFormatException ex)
                {
                    logger.log(Level.WARNING, "COuld not convert client version from: " + versionString, ex);
                }
            }
        }
        return result;
    }

}
