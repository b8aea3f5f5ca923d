/*
 * Adapts a VolumeHandler to the agent's Volume interface, with most getters reading straight from
 * the handler or its volume settings. Mount, unmount and force unmount each run a
 * VolumeConnectingThread with the UI suppressed, wait on it, and throw a RuntimeException unless
 * it finished without error. These threads use credentialCallback, which starts as a
 * StoredPassword with an empty password. setPassword, setCookie or setCredentialsCallback can
 * replace it, and whichever ran last is used.
 */
package com.bridelin.client.drive.gui.agent;

import com.bridelin.client.drive.agent.services.api.Volume;
import com.bridelin.client.drive.gui.models.volumes.VolumeConnectingThread;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.utils.credentials.Credentials;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VolumeImpl implements Volume {

    private static final Logger logger = Logger.getLogger(VolumeImpl.class.getName());

    private VolumeHandler volumeHandler;
    /**
     * Handed to every connect and disconnect thread this object starts.
     */
    private CredentialsCallback credentialCallback;

    public VolumeImpl(VolumeHandler volumeHandler) {
        this.volumeHandler = volumeHandler;
        // Installs a StoredPassword with an empty password, so a callback exists before any setter
        // is called.
        setPassword("");
    }

    @Override
    public String getMountPath() {
        return volumeHandler.getCurrentlyUsedMountPoint();
    }

    @Override
    public int getPendingOperations() {
        // Sum of postponed and remote operation counts; for example, 2 postponed and 3 remote give
        // 5.
        return volumeHandler.getPostponeOpCount() + volumeHandler.getRemoteOpCount();
    }

    public boolean isMounted() {
        return volumeHandler.isMounted();
    }

    @Override
    public boolean isChangingConnectionState() {
        return volumeHandler.isChangingConnectionState();
    }

    public void unmount() {
        internalUnmount(false);
    }

    public void setCredentialsCallback(CredentialsCallback credentialsCallback) {
        this.credentialCallback = credentialsCallback;
    }

    /**
     * Being final, it cannot be overridden, which matters because the constructor calls it. The
     * username is read from the volume settings at call time.
     */
    @Override
    public final void setPassword(String password) {
        credentialCallback = new StoredPassword(volumeHandler.getVolumeSettings().getUsername().getValue(), password);
    }

    /**
     * Builds the callback through the current user's context API. The field is assigned only if
     * the whole chain succeeds, so on a ServiceException or any other Throwable the previous
     * callback stays and false is returned.
     */
    @Override
    public boolean setCookie(String cookie) {
        boolean success = false;
        try {
            credentialCallback
                    = ServiceAdapterProvider.getInstance()
                    .getServiceProvider()
                    .getService()
                    .getUsers()
                    .getCurrentUser()
                    .getUserContextApi()
                    .buildCredentialsCallback(volumeHandler.getVolumeSettings().getUsername().getValue(), cookie);

            success = true;
        }
        catch (ServiceException e) {
            logger.log(Level.SEVERE, "Could not resolve", e);
        }
        catch (Throwable t) {
            logger.log(Level.SEVERE, "Throwable object catched", t);
        }

        return success;
    }

    /**
     * Starts a manual CONNECT with no shell action afterwards and waits through waitForFinish(0).
     * Success means finished with no error. Otherwise the message carries the thread's error, or
     * 'still in progress.' when there was no error but the thread had not finished.
     */
    @Override
    public void mount() {
        VolumeConnectingThread connector = new VolumeConnectingThread(
                VolumeConnectingThread.ConnectOperation.CONNECT,
                volumeHandler,
                credentialCallback,
                VolumeConnectingThread.ShellOperationAfterConnect.DONOTHING,
                VolumeConnectingThread.ConnectType.MANUAL,
                VolumeConnectingThread.UIMode.SUPPRESSUI);

        connector.start();
        connector.waitForFinish(0);
        if (connector.isFinished() && connector.getError() == null) {
            return;
        }

        throw new RuntimeException("Cannot mount volume: " + (connector.getError() != null ? connector.getError() : "still in progress."));
    }

    public VolumeHandler getVolumeHandler() {
        return volumeHandler;
    }

    public String getName() {
        return this.volumeHandler.getVolumeSettings().getName().getValue();
    }

    public String getServerUrl() {
        return this.volumeHandler.getVolumeSettings().getServer().getValue();
    }

    public String getUsername() {
        return this.volumeHandler.getVolumeSettings().getUsername().getValue();
    }

    public boolean isTemporary() {
        return this.volumeHandler.isTemporary();
    }

    public String getSharingLevel() {
        return this.volumeHandler.getVolumeSettings().getSharingLevel().getValue();
    }

    public boolean isBusy() {
        return this.volumeHandler.isBusy();
    }

    /**
     * Writes the auto-connect-after-start setting; a JConfException from the setter propagates to
     * the caller.
     */
    public void setStartupMode(String mode) throws JConfException {
        getVolumeHandler().getVolumeSettings().getAutoConnectAfterStart().setValue(mode);
    }

    public String getStartupMode() {
        return getVolumeHandler().getVolumeSettings().getAutoConnectAfterStart().getValue();
    }

    public void forceUnmount() {
        internalUnmount(true);
    }

    /**
     * Same pattern as mount, choosing FORCE_DISCONNECT or DISCONNECT from the flag; unmount passes
     * false and forceUnmount passes true.
     */
    private void internalUnmount(boolean force) {
        VolumeConnectingThread connector = new VolumeConnectingThread(
                force ? VolumeConnectingThread.ConnectOperation.FORCE_DISCONNECT : VolumeConnectingThread.ConnectOperation.DISCONNECT,
                volumeHandler,
                credentialCallback,
                VolumeConnectingThread.ShellOperationAfterConnect.DONOTHING,
                VolumeConnectingThread.ConnectType.MANUAL,
                VolumeConnectingThread.UIMode.SUPPRESSUI);
        connector.start();
        connector.waitForFinish(0);
        if (connector.isFinished() && connector.getError() == null) {
            return;
        }

        throw new RuntimeException("Cannot unmount volume: " + (connector.getError() != null ? connector.getError() : "still in progress."));
    }

    /**
     * Credentials callback that supplies the stored username and password at most MAX_REQUESTS
     * times within a window of MAX_TIMEOUT_MS milliseconds, each time marking the password as not
     * permanent.
     */
    class StoredPassword implements CredentialsCallback {

        private String username;
        private Password password;
        /**
         * Starts at the epoch, so the first request always finds the window expired and resets the
         * counter.
         */
        private Date lastRequest = new Date(0L);
        private int requested = 0;
        private int MAX_REQUESTS = 3;
        private int MAX_TIMEOUT_MS = 10000;

        public StoredPassword(String username, String password) {
            this.username = username;
            this.password = new Password(password);
        }

        public boolean requestCredentials(ICredentialsCallbackData data) {
            // The window is timed from the first request of a batch, because lastRequest is
            // updated only when the counter is zero. Example: requests at 0, 2 and 4 seconds
            // succeed, a fourth at 6 seconds returns false, and one at 10.5 seconds resets the
            // counter and succeeds.
            if (new Date().getTime() - lastRequest.getTime() > MAX_TIMEOUT_MS) {
                requested = 0;
            }

            if (requested == 0) {
                lastRequest = new Date();
            }

            if (requested < MAX_REQUESTS) {
                Credentials creds = new Credentials();
                creds.setUsername(this.username);
                creds.setPassword(this.password);
                data.setCredentials(creds);
                data.setPermanentPassword(false);
                requested++;
                return true;
            }
            else {
                return false;
            }
        }
    };
}
