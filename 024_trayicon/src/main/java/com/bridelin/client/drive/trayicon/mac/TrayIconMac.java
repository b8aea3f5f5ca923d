/*
 * Implements the Mac OS X tray icon on top of the JNI library named by NATIVE_LIBRARY. A static
 * initializer tries to load that library when the class is initialized and only logs a failure.
 * initLibrary loads it again and then sets up native logging from its two paths. Icon and popup
 * menu operations forward to synchronized static native methods, and their
 * TrayIconWinNativeException is rethrown as TrayIconException. Only the popup menu is reported as
 * supported: every listener add and remove method, and showBalloonTip, throw
 * UnsupportedOperationException instead of using the base class lists.
 */
package com.bridelin.client.drive.trayicon.mac;

import com.bridelin.client.drive.trayicon.TrayIcon;
import com.bridelin.client.drive.trayicon.TrayIconBalloontipListener;
import com.bridelin.client.drive.trayicon.TrayIconException;
import com.bridelin.client.drive.trayicon.TrayIconMouseClickListener;
import com.bridelin.client.drive.trayicon.TrayIconMouseMoveListener;
import com.bridelin.client.drive.trayicon.TrayIconPopupItem;
import com.bridelin.client.drive.trayicon.TrayIconResourceId;
import com.bridelin.client.drive.trayicon.win.TrayIconWinNativeException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Mac implementation of the com.bridelin.client.drive.trayicon.TrayIcon.
 * It binds to the native JNI library TrayIcon, which needs to be visible in the
 * library path.
 */
public class TrayIconMac extends TrayIcon {

    /**
     * Becomes true only after System.loadLibrary returns, and stays false when loading failed.
     */
    private static boolean available = false;        //such lib is available?
    /**
     * Receives the message of a failed load; a later successful load leaves it unchanged.
     */
    private static String loadLibExceptionString = "";

    public static final String NATIVE_LIBRARY = "TrayIcon";

    private static final Logger logger = Logger.getLogger(TrayIconMac.class.getName());

    /**
     * Records the failure message and then rethrows the same error, so the static initializer can
     * log it while initLibrary passes it on to its own caller. System.loadLibrary ignores a
     * repeated call for a library that is already loaded, so the second call only confirms the
     * load.
     */
    private static void tryToLoadLibrary() throws UnsatisfiedLinkError, SecurityException {
        try {
            // load the native library
            System.loadLibrary(NATIVE_LIBRARY);
            available = true;
        } catch (UnsatisfiedLinkError e) {
            loadLibExceptionString = e.getMessage();
            throw e;
        } catch (SecurityException e) {
            loadLibExceptionString = e.getMessage();
            throw e;
        }
    }

    @Override
    public boolean isMouseClickSupported() {
        return false;
    }

    @Override
    public boolean isMouseMoveSupported() {
        return false;
    }

    @Override
    public boolean isPopupMenuSupported() {
        return true;
    }

    @Override
    public void addMouseMotionListener(TrayIconMouseMoveListener listener) {
        // Throwing here keeps the inherited mouse move list empty, so the base class mouse move
        // callback never finds a listener to notify.
        throw new UnsupportedOperationException("Not supported on Mac");
    }

    @Override
    public void removeMouseMotionListener(TrayIconMouseMoveListener listener) {
        throw new UnsupportedOperationException("Not supported on Mac");
    }

    @Override
    public void addMouseClickListener(TrayIconMouseClickListener listener) {
        throw new UnsupportedOperationException("Not supported on Mac");
    }

    @Override
    public void removeMouseClickListener(TrayIconMouseClickListener listener) {
        throw new UnsupportedOperationException("Not supported on Mac");
    }

    @Override
    public void addBalloontipListener(TrayIconBalloontipListener listener) {
        throw new UnsupportedOperationException("Not supported on Mac");
    }

    @Override
    public void removeBalloontipListener(TrayIconBalloontipListener listener) {
        throw new UnsupportedOperationException("Not supported on Mac");
    }

    @Override
    public void initLibrary(String nativeLogPath, String xplLogCfgFile)
            throws UnsatisfiedLinkError, SecurityException {
        tryToLoadLibrary();
        // This runs only after the load succeeded, because a load error is thrown first. Calling a
        // native method before its library is loaded would itself fail with UnsatisfiedLinkError.
        SetupNativeLoging(nativeLogPath, xplLogCfgFile);
    }

    @Override
    public void setIcon(TrayIconResourceId resource, String iconTip) throws TrayIconException {
        try {
            // A null resource fails here with NullPointerException before any native call; the
            // stored resource string and index are passed on unchecked.
            setIconN(resource.getResource(), resource.getIndex(), iconTip);
        }
        catch (TrayIconWinNativeException ex) {
            throw new TrayIconException("Setting icon failed", ex);
        }
    }

    @Override
    public void hideIcon() throws TrayIconException {
        try {
            hideIconN();
        }
        catch (TrayIconWinNativeException ex) {
            throw new TrayIconException("Removing icon failed", ex);
        }
    }

    @Override
    public void setPopupMenu(TrayIconPopupItem rootItem) throws TrayIconException {
        try {
            setPopupMenuN(rootItem);
        }
        catch (TrayIconWinNativeException ex) {
            throw new TrayIconException("Setting popup menu failed", ex);
        }
    }

    @Override
    public void removePopupMenu() throws TrayIconException {
        try {
            removePopupN();
        }
        catch (TrayIconWinNativeException ex) {
            throw new TrayIconException("Setting popup menu failed", ex);
        }
    }

    // ***************************************** NATIVE CALLS ***************************************
    private synchronized static native void setIconN(String resource, int index, String iconTip)
        throws TrayIconWinNativeException;
    /**
     * Like setIconN, every native method is static and synchronized, so all calls lock
     * TrayIconMac.class and run one at a time across threads.
     */
    private synchronized static native void hideIconN() throws TrayIconWinNativeException;
    private synchronized static native void setPopupMenuN(TrayIconPopupItem rootItem)
        throws TrayIconWinNativeException;
    private synchronized static native void removePopupN() throws TrayIconWinNativeException;
    private synchronized static native void SetupNativeLoging(String nativeLogPath, String xplLogCfgFile);

    @Override
    public boolean isBalloontipSupported() {
        return false;
    }

    @Override
    public void showBalloonTip(String tipTitle, String tip, int timeout) throws TrayIconException {
        // This is an unchecked exception, so catching only TrayIconException does not stop it;
        // isBalloontipSupported reports false for this class.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    // ***************************************** LOAD LIBRARY ***************************************
    static {
        // load the native library here; a failure is only logged
        try {
            // Runs once at class initialization, so the native methods work without an explicit
            // initLibrary call whenever this load succeeds; on failure available stays false.
            tryToLoadLibrary();
        } catch (UnsatisfiedLinkError e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        } catch (SecurityException e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        }
    }
}
