package com.bridelin.client.drive.trayicon;

import com.bridelin.client.drive.trayicon.mac.TrayIconMac;
import com.bridelin.client.drive.trayicon.win.TrayIconWin;

import java.util.Vector;

/**
 * Abstract class which provides operations with the system tray on Windows and Mac. It provides
 * operations for setting system tray icon image, setting popup menu and working with balloontips.
 * Also it contains base support for receiving mouse moves inside the system tray area.
 * The class also provides a factory method for retrieving an OS specific
 * implementation.
 * @see com.bridelin.client.drive.trayicon.win.TrayIconWin
 */
public abstract class TrayIcon {

    /**
     * Lazily creates the one shared instance. On an OS other than Windows or Mac OS X the factory
     * returns null, so this returns null and tries the factory again on every call. Check
     * isSupported() first.
     */
    public static TrayIcon getTrayIcon() {
        if (instance == null)
            instance = FactoryMethod();
        return instance;
    }

    /**
     * Picks the implementation by a substring of the "os.name" property. These tests must stay in
     * step with isSupported().
     */
    private static TrayIcon FactoryMethod() {
        TrayIcon newInst = null;
        if (System.getProperty("os.name").contains("Windows"))
            newInst = new TrayIconWin();
        else if (System.getProperty("os.name").contains("Mac OS X"))
            newInst = new TrayIconMac();
        return newInst;
    }
    /**
     * Holds the shared instance. It is package-private, so other code in this package can also
     * read or replace it.
     */
    static TrayIcon instance;

    /**
     * Each list holds a listener at most once. The add methods check with contains() first, which
     * compares by equals().
     */
    private Vector<TrayIconMouseMoveListener> mouseMoveListeners = new Vector<TrayIconMouseMoveListener>();
    private Vector<TrayIconMouseClickListener> mouseClickListeners = new Vector<TrayIconMouseClickListener>();
    private Vector<TrayIconPopupMenuListener> popupMenuListeners = new Vector<TrayIconPopupMenuListener>();
    private Vector<TrayIconBalloontipListener> balloontipListeners = new Vector<TrayIconBalloontipListener>();

    /**
     * Returns true if the current operating system is Windows or Mac OS X.
     * @return true if a tray icon implementation exists for this OS
     */
    public static boolean isSupported() {
        // Uses the same OS tests as FactoryMethod, so a true result means getTrayIcon() returns an
        // instance.
        boolean ret = false;
        if (System.getProperty("os.name").contains("Windows"))
            ret = true;
        else if (System.getProperty("os.name").contains("Mac OS X"))
            ret = true;
        return ret;
    }

    /**
     * Loads the native library and sets parameters related to the library. It is
     * possible to call it manualy if we need to pass parameters.
     * In case it is already loaded it just sets the parameters.
     * @param nativeLogPath path where the native library stores logs.
     * @param xplLogCfgFile path to the cfg file needed by the native xplLog facility.
     * @throws java.lang.UnsatisfiedLinkError if the library does not exist.
     * @throws java.lang.SecurityException if security manager prevents the loading.
     */
    public abstract void initLibrary(String nativeLogPath, String xplLogCfgFile)throws UnsatisfiedLinkError, SecurityException;

    /**
     * Sets the icon of the system tray icons.
     * @param resourceId the resource Id containg icon resource within the table
     * @param iconTip the tip visible when the mouse is moved over it
     */
    public abstract void setIcon(TrayIconResourceId resourceId, String iconTip) throws TrayIconException;

    /**
     * Removes the tray icon.
     * @throws TrayIconException
     */
    public abstract void hideIcon() throws TrayIconException;

    /**
     * Sets the popup menu which will be displayed after the user clicks on the icon.
     * @param rootItem the root menu containing subentries.
     * @throws TrayIconException in case a native error happens.
     */
    public abstract void setPopupMenu(TrayIconPopupItem rootItem) throws TrayIconException;

    /**
     * Removes the popup menu.
     */
    public abstract void removePopupMenu() throws TrayIconException;

    /**
     * Shows balloontip near the system tray icon. The tooltip is shown in case the icon was
     * installed inside the system tray.
     * @param tip the text of the balloontip
     * @param tipTitle title of the balloontip
     * @param timeout timeout after which to hide the balloontip
     * @throws TrayIconException in case the tip could not be displayed
     */
    public abstract void showBalloonTip(String tipTitle, String tip, int timeout) throws TrayIconException;


    /**
     * Returns true if this object instance supports receiving mouse moves.
     * @return true if supported
     */
    public abstract boolean isMouseMoveSupported();

    /**
     * Returns true if this object instance supports receiving mouse clicks.
     * @return true if supported
     */
    public abstract boolean isMouseClickSupported();

    /**
     * Returns true if this object instance supports balloontips.
     * @return true if supported
     */
    public abstract boolean isBalloontipSupported();

    /**
     * Returns true if this object instance supports a popup menu.
     * @return true if supported
     */
    public abstract boolean isPopupMenuSupported();

    /**
     * Adds a new listener wishing to receive mouse move messages. The same
     * listener is not added twice.
     * @param listener The listener object
     */
    public void addMouseMotionListener(TrayIconMouseMoveListener listener) {
        if (!mouseMoveListeners.contains(listener))
            mouseMoveListeners.add(listener);
    }

    /**
     * Removes a mouse move listener object.
     * @param listener the object to be removed
     */
    public void removeMouseMotionListener(TrayIconMouseMoveListener listener) {
        // Since add never stores duplicates, removing the first match removes the listener
        // entirely. A listener that is not in the list is ignored.
        if (mouseMoveListeners.contains(listener))
            mouseMoveListeners.remove(listener);
    }

    /**
     * Adds a new listener wishing to receive mouse click messages. The same
     * listener is not added twice.
     * @param listener The listener object
     */
    public void addMouseClickListener(TrayIconMouseClickListener listener) {
        if (!mouseClickListeners.contains(listener))
            mouseClickListeners.add(listener);
    }

    /**
     * Adds a new listener wishing to receive popup menu clicks. The same
     * listener is not added twice.
     * @param listener The listener object
     */
    public void addPopupMenuListener(TrayIconPopupMenuListener listener) {
        if (!popupMenuListeners.contains(listener))
            popupMenuListeners.add(listener);
    }

    /**
     * Removes a popup menu listener listener from the list of listeners which receives menu
     * command invocations. If the listener is not in the list this is no op.
     * @param listener listener to remove
     */
    public void removePopupMenuListener(TrayIconPopupMenuListener listener) {
        if (popupMenuListeners.contains(listener))
            popupMenuListeners.remove(listener);
    }
    /**
     * Removes a mouse click listener listener from the list of listeners which receives mouse
     * click notifications. If the listener is not in the list this is no op.
     * @param listener listener to remove
     */
    public void removeMouseClickListener(TrayIconMouseClickListener listener) {
        if (mouseClickListeners.contains(listener))
            mouseClickListeners.remove(listener);
    }

    /**
     * Adds com.bridelin.client.drive.trayicon.TrayIconBalloontipListener object to the list of listeners receiving balloontip
     * events
     * @param listener the listener object to add
     */
    public void addBalloontipListener(TrayIconBalloontipListener listener) {
        if (!balloontipListeners.contains(listener))
            balloontipListeners.add(listener);
    }

    /**
     * Removes a listener from the list of
     * com.bridelin.client.drive.trayicon.TrayIconBalloontipListener listeners.
     * @param listener listener to remove
     */
    public void removeBalloontipListener(TrayIconBalloontipListener listener) {
        if (balloontipListeners.contains(listener))
            balloontipListeners.remove(listener);
    }

    // ***************************************** CALLBACKS ***************************************
    void OnMouseMove(int x, int y) {
        // notify all listeners
        TrayIconMouseMoveEvent event = new TrayIconMouseMoveEvent(this, x, y);
        // Listeners are called in the order they were added, through the Vector's fail-fast
        // iterator. A listener that adds or removes a mouse move listener during this call causes
        // ConcurrentModificationException. An exception thrown by one listener also stops delivery
        // to the listeners after it.
        for (TrayIconMouseMoveListener listener: mouseMoveListeners)
            listener.mouseMove(event);
    }

    /**
     * One event object is shared by all click listeners. Button and click type are passed on
     * unchecked; see the constants in TrayIconMouseClickEvent. The dispatch rules are the same as
     * in OnMouseMove.
     */
    void OnMouseClick(int button, int clickType, int x, int y) {
        TrayIconMouseClickEvent event = new TrayIconMouseClickEvent(this, button, clickType, x, y);
        for (TrayIconMouseClickListener listener: mouseClickListeners)
            listener.mouseClicked(event);
    }

    /**
     * The command id is passed on as received. The dispatch rules are the same as in OnMouseMove.
     */
    void OnPopupMenu(int commandId) {
        TrayIconPopupMenuEvent event = new TrayIconPopupMenuEvent(this, commandId);
        for (TrayIconPopupMenuListener listener: popupMenuListeners)
            listener.OnCommand(event);
    }

    /**
     * Translates the native balloon code: 0 is show, 1 is timeout and 2 is closed by the user. Any
     * other value becomes BALLOON_UNKNOWN instead of failing, and listeners are still notified.
     */
    void OnBalloontipEvent(int eventType) {
        TrayIconBalloontipEvent.BalloonEventType translatedEventType = TrayIconBalloontipEvent.BalloonEventType.BALLOON_UNKNOWN;
        switch (eventType) {
            case 0: translatedEventType = TrayIconBalloontipEvent.BalloonEventType.BALLOON_SHOW; break;
            case 1: translatedEventType = TrayIconBalloontipEvent.BalloonEventType.BALLOON_TIMEOUT; break;
            case 2: translatedEventType = TrayIconBalloontipEvent.BalloonEventType.BALLOON_USER_CLOSE; break;
        }
        TrayIconBalloontipEvent event = new TrayIconBalloontipEvent(this, translatedEventType);
        for (TrayIconBalloontipListener listener: balloontipListeners)
            listener.balloontipEvent(event);
    }
}
