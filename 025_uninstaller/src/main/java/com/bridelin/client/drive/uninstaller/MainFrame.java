/*
 * Runs a three-step Swing wizard that uninstalls the product's files on macOS: pick components,
 * remove them, then show a summary. The constructor builds the widgets first, then reads the user
 * cache and settings paths through ConfigAccess and links three Action objects whose pre/post
 * hooks do the work. The customization step scans the file system into the parts map, syncs the
 * checkboxes and sets anythingToDo; when the step is left, the checkbox states are copied back
 * into those parts. The removal step gets authorization, checks or unloads the kernel extension on
 * a worker thread, removes the login item and deletes each marked part. Early exits jump straight
 * to the summary card with a message.
 */
package com.bridelin.client.drive.uninstaller;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.constants.VersionInfo;
import com.bridelin.client.drive.uninstaller.actions.Action;
import com.bridelin.client.drive.uninstaller.resources.Resources;
import com.bridelin.client.fsutils.FileException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.utils.SingleInstanceChecker;
import com.bridelin.client.utils.SysUtils;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

/**
 * Main JFrame of uninstaller application.
 */
public class MainFrame extends JFrame {

    /**
     * Shared logger. Each exception caught in this class is logged at SEVERE with no message and
     * is not rethrown, so the wizard keeps going after a failure.
     */
    private static Logger logger = Logger.getLogger(MainFrame.class.getName());
    /**
     * Relative image path handed to ImagePanel when initComponents builds the background panel.
     */
    private static String BACKGROUND_IMAGE_PATH = "../background.png";
    
    /**
     * Step currently shown. The Next and Back handlers replace it, and so do step hooks that skip
     * ahead through nextAction(). checkButtons reads it to set the state of both buttons.
     */
    private Action actualAction;

    /**
     * OR of the existence checks made by the customization step. It is reset at the start of each
     * scan. When it is false, the wizard goes straight to the summary, and the removal step asks
     * for no authorization and runs no helper programs.
     */
    private boolean anythingToDo;

    /**
     * Stays null if ConfigAccess construction throws. Both user paths then stay null and their
     * options drop out of the customization step.
     */
    private ConfigAccess configAccess = null;

    /**
     * Fixed system locations. Most of them become a Part in the customization step, with the
     * remove flag set only if the path exists when that step runs.
     */
    private File guiPath = new File("/Applications/" + VersionInfo.getCompanyFolder());
    /**
     * Not a Part of its own. It is only passed to LoginItemManager with "-r" in removeLoginItem,
     * and it lies inside guiPath.
     */
    private File applicationBundlePath = new File("/Applications/" + VersionInfo.getCompanyFolder() + "/" + VersionInfo.getProductName() + ".app");
    private File internetPluginPath = new File("/Library/Internet Plug-Ins/NPItEmPlugIn.plugin");
    private File finderPlugin = new File("/Library/Contextual Menu Items/XCMPlugIn.bundle");
    private File configdata = new File("/Library/Application Support/" + VersionInfo.getShortCompanyFolder());
    /**
     * The customization step removes either this whole folder or only its Drive subfolder
     * (commonProductLocation), depending on what the folder contains.
     */
    private File commonLocation = new File("/Library/Application Support/Bridelin");
    private File commonProductLocation = new File(commonLocation.getAbsolutePath() + "/Drive");

    /**
     * Two kernel extension bundles. Only the first has a checkbox; the pre109 one is removed
     * whenever it exists.
     */
    private File kernelExtensionPath = new File("/Library/Filesystems/xdfs.fs");
    private File kernelExtensionPre109Path = new File("/Library/Filesystems/xdfs.pre109.fs");
    private File netFsPlugin = new File("/Library/Filesystems/NetFSPlugins/xdfs.bundle");
    /**
     * Browser integration entries. They are removed without asking when they exist, and they do
     * not count toward anythingToDo.
     */
    private File chromiumNativeMessaging = new File("/Library/Google/Chrome/NativeMessagingHosts");
    private File chromiumExtension = new File("/Library/Application Support/Google/Chrome/External Extensions/hbkkmpmndodpmijafmfipekdimcinjca.json");
    private File mozillaAddon = new File("/Library/Application Support/Mozilla/Extensions/{ec8030f7-c20a-464f-9b0e-13a3a9e97384}");


    /**
     * Helper programs, looked up relative to the working directory. For example, with user.dir
     * /a/b, unload_kext resolves to /a/b/../bin/unload_kext, that is /a/bin/unload_kext.
     */
    private File loginManagerItemPath = new File(System.getProperty("user.dir") + "/../bin/LoginItemManager");
    private File unloadKextPath = new File(System.getProperty("user.dir") + "/../bin/unload_kext");
    private File checkForKextPath = new File(System.getProperty("user.dir") + "/../bin/uninstaller_check_kext.sh");

    /**
     * Log directory. It is always added to the cache part. Its parent is queued to be deleted only
     * if it is empty afterwards.
     */
    private File userLogDirectory = new File(Constants.getDefaultUserLogDirectory());
    private File userLogParentDirectory = (new File(Constants.getDefaultUserLogDirectory())).getParentFile();


    /**
     * Filled from config.data in customInitComponents. Each stays null when the configuration
     * can't be read or has no entry for it.
     */
    private File userCachePath = null;
    private File userDataPath = null;


    /**
     * Parts keyed by the name given to each Part. A later put with the same name replaces the
     * entry. The removal loop walks values() in HashMap order, so the order of deletion is not
     * fixed.
     */
    private HashMap<String, Part> parts = new HashMap<String, Part>();

    /**
     * Lock taken by the customization step. If tryLock fails, the wizard skips to the summary with
     * the "application is running" message.
     */
    private SingleInstanceChecker singleInstanceChecker = new SingleInstanceChecker("XDNGSERVICE");
    /**
     * Read by updateClearSettingsCheckBox. Each is set to true only when the matching config path
     * is known.
     */
    private boolean userSettingIsRemovable = false;
    private boolean userCacheIsRemovable = false;



    /** Creates new form MainFrame */
    public MainFrame() {
        
        // Order matters: customInitComponents uses the checkboxes, the labels panel and the card
        // panel, and it activates the first step, so the widgets must exist first.
        initComponents();
        customInitComponents();
        
    }

    /**
     * Initialization of components on main frame.
     * It uses jConfAPI for getting user paths from config.data
     */
    private void customInitComponents() {

        // create access objects to config.data
        try {
            // An inner try so that a failing ConfigAccess constructor is logged apart from jConf
            // errors raised by the lookups.
            try {
                // A failure here is only logged. The lookups below are then skipped and both
                // paths stay null.
                this.configAccess = new ConfigAccess();
            } catch (UninstallerException ex) {
                Logger.getLogger(MainFrame.class.getName()).log(Level.SEVERE, null, ex);
            }

            if (configAccess != null) {
            String configuredPath;
            // get parts paths from jConf API

            // cache
            configuredPath = configAccess.getUserCachePath();
            // A null path means no entry. The field then stays null and the cache part holds only
            // the log directory.
            if (configuredPath != null)
                this.userCachePath = new File(configuredPath);

            // settings (preferences)
            configuredPath = configAccess.getUserDataPath();
            // With no settings path, no UserData part is created and userSettingIsRemovable stays
            // false.
            if (configuredPath != null)
                this.userDataPath = new File(configuredPath);
            }

        } catch (StopLoadingStoringException ex) {
            // A jConf failure while reading the settings path still leaves the cache path that was
            // read before it.
            logger.log(Level.SEVERE, null, ex);
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, null, ex);
        }


        setTitle(Resources.getUninstallerAppName());

        // Final step, shown on "cardFinished". It is declared before the other steps because their
        // hooks jump to it, even though it is added to the wizard last.
        Action summaryAction = new Action(
                                    Resources.getString(Resources.StringId.labelSummary),
                                    Resources.getString(Resources.StringId.labelSummary),
                                    "cardFinished")
        {
            @Override
            public boolean postActivate() {
                
                // The title of the Next button changes, so the frame is revalidated and repainted
                // to show the new text at once.
                disableGoBack();
                nextButton.setText(Resources.getString(Resources.StringId.btnDone));
                nextButton.invalidate();
                MainFrame.this.validate();
                MainFrame.this.repaint();

                // On the summary, Next becomes Done, and pressing it ends the process with status
                // 0.
                nextButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        System.exit(0);
                    }
                });

                nextButton.setEnabled(true);
                setLastAction(true);
                return true;
            }
        };


        // Customization step on "cardCustomization". It decides what can be removed and whether
        // the wizard can go on.
        Action diplayAppropriateTabAction = new Action(
                                    Resources.getString(Resources.StringId.labelCustomization),
                                    Resources.getString(Resources.StringId.labelCustomization),
                                    "cardCustomization")
        {

            @Override
            public boolean preActivate() {

                try {

                    // Reset on each activation so that returning to this step recomputes it from
                    // the current file system.
                    anythingToDo = false;
                    Part part;
                    // If the lock can't be taken, this step's next link is changed to the summary,
                    // replacing the removal step set below. The wizard then moves on at once with
                    // the "can't uninstall" text.
                    if (!singleInstanceChecker.tryLock()) {
                        setNextAction(summaryAction);

                        finishLabel.setText(Resources.getString(Resources.StringId.labelCantUninstall));
                        finishDescriptionTextArea.setText(Resources.getString(Resources.StringId.txtCantUninstallApplicationIsRunning,
                                Resources.getAppName()));
                        nextButton.setEnabled(true);
                        actualAction = nextAction();
                    } else {

                        // --- components, that are put  into single part ---
                        // GUI
                        part = new Part(guiPath, "GUI");
                        // The remove flag follows existence. The checkbox is disabled in
                        // initComponents, so it only shows this value, and postDeactivate copies
                        // the same value back.
                        part.setRemove(guiPath.exists());
                        removeGUICheckBox.setSelected(part.isRemove());
                        anythingToDo |= guiPath.exists();
                        parts.put(part.getName(), part);

                        // kernel extension
                        part = new Part(kernelExtensionPath, "kext");
                        part.setRemove(kernelExtensionPath.exists());
                        removeExtensionCheckBox.setSelected(part.isRemove());
                        anythingToDo |= kernelExtensionPath.exists();
                        parts.put(part.getName(), part);

                        // This part has no checkbox, and postDeactivate never reads it, so it is
                        // removed exactly when the path exists.
                        part = new Part(kernelExtensionPre109Path, "kextPre109");
                        part.setRemove(kernelExtensionPre109Path.exists());
                        anythingToDo |= kernelExtensionPre109Path.exists();
                        parts.put(part.getName(), part);


                        // internet plugin
                        part = new Part(internetPluginPath, "inetplugin");
                        part.setRemove(internetPluginPath.exists());
                        removeInternetPluginCheckBox.setSelected(part.isRemove());
                        anythingToDo |= internetPluginPath.exists();
                        parts.put(part.getName(), part);

                        // finder plugin
                        part = new Part(finderPlugin, "finderPlugin");
                        // The Finder plugin checkbox is only set from here. postDeactivate doesn't
                        // read it back, so this part keeps its existence-based flag.
                        part.setRemove(finderPlugin.exists());
                        removeFinderPluginCheckBox.setSelected(part.isRemove());
                        anythingToDo |= finderPlugin.exists();
                        parts.put(part.getName(), part);


                        // --- components, that will be asked for removal ---

                        // cache
                        part = new Part("UserApplicationData");
                        clearCacheCheckBox.setSelected(part.isRemove());
                        // Toggling the cache option re-evaluates whether the settings option may
                        // be used.
                        clearCacheCheckBox.addActionListener(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent ae) {
                                updateClearSettingsCheckBox();
                            }
                        });

                        File parent;

                        // Parents are queued for deletion-if-empty up to two levels, but only
                        // while their names match. Example: for C/P/cache, where P is the product
                        // folder and C is the short company folder, both P and C are queued; if
                        // only P matches, only P is queued.
                        if (userCachePath != null) {

                            part.addFile(userCachePath);

                            parent = userCachePath.getParentFile();
                            if (parent != null && parent.getName().equals(VersionInfo.getProductFolder())) {
                                part.addFolderToDeletedIfEmpty(parent);

                                parent = parent.getParentFile();
                                if (parent != null && parent.getName().equals(VersionInfo.getShortCompanyFolder())) {
                                    part.addFolderToDeletedIfEmpty(parent);
                                }
                            }

                            anythingToDo |= userCachePath.exists();
                            // Marks the cache as a real option, which gates the settings checkbox
                            // in updateClearSettingsCheckBox.
                            userCacheIsRemovable = true;

                        }

                        // The log directory joins the cache part whether or not a cache path is
                        // known, so the cache option also covers the logs.
                        if (userLogDirectory != null) {
                            part.addFile(userLogDirectory);
                            part.addFolderToDeletedIfEmpty(userLogParentDirectory);
                            anythingToDo |= userLogDirectory.exists();

                        }

                        // Appends the part's size text in parentheses to the checkbox label, for
                        // example "File cache (12 MB)".
                        clearCacheCheckBox.setText(clearCacheCheckBox.getText() + " (" + part.getTextSize() + ")");

                        parts.put(part.getName(), part);


                        // settings (preferences)
                        if (userDataPath != null) {
                            part = new Part(userDataPath, "UserData");

                            // Enabled here, but updateClearSettingsCheckBox at the end of the scan
                            // may disable it again depending on the cache option.
                            clearSettingsCheckBox.setEnabled(true);
                            clearSettingsCheckBox.setSelected(part.isRemove());

                            clearSettingsCheckBox.setText(clearSettingsCheckBox.getText() + " (" + part.getTextSize() + ")");
                            clearSettingsCheckBox.setToolTipText(userDataPath.getAbsolutePath());

                            anythingToDo |= userDataPath.exists();
                            File parent2 = userDataPath.getParentFile();
                            if (parent2 != null && parent2.getName().equals(VersionInfo.getProductFolder())) {
                                part.addFolderToDeletedIfEmpty(parent2);

                                parent2 = parent2.getParentFile();
                                if (parent2 != null && parent2.getName().equals(VersionInfo.getShortCompanyFolder())) {
                                    part.addFolderToDeletedIfEmpty(parent2);
                                }
                            }

                            parts.put(part.getName(), part);
                            userSettingIsRemovable = true;
                        } else {
                            userSettingIsRemovable = false;
                        }


                        //process not asked parts 
                        part = new Part(configdata, "configdata");
                        part.setRemove(configdata.exists());
                        parts.put(part.getName(), part);

                        part = new Part(netFsPlugin, "NetFSPlugin");
                        part.setRemove(netFsPlugin.exists());
                        parts.put(part.getName(), part);

                        part = new Part(mozillaAddon, "MozillaAddon");
                        part.setRemove(mozillaAddon.exists());
                        parts.put(part.getName(), part);

                        // Chrome extension and Chrome native messaging host
                        part = new Part(chromiumExtension, "ChromiumExtension");
                        part.setRemove(chromiumExtension.exists());
                        parts.put(part.getName(), part);

                        part = new Part(chromiumNativeMessaging, "ChromiumNativeMessaging");
                        part.setRemove(chromiumNativeMessaging.exists());
                        parts.put(part.getName(), part);

                        // If Drive is the only entry in the common folder, the whole folder is
                        // removed; otherwise, including when the folder is empty, only the Drive
                        // subfolder is. Either way its flag is forced to true.
                        if (commonLocation.exists()) {
                            File listFiles[] = commonLocation.listFiles();
                            if (listFiles.length == 1 && listFiles[0].equals(commonProductLocation)) {
                                part = new Part(commonLocation, "commonLocation");
                            } else {
                                part = new Part(commonProductLocation, "commonProductLocation");
                            }
                            part.setRemove(true);
                            parts.put(part.getName(), part);
                        }

                        // None of the offered items exists, so the wizard jumps to the summary
                        // with "nothing to uninstall". The silent parts above don't count toward
                        // this check.
                        if (anythingToDo == false) {
                            setNextAction(summaryAction);
                            finishLabel.setText(Resources.getString(Resources.StringId.labelNothingToUninstall));
                            finishDescriptionTextArea.setText(Resources.getString(Resources.StringId.txtNothingToUninstall));
                            actualAction = nextAction();
                        }

                        // Brings the settings checkbox in line with the cache selection now that
                        // both flags are known.
                        updateClearSettingsCheckBox();
                    }
                } catch (FileException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }

                return true;
            }

            

            // Copies the user's final checkbox choices into the five matching parts so the removal
            // step sees them. A part that is absent, such as UserData with no settings path, is
            // skipped.
            @Override
            public boolean postDeactivate() {

                Part p;

                p = parts.get("GUI");
                if (p != null) {
                    p.setRemove(removeGUICheckBox.isSelected());
                }

                p = parts.get("kext");
                if (p != null) {
                    p.setRemove(removeExtensionCheckBox.isSelected());
                }

                p = parts.get("inetplugin");
                if (p != null) {
                    p.setRemove(removeInternetPluginCheckBox.isSelected());
                }

                p = parts.get("UserApplicationData");
                if (p != null) {
                    p.setRemove(clearCacheCheckBox.isSelected());
                }

                p = parts.get("UserData");
                if (p != null) {
                    p.setRemove(clearSettingsCheckBox.isSelected());
                }



                return true;
            }
        };
        addAction(diplayAppropriateTabAction);

        //
        // *****  PROGRESS TAB  *****
        //

        Action executeActionsAction = new Action(
                                    Resources.getString(Resources.StringId.labelUninstallation),
                                    Resources.getString(Resources.StringId.labelUninstallation),
                                    "cardProgress")
        {
            @Override
            public boolean preActivate() {
                // Both buttons are disabled while removal runs. Only the jump to the summary
                // re-enables Next, in its postActivate.
                disableGoBack();
                disableGoNext();
                if (anythingToDo) {
                    // Authorization is requested only when there is work to do. If it fails, the
                    // wizard jumps to the summary with the insufficient-rights message.
                    if (!SysUtils.authorizationCreate()) {
                        setNextAction(summaryAction);
                        finishLabel.setText(Resources.getString(Resources.StringId.labelCantUninstall));
                        finishDescriptionTextArea.setText(Resources.getString(Resources.StringId.txtCantUninstallInsufficientRights,
                                Resources.getAppName()));
                        actualAction = nextAction();
                    }
                }
                return true;
            }

            @Override
            public boolean postActivate() {

                if (anythingToDo) {
                
                    // The helper processes and deletions run on a separate thread so that waitFor
                    // and file I/O don't block the Swing event thread.
                    new Thread() {
                        @Override
                        public void run() {

                            // One extra slot is reserved for the driver step. The loop below moves
                            // the value from 1 to parts.size(); for example, with 12 parts the
                            // maximum is 13 and the loop ends at 12.
                            actionProgressBar.setMaximum(parts.size() + 1); //for driver unload

                            boolean driverUnloaded = false;
                            try {
                                // The check script runs first. Exit code 0 counts as "driver not
                                // loaded", and unload_kext is skipped. Otherwise unload_kext must
                                // exit with 0. Any exception leaves driverUnloaded false.
                                Process process = Runtime.getRuntime().exec(new String[] {checkForKextPath.getPath()});
                                int retVal = process.waitFor();

                                if (retVal == 0) {
                                    driverUnloaded = true;
                                } else {
                                    process = Runtime.getRuntime().exec(new String[] {unloadKextPath.getPath()});
                                    retVal = process.waitFor();

                                    driverUnloaded = (retVal == 0);
                                }
                            } catch (Exception ex) {
                                logger.log(Level.SEVERE, null, ex);
                            }

                            // If the driver is still loaded, nothing is deleted and the summary
                            // shows the kernel-unload failure.
                            if (driverUnloaded == false) { //unable to unload kernel extension
                                setNextAction(summaryAction);
                                finishLabel.setText(Resources.getString(Resources.StringId.labelCantUninstall));
                                finishDescriptionTextArea.setText(Resources.getString(Resources.StringId.txtCantUninstallKernelUnload,
                                        Resources.getAppName()));
                                actualAction = nextAction();
                            } else {
                                // The login item is removed before the files are deleted, using
                                // the bundle path while it still exists.
                                removeLoginItem();

                                int i = 0;
                                // Each part advances the bar whether or not it is removed, so the
                                // bar counts parts visited, not parts deleted.
                                for (Part part : parts.values()) {
                                    if (part.isRemove()) {
                                        part.deletePartFromDist();
                                    }
                                    ++i;
                                    actionProgressBar.setValue(i);
                                }

                                finish();
                            }
                        }
                    }.start();
                } else {
                    // With nothing to do, only the label text changes. The summary card keeps its
                    // default description text.
                    finishLabel.setText(Resources.getString(Resources.StringId.txtNothingSelected));

                    finish();
                }
                return true;
            }

            // Moves to the summary through the link set below. The failure paths set that link
            // again before moving, so they reach the same step.
            private void finish() {
                actualAction = nextAction();
            }

            // Releases the authorization obtained in preActivate when this step is left.
            @Override
            public boolean preDeactivate() {
                SysUtils.authorizationFree();
                return true;
            }
        };
        // Links the steps as customization, then removal, then summary. addAction is called in the
        // same order, so the step labels are listed top to bottom in that order.
        diplayAppropriateTabAction.setNextAction(executeActionsAction);
        addAction(executeActionsAction);


        executeActionsAction.setNextAction(summaryAction);
        addAction(summaryAction);


        // Activating the first step here runs its scan and the lock attempt during construction,
        // before any button is pressed.
        actualAction = diplayAppropriateTabAction;
        actualAction.activate();
        checkButtons();
    }
    
    /**
     * Next is enabled and Back is shown according to the current step's own answers.
     */
    private void checkButtons() {
        nextButton.setEnabled(actualAction.canGoNext());
        prevButton.setVisible(actualAction.canGoBack());
    }
    
    /**
     * Each step adds a row to the labels grid. It starts as GridLayout(1, 0), so after the three
     * steps it has 4 rows holding 3 labels. Each step also gets the shared title label and card
     * panel.
     */
    private void addAction(Action a) {
        GridLayout gl = (GridLayout) labelsPanel.getLayout();
        gl.setRows(gl.getRows() + 1);

        labelsPanel.add(a.getActionLabel());        
        a.setTitleLabel(titleLabel);
        a.setCardPanel(cardPanel);        
    }

    /**
     * Runs LoginItemManager with "-r" and the bundle path. Exceptions are logged and the removal
     * continues.
     */
    private void removeLoginItem() {
        String[] arguments = new String[3];

        arguments[0] = loginManagerItemPath.getPath();
        arguments[1] = "-r";
        arguments[2] = applicationBundlePath.getPath();
        try {
            SysUtils.exec(arguments);
        } catch (IOException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (InterruptedException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
    }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {//GEN-BEGIN:initComponents

    jLabel1 = new javax.swing.JLabel();
    jLabel2 = new javax.swing.JLabel();
    jLabel3 = new javax.swing.JLabel();
    jLabel4 = new javax.swing.JLabel();
    jLabel5 = new javax.swing.JLabel();
    backgroundPanel = new ImagePanel(BACKGROUND_IMAGE_PATH);
    leftPanel = new javax.swing.JPanel();
    labelsPanel = new javax.swing.JPanel();
    mainPanel = new javax.swing.JPanel();
    titleLabel = new javax.swing.JLabel();
    cardPanel = new javax.swing.JPanel();
    jScrollPane1 = new javax.swing.JScrollPane();
    jTextPane1 = new javax.swing.JTextPane();
    finishedPanel = new javax.swing.JPanel();
    finishLabel = new javax.swing.JLabel();
    jScrollPane2 = new javax.swing.JScrollPane();
    finishDescriptionTextArea = new javax.swing.JTextArea();
    componentPanel = new javax.swing.JPanel();
    removeGUICheckBox = new javax.swing.JCheckBox();
    removeExtensionCheckBox = new javax.swing.JCheckBox();
    removeInternetPluginCheckBox = new javax.swing.JCheckBox();
    clearCacheCheckBox = new javax.swing.JCheckBox();
    clearSettingsCheckBox = new javax.swing.JCheckBox();
    jLabel7 = new javax.swing.JLabel();
    jSeparator1 = new javax.swing.JSeparator();
    jLabel8 = new javax.swing.JLabel();
    jSeparator2 = new javax.swing.JSeparator();
    removeFinderPluginCheckBox = new javax.swing.JCheckBox();
    progressPanel = new javax.swing.JPanel();
    actionDescriptionLabel = new javax.swing.JLabel();
    actionProgressBar = new javax.swing.JProgressBar();
    buttonsPanel = new javax.swing.JPanel();
    fixBackgroundForButtonsPanel = new javax.swing.JPanel();
    nextButton = new javax.swing.JButton();
    prevButton = new javax.swing.JButton();

    jLabel1.setIcon(Resources.getIcon(Resources.ImageId.gray));
    jLabel1.setText(Resources.getString(Resources.StringId.labelIntroduction));
    jLabel1.setEnabled(false);

    jLabel2.setIcon(Resources.getIcon(Resources.ImageId.gray));
    jLabel2.setText(Resources.getString(Resources.StringId.labelReadMe));
    jLabel2.setEnabled(false);

    jLabel3.setIcon(Resources.getIcon(Resources.ImageId.gray));
    jLabel3.setText(Resources.getString(Resources.StringId.labelCustomization));
    jLabel3.setEnabled(false);

    jLabel4.setIcon(Resources.getIcon(Resources.ImageId.gray));
    jLabel4.setText(Resources.getString(Resources.StringId.labelUninstallation));
    jLabel4.setEnabled(false);

    jLabel5.setIcon(Resources.getIcon(Resources.ImageId.gray));
    jLabel5.setText(Resources.getString(Resources.StringId.labelSummary));
    jLabel5.setEnabled(false);

    // Closing the window ends the process.
    setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

    backgroundPanel.setLayout(new java.awt.BorderLayout());

    leftPanel.setMaximumSize(new java.awt.Dimension(200, 32767));
    leftPanel.setOpaque(false);
    leftPanel.setPreferredSize(new java.awt.Dimension(180, 300));

    // One row to start with; addAction adds a row for each step.
    labelsPanel.setLayout(new java.awt.GridLayout(1, 0, 0, 10));

    javax.swing.GroupLayout leftPanelLayout = new javax.swing.GroupLayout(leftPanel);
    leftPanel.setLayout(leftPanelLayout);
    leftPanelLayout.setHorizontalGroup(
      leftPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, leftPanelLayout.createSequentialGroup()
        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addComponent(labelsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );
    leftPanelLayout.setVerticalGroup(
      leftPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(leftPanelLayout.createSequentialGroup()
        .addGap(66, 66, 66)
        .addComponent(labelsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addContainerGap(398, Short.MAX_VALUE))
    );

    backgroundPanel.add(leftPanel, java.awt.BorderLayout.WEST);

    mainPanel.setPreferredSize(new java.awt.Dimension(430, 360));

    titleLabel.setFont(new java.awt.Font("Lucida Grande", 0, 14));
    titleLabel.setText(Resources.getString(Resources.StringId.titleWelcome));

    // A CardLayout, so that each Action can show its own card by name.
    cardPanel.setLayout(new java.awt.CardLayout());

    jScrollPane1.setBorder(javax.swing.BorderFactory.createEtchedBorder());

    jTextPane1.setEditable(false);
    jScrollPane1.setViewportView(jTextPane1);

    cardPanel.add(jScrollPane1, "card1");

    finishedPanel.setBackground(new java.awt.Color(255, 255, 255));
    finishedPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());

    finishLabel.setFont(new java.awt.Font("Lucida Grande", 0, 24));
    finishLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    // Default success text. The failure and "nothing to do" paths overwrite it before the summary
    // is shown.
    finishLabel.setText(Resources.getString(Resources.StringId.txtSuccessfullyUninstalled));

    jScrollPane2.setBorder(null);

    finishDescriptionTextArea.setColumns(20);
    finishDescriptionTextArea.setEditable(false);
    finishDescriptionTextArea.setLineWrap(true);
    finishDescriptionTextArea.setRows(5);
    finishDescriptionTextArea.setWrapStyleWord(true);
    finishDescriptionTextArea.setBorder(null);
    jScrollPane2.setViewportView(finishDescriptionTextArea);

    javax.swing.GroupLayout finishedPanelLayout = new javax.swing.GroupLayout(finishedPanel);
    finishedPanel.setLayout(finishedPanelLayout);
    finishedPanelLayout.setHorizontalGroup(
      finishedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(finishedPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(finishedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 446, Short.MAX_VALUE)
          .addComponent(finishLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 446, Short.MAX_VALUE))
        .addContainerGap())
    );
    finishedPanelLayout.setVerticalGroup(
      finishedPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(finishedPanelLayout.createSequentialGroup()
        .addGap(97, 97, 97)
        .addComponent(finishLabel)
        .addGap(18, 18, 18)
        .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
        .addContainerGap())
    );

    cardPanel.add(finishedPanel, "cardFinished");

    componentPanel.setBackground(new java.awt.Color(255, 255, 255));
    componentPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());

    // The component checkboxes start selected and disabled. The customization step then sets their
    // selection to whether each item exists.
    removeGUICheckBox.setSelected(true);
    removeGUICheckBox.setText(Resources.getAppName());
    removeGUICheckBox.setEnabled(false);
    removeGUICheckBox.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        removeGUICheckBoxActionPerformed(evt);
      }
    });

    removeExtensionCheckBox.setSelected(true);
    removeExtensionCheckBox.setText(Resources.getString(Resources.StringId.labelKernelExtension));
    removeExtensionCheckBox.setEnabled(false);

    removeInternetPluginCheckBox.setSelected(true);
    removeInternetPluginCheckBox.setText(Resources.getString(Resources.StringId.labelInternetPlugin));
    removeInternetPluginCheckBox.setEnabled(false);

    // This text gets the cache size appended in the customization step.
    clearCacheCheckBox.setText(Resources.getString(Resources.StringId.labeleFileCache, Resources.getAppName()));

    clearSettingsCheckBox.setText(Resources.getString(Resources.StringId.labelApplicationSettings, Resources.getAppName()));

    jLabel7.setText(Resources.getString(Resources.StringId.titleRemoveComponents));

    jLabel8.setText(Resources.getString(Resources.StringId.titleClearData));

    removeFinderPluginCheckBox.setSelected(true);
    removeFinderPluginCheckBox.setText(Resources.getString(Resources.StringId.labelFinderPlugin));
    removeFinderPluginCheckBox.setEnabled(false);

    javax.swing.GroupLayout componentPanelLayout = new javax.swing.GroupLayout(componentPanel);
    componentPanel.setLayout(componentPanelLayout);
    componentPanelLayout.setHorizontalGroup(
      componentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(componentPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(componentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(removeGUICheckBox)
          .addGroup(componentPanelLayout.createSequentialGroup()
            .addComponent(jLabel7)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jSeparator1, javax.swing.GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE))
          .addComponent(removeExtensionCheckBox)
          .addComponent(removeInternetPluginCheckBox)
          .addComponent(removeFinderPluginCheckBox)
          .addGroup(componentPanelLayout.createSequentialGroup()
            .addComponent(jLabel8)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jSeparator2, javax.swing.GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE))
          .addComponent(clearSettingsCheckBox)
          .addComponent(clearCacheCheckBox))
        .addContainerGap())
    );
    componentPanelLayout.setVerticalGroup(
      componentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(componentPanelLayout.createSequentialGroup()
        .addGap(20, 20, 20)
        .addGroup(componentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
          .addComponent(jLabel7)
          .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(removeGUICheckBox)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(removeExtensionCheckBox)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(removeInternetPluginCheckBox)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(removeFinderPluginCheckBox)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
        .addGroup(componentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(jLabel8)
          .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(clearCacheCheckBox)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(clearSettingsCheckBox)
        .addContainerGap(168, Short.MAX_VALUE))
    );

    cardPanel.add(componentPanel, "cardCustomization");

    progressPanel.setBackground(new java.awt.Color(255, 255, 255));
    progressPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());

    actionDescriptionLabel.setText(Resources.getString(Resources.StringId.titleRemoving));

    javax.swing.GroupLayout progressPanelLayout = new javax.swing.GroupLayout(progressPanel);
    progressPanel.setLayout(progressPanelLayout);
    progressPanelLayout.setHorizontalGroup(
      progressPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(progressPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(progressPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(actionProgressBar, javax.swing.GroupLayout.DEFAULT_SIZE, 448, Short.MAX_VALUE)
          .addComponent(actionDescriptionLabel))
        .addContainerGap())
    );
    progressPanelLayout.setVerticalGroup(
      progressPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(progressPanelLayout.createSequentialGroup()
        .addGap(130, 130, 130)
        .addComponent(actionDescriptionLabel)
        .addGap(18, 18, 18)
        .addComponent(actionProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addContainerGap(231, Short.MAX_VALUE))
    );

    cardPanel.add(progressPanel, "cardProgress");

    javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
    mainPanel.setLayout(mainPanelLayout);
    mainPanelLayout.setHorizontalGroup(
      mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(mainPanelLayout.createSequentialGroup()
        .addComponent(titleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 98, Short.MAX_VALUE)
        .addContainerGap(412, Short.MAX_VALUE))
      .addGroup(mainPanelLayout.createSequentialGroup()
        .addComponent(cardPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 490, Short.MAX_VALUE)
        .addContainerGap())
    );
    mainPanelLayout.setVerticalGroup(
      mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(mainPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(titleLabel)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(cardPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 419, Short.MAX_VALUE))
    );

    backgroundPanel.add(mainPanel, java.awt.BorderLayout.CENTER);

    buttonsPanel.setMaximumSize(new java.awt.Dimension(32767, 100));
    buttonsPanel.setMinimumSize(new java.awt.Dimension(100, 50));
    buttonsPanel.setOpaque(false);
    buttonsPanel.setPreferredSize(new java.awt.Dimension(657, 60));

    // Next and Back move the wizard through the current step's nextAction and prevAction.
    nextButton.setText(Resources.getString(Resources.StringId.btnContinue));
    nextButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        nextButtonActionPerformed(evt);
      }
    });

    prevButton.setText(Resources.getString(Resources.StringId.btnGoBack));
    prevButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        prevButtonActionPerformed(evt);
      }
    });

    javax.swing.GroupLayout fixBackgroundForButtonsPanelLayout = new javax.swing.GroupLayout(fixBackgroundForButtonsPanel);
    fixBackgroundForButtonsPanel.setLayout(fixBackgroundForButtonsPanelLayout);
    fixBackgroundForButtonsPanelLayout.setHorizontalGroup(
      fixBackgroundForButtonsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, fixBackgroundForButtonsPanelLayout.createSequentialGroup()
        .addContainerGap(17, Short.MAX_VALUE)
        .addComponent(prevButton)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(nextButton)
        .addContainerGap())
    );

    // Gives both buttons the same width.
    fixBackgroundForButtonsPanelLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {nextButton, prevButton});

    fixBackgroundForButtonsPanelLayout.setVerticalGroup(
      fixBackgroundForButtonsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(fixBackgroundForButtonsPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(fixBackgroundForButtonsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(nextButton)
          .addComponent(prevButton))
        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    javax.swing.GroupLayout buttonsPanelLayout = new javax.swing.GroupLayout(buttonsPanel);
    buttonsPanel.setLayout(buttonsPanelLayout);
    buttonsPanelLayout.setHorizontalGroup(
      buttonsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, buttonsPanelLayout.createSequentialGroup()
        .addContainerGap(374, Short.MAX_VALUE)
        .addComponent(fixBackgroundForButtonsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );
    buttonsPanelLayout.setVerticalGroup(
      buttonsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(fixBackgroundForButtonsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
    );

    backgroundPanel.add(buttonsPanel, java.awt.BorderLayout.SOUTH);

    getContentPane().add(backgroundPanel, java.awt.BorderLayout.CENTER);

    pack();
  }//GEN-END:initComponents

    private void removeGUICheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_removeGUICheckBoxActionPerformed
    }//GEN-LAST:event_removeGUICheckBoxActionPerformed

    private void nextButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nextButtonActionPerformed
        // Advances to the next step, then refreshes the button state for that step.
        actualAction = actualAction.nextAction();
        checkButtons();
    }//GEN-LAST:event_nextButtonActionPerformed

    private void prevButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_prevButtonActionPerformed
        // Steps back, then refreshes the button state for the step now shown.
        actualAction = actualAction.prevAction();
        checkButtons();
    }//GEN-LAST:event_prevButtonActionPerformed

    /**
     * Clear settings check box must be updated after clearCacheCheckBox is changed.
     * If user didn't select that he want remove cache, he cannot remove settings.
     * But if he doesn't want remove settings, he can still remove cache. Thats why
     * we need update clearSettingsCheckBox when clearCacheCheckBox state has been changed.
     */
    private void updateClearSettingsCheckBox() {
        boolean clearSettingsCheckBox_new_enabled;
        // Example: with both paths known and the cache option cleared, the settings option is
        // disabled and cleared. With the cache path unknown, the settings option is enabled
        // whatever its own flag is.
        clearSettingsCheckBox_new_enabled = (userSettingIsRemovable && clearCacheCheckBox.isSelected()) || !userCacheIsRemovable;

        clearSettingsCheckBox.setEnabled(clearSettingsCheckBox_new_enabled);
        // Keeps the user's choice only while the option is enabled. Disabling it always clears the
        // selection.
        clearSettingsCheckBox.setSelected(clearSettingsCheckBox.isSelected() && clearSettingsCheckBox_new_enabled);
    }

  // Variables declaration - do not modify//GEN-BEGIN:variables
  private javax.swing.JLabel actionDescriptionLabel;
  /**
   * Updated from the removal worker thread.
   */
  private javax.swing.JProgressBar actionProgressBar;
  private javax.swing.JPanel backgroundPanel;
  private javax.swing.JPanel buttonsPanel;
  private javax.swing.JPanel cardPanel;
  private javax.swing.JCheckBox clearCacheCheckBox;
  private javax.swing.JCheckBox clearSettingsCheckBox;
  private javax.swing.JPanel componentPanel;
  private javax.swing.JTextArea finishDescriptionTextArea;
  private javax.swing.JLabel finishLabel;
  private javax.swing.JPanel finishedPanel;
  private javax.swing.JPanel fixBackgroundForButtonsPanel;
  private javax.swing.JLabel jLabel1;
  private javax.swing.JLabel jLabel2;
  private javax.swing.JLabel jLabel3;
  private javax.swing.JLabel jLabel4;
  private javax.swing.JLabel jLabel5;
  private javax.swing.JLabel jLabel7;
  private javax.swing.JLabel jLabel8;
  private javax.swing.JScrollPane jScrollPane1;
  private javax.swing.JScrollPane jScrollPane2;
  private javax.swing.JSeparator jSeparator1;
  private javax.swing.JSeparator jSeparator2;
  private javax.swing.JTextPane jTextPane1;
  private javax.swing.JPanel labelsPanel;
  private javax.swing.JPanel leftPanel;
  private javax.swing.JPanel mainPanel;
  private javax.swing.JButton nextButton;
  private javax.swing.JButton prevButton;
  private javax.swing.JPanel progressPanel;
  private javax.swing.JCheckBox removeExtensionCheckBox;
  private javax.swing.JCheckBox removeFinderPluginCheckBox;
  private javax.swing.JCheckBox removeGUICheckBox;
  private javax.swing.JCheckBox removeInternetPluginCheckBox;
  private javax.swing.JLabel titleLabel;
  // End of variables declaration//GEN-END:variables

}
