/*
 * Runs each credentials request on the event thread through showDialog, directly when already
 * there, otherwise with invokeAndWait while the calling thread waits. showDialog picks a title
 * from the request's reason, fills the shared LoginDialog and shows it. On OK it writes the user
 * name and password into the request's credentials, creating and attaching them if the request had
 * none, and stores the save-password choice; on Cancel the request is left untouched and false is
 * returned.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.utils.credentials.Credentials;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.ICredentials;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Answers credentials requests of the service with a LoginDialog. Requests come from worker and
 * IPC threads; the modal dialog runs on the event thread while the caller waits.
 */
public class LoginRequestHandler implements CredentialsCallback {

    private static final Logger logger = Logger.getLogger(LoginRequestHandler.class.getName());

    private final LoginDialog loginDialog;

    public LoginRequestHandler(LoginDialog loginDialog) {
        this.loginDialog = loginDialog;
    }

    @Override
    public boolean requestCredentials(final ICredentialsCallbackData callbackData) {
        // One-element array, because the anonymous runnable can only write to a final local
        // through an object.
        final boolean[] result = new boolean[1];
        Runnable request = new Runnable() {
            public void run() {
                result[0] = showDialog(callbackData);
            }
        };
        // invokeAndWait cannot be called from the event thread itself, so the request runs
        // directly there.
        if (SwingUtilities.isEventDispatchThread()) {
            request.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(request);
            } catch (InterruptedException ex) {
                logger.log(Level.WARNING, "Credentials request interrupted.", ex);
                // Interruption and failure both report false, the same as Cancel.
                return false;
            } catch (InvocationTargetException ex) {
                logger.log(Level.SEVERE, "Credentials request failed.", ex);
                return false;
            }
        }
        return result[0];
    }

    /**
     * Synchronized on the handler, so two callers never fill the one shared dialog at the same
     * time.
     */
    private synchronized boolean showDialog(ICredentialsCallbackData callbackData) {
        StringId title;
        // Proxy and host requests get their own titles; any other reason gets the generic one.
        switch (callbackData.getReason()) {
            case ICredentialsCallbackData.PROXY_CRED_REASON:
                title = StringId.txtTitleProxyCredentials;
                break;
            case ICredentialsCallbackData.HOST_CRED_REASON:
                title = StringId.txtTitleServerCredentials;
                break;
            default:
                title = StringId.txtTitleCredentials;
        }
        ICredentials credentials = callbackData.getCredentials();
        loginDialog.setup(Resources.getString(title), callbackData.getUrl(), callbackData.getMessage(),
                credentials != null ? credentials.getUsername() : null,
                callbackData.isEnableChangeUsername(), callbackData.isEnableSavePassword(),
                callbackData.isPermanentPassword());
        // With the modal dialog MainForm builds, this returns only once OK or Cancel hides it.
        loginDialog.setVisible(true);

        // Cancel or close leaves the request's credentials and permanent flag unchanged.
        if (!loginDialog.isConfirmed()) {
            return false;
        }
        // A request without credentials gets a new object attached, so the caller finds the answer
        // on the request.
        if (credentials == null) {
            credentials = new Credentials();
            callbackData.setCredentials(credentials);
        }
        credentials.setUsername(loginDialog.getUsername());
        credentials.setPassword(new Password(loginDialog.getPassword()));
        // True only when the checkbox was visible and ticked.
        callbackData.setPermanentPassword(loginDialog.isSavePasswordSelected());
        return true;
    }
}
