/*
 * Base window for the client's frames, wiring each frame to a WindowPositionHolder that supplies
 * its minimum and maximum size and can store its bounds, and on macOS installing a menu bar with
 * Window and Help menus. showDialog2 queues centering and showing on the Swing event thread, then
 * raises the frame once it actually becomes showing. Online help is guarded by a static flag under
 * a shared lock, so only one launch runs at a time across all frames. The help URL is read from
 * the service's global settings, and a warning dialog appears whenever it cannot be opened.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.extra.BoundsConstrainedDialog;
import com.bridelin.client.drive.gui.extra.WindowPositionHolder;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.gui.utils.Application;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.gui.GuiUtils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Abstract parent class of all customized JFrames in this project.
 *
 */
public abstract class CustomizedFrame extends JFrame implements BoundsConstrainedDialog {

    /**
     * Static and shared by every frame; records failures to look up the application name.
     */
    private static Logger logger = Logger.getLogger(CustomizedFrame.class.getName());

    /**
     * getWindowPositionHolder also creates this lazily when it is null, so the size overrides
     * below still get a holder if they are reached before the constructor assigns it.
     */
    private WindowPositionHolder windowPositionHolder = null;

    /**
     * Keeps the listener added by the most recent showDialog2 call so the next call can remove it
     * first, leaving at most one raise listener attached.
     */
    private HierarchyListener raiseListener = null;

    /**
     * Static, so a help launch started from any frame blocks launches from every other frame until
     * it is released; it is read and written only while holding launchingOnlineHelpSemaphore.
     */
    private static boolean isLaunchingOnlineHelp = false;
    private static final Object launchingOnlineHelpSemaphore = new Object();

    /**
     * No parameter constructor translated to the <code>CustomizedFrame(String title, String name)</code>
     * constructor without <code>name</code>. See the <code>CustomizedFrame(String title, String name)</code>
     * constructor for details.
     */
    public CustomizedFrame() {
        this("", null);
    }

    /**
     * One parameter constructor translated to the <code>CustomizedFrame(String title, String name)</code>
     * constructor without <code>name</code>. See the <code>CustomizedFrame(String title, String name)</code>
     * constructor for details.
     */
    public CustomizedFrame(String title) {
        this(title, null);
    }

    /**
     * Two parameter constructor expecting titles and names. Even if <code>name</code> is set,
     * it does not mean position and dimension will be stored.
     * By default, position and dimension are not stored. If necessary to set, call <code>
     * enableStoringBounds()</code> or <code>enableStoringDimension()</code> or
     * <code>enableStoringPosition()</code>.
     * 
     * @param title Frame title
     * @param name Frame name
     */
    public CustomizedFrame(String title, String name) {
        super(title);
        // A null name skips setName, leaving the default component name in place.
        if (name != null) {
            setName(name);
        }
        // The holder is given this frame itself and is what getMinimumSize, getMaximumSize and the
        // enable methods delegate to.
        windowPositionHolder = new WindowPositionHolder(this);
        if (SysUtils.isMac()) {
           // We need default menu entries for Windows menu
            initializeMenu();
        }
        // Every subclass gets the same application icon.
        setIconImage(Resources.getIcon(Resources.ImageId.appIcon).getImage());
    }

    
    /**
     * These components are created only on macOS; on other platforms they stay null and no menu
     * bar is set by this class.
     */
    private JMenuBar mainMacOSXMenuBar;
    private JMenu editMenu;
    private JMenu windowMenu;
    private JMenuItem minimizeMenuItem;
    private JMenuItem closeMenuItem;
    private JSeparator jSeparator1;
    private JMenuItem mainWindowMenuItem;
    private JMenuItem statusMonitorMenuItem;
    private JMenu helpMenu;
    private JMenuItem onlineHelpMenuItem;

    /**
     * Builds a Window menu (Minimize, Close, a separator, the main window and the status monitor)
     * and a Help menu, then installs them as this frame's menu bar. Each item's listener delegates
     * to a private handler further down. Repeating the isMac check makes the method do nothing on
     * other platforms.
     */
    private void initializeMenu() {
        if (SysUtils.isMac()) {

            mainMacOSXMenuBar = new JMenuBar();
            editMenu = new JMenu();
            windowMenu = new JMenu();
            minimizeMenuItem = new JMenuItem();
            closeMenuItem = new JMenuItem();
            jSeparator1 = new JSeparator();
            mainWindowMenuItem = new JMenuItem();
            statusMonitorMenuItem = new JMenuItem();
            helpMenu = new JMenu();
            onlineHelpMenuItem = new JMenuItem();

            windowMenu.setText(Resources.getString(Resources.StringId.menuWindow));

            minimizeMenuItem.setText(Resources.getString(Resources.StringId.menuItemMinimize));
            // META_MASK is the Command key on macOS, so this is Cmd+M.
            minimizeMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.META_MASK));
            minimizeMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    minimizeMenuItemActionPerformed(evt);
                }
            });
            windowMenu.add(minimizeMenuItem);

            closeMenuItem.setText(Resources.getString(Resources.StringId.menuItemClose));
            // Cmd+W only hides this frame; see closeMenuItemActionPerformed.
            closeMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.META_MASK));
            closeMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    closeMenuItemActionPerformed(evt);
                }
            });
            windowMenu.add(closeMenuItem);

            windowMenu.add(jSeparator1);

            // Fallback label used when the name lookup throws; the exception is logged and the
            // menu is still built. The same name is also inserted into the help item's text.
            String appName = "Bridelin Drive";
            try {
               appName = com.bridelin.client.drive.gui.resources.Resources.getAppName();
            } catch(Exception ex) {
               logger.log(Level.WARNING, "Application name not found", ex);
            }
            mainWindowMenuItem.setText(appName);
            // ALT_MASK makes these Option+1 and Option+2, which bring up the main window and the
            // status monitor singletons from whichever frame has focus.
            mainWindowMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, InputEvent.ALT_MASK));
            mainWindowMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    mainWindowMenuItemActionPerformed(evt);
                }
            });
            windowMenu.add(mainWindowMenuItem);

            statusMonitorMenuItem.setText(Resources.getString(Resources.StringId.menuItemStatusMonitor));
            statusMonitorMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_2, InputEvent.ALT_MASK));
            statusMonitorMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    statusMonitorMenuItemActionPerformed(evt);
                }
            });
            windowMenu.add(statusMonitorMenuItem);
            mainMacOSXMenuBar.add(windowMenu);
    
            onlineHelpMenuItem.setText(Resources.getString(Resources.StringId.menuItemOnlineHelp, appName));
            onlineHelpMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    onlineHelpMenuItemActionPerformed(evt);
                }
            });
            helpMenu.add(onlineHelpMenuItem);
            helpMenu.setText(Resources.getString(Resources.StringId.menuHelp));
            mainMacOSXMenuBar.add(helpMenu);

            setJMenuBar(mainMacOSXMenuBar);
        }
    }

    /**
     * Updates the component and its owner to receive the focus. The component has to be showing.
     * Unlike the standard <code>JFrame.show()</code> method, this code does not need to be called
     * from within the SWING Dispatch Thread.
     *
     * @param parent Window or Frame
     */
    public void showDialog2(final Component parent) {
        final CustomizedFrame dialog = this;
        // Because setVisible sends ANCESTOR_ADDED and ANCESTOR_REMOVED,
        // let's add a listener to listen to them and call toFront.
        dialog.removeHierarchyListener(raiseListener);
        // Removing the previous listener first keeps repeated calls from stacking listeners. On
        // the first call raiseListener is null, and AWT ignores removal of a null listener.
        dialog.addHierarchyListener(raiseListener = new HierarchyListener() {
            public void hierarchyChanged(HierarchyEvent hierarchyEvent) {
                // Acts only on SHOWING_CHANGED events whose changed component is this frame,
                // ignoring hierarchy changes of its children.
                if ((hierarchyEvent.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) == HierarchyEvent.SHOWING_CHANGED && (hierarchyEvent.getChanged().equals(dialog))) {
                    // Deferred to the event thread; isShowing is checked again because the frame
                    // may have been hidden before this runs.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (isShowing()) {
                                // Briefly setting always-on-top around toFront lifts the window
                                // above the others, then clears the flag so it does not stay
                                // pinned.
                                setAlwaysOnTop(true);
                                toFront();
                                setAlwaysOnTop(false);
                            }
                        }
                    });
                }
            }
        });
        // Both branches run on the event thread, which is why callers may invoke showDialog2 from
        // any thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // A hidden frame is centered on parent and shown, and the listener above then
                // raises it. An already visible frame keeps its position and is only raised.
                if (!isVisible()) {
                    GuiUtils.centerWindowOn(dialog, parent);
                    setVisible(true);
                } else {
                    setAlwaysOnTop(true);
                    toFront();
                    setAlwaysOnTop(false);
                }
            }
        });
    }

    // *** WindowPositionHolder ***
    // ****************************

    private WindowPositionHolder getWindowPositionHolder() {
        if (windowPositionHolder == null) {
            windowPositionHolder = new WindowPositionHolder(this);
        }
        return windowPositionHolder;
    }

    @Override
    public Dimension getMinimumSize() {
        // Reports the holder's stored minimum rather than the value kept by the JFrame superclass.
        return getWindowPositionHolder().getMinDimensions();
    }

    @Override
    public void setMinimumSize(Dimension minDimensions) {
        // Stored in both places: super so the window itself applies the minimum, and the holder so
        // getMinimumSize reports it.
        super.setMinimumSize(minDimensions);
        getWindowPositionHolder().setMinDimensions(minDimensions);
    }

    @Override
    public Dimension getMaximumSize() {
        return getWindowPositionHolder().getMaxDimensions();
    }

    @Override
    public void setMaximumSize(Dimension maxDimensions) {
        // Only the holder records the maximum; getMaximumSize reads it back from there.
        getWindowPositionHolder().setMaxDimensions(maxDimensions);
    }

    /**
     * Enables storing window bounds.
     */
    protected void enableStoringBounds() {
        getWindowPositionHolder().enableStoringBounds();
    }

    /**
     * Enables storing window position.
     */
    protected void enableStoringPosition() {
        getWindowPositionHolder().enableStoringPosition();
    }

    /**
     * Enables storing window dimension.
     */
    protected void enableStoringDimension() {
        getWindowPositionHolder().enableStoringDimension();
    }

    public Point getDefaultPosition() {
        // Top-left screen corner, returned when no other position is given; subclasses can
        // override it.
        return new Point(0, 0);
    }

    public Dimension getDefaultDimension() {
        // The frame's size at the moment of the call, for example 800x600 if it was last sized
        // that way.
        return new Dimension(getWidth(), getHeight());
    }




    private void closeMenuItemActionPerformed(ActionEvent evt) {
        // Hides the frame without disposing it, so it can be shown again with its state intact.
        setVisible(false);
    }

    private void minimizeMenuItemActionPerformed(ActionEvent evt) {
        // On macOS minimizing goes through the Application helper; otherwise the frame is
        // iconified through the JFrame state.
        if (SysUtils.isMac()) {
            Application.getInstance().miniaturizeWindow(this);
        } else {
           setState(JFrame.ICONIFIED);
        }
    }

    private void zoomeMenuItemActionPerformed(ActionEvent evt) {
        if (isResizable()) {
           setExtendedState(JFrame.MAXIMIZED_BOTH);
        }
    }

    private void mainWindowMenuItemActionPerformed(ActionEvent evt) {
        MainForm.getInstance().setVisible(true);
    }

    private void statusMonitorMenuItemActionPerformed(ActionEvent evt) {
        StatusMonitorFrame.getInstance().setVisible(true);
    }

    private void onlineHelpMenuItemActionPerformed(ActionEvent evt) {
        launchOnlineHelp();
    }

    /**
     * Test-and-set under the shared lock: returns true and sets the flag only when no launch is in
     * progress, so of two frames calling at once, at most one gets true.
     */
    private boolean lockLaunchingOnlineHelp() {
        boolean locked = false;
        synchronized (CustomizedFrame.launchingOnlineHelpSemaphore) {
            if (!CustomizedFrame.isLaunchingOnlineHelp) {
                locked = true;
                isLaunchingOnlineHelp = true;
           }
        }
        return locked;
    }

    private void releaseLaunchingOnlineHelp() {
        // Cleared under the same lock so that the next launch can proceed.
        synchronized (CustomizedFrame.launchingOnlineHelpSemaphore) {
            CustomizedFrame.isLaunchingOnlineHelp = false;
        }
    }
    
    /**
     * Resolves the help URL and tries to open it in a browser. A lookup failure, a malformed URI
     * and openWebPage returning false all leave successfullyOpened false and end in the same
     * warning dialog.
     */
    private void showTheOnlineHelp() {
        String url = null;
        boolean successfullyOpened = false;
        try {
            // Any exception along this chain of service calls, including a NullPointerException
            // from a missing link, is caught and logged, and url stays null.
            url = Resources.localizeUrl(ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getEditionInfo().getHelpPageURL().getValue());
        } catch(Exception ex) {
            logger.log(Level.WARNING, "Help URL was not found.", ex);
            url = null;
        }
        if (url != null) {
            try {
               successfullyOpened = com.bridelin.client.utils.SysUtils.openWebPage(new URI(url));
            } catch (URISyntaxException ex) {
                Logger.getLogger(CustomizedFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (!successfullyOpened) {
            // Shown with no parent window, titled with the application name.
            InfoDialog.showMessage(null, Resources.getString(Resources.StringId.msgErrorHelpUrlNotFound, Resources.getAppName()), Resources.getAppName(), JOptionPane.WARNING_MESSAGE);
        }
    }

    public void launchOnlineHelp() {
        // A call made while another launch holds the flag returns at once without showing
        // anything. The flag is released after showTheOnlineHelp returns.
        if (lockLaunchingOnlineHelp()) {
             showTheOnlineHelp();
             releaseLaunchingOnlineHelp();
        }
    }

}
