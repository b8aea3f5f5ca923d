/*
 * Backs the volume table's actions: editing, adding and removing a volume, and starting a connect
 * or disconnect. Edits and additions run inside a config transaction on a transactional clone of
 * the settings node. The ServiceEditDialog writes the user's input into that clone. On
 * confirmation the transaction is committed and saveChangesToConfig persists the current user's
 * settings; on cancel the transaction is aborted. Removal goes through the VolumeManager instead
 * of a transaction, and connecting is handed to a started VolumeConnectingThread.
 */
package com.bridelin.client.drive.gui.models.volumes;

import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.MainForm;
import com.bridelin.client.drive.gui.dialog.ServiceEditDialog;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeList_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.exception.VolumeIsAlreadyStartedException;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.ForbiddenActionJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.MassLockJConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

import java.awt.Frame;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;

public class VolumeHandlingHelper {
    private static final Logger logger = Logger.getLogger(VolumeHandlingHelper.class.getName());

    /**
     * Specific method to edit the service assigned to the row at the given index.
     * It invokes the ServiceEditDialog.
     * @param idx index of the row to be edited
     * @param model model which gives the volume represented at the given index
     * @param clientComponent parent component
     * @param componentsEnabled if true, the dialog's components will be enabled, otherwise disabled
     */
    public static void editService(int idx, AbstractVolumeHandlingTableModel model, Frame clientComponent, boolean componentsEnabled) {
        // Reassigned on each retry pass, so every attempt works on a fresh transaction and a fresh
        // clone.
        IConfigTransaction transaction = null;
        VolumeHandler vh = model.getVolumeHandlerForRow(idx);
        IVolumeSettings volumeSettings = vh.getVolumeSettings();
        IVolumeSettings_T volumeSettingsClone = null;
        // One dialog is created outside the loop, so on a retry the values the user already
        // entered are still shown.
        ServiceEditDialog serviceEditForm = new ServiceEditDialog(clientComponent, true);
        boolean retry = false;
        boolean firstAttempt = true;

        // Loops only when committing fails; the dialog is shown again so the user can adjust the
        // input or cancel.
        do {
            retry = false;

            try {
                // <editor-fold defaultstate="collapsed" desc="Create transaction">
                transaction = volumeSettings.getGenericNode().createTransaction();
                transaction.startTransaction(IConfigTransaction.DEFAULT_TRANSACTION_STRATEGY);
                ITransactionalGenericNode volumeSettingsCloneGN = transaction.get(volumeSettings.getGenericNode().getPath(null));
                volumeSettingsClone = volumeSettings.createTransactionalInstance(volumeSettingsCloneGN, transaction);
                // </editor-fold>
            } catch (JConfException ex) {
                InfoDialog.showMessage(clientComponent,
                        Resources.getString(Resources.StringId.txtErrorDetailedInfo) + ex.getInfo(),
                        Resources.getString(Resources.StringId.msgVolumeEditFailed),
                        JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Components are filled from the clone only on the first attempt; on a retry the
            // dialog keeps the user's edits, and setValues copies them into the new clone.
            if (firstAttempt) {
                serviceEditForm.setupComponents(volumeSettingsClone);
            }

            // Editing is disabled again on each pass, so a read-only dialog stays read-only on
            // retry.
            if(!componentsEnabled) {
                serviceEditForm.disableAllEditableComponents();
            }

            serviceEditForm.setVisible(true);

            // Reshows the dialog while the user confirms but setValues rejects the input; leaving
            // by cancel ends the loop with isConfirmed false.
            while (serviceEditForm.isConfirmed() && (!(serviceEditForm.setValues(volumeSettingsClone)))) {
                serviceEditForm.setVisible(true);
            }

            if (serviceEditForm.isConfirmed()) {
                try {
                    transaction.commitChanges();
                    // Runs only after a successful commit; its own failures are logged and are not
                    // reported to the user.
                    saveChangesToConfig();
                } catch (JConfException ex) {
                    // Goes through the helper, which tolerates a transaction that is no longer
                    // started and skips logging for that case.
                    abortTransaction(transaction);
                    InfoDialog.showMessage(clientComponent,
                            Resources.getString(Resources.StringId.txtErrorDetailedInfo) + ex.getInfo(),
                            Resources.getString(Resources.StringId.msgVolumeEditFailed),
                            JOptionPane.ERROR_MESSAGE);
                    firstAttempt = false;
                    retry = true;
                }
            } else {
                try {
                    // On cancel the abort is called directly, and any error, including a
                    // not-started transaction, is logged as severe.
                    transaction.abortTransaction();
                } catch (JConfException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        } while (retry);
    }

    /**
     * General method to connect the service assigned to the row at the given index
     * @param idx index of the row to be connected
     * @param connect true to connect volume, false to disconnect
     * @param model model which gives the volume represented at the given index
     * @param clientComponent parent component
     */
    public static void connectService(int idx, boolean connect, AbstractVolumeHandlingTableModel model, Frame clientComponent) {
        // An index of -1 does nothing, and a row without a handler is also skipped.
        if(idx != -1) {
                    VolumeHandler vh = model.getVolumeHandlerForRow(idx);
                    if(vh != null) {
                        
                        CredentialsCallback credentialsCallback = MainForm.getInstance().getCredentialsCallback();
                        // The volume's own setting decides whether a file manager is opened once
                        // the connection is made.
                        VolumeConnectingThread.ShellOperationAfterConnect openFileManager = vh.getVolumeSettings().getOpenFileManagerUponConnection().getValue() ?
                            VolumeConnectingThread.ShellOperationAfterConnect.OPENFILEMANAGER :
                            VolumeConnectingThread.ShellOperationAfterConnect.DONOTHING;

                        VolumeConnectingThread.ConnectOperation connectOp = connect ? VolumeConnectingThread.ConnectOperation.CONNECT : VolumeConnectingThread.ConnectOperation.DISCONNECT;

                        // The work runs on a started thread, so this method returns before the
                        // connect or disconnect has finished.
                        new VolumeConnectingThread(connectOp, vh,
                            credentialsCallback,
                            openFileManager).start();
                    }
                }
    }

    /**
     * Persists the current user's settings after a committed change. Each failure is only logged,
     * so callers carry on as though the save had worked.
     */
    private static void saveChangesToConfig() {
        try {
            Service service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
            service.getUsers().getCurrentUser().saveUserSettings();
        } catch (IOException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (StopLoadingStoringException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Adds a new service. A dialog to set the service's properties is invoked.
     * @param clientComponent parent component for the ServiceEditDialog
     */
    public static String addService(Frame clientComponent) {
        String addedVolumeName = null;
        IVolumeList volumeList;

        try {
            // Any null along this chain ends up in the NullPointerException handler, which returns
            // null just like a ServiceException.
            volumeList = ServiceAdapterProvider.getInstance()
                    .getServiceProvider().getService()
                    .getUsers().getCurrentUser().getSettings()
                    .getVolumeManager().getVolumeList();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, "Unable to get the volume list from the massconfig", ex);
            return null;
        } catch (NullPointerException ex) {
            logger.log(Level.SEVERE, "Unable to get the volume list from the massconfig", ex);
            return null;
        }

        IConfigTransaction transaction = null;
        try {
            transaction = volumeList.getGenericNode().createTransaction();
            transaction.startTransaction(IConfigTransaction.DEFAULT_TRANSACTION_STRATEGY);
            ITransactionalGenericNode volumeListCloneGN = transaction.get(volumeList.getGenericNode().getPath(null));
            IVolumeList_T volumeListClone = volumeList.createTransactionalInstance(volumeListCloneGN, transaction);

            // The new element exists only in the clone, so cancelling or a failed commit leaves
            // the real volume list unchanged.
            IVolumeSettings_T newVolumeSettingsClone = volumeListClone.addNewListElement();

            ServiceEditDialog serviceEditForm = new ServiceEditDialog(clientComponent,
                    Resources.getString(Resources.StringId.txtNewVolume), true);

            serviceEditForm.setupComponents(newVolumeSettingsClone);

            serviceEditForm.setVisible(true);

            while (serviceEditForm.isConfirmed() && (!(serviceEditForm.setValues(newVolumeSettingsClone)))) {
                serviceEditForm.setVisible(true);
            }

            if (serviceEditForm.isConfirmed()) {
                // The name is read from the clone before commit. It is assigned to the result only
                // after commitChanges returns, so a failing commit still yields null.
                String newVolumeName = newVolumeSettingsClone.getName_T().getValue();
                transaction.commitChanges();
                addedVolumeName = newVolumeName;
                saveChangesToConfig();
            } else {
                transaction.abortTransaction();
            }
        } catch (JConfException ex) {
            // The transaction can still be null here if createTransaction threw; the helper checks
            // for that.
            abortTransaction(transaction);
            addedVolumeName = null;
            logger.log(Level.SEVERE, "Error during the creation of the new volume.", ex);
        } catch (NullPointerException ex) {
            abortTransaction(transaction);
            addedVolumeName = null;
            logger.log(Level.SEVERE, "Error during the creation of the new volume.", ex);
        }

        return addedVolumeName;
    }

     /**
      * Aborts a possibly null transaction without throwing. The not-started error is ignored
      * because callers may reach this after the transaction has already ended or never began.
      */
     static void abortTransaction(IConfigTransaction transaction) {
        if (transaction != null) {
            try {
                transaction.abortTransaction();
            } catch (JConfException ex) {
                // error code 7011 is not logged
                if (ex.getCode() != ForbiddenActionJConfException.transactionNotStarted) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Removes the service at the given index after the user has confirmed it.
     * @param clientComponent parent component for the InfoDialog
     */
    public static void removeService(int index, AbstractVolumeHandlingTableModel model,  Frame clientComponent) {
        // Fetched before any dialog appears; if the service can't be reached, nothing is asked and
        // nothing is removed.
        VolumeManager serviceVolumeManager = null;

        try {
            serviceVolumeManager = ServiceAdapterProvider.getInstance().getServiceProvider()
                    .getService().getUsers().getCurrentUser().getVolumeManager();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
            return;
        }

        if (index >= 0) {
            // Index 0 of these options means yes; options[1] makes no the default choice.
            Object[] options = {Resources.StringId.txtYes, Resources.StringId.txtNo};

            if (InfoDialog.showInfoDialog(clientComponent,
                    Resources.getString(Resources.StringId.msgConfirmDeleteVolume),
                    Resources.getString(Resources.StringId.txtRemoveVolume),
                    JOptionPane.QUESTION_MESSAGE,
                    null,
                    options,
                    options[1]) == 0) {

                VolumeHandler vh = model.getVolumeHandlerForRow(index);

                try {
                    // The volume is removed through the VolumeManager rather than through a config
                    // transaction, and the settings are saved only if removeVolume doesn't throw.
                    serviceVolumeManager.removeVolume(vh);
                    saveChangesToConfig();
                } catch(ServiceException ex0) {
                    // The cause decides the message: a started volume gives an error dialog, a
                    // locked config gives an information dialog, and anything else is only logged.
                    if(ex0.getCause() != null && ex0.getCause() instanceof VolumeIsAlreadyStartedException) {
                        InfoDialog.showMessage(clientComponent,
                        Resources.getString(Resources.StringId.msgDisabledRemoveConnectedVolume, vh.getVolumeSettings().getName().getValue()),
                        Resources.getString(Resources.StringId.txtVolumeIsConnected),
                        JOptionPane.ERROR_MESSAGE);
                    } else if(ex0.getCause() != null && ex0.getCause() instanceof MassLockJConfException) {
                        InfoDialog.showMessage(clientComponent,
                        Resources.getString(Resources.StringId.msgDisabledRemoveLockedVolume, vh.getVolumeSettings().getName().getValue()),
                        Resources.getString(Resources.StringId.txtVolumeIsLocked),
                        JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        logger.log(Level.SEVERE, null, ex0);
                    }
                }
            }
        }
    }
}
