/*
 * Lets the user pick a volume when the service offers several, and prefers usable volumes over
 * credential volumes. When the chosen list holds one entry, selectVolume returns it without
 * asking. Otherwise it shows a modal selector owned by MainForm and reads the choice back through
 * a wrapper object. Each handler instance creates its dialogs on first use and caches them in
 * fields.
 */
package com.bridelin.client.drive.gui.guicallbackprovider.it;

import com.bridelin.client.drive.gui.MainForm;
import com.bridelin.client.drive.gui.dialog.CredentialsSelectorDialog;
import com.bridelin.client.drive.gui.dialog.VolumeSelectorDialog;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.exception.UserCancelledServiceException;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VolumeSelectingRequestHandler implements VolumeSelectableCallback {

    private VolumeSelectorDialog usableVolumeSlectorDialog = null;
    private CredentialsSelectorDialog credentialsSelectorDialog = null;
    private static final Logger logger = Logger.getLogger(VolumeSelectingRequestHandler.class.getName());

    private VolumeSelectorDialog getUsableVolumeSlectorDialog() {
        if (usableVolumeSlectorDialog == null)
        {
            usableVolumeSlectorDialog = new VolumeSelectorDialog(MainForm.getInstance(), true);
        }
        return usableVolumeSlectorDialog;
    }

    private CredentialsSelectorDialog getCredentialsSelectorDialog() {
        if (credentialsSelectorDialog == null)
        {
            credentialsSelectorDialog = new CredentialsSelectorDialog(MainForm.getInstance(), true);
        }
        return credentialsSelectorDialog;
    }

    /**
     * Collects each handler's configured username in array order; a null username is kept as a
     * null entry, so positions match credentialsVolumes.
     */
    private String[] extractUsernames(VolumeHandler[] credentialsVolumes) {
        List<String> usernamesList = new LinkedList<String>();
        for (VolumeHandler volumeHandler : credentialsVolumes) {
            String userName = volumeHandler.getVolumeSettings().getUsername().getValue();
            usernamesList.add(userName);
        }

        String[] arr = new String[0];
        return usernamesList.toArray(arr);
    }

    /**
     * Linear search that returns the first handler whose username equals the given one. Handlers
     * with a null username are skipped, and null is returned when nothing matches or username is
     * null.
     */
    private VolumeHandler findVolumeHanlderByUsername(VolumeHandler[] credentialsVolumeHandlers, String username) {

        for (VolumeHandler volumeHandler : credentialsVolumeHandlers) {
            String tmpUsername = volumeHandler.getVolumeSettings().getUsername().getValue();
            if (tmpUsername != null && tmpUsername.equals(username)) {
                return volumeHandler;
            }
        }
        return null;
    }

    @Override
    public VolumeHandler selectVolume(VolumeHandler[] usableVhs, VolumeHandler[] credentialsVhs) throws ServiceException {
        // Usable volumes win: credential volumes are consulted only when usableVhs is null or
        // empty.
        if (null != usableVhs && usableVhs.length != 0) {
            if (usableVhs.length == 1) {
                return usableVhs[0];
            }

            // Try to get one volume from usableVhs
            VolumeSelectionWrapper inOutWrapper = new VolumeSelectionWrapper(usableVhs);
            VolumeSelectorDialog volumeDialog = getUsableVolumeSlectorDialog();
            volumeDialog.showDialog2(inOutWrapper, true);

            // Copies the dialog's result into the wrapper after showDialog2 returns and before the
            // dialog is disposed, so getAction below sees the user's choice.
            volumeDialog.setValues(inOutWrapper);
            volumeDialog.dispose();
            // Action codes map to results. Create-temporary yields null, a selected volume is
            // returned, and open-in-browser aborts with UserCancelledServiceException. Any other
            // code is logged and falls through to the final null.
            switch (inOutWrapper.getAction()) {
                case VolumeSelectionWrapper.ACTION_CREATE_TEMPORARY:
                    return null;
                case VolumeSelectionWrapper.ACTION_VOLUME_SELECTED:
                    return inOutWrapper.getSelectedVolumeHandler();
                case VolumeSelectionWrapper.ACTION_OPEN_IN_BROWSER:
                    throw new UserCancelledServiceException("Volume selection is canceled"); //NOI18N

                default:
                    logger.log(Level.SEVERE, "Undefiend action on link");
                    break;
            }
        } else if (null != credentialsVhs && credentialsVhs.length != 0) {
            if (credentialsVhs.length == 1) {
                return credentialsVhs[0];
            }

            //Selecting username
            UsernameSelectionWrapper inOutWrapper = new UsernameSelectionWrapper(extractUsernames(credentialsVhs));

            CredentialsSelectorDialog credentialsDialog = getCredentialsSelectorDialog();
            credentialsDialog.setupComponents(inOutWrapper);
            credentialsDialog.pack();
            credentialsDialog.setVisible(true);
            credentialsDialog.setValues(inOutWrapper);
            credentialsDialog.dispose();
            // Choosing none returns null, the same result the create-temporary action gives for
            // usable volumes.
            if (credentialsDialog.isNoneSelected()) {
                return null;
            }
            // If two credential volumes share a username, the first one in the array is returned.
            return findVolumeHanlderByUsername(credentialsVhs, inOutWrapper.getSelectedUsername());

        }
        // Reached when both arrays are null or empty, or after an unknown dialog action.
        return null;
    }
}
