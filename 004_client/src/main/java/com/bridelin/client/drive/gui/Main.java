/*
 * Starts the desktop drive client and handles its shutdown paths. Startup runs in a fixed order:
 * preinitialize loads native libraries, the look and feel and the platform customizer;
 * tryInitialize and startService bring up the service and the user's configuration behind a wait
 * frame; loadMassConfig reports admin-config problems; updateDrive may hand over to an installer;
 * and the main form is finally built and shown on the Swing event thread. Exit runs through
 * prepareForExit (interactive) or performGracefulExit (end of session), and both funnel into
 * prepareForExitFinalize to save config, unmount volumes and stop the service. The static
 * systemSpecificCustomizer is set in preinitialize, used by runApplication for postInit, and
 * consulted again on exit for postQuit.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.InfoIconHandler.InfoIconHandler;
import com.bridelin.client.drive.gui.agent.services.pluginservice.PluginServiceEditionDefs;
import com.bridelin.client.drive.gui.config.Config;
import com.bridelin.client.drive.gui.conflictDialog.ConflictDialog;
import com.bridelin.client.drive.gui.cookies.CookiesPolicyInfoDisplay;
import com.bridelin.client.drive.gui.dialog.WaitFrame;
import com.bridelin.client.drive.gui.exception.NewVersionCheckXdngGuiException;
import com.bridelin.client.drive.gui.exception.UnloadableJConfException;
import com.bridelin.client.drive.gui.exception.UserDataXdngGuiException;
import com.bridelin.client.drive.gui.exception.XdngGuiException;
import com.bridelin.client.drive.gui.exception.XdngGuiRuntimeException;
import com.bridelin.client.drive.gui.guicallbackprovider.GuiCallbackProvider;
import com.bridelin.client.drive.gui.licence.LicenceChecker;
import com.bridelin.client.drive.gui.logging.MasterLogger;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.servicecomm.exception.ServiceAdapterException;
import com.bridelin.client.drive.gui.statusmonitor.ProgressAlertDialog;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.gui.update.AppUpdateInstallHelpable;
import com.bridelin.client.drive.gui.update.MacAppUpdateInstallHelper;
import com.bridelin.client.drive.gui.update.NewAppVersionResolver;
import com.bridelin.client.drive.gui.update.WindowsAppUpdateInstallHelper;
import com.bridelin.client.drive.gui.utils.Application;
import com.bridelin.client.drive.remoteprotocol.webdav.WDConnectionProvider;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.ServiceProblemReporter;
import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter;
import com.bridelin.client.drive.service.exception.CannotRestoreCacheServiceException;
import com.bridelin.client.drive.service.exception.CorruptedCacheServiceException;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.UserHandler;
import com.bridelin.client.drive.service.volumemanager.InfoEventListenerRegistrar;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.trayicon.TrayIcon;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.utils.KeyValueConfigWriter;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.gui.GuiUtils;
import com.bridelin.client.utils.gui.ShortcutEvent;
import com.bridelin.client.utils.gui.ShortcutListener;
import com.bridelin.client.utils.passwordstorage.PasswordStorageFactory;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Main {

    private static final Logger logger = Logger.getLogger(Main.class.getName());

    // UI specific customization for selected platform
    private static SystemSpecificCustomizer systemSpecificCustomizer = null;

    // used to generate unique names of temporary mount directories
    private static final Random randomGen = new Random();

    /**
     * Should be called only after drive data get loaded
     */
    public static StringId getExitBlockingReason()
    {
        // A null result means nothing blocks logging out; the only reason produced here is that at
        // least one volume of some user is still mounted.
        StringId reason = null;

        boolean isAnyVolumeMounted = false;
        try {
            isAnyVolumeMounted = checkIfVolumesMounted();
        } catch (ServiceException ex) {
            // If mount state cannot be read, the volumes are assumed to be mounted, so a service
            // failure blocks the exit instead of allowing it.
            isAnyVolumeMounted = true;
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (isAnyVolumeMounted)
            reason = StringId.msgLogOutBlockReasonAutoDisconnectingVolumes;

        return reason;
    }

    /**
     * Returns true only when the user agreed to quit (where asked) and prepareForExitFinalize
     * managed to unmount and stop the service, or the user chose to quit after an unmount failure.
     * Any "No" answer or an unsaved-changes refusal leaves the application running and returns
     * false.
     */
    static public boolean prepareForExit(){
        boolean isAnyVolumeMounted;
        boolean cancelQuitting = false;
        boolean returnValue = false;

        try {
            isAnyVolumeMounted = false;

            isAnyVolumeMounted = checkIfVolumesMounted();

            if (isAnyVolumeMounted){
                // The options are ordered No, Yes, so the dialog's return index 1 means Yes; any
                // other value, including a closed dialog, cancels quitting.
                Object[] options = { StringId.txtNo, StringId.txtYes };

                int retVal = InfoDialog.showInfoDialog(new JPanel(),
                        Resources.getString(StringId.msgSubmitQuittingDrive, Resources.getAppName()),
                        Resources.getString(StringId.txtWarning),
                        JOptionPane.WARNING_MESSAGE, null,
                        options, options[0]);
                if (retVal != 1)
                    cancelQuitting = true;
            }

            // Asks the currently shown panel to resolve pending edits; a false result means the
            // user backed out, so quitting is cancelled even when no volume is mounted.
            if (!MainForm.getInstance().handleChangesOnCurrentlySelectedPanel())
                cancelQuitting = true;
        } catch (ServiceException ex) {
            // When the mount check throws, the panel check above is skipped and cancelQuitting
            // stays false, so the code still goes on to try to finalize the exit.
            logger.log(Level.SEVERE, "Error while checking volumes state (mounted/unmounted)", ex);
        }

        // Volumes are unmounted without force but with dialogs allowed, so unmountVolumes may
        // itself ask the user whether to force a disconnect.
        if (!cancelQuitting) {
            try {
                // try to disconnect volumes
                returnValue = prepareForExitFinalize(false, true);
            } catch (ServiceAdapterException ex) {
                logger.log(Level.SEVERE, "Failed to unmount volumes.", ex);

                // Same No/Yes ordering as above: answering Yes (index 1) turns the unmount failure
                // into permission to exit anyway.
                Object[] options = { StringId.txtNo, StringId.txtYes };

                int retVal = InfoDialog.showInfoDialog(new JPanel(),
                        Resources.getString(StringId.msgErrorQuittingDrive, Resources.getAppName()),
                        Resources.getString(StringId.msgTitleErrorQuittingDrive, Resources.getAppName()),
                        JOptionPane.ERROR_MESSAGE, null,
                        options, options[0]);

                 // Failed to unmount volumes. Should we continue in exiting?
                 returnValue = (retVal == 1) ? true : false;
                if (!returnValue){
                    // exit was not allowed
                    return false;
                }
            }
        }

        // Stays false when quitting was cancelled, because returnValue is only set inside the
        // branch that tries to finalize.
        return returnValue;
    }

    /** Forcibly disconnect volumes if needed and unmount all volumes before quit.
     *
     * @param forceUnmount if volumes should be disconnected forcibly
     * @param uiInteractionAllowed if UI dialogs to gather input from user are allowed
     * @return true if we should quit the application
     */
    public static boolean prepareForExitFinalize(boolean forceUnmount, boolean uiInteractionAllowed) throws ServiceAdapterException {

        // Steps run in a fixed order: save configuration, unmount volumes, quit the service
        // provider, stop the agent and run the platform post-quit hook. The last three run only
        // when every volume came off, and the result is true exactly in that case.
        boolean returnValue = false;

        try {
            // Config is saved before unmounting so the service still holds the data; a failed save
            // is logged and does not stop the exit.
            Config.getInstance().saveConfigModulesInService();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, "could not save application's data", ex);
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, "could not save application's data", ex);
        }

        // Returns false when user handlers cannot be read, when an unmount fails and forcing is
        // neither allowed nor accepted; a failed forced unmount throws instead.
        boolean quit = unmountVolumes(forceUnmount, uiInteractionAllowed);

        if (quit){
            // The service provider is told to quit only after all volumes are unmounted; on a
            // false result the service keeps running.
            ServiceAdapterProvider.getInstance().getServiceProvider().quit();
        }
        returnValue = quit;

        // Guarded by a null check so this also works when the exit happens before the main form
        // was ever created.
        if (returnValue && MainForm.getInstance() != null){
            try {
                MainForm.getInstance().stopAgent();
            } catch (ServiceException ex) {
                logger.log(Level.WARNING, "Unable to stop Agent IPC properly.", ex);
            }
        }
        // systemSpecificCustomizer is null until preinitialize has run, so exits that happen
        // earlier skip the post-quit hook.
        if (returnValue && systemSpecificCustomizer != null){
            try {
                systemSpecificCustomizer.postQuit();
            } catch (XdngGuiException ex) {
                logger.log(Level.WARNING, "Could not execute post quit aciton.", ex);
            }
        }
        return returnValue;
    }

    /**
     * Scans every volume of every user known to the service; any service failure is passed to the
     * caller, which decides whether to treat it as mounted.
     */
    private static boolean checkIfVolumesMounted() throws ServiceException {
        boolean isAnyVolumeMounted = false;
        UserHandler[] userHandlers = com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getAllUsers();

        for (UserHandler userHandler : userHandlers) {
            VolumeHandler volumeHandlers[] = userHandler.getVolumeManager().list();
            for (VolumeHandler volumeHandler : volumeHandlers ) {
                if (volumeHandler.isMounted()) {
                    isAnyVolumeMounted = true;
                    // Leaves only the inner loop, so later users are still scanned even though the
                    // result cannot change any more.
                    break;
                }
            }
        }
        return isAnyVolumeMounted;
    }

    /** Mounts downloaded image and returns the path to the pkg package, which contains the installer
     *
     * @param pathToNewAppToInstall path to the downloaded image (dmg file)
     * @return the path to the pkg package, which contains the installer
     * @throws XdngGuiException
     */
    private static String mountDownloadedImageForMac(String pathToNewAppToInstall) throws XdngGuiException {

        // create a tmp dir for the mount
        int disriminator;
        File mountDir;
        // Picks random directory names until one does not exist; for example nextInt returning -42
        // gives /tmp/imgmnt-42. The same number also tags the shadow file, so two running
        // instances never share a mount point or shadow file.
        do{
            // to enable concurrent instances of xd - each instance mounts the dmg for itself
            disriminator = randomGen.nextInt();
            mountDir = new File("/tmp/imgmnt"+disriminator);
        } while(mountDir.exists());

        // A false result also covers the case where another process created the same directory
        // after the existence check, so the mount never reuses a directory.
        boolean created = mountDir.mkdirs();
        if (!created) {
            throw new XdngGuiException("Could not create tmp mount dir: " + mountDir.getAbsolutePath());
        }

        // execute mount command
        try {
            File imageFile = new File(pathToNewAppToInstall);
            // The shadow file sits next to the image, e.g. image /x/app.dmg with number -42 gives
            // /x/app.dmg.-42.shadow; hdiutil writes changes there, so the downloaded image itself
            // stays unmodified.
            String shadowFileName = imageFile.getParent() + File.separator + imageFile.getName() + "."+disriminator+".shadow";
            // With -mountroot, hdiutil creates the volume's mount point inside the freshly made
            // directory, which is why that directory is expected to hold exactly one entry
            // afterwards.
            String[] execArray = {"hdiutil", "attach", "-owners", "on", imageFile.getAbsolutePath(),"-shadow", shadowFileName, "-mountroot", mountDir.getAbsolutePath()};
            SysUtils.exec(execArray);
        } catch (IOException ex) {
            throw new XdngGuiException("Mounting of the image for installation of a new XD version probably failed.", ex);
        } catch (InterruptedException ex) {
            throw new XdngGuiException("Mounting of the image for installation of a new XD version probably failed.", ex);
        }

        // retrieve the path to the .pkg package which is in the mounted image
        StringBuilder mountedPackagePath = new StringBuilder(mountDir.getAbsolutePath());
        // A null listing means the directory could not be read; an entry count other than one
        // means the mount did not produce exactly one volume, and both are rejected.
        String contentArr[] = mountDir.list();
        if (contentArr != null && contentArr.length == 1) {
            mountedPackagePath.append(File.separator);
            mountedPackagePath.append(contentArr[0]);
            File nextDir = new File(mountedPackagePath.toString());
            // Inside the mounted volume, only names ending in .pkg are kept, and the first of them
            // is taken as the installer package to return.
            contentArr = nextDir.list(new FilenameFilter() {

                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(".pkg");
                }
            });
            mountedPackagePath.append(File.separatorChar);
            mountedPackagePath.append(contentArr[0]);
        } else {
            throw new XdngGuiException("Content of a just created temporary directory " + mountedPackagePath.toString() + "is not empty or it is not a dir: " + contentArr);
        }
        return mountedPackagePath.toString();
    }

    /**
     * Unmounts every mounted volume of every user, normally without force first. On an unmount
     * failure it may ask once whether to force, then retries that volume with force; a failed
     * forced retry throws ServiceAdapterException.
     */
    private static boolean unmountVolumes (boolean forceUnmount, boolean uiInteractionAllowed) throws  ServiceAdapterException{
        boolean volumesUnmounted = true;
        // The force question is asked at most once per call, and only when dialogs are allowed;
        // after that, later failures are forced silently if the first answer was Yes.
        boolean askToForceUnmount = uiInteractionAllowed;
        UserHandler userHandlers[] = null;

        // get all existing user handlers

        try {
            userHandlers = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getAllUsers();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
            volumesUnmounted = false;
        }
        // A null array leaves volumesUnmounted false, and the loop condition checks that flag
        // first, so the array is never dereferenced in that case.
        if (userHandlers == null){
            volumesUnmounted = false;
        }

        // unmount volumes

        for (int i = 0; volumesUnmounted && i < userHandlers.length; i++) {
            UserHandler userHandler = userHandlers[i];

            VolumeHandler volumeHandlers[] = userHandler.getVolumeManager().list();
            for (int j = 0; volumesUnmounted && j < volumeHandlers.length; j++) {
                VolumeHandler volumeHandler = volumeHandlers[j];
                // Volumes already unmounted are skipped; both loops stop at the first volume whose
                // unmount could not be completed, because their conditions test volumesUnmounted.
                if (volumeHandler.isMounted()){
                    try {
                        volumeHandler.unmount(forceUnmount);
                    } catch (ServiceException ex) {

                        // disconnect volume failed for current volume

                        if (!uiInteractionAllowed){
                            // Without UI the first failure ends the whole unmount pass, so a
                            // caller like the graceful-exit timer can retry later with force.
                            volumesUnmounted = false;
                            }
                        // When the caller already asked for force, the failed unmount(true) is not
                        // retried through a dialog; it falls through to the forced attempt below
                        // only if still mounted.
                        if (askToForceUnmount && !forceUnmount){
                            Object[] options = { StringId.txtNo, StringId.txtYes };
                            int returnValue = InfoDialog.showInfoDialog(null,
                                    Resources.getString(StringId.msgErrorForceDisconnectVolumes, Resources.getAppName()),
                                    Resources.getString(StringId.txtWarning),
                                    JOptionPane.WARNING_MESSAGE, null,
                                    options, options[0]);

                            // Cleared before the answer is checked so the dialog never appears
                            // twice in one pass, whatever the user answers.
                            askToForceUnmount = false;
                            // only index 1, the "Yes" option, allows forcing; closing the dialog counts as "No"
                            if (returnValue != 1) {
                                volumesUnmounted = false;

                            }
                        }
                        // Reached when the user said Yes, or when dialogs are allowed but the
                        // question was already asked and answered Yes earlier; the volume is
                        // forced only if it is still mounted.
                        if (volumesUnmounted){
                            if (volumeHandler.isMounted()) {
                                try {
                                    // force disconnect volume
                                    volumeHandler.unmount(true);
                                } catch (ServiceException ex1) {

                                    // forcible disconnect of the volume failed

                                    logger.log(Level.SEVERE, "Failed to forcibly unmount volumes.", ex1);
                                    volumesUnmounted = false;
                                    // Thrown rather than returned so callers can tell a failed
                                    // forced disconnect apart from a plain refusal to force.
                                    throw new ServiceAdapterException("Failed to forcibly unmount volumes.", ex1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // True only when every mounted volume was unmounted, either normally or by force.
        return volumesUnmounted;
    }

    // initializes the application (before main form is shown i.e.)
    private static void initialize()
        throws ServiceAdapterException, UserDataXdngGuiException, ServiceException, UnloadableJConfException{

        // Brings up the service and loads user data before any main window exists, showing a wait
        // frame under the splash screen unless startup is hidden. Errors are ranked: a corrupted
        // cache or unloadable config stops at once, and a user-loading failure outranks any later
        // error.
        WaitFrame waitFrame = null;


        // The wait frame is placed just below the splash image and as wide as it; for example, a
        // splash at y=100, 300 high, with shadow offset s puts the frame at y=400+s using the
        // frame's own height.
        if (!Splasher.isStartHidden()) {
            waitFrame = new WaitFrame();

            // set wait frame position and size to look like progress bar for splash screen
            Point point = Splasher.getLocation();
            Dimension dimensions = Splasher.getDimension();

            point.y += dimensions.height + Splasher.SHADOW_OFFSET;
            dimensions.height = waitFrame.getSize().height;

            waitFrame.setLocation(point);
            waitFrame.setSize(dimensions);

            // show the wait frame over splash screen
            waitFrame.setVisible(true);
        }


        // The service is initialized first, without user data, because everything below reads from
        // it.
        try {
            // init remote service. In this stage we don't know user data yet

            com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider.getInstance().getServiceProvider().initialize();

            // load current user (if found). It is expected that this may fail with the service exception
            // which means, that we cant load user yet.

            UserDataXdngGuiException exceptionFromUserDataLoading = null;
            UserHandler userHandler = null;
            // The macro expanders must be set before getCurrentUser so that the user configuration
            // is expanded with them while it loads.
            try {
                com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider.getInstance().getServiceProvider().getService().
                    getUsers().setMacroExpanders(new String[] {"com.bridelin.client.drive.constants.JConfigDefaultUserMacroExpander",
                                                               "com.bridelin.client.drive.gui.config.JLanguageMacroExpander"});
                // A plain ServiceException here is remembered instead of thrown, so the UI config
                // modules still get loaded; the corrupted-cache subtype is rethrown right away.
                userHandler = com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser();
            } catch (CorruptedCacheServiceException ex){
                // this is neccessarily fatal at this point
                throw ex;
            } catch (ServiceException ex) {
                // user data unloadable
                exceptionFromUserDataLoading = new UserDataXdngGuiException(ex);
            }

            // load gui configuration modules to service

            try {
                // Maps config loading failures to two outcomes: JConf and GUI errors become
                // UserDataXdngGuiException (the user may continue), other service errors become
                // UnloadableJConfException (fatal). The corrupted-cache case is rethrown unchanged
                // before the generic ServiceException catch can wrap it.
                try{
                    Config.getInstance().loadConfigModulesToService();
                } catch (JConfException ex){
                    throw new UserDataXdngGuiException("Error while loading UI config to service.", ex);
                } catch (XdngGuiException  ex){
                    throw new UserDataXdngGuiException("Error while loading UI config to service.", ex);
                } catch (UnloadableJConfException ex){
                    // this is neccessarily fatal at this point
                    throw ex;
                } catch (CorruptedCacheServiceException ex) {
                    // this is neccessarily fatal at this point
                    throw  ex;
                } catch (ServiceException  ex){
                    throw new UnloadableJConfException(ex);
                }

                // set correct language according to user config

                if (userHandler != null){
                    // create user config dir if it doesn't exist
                    File userConfigDirectory = new File(Constants.getUserConfigDirectory());
                    // A failed directory creation is only logged; the key/value writes below may
                    // then fail and are logged too.
                    if (!userConfigDirectory.exists()) {
                        boolean dirCreated = userConfigDirectory.mkdirs();
                        if (!dirCreated) {
                            logger.log(Level.WARNING, "Directory for user config: " + userConfigDirectory + " could not be created.");
                        }
                    }
                    // set user default locale
                    String language = userHandler.getSettings().getLanguageSettings().getLocale().getLanguage().getValue();
                    String country = userHandler.getSettings().getLanguageSettings().getLocale().getCountry().getValue();
                    // Built from the language and country strings stored in the user settings.
                    Locale locale = new Locale(language, country);

                    // check it we have some "special" locale saved
                    if (locale.equals(Resources.SYSTEM_LOCALE)||locale.equals(Resources.INSTALLER_LOCALE)) {
                        // The system and installer marker locales are replaced by the language
                        // currently in use, so only a concrete locale is written to the file and
                        // sent to the service.
                        locale = Resources.getCurrentLanguageLocale();
                    }

                    // Language, country and log path are written together and committed once, so
                    // they are stored as a set; any write or format failure is logged and startup
                    // continues.
                    try {
                        // save language to configuration file
                        KeyValueConfigWriter kvWriter = new KeyValueConfigWriter(new File(Constants.getKVConfigPath()));
                        kvWriter.put(Constants.getKeyForLanguage(), locale.getLanguage());
                        kvWriter.put(Constants.getKeyForCountry(), locale.getCountry());

                        // save custom logging path to configuration file
                        kvWriter.put(Constants.getKeyForLogPath(), userHandler.getSettings().getLogDirectory().getValue());
                        kvWriter.commit();
                    } catch (IOException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    } catch (DataFormatException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    }
                    // inform the service of the currently selected language
                    // note that service was initialized before anything else was loaded
                    // to service

                    userHandler.setPreferredServerLanguage(locale.getLanguage(), locale.getCountry());
                }
                // On macOS the drive-options bundle is opened by a path relative to the process's
                // working directory; a failure to launch it is only logged.
                if (SysUtils.isMac()){
                    // run the application bundle for the drive options
                    try {
                        Runtime.getRuntime().exec(new String[] {"open","../" + PluginServiceEditionDefs.getDriveOptionsAppBundleName()});
                    } catch (IOException ex) {
                        logger.log(Level.SEVERE, null, ex);
                    }
                }
            } catch (UserDataXdngGuiException ex){
                // When user loading already failed, that earlier exception is thrown and the later
                // one is only logged, so the caller reacts to the first problem.
                if (exceptionFromUserDataLoading == null){
                    // there was no possible exception to be thrown, thus rethrow this one
                    throw ex;
                } else {
                    // other exception was found, but is less important
                    logger.log(Level.WARNING, "This is not the original exception", ex);
                    throw exceptionFromUserDataLoading;
                }
            } catch (UnloadableJConfException ex){
                if (exceptionFromUserDataLoading == null){
                    // there was no possible exception to be thrown, thus rethrow this one
                    throw ex;
                } else {
                    // other exception was found, but is less important
                    logger.log(Level.WARNING, "This is not the original exception", ex);
                    throw exceptionFromUserDataLoading;
                }
            } catch (CorruptedCacheServiceException ex) {
                if (exceptionFromUserDataLoading == null){
                    // there was no possible exception to be thrown, thus rethrow this one
                    throw ex;
                } else {
                    // other exception was found, but is less important
                    logger.log(Level.WARNING, "This is not the original exception", ex);
                    throw exceptionFromUserDataLoading;
                }
            }
            // if there was exception during user data load, throw it
            if (exceptionFromUserDataLoading != null){
                // Reached only when config loading succeeded but user loading failed, so the
                // caller still learns that user data is missing.
                throw exceptionFromUserDataLoading;
            }
        } catch (ServiceAdapterException ex) {
            // Any adapter failure from the service calls above ends as UnloadableJConfException,
            // which the caller treats as a corrupted-start error.
            throw new UnloadableJConfException(ex);
        } finally{
            // Runs on every path, so the wait frame never stays on screen after an exception.
            if (waitFrame != null){
                waitFrame.setVisible(false);
                waitFrame.dispose();
            }
        }
    }

    // returns name of customiser for platform we're running on
    private static String getSystemSpecificCustomizerClassName(){
        // Returns null on platforms other than macOS and Windows, which leads
        // getSystemSpecificCustomizer to its no-op fallback.
        String className = null;
        if(SysUtils.isMac()){
            className = "com.bridelin.client.drive.gui.mac.MacOSXCustomizer";
        } else if(SysUtils.isWin()) {
            className = "com.bridelin.client.drive.gui.win.WinCustomizer";
        }
        return className;
    }

    // sets the system look and feel for this application, failures are ignored
    private static void createLookAndFeel() throws XdngGuiException {
        String className = null;
        try {
            className = UIManager.getSystemLookAndFeelClassName();
            // Any failure to set the system look and feel is swallowed, leaving Swing's default
            // look and feel in place.
            UIManager.setLookAndFeel(className);
        } catch (UnsupportedLookAndFeelException ex) {
        } catch (ClassNotFoundException ex) {
        } catch (InstantiationException ex) {
        } catch (IllegalAccessException ex) {
        }
    }

    // instantiates System specific customiser object
    private static SystemSpecificCustomizer getSystemSpecificCustomizer(){
        // Loads the platform class by name through its public no-argument constructor; any
        // reflection failure is logged and handled like an unsupported platform.
        SystemSpecificCustomizer customizer = null;
        try {
            String className = getSystemSpecificCustomizerClassName();
            if(className != null){
                Class clazz = Class.forName(className);

                Constructor cntr = clazz.
                    getConstructor();

                customizer = (SystemSpecificCustomizer)cntr.newInstance();
            }
        } catch (InstantiationException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (InvocationTargetException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (NoSuchMethodException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (SecurityException ex){
            logger.log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex){
            logger.log(Level.SEVERE, null, ex);
        }
        // The fallback does nothing in each hook and passes the prerequisite check, so callers
        // never need to check for null after preinitialize.
        if(customizer == null){
            customizer = new SystemSpecificCustomizer(){
                public void preInit() throws XdngGuiException { }
                public void postInit()  throws XdngGuiException { }
                public void postQuit()  throws XdngGuiException { }
                public boolean checkPrerequisites() throws XdngGuiException { return true;}
            };
        }

        return customizer;
    }

    /**
     * Reads both global shortcuts from the current user's settings; this needs a loaded current
     * user, so it runs only in showApplication after initialization.
     */
    static private void registerGlobalShortcuts() throws ServiceException{
        // register global shortcuts
        UserHandler uh = com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser();
        String stringValue;

        // get shortcuts for opening main form, convert them to keystroke, register the listener
        stringValue = uh.getSettings().getShortcutSettings().getGlobal().getOpenMainWindow().getValue();
        // The listeners run the InfoIconHandler actions, which is why InfoIconHandler is
        // initialized before this method is called.
        registerListenerForShortcutByString(stringValue,
            new ShortcutListener(){
                public void shortcutPressed(ShortcutEvent event){InfoIconHandler.getInstance().openMainApplicationWindow();}
            },
            "GlobalOpenMainWindow");

        stringValue = uh.getSettings().getShortcutSettings().getGlobal().getOpenStatusMonitorWindow().getValue();
        registerListenerForShortcutByString(stringValue,
            new ShortcutListener(){
                public void shortcutPressed(ShortcutEvent event){InfoIconHandler.getInstance().openStatusMonitorWindow();}
            },
            "GlobalOpenStatusMonitorWindow");
    }

    /** Registers shortcut listener for shortcut given as a string
     *
     * @param stringShortcut the shortcut in KeyStroke string form
     * @param shortcutListener listener invoked when the shortcut is pressed
     * @param description name of the shortcut used in log messages
     */
    private static void registerListenerForShortcutByString(String stringShortcut, ShortcutListener shortcutListener, String description) {
        // An empty setting means no shortcut and is logged as a warning; a null setting is not
        // handled here.
        if (!stringShortcut.isEmpty()){
            // The string uses KeyStroke's text format, e.g. "ctrl shift M" gives key code VK_M
            // with the Ctrl and Shift modifier masks; unparseable text returns null.
            KeyStroke keyStrokeTmp = KeyStroke.getKeyStroke(stringShortcut);
            if(keyStrokeTmp != null){
                // get modifier and key code from keystroke
                int keyCode = keyStrokeTmp.getKeyCode();
                int modifiers = keyStrokeTmp.getModifiers();

                // register the shortcut
                GuiUtils.registerShortcutListener(keyCode, modifiers, null, shortcutListener);
            } else{
                logger.log(Level.WARNING, "Shortcut \"{0}\" for \"{1}\" is not supported", new Object[]{stringShortcut, description});
            }
        } else {
            logger.log(Level.WARNING, "Shortcut for \"{0}\" is empty.", description);
        }
    }

    // this method returns the implementation version of the application
    public static String getMainVersionInfo(){
        // The value comes from the jar manifest's Implementation-Version, which is null when the
        // classes run outside such a jar.
        String thisAppCurrentVersion = Main.class.getPackage().getImplementationVersion();

        // The fallback is the largest int value, so any numeric comparison against it treats the
        // running build as the newest.
        if (thisAppCurrentVersion == null) {
            logger.log(Level.WARNING, "The implementation version of the XD application could not be retrieved.");
            // fall back to the maximum version
            thisAppCurrentVersion = "2147483647";
        }
        return thisAppCurrentVersion;
    }

    // this method just prints the implementation version of the application
    public static void printMainVersionInfo(){
        String version = getMainVersionInfo();
        System.out.println(version);
    }

    // returns false when the installation of a downloaded new version of this application has been started
    private static boolean checkForNewVersionAndStartInstallationIfNeeded(String updateInfoUrl, final List<ConflictDialog> displayedDialogs) {

        // Returns true when startup should go on: no URL, a failed check, no new version, a failed
        // mount, or an installer that did not start. It returns false only when an installer is
        // running.
        boolean newVersionDownloadedAndReadyToInstall = false;
        NewAppVersionResolver updateStatusResolver = null;

        // A null or empty URL skips the check entirely, so newVersionDownloadedAndReadyToInstall
        // stays false.
        if (updateInfoUrl != null && updateInfoUrl.length() != 0) {
            String currentVersion;
            try {
                // full version is needed
                currentVersion = Resources.getFullVersionOfApp();
            } catch (ServiceException ex) {
                throw new XdngGuiRuntimeException(ex);
            }

            updateStatusResolver = new NewAppVersionResolver(updateInfoUrl, currentVersion);
            try {
                // True means a newer version was downloaded and is ready; a check failure is only
                // warned about asynchronously, and startup continues.
                newVersionDownloadedAndReadyToInstall = updateStatusResolver.check();
            } catch (NewVersionCheckXdngGuiException ex) {
                logger.log(Level.SEVERE, null, ex);
                // we show warning (later) and continue with starting the application
                showWarningAsync(
                    String.format("%s%n%s",
                    Resources.getString(StringId.msgErrorDuringCheckingForNewVersionOfXD, Resources.getAppName()),
                    Resources.getString(StringId.msgErrorWillBeTriedAgainOnNextStartUp)), displayedDialogs);
            }
        }
        AppUpdateInstallHelpable installHelper = null;
        String pathToInstallPackage = null;

        if(newVersionDownloadedAndReadyToInstall){

            if (SysUtils.isMac()) {
                try {
                    // A mount failure leaves pathToInstallPackage null, so no installer is started
                    // and the helper created below is never used.
                    pathToInstallPackage = mountDownloadedImageForMac(updateStatusResolver.getPathToNewAppToInstall());
                } catch (XdngGuiException ex) {
                    logger.log(Level.SEVERE, null, ex);
                    InfoDialog.showMessage(null,
                        Resources.getString(StringId.msgErrorDuringMountingInstallerImage, Resources.getAppName()) + "\n" +
                        Resources.getString(StringId.msgErrorWillBeTriedAgainOnNextStartUp),
                        Resources.getAppName(), JOptionPane.INFORMATION_MESSAGE);
                }
                installHelper = new MacAppUpdateInstallHelper();
            }else if (SysUtils.isWin()) {
                // On Windows the downloaded file itself is the installer, so no mounting is
                // needed.
                pathToInstallPackage = updateStatusResolver.getPathToNewAppToInstall();
                installHelper = new WindowsAppUpdateInstallHelper();
            }
        }

        boolean installationInProcess = false;
        // Null also on platforms other than macOS and Windows, so installHelper is only
        // dereferenced when a platform branch above set it.
        if (pathToInstallPackage != null) {

            // False means the installer could not be started; the user is told the update will be
            // retried on the next start.
            installationInProcess = installHelper.install(pathToInstallPackage);

            if (!installationInProcess) {
                InfoDialog.showMessage(null,
                    Resources.getString(StringId.msgErrorInstallerCouldNotBeStarted, Resources.getAppName()) + "\n" +
                    Resources.getString(StringId.msgErrorWillBeTriedAgainOnNextStartUp),
                    Resources.getAppName(), JOptionPane.INFORMATION_MESSAGE);
            }
        }

        // ends the application when installation after download is in process
        return !installationInProcess;
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String[] args)
    {
        // Only the exception types listed are caught; other errors escape main. A RuntimeException
        // is logged and ends the process without a dialog.
        Throwable caughtException = null;
        boolean showErrorDialog = false;
        try {
            runApplication();
        } catch (XdngGuiException ex) {
            caughtException = ex;
            showErrorDialog = true;
        } catch (java.lang.UnsatisfiedLinkError ex) {
            caughtException = ex;
            showErrorDialog = true;
        } catch (java.lang.SecurityException ex) {
            caughtException = ex;
            showErrorDialog = true;
        } catch (RuntimeException ex) {
            caughtException = ex;
            showErrorDialog = false;        // do not shown dialogs when error is not expected
        }
        // With no exception this does nothing and main returns, while the UI queued on the event
        // thread keeps running.
        errorWhileStartingDriveAppeared(caughtException, showErrorDialog);
    }

    private static void runApplication()
        throws XdngGuiException
    {

        // Must run first: it loads native libraries, the look and feel and the platform customizer
        // that later steps call.
        preinitialize();

        // startService returns null when initialization failed or the service is missing; the
        // error dialog has already been shown by then.
        final Service service   = startService( tryInitialize() );
        final DriveStartupContainer startupContainer = new DriveStartupContainer();

        // On this path the update flag is still false, so exitOnPostInitError ends the process
        // with status -1.
        if (service == null) {
            exitOnPostInitError(service, startupContainer.isEndXDBecauseOfUpdate());
        }

        // Config problems are shown as async warnings collected in the container's list, so
        // showMainForm can bring them in front of the main form later.
        loadMassConfig(service, startupContainer.getShowedDialogs());

        // A false result means an installer was started, so the application shuts itself down to
        // let it run.
        if (!updateDrive(service, startupContainer)) {
            exitOnPostInitError(service, startupContainer.isEndXDBecauseOfUpdate());
        }

        new LicenceChecker().showDialogAsync();
        new CookiesPolicyInfoDisplay().showDialogAsync();

        // actions which should be done after service start or ui start
        systemSpecificCustomizer.postInit();

        // The main form is built and shown on the Swing event thread, after the licence and cookie
        // dialogs were queued.
        showApplicationAsync(service, startupContainer.getShowedDialogs());
    }

    private static void showApplicationAsync(final Service service, final List<ConflictDialog> displayedDialogs) {
        // Queued behind any warning dialogs already posted by showWarningAsync.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                showApplication(service, displayedDialogs);
            }
        });
    }

    /**
     * Creates the UI singletons, wires listeners and logs, then shows the main form. A
     * ServiceException anywhere in the wiring skips the remaining wiring steps but the form is
     * still shown.
     */
    private static void showApplication(Service service, List<ConflictDialog> displayedDialogs) {
        // instantiate the singleton dialog box
        ConflictDialog.getCriticalDialogInstance();

        // instantiate singleton background action alert dialog
        ProgressAlertDialog.getInstance();

        // Get instance of main form
        // note: this form will be visible once showMainForm() is called
        MainForm mainForm = MainForm.getInstance();

        // Order matters: shortcuts use InfoIconHandler, and the status monitor listeners need the
        // service callbacks registered first.
        try {
            try {
                // initialize InfoIconHandler
                InfoIconHandler.getInstance().Initialize(mainForm);
            } catch (XdngGuiException ex) {
                Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
            }

            // This needs the current user from the service; if that lookup throws, the later steps
            // in this block are skipped too.
            registerGlobalShortcuts();

            // register callbacks to service
            GuiCallbackProvider.getInstance().performRegistrationCallbacksToService();

                // initialize status monitor to listen to volume & errors fs events
            // and to listen to changes in logs logs
            initReadMassConfig(service);

            // redirect logs from service and gui to gui log directory
            MasterLogger.redirectLogsToDirectory();

            try {
                // A failure to redirect stdout/stderr is rewrapped as ServiceException so the
                // single catch below logs it.
                com.bridelin.client.drive.gui.logging.Utils.redirectStdErrOut();
            } catch (IOException ex) {
                throw new ServiceException(ex);
            }
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        // Runs even if the wiring above failed, so the user still gets a window.
        showMainForm(mainForm, displayedDialogs);
    }

    /**
     * Hooks the status monitor into the current user's file-system events, info events and volume
     * changes, hooks the info icon into info events, and points logging at the user's log
     * directory.
     */
    private static void initReadMassConfig(Service service) throws ServiceException {
        try {
            UserHandler curretnUser = service.getUsers().getCurrentUser();
            VolumeManager volumeManager = curretnUser.getVolumeManager();
            InfoEventListenerRegistrar registrar = volumeManager.getInfoEventListenerManager();
            volumeManager.getFsEventListenerManager().registerFsEventListener(StatusMonitorFrame.getInstance());
            registrar.registerInfoEventListener(StatusMonitorFrame.getInstance());
            volumeManager.addListener( StatusMonitorFrame.getInstance() );
            registrar.registerInfoEventListener(InfoIconHandler.getInstance());

            MasterLogger.setUserSettingsLogDirectory(curretnUser.getSettings().getLogDirectory().getValue());
        } catch (NullPointerException ex) {
            throw new ServiceException(ex);
        }
    }

    private static void showMainForm(MainForm mainForm, List<ConflictDialog> displayedDialogs) {
        // Shown before the auto-connect so any dialogs raised by connecting have a visible parent
        // window.
        mainForm.setVisible(true);

        // do volumes auto connect (if needed) after the main form gets visible
        mainForm.doVolumesAutoconnect();

        // A hidden start still creates and auto-connects the form, then hides it: on macOS by
        // hiding the whole application, on Windows by restoring it to normal state and making it
        // invisible.
        if (Splasher.isStartHidden()) {
            if( SysUtils.isMac() ) {
                Application.getInstance().hide();
            } else if( SysUtils.isWin() ) {
                mainForm.setExtendedState( java.awt.Frame.NORMAL );
                mainForm.setVisible( false );
            }
        }
        else {
            // Startup warnings were posted before the main form appeared, so they are raised again
            // to stay on top of it.
            for(ConflictDialog conflictDialog : displayedDialogs) {
                conflictDialog.toFront();
                conflictDialog.repaint();
            }
        }
    }

    private static boolean updateDrive(Service service, DriveStartupContainer startupContainer) {
        // Returns true (keep running) unless an installer was started; a settings lookup failure
        // is logged and the update check is skipped.
        boolean result = true;
        String updateInfoUrl = null;

        try{
            updateInfoUrl = service.getGlobalSettings().getMassUpdateUrl().getValue();
        }catch(ServiceException ex) {
            logger.log(Level.WARNING, "We could not get massUpdateUrl. Possible updating will be skipped!", ex);
        }
        if(updateInfoUrl != null) {
            result = checkForNewVersionAndStartInstallationIfNeeded(updateInfoUrl, startupContainer.getShowedDialogs());
            // Set whenever an update URL exists, whether or not an installer actually started;
            // exitOnPostInitError reads it to choose between a clean exit and status -1.
            startupContainer.setEndXDBecauseOfUpdate(true);
        }

        return result;
    }

    private static void loadMassConfig(Service service, List<ConflictDialog> displayedDialogs) {
        // Shows warnings for admin-config status codes 1 and 2 and ignores other values, logs the
        // detailed loading report, and shows a blocking message when the IPC server is not
        // running.
        ServiceProblemReporter reporter = service.getServiceProblemReporter();

        ConfigLoadingErrorReporter configReporter = reporter.getConfigLoadingErrorReporter();
        switch (configReporter.getAdminConfigStatus()){
            case 1 :
                showWarningAsync( Resources.getString(StringId.msgErrorDownloadingAdminConfigFile, Resources.getAppName()) , displayedDialogs);
                break;
            case 2 :
                showWarningAsync( Resources.getString(StringId.msgErrorUsedConfigFileIsCorrupted, Resources.getAppName()), displayedDialogs );
                break;
        }

        // we get error report from reporter
        String[] report = reporter.getConfigLoadingErrorReporter().getConfigLoadingErrorReport();

        // if there is something to print, lets print it
        if(report.length != 0) {
            // Each report item is followed by a line of dashes, so several problems stay readable
            // in one log entry.
            StringBuffer buffer = new StringBuffer();
            for(String reportItem : report) {
                buffer.append(reportItem).append(StringUtils.EOL).append("-------").append(StringUtils.EOL);
            }
            logger.log(Level.WARNING, "Problems during loading config: " + buffer);
        }

        // we check whether the ipc server is running
        if(!reporter.isIpcServerRunning()){
            // Shown modally during startup, so startup waits until the user closes it.
            InfoDialog.showMessage(null,
                    Resources.getString(StringId.msgErrorIPCIsNotRunning, Resources.getAppName()),
                    Resources.getString(StringId.msgTitleErrorIPCIsNotRunning),
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    private static Service startService(boolean initialized) {
        // Returns null without any dialog when initialized is false, because tryInitialize already
        // reported the error.
        Service result = null;
        if (initialized) {
            result = com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider.getInstance().getServiceProvider().getService();
            // A null service after successful initialization is reported here, and runApplication
            // then exits.
            if (result == null) {
                errorWhileInitializingDriveAppeared("Could not start service", StringId.msgErrorWhileStartingDriveStartServiceFailed);
            }
        }
        return result;
    }

    private static boolean tryInitialize() {
        // Turns each initialization failure into a user-facing message and returns false, except
        // for a user-data failure, where the user may choose to continue with answer index 1
        // (Yes).
        boolean initialized = true;
        try {
            initialize();
        } catch (CannotRestoreCacheServiceException ex) {
            errorWhileInitializingDriveAppeared(ex, StringId.msgErrorCannotRestoreCache);
            initialized = false;
        } catch (CorruptedCacheServiceException ex) {
            errorWhileInitializingDriveAppeared(ex, StringId.msgErrorCacheStorageCorrupted);
            initialized = false;
        } catch (ServiceException ex) {
            errorWhileInitializingDriveAppeared(ex, StringId.msgErrorWhileStartingDriveItIsCorrupted);
            initialized = false;
        } catch(ServiceAdapterException ex){
            errorWhileInitializingDriveAppeared(ex, StringId.msgErrorWhileStartingDriveItIsCorrupted);
            initialized = false;
        } catch (UserDataXdngGuiException ex) {
            // Same No/Yes order as the exit dialogs, so Yes is index 1 and any other answer stops
            // startup.
            Object[] options = new Object[]{StringId.txtNo, StringId.txtYes};

            logger.log(Level.WARNING, "ERROR during loading user configuration", ex);
            int answer = InfoDialog.showInfoDialog(null,
                Resources.getString(StringId.msgErrorWhileLoadingCurrentUser, Resources.getAppName()),
                Resources.getString(StringId.msgTitleErrorWhileLoadingCurrentUser),
                JOptionPane.ERROR_MESSAGE, null, options, options[0]);
            initialized = answer == 1 ? true : false;
        }
        return initialized;
    }

    private static void preinitialize() throws XdngGuiException {
        // The native library is loaded first because the later steps depend on it.
        SysUtils.initLibrary();

        // as the service does: the report upload connects over WebDAV
        WDConnectionProvider.register();

        createLookAndFeel();

        // Initialize TrayIcon library
        com.bridelin.client.drive.trayicon.TrayIcon.getTrayIcon().initLibrary(
            Constants.getDefaultUserLogDirectory(), com.bridelin.client.drive.constants.Constants.getXplLogConfigFile());

        PasswordStorageFactory.getPasswordStorage().initLibrary();

        // Assigned to the static field so that runApplication can call postInit and
        // prepareForExitFinalize can call postQuit later.
        systemSpecificCustomizer = getSystemSpecificCustomizer();
        systemSpecificCustomizer.preInit();

        // until we know in what directory logs should be stored (which usually is the directory, which is set in user config)
        // we redirect logging to temp directory
        MasterLogger.initialLogRedirect();

        // The check runs after logging was redirected, so whatever it logs is kept; failure ends
        // the process with status -1.
        if(!systemSpecificCustomizer.checkPrerequisites()) {
            System.exit(-1);
        }
    }

    /**
     * With the update flag set and a service present, the service provider is told to quit and
     * prepareForExit picks exit status 0 or -1. Without the flag the process exits with -1 at
     * once.
     */
    private static void exitOnPostInitError(Service service, boolean endXDBecauseOfUpdate) {
        if (endXDBecauseOfUpdate) {
           if (service != null) {
                try {
                    com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider.getInstance().getServiceProvider().quit();
                } catch (ServiceAdapterException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
                // prepareForExit may show dialogs, so this path can ask the user before the
                // process ends.
                if (Main.prepareForExit()) {
                    System.exit(0);
                } else {
                    System.exit(-1);
                }
            }
        } else {
            System.exit(-1);
        }
    }

    /**
     * Logs the exception and shows the start error dialog, naming the application in the message
     * chosen by msg.
     */
    private static void errorWhileInitializingDriveAppeared(Exception ex, StringId msg) {
        logger.log(Level.WARNING, null, ex);
        errorWhileInitializingDriveAppearedDialog(msg);
    }

    private static void errorWhileInitializingDriveAppeared(String exMsg, StringId msg) {
        logger.log(Level.WARNING, exMsg);
        errorWhileInitializingDriveAppearedDialog(msg);
    }

    /**
     * Both the message and its title are filled with the application name.
     */
    private static void errorWhileInitializingDriveAppearedDialog(StringId msg) {
        InfoDialog.showMessage(null,
                Resources.getString(msg, Resources.getAppName()),
                Resources.getString(StringId.msgTitleErrorWhileStartingDrive, Resources.getAppName()),
                JOptionPane.ERROR_MESSAGE);
    }

    private static void showWarningAsync(String msg, final List<ConflictDialog> displayedDialogs){
        // The dialog is created now but made visible later on the event thread, so this call does
        // not block.
        final ConflictDialog conflictDialog = ConflictDialog.infoDialog(msg);
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                conflictDialog.setVisible(true);
            }
        } );
        // A null list is allowed and simply means the dialog is not raised again when the main
        // form appears.
        if(displayedDialogs != null) {
            displayedDialogs.add(conflictDialog);
        }
    }

    private static void errorWhileStartingDriveAppeared(Throwable caughtException, boolean showErrorDialog) {
        // A null throwable means startup succeeded, and nothing happens; otherwise the error is
        // logged, a dialog is shown if requested, and the process exits with -1.
        if(caughtException != null) {
            logger.log(Level.SEVERE, caughtException.getMessage(), caughtException);
            if (showErrorDialog) {
                Object[] options = { StringId.btnOk };
                InfoDialog.showInfoDialog(new JPanel(), Resources.getString(StringId.msgErrorWhileStartingDriveItIsCorrupted,Resources.getAppName()),
                    caughtException.getMessage(), Resources.getString(StringId.statError),
                    JOptionPane.ERROR_MESSAGE, null, options, options[0]);
            }
            System.exit(-1);
        }

    }

    /**
     * Startup state passed between runApplication, updateDrive and showMainForm: whether an update
     * path was taken and which warning dialogs were shown.
     */
    private static class DriveStartupContainer {
        private boolean endXDBecauseOfUpdate;
        /**
         * Filled by showWarningAsync during startup; the same list is later iterated on the event
         * thread to bring the dialogs to the front.
         */
        private final List<ConflictDialog> displayedDialogs;

        public DriveStartupContainer() {
            endXDBecauseOfUpdate = false;
            displayedDialogs = new ArrayList<ConflictDialog>();
        }

        public boolean isEndXDBecauseOfUpdate() {
            return endXDBecauseOfUpdate;
        }

        public void setEndXDBecauseOfUpdate(boolean endXDBecauseOfUpdate) {
            this.endXDBecauseOfUpdate = endXDBecauseOfUpdate;
        }

        public List<ConflictDialog> getShowedDialogs() {
            return displayedDialogs;
        }

    }

    /**
     * Retries prepareForExitFinalize once a second from a Swing timer until the volumes come off
     * or a forced quit is requested, then exits the JVM with status 0.
     */
    static class GracefulExitScheduler implements ActionListener{
        /**
         * Set by terminate under the object's lock; checked at the start of each tick so a tick
         * that fires after a denied quit does nothing.
         */
        private boolean stopRequested = false;
        private Timer timer;
        private boolean forceQuit = false;

        // schedules prepareForExitFinalize to be run repeatedly every second
        public synchronized void start(){
            stopRequested = false;
            forceQuit     = false;

            // The Swing timer fires on the event thread every 1000 ms, so each retry runs there.
            timer = new Timer(1000,this);
            timer.start();
        }
        /**
         * Calling it before start, or twice, does nothing, because the timer reference is null
         * then.
         */
        public synchronized void terminate(){
            if(timer != null){
                stopRequested = true;
                timer.stop();
                timer = null;
            }
        }
        /**
         * Each tick calls prepareForExitFinalize without UI; it exits when that succeeds, or exits
         * anyway once forceQuit was set, even if unmounting still fails.
         */
        public void actionPerformed(ActionEvent e) {
            boolean doExit;

            // Only the stop check is under the lock, so the slow unmount below does not block
            // terminate or forceQuit.
            synchronized(this)  // lock to prevent program exit after failed quit request
                                // in case we get here after the quit request is denied
            {
               if (stopRequested)
                   return;
               
                doExit = false;
            }
            try {
                // Passing forceQuit switches later retries to forced unmounts after the user
                // agreed; an adapter exception counts as not done.
                doExit = prepareForExitFinalize(forceQuit,false);
            } catch (ServiceAdapterException ex) {
                logger.log(Level.INFO, "Exception appeared during graceful exiting",ex);
            }

            // Not done and not forced means the timer simply fires again a second later.
            if((doExit == false) && (forceQuit == false)) {
                return;
            }

            System.exit(0);
        }
        /**
         * Takes effect on the next tick, which then forces the unmount and exits whatever the
         * result.
         */
        public synchronized void forceQuit(){
            forceQuit = true;
        }
    }

    /**
     * Callback used by performGracefulExit to finish or abandon the exit, letting callers decide
     * how the process actually ends.
     */
    public interface ExitAction {
        /** This method is invoked by performGracefulExit() if exit should continue
         */
        void Exit();
        /** This method is invoked by performGracefulExit() when exit was aborted (i.e. user asked for this)
         */
        void CancelExit();
    }

    /**
     * Default action: exiting ends the JVM with status 0, and cancelling does nothing.
     */
    public static class StandardExitAction implements ExitAction {
        @Override
        public void Exit()
        {
            System.exit(0);
        }

        @Override
        public void CancelExit()
        {
            // noop
        }
    }
            
    /**
     *  EndSession event occurs usually when user
     *  force closes application or shuts down computer.
     *  In this cases application must exit.
     */
    public static void performGracefulExit(final ExitAction quitAction){
        // Tries an immediate exit without UI, forcing the unmount when the global
        // forceUnmountOnEndSession setting is on. If that fails, a background retry timer starts,
        // and without forcing the user is asked whether to force.
        Service service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();

        boolean forceUnmountOnEndSession = false;

        // gets the flag is we want to disconnect automatically
        try {
            // A failed settings read is logged and leaves forcing off, which leads to the user
            // being asked below.
            forceUnmountOnEndSession = service.getGlobalSettings().getForceUnmountOnEndSession().getValue();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, "Failed to get forceUnmountOnEndSession from config", ex);
        }

        // Stays false when prepareForExitFinalize throws, so an adapter failure also leads to the
        // background retries.
        boolean doExit = false;
        try {
            // try to disconnect volumes,
            // base on config we may want to try to force it
            doExit = prepareForExitFinalize(forceUnmountOnEndSession, false);
        } catch (ServiceAdapterException ex) {
            logger.log(Level.SEVERE, "Exiting drive failed", ex);
        }

        // On success Exit runs at once and no timer is started.
        if (doExit) {
            quitAction.Exit();
            return;
        } 
            // disconnect failed - shutdown process may be blocked. To resolve a dead lock we
            // try to disconnect volumes in background forcefully.
        final GracefulExitScheduler exiter = new GracefulExitScheduler();
        exiter.start();
        
        // The dialog is queued on the event thread so this method returns without waiting for the
        // answer.
        if(!forceUnmountOnEndSession) {
            // if we could not force it in background we ask user for permission to disconnect
            SwingUtilities.invokeLater( new Runnable(){
                public void run(){
                    // we asked user for permission. If he allowed, we try to disconnect
                    // forcefully. Otherwise exit request is ignored and we let JVM on
                    // neve mind computer is waiting for is shutdown to continue.
                    InfoDialog.Choice returnValue = InfoDialog.showOption(null,
                            Resources.getString(StringId.msgErrorForceDisconnectVolumes, Resources.getAppName()),
                            StringId.txtWarning,
                            InfoDialog.Type.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, InfoDialog.Choice.NO);
                    // Yes makes the next timer tick force the unmount and exit; any other choice
                    // stops the retries and calls CancelExit, leaving the application running.
                    if(returnValue == InfoDialog.Choice.YES ){
                        exiter.forceQuit();
                    } else {
                        exiter.terminate();
                        quitAction.CancelExit();
                    }
                }
            });
        }
    }
}
