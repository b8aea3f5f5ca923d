/*
 * Wraps a native Windows tray-icon library behind the TrayIcon API. The library is loaded once
 * when the class initialises, and initLibrary retries the load and then sets up native logging, so
 * it should run before the other calls. Each public operation forwards to a native method, and any
 * TrayIconWinNativeException it raises is rethrown as a TrayIconException with the native
 * exception as cause.
 */
package com.bridelin.client.drive.trayicon.win;

import com.bridelin.client.drive.trayicon.TrayIcon;
import com.bridelin.client.drive.trayicon.TrayIconException;
import com.bridelin.client.drive.trayicon.TrayIconPopupItem;
import com.bridelin.client.drive.trayicon.TrayIconResourceId;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TrayIconWin extends TrayIcon {

	/**
	 * Set to true only after the library loads; it stays false if loading fails.
	 */
	private static boolean available = false;
	/**
	 * Holds the message from the last failed load attempt.
	 */
	private static String loadLibExceptionString = "";
	
	public static final String NATIVE_LIBRARY = "com.bridelin.client.drive.trayicon.win";
	
	private static Logger logger = Logger.getLogger(TrayIconWin.class.getName());

	static {
		// Load failures are logged and swallowed here so that class initialisation still succeeds,
		// and the failure stays recorded in the static fields.
		try {
			tryToLoadLibrary();
		}
		catch(UnsatisfiedLinkError e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
		}
		catch(SecurityException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
		}
	}
	
	/**
	 * Records the failure message before rethrowing, so both the caller and the static fields see
	 * it.
	 */
	private static void tryToLoadLibrary() throws UnsatisfiedLinkError, SecurityException {

		try {
			
			System.loadLibrary(NATIVE_LIBRARY);
			available = true;

		}
		catch(UnsatisfiedLinkError e) {
			loadLibExceptionString = e.getMessage();
			throw e;

		}
		catch(SecurityException e) {
			loadLibExceptionString = e.getMessage();
			throw e;
		}

	}
	
	public void initLibrary(String nativeLogPath, String xplLogCfgFile) throws UnsatisfiedLinkError, SecurityException {
		
		// Unlike the static initializer, this rethrows a load error to the caller, and
		// System.loadLibrary ignores a name that is already loaded.
		tryToLoadLibrary();
		
		SetupNativeLoging(nativeLogPath, xplLogCfgFile);

	}
	
	
	public void setIcon(TrayIconResourceId resource, String iconTip) throws TrayIconException {
		try {
			// Splits the resource id into its name and index for the native call.
			setIconN(resource.getResource(), resource.getIndex(), iconTip);
		} catch (TrayIconWinNativeException ex) {
			throw new TrayIconException("Setting icon failed", ex);
		}
	}

	
	public void hideIcon() throws TrayIconException {
		try {
			hideIconN();
		} catch (TrayIconWinNativeException ex) {
			throw new TrayIconException("Removing icon failed", ex);
		}
	}


	public void setPopupMenu(TrayIconPopupItem rootItem) throws TrayIconException {
		try {
			setPopupMenuN(rootItem);
		} catch (TrayIconWinNativeException ex) {
			throw new TrayIconException("Setting popup menu failed", ex);
		}
	}

	public void removePopupMenu() throws TrayIconException {
		try {
			removePopupN();
		} catch (TrayIconWinNativeException ex) {
			throw new TrayIconException("Setting popup menu failed", ex);
		}
	}

	public boolean isMouseClickSupported() {
	    return true;
	}
	
	public boolean isMouseMoveSupported() {
		return true;
	}
	
	public boolean isPopupMenuSupported() {
		return true;
	}
	

	/**
	 * Static synchronized natives lock on the class object, so only one native tray call runs at a
	 * time across all instances.
	 */
	private native synchronized static void setIconN(String resourceName, int resourceIndex, String iconTip) 
		throws TrayIconWinNativeException;
	
    private native synchronized static void hideIconN() throws TrayIconWinNativeException;

    private native synchronized static void setPopupMenuN(TrayIconPopupItem rootItem) throws TrayIconWinNativeException;
    
    private native synchronized static void removePopupN() throws TrayIconWinNativeException;
    
    private native synchronized static void SetupNativeLoging(String nativeLogPath, String xplLogCfgFile);
    
	public void showBalloonTip(String tipTitle, String tip, int timeout) throws TrayIconException {
		try {
			showsBalloontipN(tipTitle, tip, timeout);
		} catch (TrayIconWinNativeException ex) {
			throw new TrayIconException("Setting balloontip failed", ex);
		}
   }
	
	private native synchronized static void showsBalloontipN(String tipTitle, String tip, int timeout) 
				throws TrayIconWinNativeException;

	public boolean isBalloontipSupported() {
	    return true;
	}
}
