package com.bridelin.client.drive.gui.cookies;

import com.bridelin.client.drive.gui.AsyncDisplayDialogWrapper;
import com.bridelin.client.drive.gui.JFrameStaticLockWrapper;
import com.bridelin.client.drive.gui.Utils;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * During first launch of Client, create GUI dialog to inform user about client usage of cookies.
 *
 */
public class CookiesPolicyInfoDisplay implements AsyncDisplayDialogWrapper
{
    /** Used for all instances of CookiesPolicyInfoDisplay. */
    public static final JFrameStaticLockWrapper staticLockWrapper = new JFrameStaticLockWrapper();
    /** Service used for reading cookies settings */
    private final Service service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
    /** Dialog to be displayed to user */
    private CookiesPolicyInformationDialog cookiesInformationDialog;
    /** Logger to be used for logging in class */
    private final static Logger logger = Logger.getLogger(CookiesPolicyInfoDisplay.class.getName());

    /**
     * Help method for dialog which call it to destroy object a continue.
     */
    public void destroyDialogAndContinueSync()
    {
        // Reached from the accept button and directly from showDialogAsync when no dialog is
        // needed; in the second case cookiesInformationDialog is still null, because no dialog was
        // ever built.
        staticLockWrapper.destroyDialogAndContinue(cookiesInformationDialog);
    }

    /**
     * Help method for finding of state of cookies policy acceptance.
     * @return state of acceptance of cookies policy
     * @throws CookiesPolicyInfoDisplayException when method fails.
     */
    private boolean hasBeenDialogAlreadyAccepted() throws CookiesPolicyInfoDisplayException
    {
        try
        {
            // Any ServiceException along this chain is logged and rethrown as the one checked
            // exception callers handle.
            return service.getUsers().getCurrentUser().getSettings().getCookiesPolicyAccepted().getValue();
        }
        catch (ServiceException ex)
        {
            logger.log(Level.SEVERE, null, ex);
            throw new CookiesPolicyInfoDisplayException("Verification of cookies dialog acceptance failed", ex);
        }
    }

    /**
     * Helper method for getting cookies policy URL to inform about from global settings.
     *
     * @return cookies policy URL, or an empty string when it cannot be read
     */
    public String getCookiesPolicyURL()
    {
        try
        {
            return service.getGlobalSettings().getCookiesPolicyURL().getValue();
        }
        catch (ServiceException ex)
        {
            logger.log(Level.SEVERE, "Getting cookies policy text failed", ex);
            // On failure the dialog is still built; the policy text just gets an empty URL.
            return "";
        }
    }

    /**
     * Help method for finding if cookies policy information is disabled
     * @return if cookies policy display is disabled.
     * */
    public boolean isCookiesPolicyInformationDisabled()
    {
        try
        {
            return service.getGlobalSettings().getDisableCookiesPolicyInformationDisplay().getValue();
        }
        catch (ServiceException ex)
        {
            logger.log(Level.SEVERE, "Getting cookies policy text failed", ex);
            // A failed read counts as disabled, so a settings error makes showDialogAsync skip the
            // dialog and continue instead of stopping startup.
            return true;
        }
    }

    /**
     * Update variable in user settings to acceptance result.
     * @param isAccepted if cookies use has been accepted.
     * @throws CookiesPolicyInfoDisplayException when method fails
     */
    public void setDialogAccepted(boolean isAccepted) throws CookiesPolicyInfoDisplayException
    {
        try
        {
            // The value is set in memory before saving; if saving fails, the in-memory setting
            // stays changed while the stored one does not.
            service.getUsers().getCurrentUser().getSettings().getCookiesPolicyAccepted().setValue(isAccepted);
            service.getUsers().getCurrentUser().saveUserSettings();
        }
        catch (IOException ex)
        {
            logger.log(Level.SEVERE, null, ex);
            throw new CookiesPolicyInfoDisplayException("Saving of cookies dialog acceptance failed", ex);
            
        }
        catch (StopLoadingStoringException ex)
        {
            logger.log(Level.SEVERE, null, ex);
            throw new CookiesPolicyInfoDisplayException("Saving of cookies dialog acceptance failed", ex);
        }
        catch (JConfException ex)
        {                
            logger.log(Level.SEVERE, null, ex);
            throw new CookiesPolicyInfoDisplayException("Setting of cookies dialog acceptance failed", ex);
        }
        catch (ServiceException ex)
        {
         
            logger.log(Level.SEVERE, null, ex);
            throw new CookiesPolicyInfoDisplayException("Setting of cookies dialog acceptance failed", ex);
        }
    }

    @Override
    public void showDialogAsync()
    {
        // start thread with dialog displaying and run it on static lock thread of this class
        staticLockWrapper.runAsyncOnStaticLock(new Runnable(){

            @Override
            public void run()
            {                       
                try
                {
                    // The disabled check comes first, so when display is disabled the user
                    // settings are never read.
                    if(isCookiesPolicyInformationDisabled() || hasBeenDialogAlreadyAccepted())
                    {
                        // dialog is disabled or already accepted, call method for "closed" dialog
                        destroyDialogAndContinueSync();
                    }
                    else
                    {
                        // The dialog gets this instance back so its accept button can save the
                        // result and release the lock.
                        cookiesInformationDialog = new CookiesPolicyInformationDialog(CookiesPolicyInfoDisplay.this);
                        // show dialog after initialization
                        Utils.showOnTopInUiThread(cookiesInformationDialog);
                    }
                }
                catch (CookiesPolicyInfoDisplayException ex)
                {
                    logger.log(Level.SEVERE, null, ex);
                    destroyDialogAndContinueSync();
                }
            }
        });
    }
    
}
