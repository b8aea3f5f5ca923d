/*
 * Runs a diagnostic report on a background thread. It creates a uniquely named temporary folder
 * and lets each ReportCollector write into it while a progress dialog advances. It then zips the
 * folder, deletes the folder, and offers the zip through a SendReportDialog. Depending on
 * disableUpload and on whether recipients are set, the user can upload the archive over a
 * RemoteConnection, open an email, or only open or save the archive. The fields collectedItemsPath
 * and collectedItemsArchive carry state between these steps, so the folder must be prepared before
 * collecting, and the archive must exist before upload, email, open or save.
 */
package com.bridelin.client.drive.gui.reporting;

import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.dialog.DetailedProgressModalDialog;
import com.bridelin.client.drive.gui.guicallbackprovider.it.DetailedProgressModalDialogSetup;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.remoteprotocol.ConnectionFactory;
import com.bridelin.client.drive.remoteprotocol.ConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.EventListener;
import com.bridelin.client.drive.remoteprotocol.Operation;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.UserNamePasswordCredentialsHelper;
import com.bridelin.client.fsutils.ZipPacker;
import com.bridelin.client.utils.EMail;
import com.bridelin.client.utils.FileUtils;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.URLUtils;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;

/**
 * Used to obtain various information about client environment and send them to a server
 * together with log.
 */
public class Report implements ReportUICallbacks {

    /**
     * Appended to the temporary folder path to name the zip, so the archive is a sibling file of
     * that folder.
     */
    private static final String archiveExt = ".zip";
    private ArrayList<ReportCollector> collectors;
    private Frame parent;
    /**
     * Folder the collectors write into. It is null until prepareTemporaryFolder succeeds and again
     * after deleteCollectedItems removes it; collecting and archiving do nothing while it is null.
     */
    private String collectedItemsPath = null;
    /**
     * Zip built from collectedItemsPath. It is set only after addToArchive succeeds and is cleared
     * by deleteArchive; upload, email, open and save all need it.
     */
    private String collectedItemsArchive = null;
    /**
     * These public settings are copied from initParams in the constructor and can be changed
     * through the setters at the end of the class. The worker thread reads them while a report
     * runs.
     */
    public String uploadUrl = null;
    public String emailRecipients = null;
    public String userName = null;
    public String password = null;
    /**
     * When true, the send dialog and upload are skipped and the user is offered only the email or
     * save options.
     */
    public boolean disableUpload = false;
    /**
     * Affects only the step after a successful upload: when true, no email is opened
     * automatically.
     */
    public boolean disableSendEmailAutomatically = false;
    /**
     * Written by the worker thread and read through inProgress() from other threads, hence
     * volatile, so the reset in the worker's finally block becomes visible to them.
     */
    private volatile boolean inProgress = false;

    /**
     * Report construction parameters.
     */
    public static class initParams {

        /**
         * Plain carrier for the constructor's values; passing no initParams at all leaves every
         * setting at its default.
         */
        public String uploadUrl;
        public String emailRecipients;
        public Frame parent;
        public String userName;
        public String password;
        public boolean disableUpload;
        public boolean disableSendEmailAutomatically;
    }

    /**
     * Scales the operation's progress to the 0 to 100 range the upload dialog was set up with.
     */
    private class UploadListener implements EventListener {

        private DetailedProgressModalDialog progress = null;
        /**
         * One hundredth of the operation total, set in startOperation; progress divides the
         * current amount by it. For example, a total of 50000 gives 500, so a current value of
         * 12500 shows as 25.
         */
        private long onePercent;

        public UploadListener(DetailedProgressModalDialog dlg) {
            if (dlg == null) {
                throw new IllegalArgumentException("dlg cannot be null");
            }
            progress = dlg;
        }

        public void startOperation(Operation op) {
            onePercent = op.getProgressTotal() / 100L;
        }

        public void progress(Operation op) {
            progress.updateProgress((int) (op.getProgressCurrent() / onePercent));
        }

        public void endOperation(Operation op) {
        }
    }

    /**
     * A null param keeps the field defaults: null strings and both flags false. The collectors are
     * created in either case.
     */
    public Report(initParams param) {

        if (param != null) {

            this.uploadUrl = param.uploadUrl;
            this.emailRecipients = param.emailRecipients;
            this.parent = param.parent;
            this.password = param.password;
            this.userName = param.userName;
            this.disableSendEmailAutomatically = param.disableSendEmailAutomatically;
            this.disableUpload = param.disableUpload;
        }

        initCollectors();
    }

    /**
     * List order sets the order of the progress steps and of the writes into the folder: logs
     * first, then threads.
     */
    private void initCollectors() {
        collectors = new ArrayList<ReportCollector>();

        collectors.add(new LogCollector());
        collectors.add(new ThreadCollector());
    }

    /**
     * Does nothing if no folder has been prepared. The progress range is collectors.size() + 2:
     * one step per collector, one for archiving and one for cleanup, so 0 to 4 with the two
     * collectors here. The dialog closes in finally, so a failing collector still removes it; in
     * that case neither archiving nor cleanup runs.
     */
    private void collectItems() throws ReportException {
        if (collectedItemsPath != null) {
            DetailedProgressModalDialog progress = new DetailedProgressModalDialog(parent, true);
            progress.showDialog2(new DetailedProgressModalDialogSetup(
                    Resources.getString(StringId.lblReportCollecting),
                    0, collectors.size() + 2),
                    false);
            try {
                int currentProgress = 0;
                for (ReportCollector collector : collectors) {
                    progress.updateProgress(currentProgress, collector.getDescription());
                    collector.collect(collectedItemsPath);
                    currentProgress++;
                }
                progress.updateProgress(currentProgress, Resources.getString(StringId.lblReportArchiving));
                // Archiving must come before deletion because the zip is built from the folder's
                // contents. The zip lies beside the folder, so deleting the folder leaves it
                // intact.
                archiveCollectedItems();
                currentProgress++;
                progress.updateProgress(currentProgress, Resources.getString(StringId.lblReportCleaningUp));
                deleteCollectedItems();
            } finally {
                progress.close();
            }
        }
    }

    /**
     * The path is cleared only after a successful delete, so a failed delete leaves it set.
     */
    private void deleteCollectedItems() throws ReportException {
        if (collectedItemsPath != null) {
            if (FileUtils.deleteDirectoryIncludingContent(new File(collectedItemsPath)) == false) {
                throw new ReportException(String.format("Deleting %s failed.", collectedItemsPath));
            }
            collectedItemsPath = null;
        }
    }

    /**
     * Throws unless a delete actually happened, which includes the case where no archive was ever
     * created. The worker's finally block catches and ignores that exception.
     */
    private void deleteArchive() throws ReportException {
        boolean ret = false;
        if (collectedItemsArchive != null) {
            ret = new File(collectedItemsArchive).delete();
        }

        if (ret) {
            collectedItemsArchive = null;
        } else {
            throw new ReportException(String.format("Deleting %s failed", collectedItemsArchive));
        }

    }

    /**
     * Zips the folder into a file with the same path plus .zip; for example, /tmp/App_x becomes
     * /tmp/App_x.zip. The archive is closed in finally, and a failure to close throws from there,
     * replacing any exception already in flight.
     */
    private void archiveCollectedItems() throws ReportException {

        if (collectedItemsPath != null) {

            String archiveFileLocal = collectedItemsPath + archiveExt;
            ZipPacker archive = null;
            try {
                archive = new ZipPacker(archiveFileLocal);
                archive.addToArchive(collectedItemsPath);
                collectedItemsArchive = archiveFileLocal;

            } catch (IOException ex) {
                throw new ReportException("Creating archive failed", ex);
            } finally {
                if (archive != null) {
                    try {
                        archive.close();
                    } catch (IOException ex) {
                        throw new ReportException("Failed to close archive", ex);
                    }
                }
            }
        }
    }

    /**
     * Needs an archive, otherwise it throws IllegalStateException, and an upload URL, otherwise
     * ReportException. The progress dialog opens before the connection is made.
     */
    private void uploadReport() throws ReportException {
        if (collectedItemsArchive == null) {
            throw new IllegalStateException("upload url is not valid or no archive to send");
        }

        if (uploadUrl == null) {
            throw new ReportException("Upload url is null, canot upload");
        }

        DetailedProgressModalDialog dlg = new DetailedProgressModalDialog(parent, true);
        dlg.showDialog2(new DetailedProgressModalDialogSetup(Resources.getString(
                StringId.lblUploading), 0, 100),
                false);

        FileInputStream stream = null;
        File file = new File(collectedItemsArchive);
        try {
            stream = new FileInputStream(file);
        } catch (FileNotFoundException ex) {
            throw new ReportException("Failed to create input stream.", ex);
        }
        // The remote path is the archive's bare file name under the connection root, for example
        // "/App_x.zip".
        String uploadFileName = "/" + file.getName();

        RemoteConnection conn = null;
        RemoteResource res = null;
        // One timestamp is passed for both time arguments of putContent.
        Date now = new Date();
        UserNamePasswordCredentialsHelper cred = null;
        UploadListener progressList = new UploadListener(dlg);

        // Credentials are built only when both name and password are set; otherwise null is passed
        // to setCredentials.
        if (password != null && userName != null) {
            cred = new UserNamePasswordCredentialsHelper(userName, password);
        }

        try {
            // The parameters are built from the raw URL, while the connection itself receives the
            // path-encoded URL.
            ConnectionInitParameters connectionInitParameters = ConnectionFactory.createConnectionParameters(uploadUrl);
            conn = ConnectionFactory.createConnection(URLUtils.encodePath(uploadUrl), connectionInitParameters);
            conn.setCredentials(cred);
            conn.registerEventListener(progressList);
            res = conn.getResource(uploadFileName);
            conn.putContent(res, stream, file.length(), now, now);
            conn.unregisterEventListener(progressList);
        } catch (RemoteProtocolException ex) {
            throw new ReportException("Upload failed.", ex);
        } finally {
            // The dialog and the file stream are closed in finally, so both are released whether
            // the upload succeeds or fails.
            dlg.close();
            try {
                stream.close();
            } catch (IOException ex) {
                throw new ReportException("Failed to close stream", ex);
            }
        }
    }

    /**
     * Exposed through ReportUICallbacks so dialog buttons can call it. It needs both recipients
     * and an archive, and it uses the archive's file name as the subject.
     */
    public void openEmail() throws ReportException {

        if (emailRecipients != null && collectedItemsArchive != null) {

            EMail mail = new EMail();

            mail.addToAddr(emailRecipients);
            mail.setSubject(new File(collectedItemsArchive).getName());
            mail.setBody(Resources.getString(StringId.txtReportEmailBody));

            mail.send();
        } else {
            throw new IllegalStateException("upload url is not valid or no archive to send");
        }
    }

    /**
     * Builds the temp folder path, then the app name, "_" and a yyyyMMdd_HHmmssSS timestamp. It
     * loops with a fresh timestamp until the path is not taken, so reports started in the same
     * clock tick get distinct folders. The temp folder is looked up again on each pass, and a null
     * result ends the run.
     */
    private void prepareTemporaryFolder() throws ReportException {
        String folderPath = null;
        File folder = null;

        do {
            String temp = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.TEMP, true);
            if (temp == null) {
                throw new ReportException("Failed to get temporary folder.");
            }

            folderPath = FileUtils.appendPath(temp, Resources.getAppName());
            folderPath = folderPath + "_";
            folderPath = folderPath + (new SimpleDateFormat("yyyyMMdd_HHmmssSS")).format(Calendar.getInstance().getTime());
            folder = new File(folderPath);
        } while (folder.exists());


        // mkdirs also creates missing parents; collectedItemsPath is set only on success.
        if (folder.mkdirs()) {
            collectedItemsPath = folderPath;
        } else {
            throw new ReportException(String.format("Creating folder %s failed.", folderPath));
        }


    }

    /**
     * Returns the dialog's isConfirmed result. In report, true from the send dialog is taken as
     * the request to upload.
     */
    private boolean showReportDialog(SendReportDialogSetup setup) {
        SendReportDialog dlg = new SendReportDialog(parent);
        dlg.showDialog2(setup, true);
        return dlg.isConfirmed();
    }

    private boolean showSendDialog() {
        return showReportDialog(SendReportDialogSetup.createSendDlgSetup(this, collectedItemsArchive,
                Resources.getString(StringId.lblReportSendText)));
    }

    /**
     * Fallback after a failed upload. With recipients set, it offers the email option and names
     * them in the text; otherwise it offers only the save option.
     */
    private boolean showSendFailedDialog() {

        SendReportDialogSetup setup;

        if (emailRecipients != null && !emailRecipients.isEmpty()) {
            setup = SendReportDialogSetup.createOpenEmailDlgSetup(this, collectedItemsArchive,
                    Resources.getString(StringId.lblReportSendFailedEmailText,
                    Resources.getString(StringId.txtAppName), emailRecipients));
        } else {
            setup = SendReportDialogSetup.createSaveAsOnlyDlgSetup(this, collectedItemsArchive,
                    Resources.getString(StringId.lblReportSendFailedSaveAsText, Resources.getString(
                    StringId.txtAppName)));
        }
        return showReportDialog(setup);
    }

    private boolean showCreateEmailDialog() {
        return showReportDialog(SendReportDialogSetup.createOpenEmailDlgSetup(this, collectedItemsArchive,
                Resources.getString(StringId.lblReportCreateEmailText)));
    }

    private boolean showSaveAsOnlyDialog() {
        return showReportDialog(SendReportDialogSetup.createSaveAsOnlyDlgSetup(this, collectedItemsArchive,
                Resources.getString(StringId.lblReportSaveAsText)));
    }

    public boolean inProgress() {
        return inProgress;
    }

    /**
     * Initiates report process.
     */
    public void report() {

        // inProgress is set before the worker starts and reset only in the worker's finally block,
        // so it stays true for the whole run, including every dialog shown. The lock is held only
        // while the thread is created and started.
        synchronized (this) {

            inProgress = true;
            Thread worker = new Thread(new Runnable() {

                public void run() {
                    try {

                        // Order matters: the folder must exist before collecting, and collectItems
                        // produces the archive that the dialogs and upload use.
                        prepareTemporaryFolder();

                        collectItems();

                        // Email counts as enabled only for a non-null, non-empty recipient string.
                        boolean emailEnabled = emailRecipients != null && !emailRecipients.isEmpty();
                        boolean uploadSuccessful = false;
                        if (!disableUpload) {

                            // The upload runs only if the user confirms the send dialog.
                            // Cancelling ends the run with no further dialog.
                            if (showSendDialog()) {

                                try {
                                    uploadReport();
                                    uploadSuccessful = true;
                                } catch (ReportException ex) {
                                    Logger.getLogger(Report.class.getName()).log(Level.SEVERE, "Sending report failed", ex);
                                    // The cause is shown when present, so the user sees the
                                    // underlying protocol or IO error rather than the wrapper.
                                    showErrorMsg(Resources.getString(StringId.msgReportSendFailed), ex.getCause() != null ? ex.getCause() : ex);
                                }
                                // After a successful upload an email is opened unless that is
                                // disabled or no recipient is set; after a failed upload the
                                // fallback dialog is shown.
                                if (uploadSuccessful && !disableSendEmailAutomatically && emailEnabled) {
                                    openEmail();
                                } else if (uploadSuccessful == false) {
                                    showSendFailedDialog();
                                }
                            }
                        } else {
                            // With upload disabled, the user gets one dialog: the email option if
                            // recipients are set, otherwise only save.
                            if (emailEnabled) {
                                showCreateEmailDialog();
                            } else {
                                showSaveAsOnlyDialog();
                            }
                        }
                    } catch (ReportException ex) {
                        // Any ReportException from preparing, collecting or openEmail ends up here
                        // and is shown with a generic message.
                        Logger.getLogger(Report.class.getName()).log(Level.SEVERE, "Sending report failed", ex);
                        showErrorMsg(Resources.getString(StringId.msgErrorUnknown), ex);
                    } finally {
                        try {
                            // The archive is deleted in every outcome, including after the user
                            // saved a copy elsewhere. A failed delete is ignored so that
                            // inProgress is still reset.
                            deleteArchive();
                        } catch (ReportException ex) {
                        } finally {
                            inProgress = false;
                        }

                    }
                }
            });
            worker.start();
        }
    }

    /**
     * Shows the error with a single OK option, with ex passed along to the info dialog.
     */
    private void showErrorMsg(String msg, Throwable ex) {
        Object[] options = {StringId.btnOk};
        InfoDialog.showInfoDialog(parent, msg,
                ex,
                StringId.statError, JOptionPane.ERROR_MESSAGE, null, options, options[0]);

    }

    /**
     * Failures of any kind from SysUtils.openFile are wrapped in a ReportException.
     */
    public void openArchive() throws ReportException {
        if (collectedItemsArchive != null) {
            try {
                SysUtils.openFile(collectedItemsArchive);
            } catch (Exception ex) {
                throw new ReportException("Openning archive failed.", ex);
            }
        } else {
            throw new ReportException("Invalid archive path");
        }
    }

    /**
     * A null file name is treated as a programming error (IllegalArgumentException); a missing
     * archive is reported as a ReportException.
     */
    public void saveArchiveTo(String fileName) throws ReportException {

        if (fileName == null) {
            throw new IllegalArgumentException("fileName cannot be null");
        }

        if (collectedItemsArchive != null) {

            try {
                FileUtils.copyFile(collectedItemsArchive, fileName);
            } catch (IOException ex) {
                throw new ReportException(String.format("Saving archive to %s", fileName), ex);
            }
        } else {
            throw new ReportException("Invalid archive path");
        }
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setEmailRecipients(String recipients) {
        this.emailRecipients = recipients;
    }

    public void setUsername(String username) {
        this.userName = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
