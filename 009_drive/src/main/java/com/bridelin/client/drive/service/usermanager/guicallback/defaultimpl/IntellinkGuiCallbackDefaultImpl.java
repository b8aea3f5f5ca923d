/*
 * Fallback for intellink dialogs when no GUI callback is registered. Each getter logs a warning
 * and returns an anonymous adapter that forwards to the matching method of this instance. That
 * method logs again, so each use through a getter produces two warnings.
 */
package com.bridelin.client.drive.service.usermanager.guicallback.defaultimpl;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

/**
 * Default implementation for IntellinkGuiCallback, used only if no other
 * implementation of IntellinkGuiCallback is registered.
 *
 */
public class IntellinkGuiCallbackDefaultImpl extends AbstractDeafaultImpl implements IntellinkGuiCallback {

    /**
     * Picks a volume without asking anyone. The first ready-to-use handler is preferred, then the
     * first one with usable credentials. Null is returned when both arrays are null or empty. For
     * example, an empty ready list and credentials list [B, C] yield B.
     */
    public VolumeHandler selectVolume(final VolumeHandler[] vhsReadyToUse,
            final VolumeHandler[] vhsWithUsableCredentials) throws ServiceException{
        reportInvalidState(IntellinkGuiCallbackDefaultImpl.class.getName() + "::selectVolume");
        VolumeHandler selectedVh = null;

        if (vhsReadyToUse != null && vhsReadyToUse.length != 0) {
            selectedVh = vhsReadyToUse[0];
        } else if (vhsWithUsableCredentials != null && vhsWithUsableCredentials.length != 0) {
            selectedVh = vhsWithUsableCredentials[0];
        }
        return selectedVh;
    }

    /**
     * Only logs; the chosen volume is not recorded anywhere.
     */
    public void volumeHasBeenSelected(VolumeHandler selectedVolume)  throws ServiceException{
        reportInvalidState(IntellinkGuiCallbackDefaultImpl.class.getName() + "::volumeHasBeenSelected");
    }

    public boolean requestCredentials(ICredentialsCallbackData callbackData){
        reportInvalidState(IntellinkGuiCallbackDefaultImpl.class.getName() + "::requestCredentials");
        // Always reports that no credentials were supplied, since no dialog can be shown.
        return false;
    }

    public VolumeSelectableCallback getVolumeSelectableCallBack(){
        reportInvalidState(IntellinkGuiCallbackDefaultImpl.class.getName() + "::getVolumeSelectableCallBack");
        // The adapter calls the outer method through `IntellinkGuiCallbackDefaultImpl.this`, so
        // its result follows the rules of `selectVolume` above.
        return new VolumeSelectableCallback(){

            public VolumeHandler selectVolume(VolumeHandler[] vhsReadyToUse, VolumeHandler[] vhsWithUsableCredentials) throws ServiceException{
                return IntellinkGuiCallbackDefaultImpl.this.selectVolume(vhsReadyToUse, vhsWithUsableCredentials);
            }
        };

    }

    public VolumeSelectedNotificationCallback getVolumeSelectedNotificationCallback(){
        reportInvalidState(IntellinkGuiCallbackDefaultImpl.class.getName() + "::getVolumeSelectedNotificationCallback");
        return new VolumeSelectedNotificationCallback(){

            public void volumeHasBeenSelected(VolumeHandler selectedVolume) throws ServiceException{
                IntellinkGuiCallbackDefaultImpl.this.volumeHasBeenSelected(selectedVolume);
            }
        };
    }

    public CredentialsCallback getCredentialsCallback(){
        reportInvalidState(IntellinkGuiCallbackDefaultImpl.class.getName() + "::getCredentialsCallback");
        return new CredentialsCallback(){

            public boolean requestCredentials(ICredentialsCallbackData callbackData){
                return IntellinkGuiCallbackDefaultImpl.this.requestCredentials(callbackData);
            }
        };
    }
}
