package com.bridelin.client.utils.gui;

import com.bridelin.client.utils.ClientUtilsException;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.gui.mac.MacGuiUtils;
import com.bridelin.client.utils.gui.win.WinGuiUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.text.BadLocationException;

/**
 * This class provides a number of utility methods for a gui application.
 *
 */
public class GuiUtils
{
    /**
     * Platform-specific implementation used for global shortcuts. It stays null unless the
     * platform is Mac or Windows.
     */
    private static SystemSpecificGuiUtils systemSpecificGuiUtils = null;

    static
    {
        if (SysUtils.isMac())
        {
            systemSpecificGuiUtils = new MacGuiUtils();
        }
        else if (SysUtils.isWin())
        {
            systemSpecificGuiUtils = new WinGuiUtils();
        }

    }

    private static final Logger logger = Logger.getLogger(GuiUtils.class.getName());

    /**
     * One shared instance. The getter hands it out directly, so a caller that changes it changes
     * the default for every window.
     */
    private static Dimension defaultMinimumDimension = new Dimension(640, 480);

    /**
     * Retrieves the default minimum size for windows.
     * @return The default minimum dimension object of all windows.
     */
    public static Dimension getDefaultMinimumDimension()
    {
        // Returns the shared instance, not a copy.
        return defaultMinimumDimension;
    }

    /**
     * Centers window on the specified component (most likely top-level window)
     */
    public static void centerWindowOn(Component window, Component componentToCenterTo)
    {
        Point centerPoint;
        GraphicsEnvironment g = GraphicsEnvironment.getLocalGraphicsEnvironment();

        Rectangle fullScreenBounds;
        fullScreenBounds = g.getMaximumWindowBounds();

        // if no parent, position in the center of the screen, otherwise, position in the center of the parent
        if (componentToCenterTo == null || !componentToCenterTo.isShowing())
        {
            centerPoint = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
        }
        else
        {
            Rectangle rectOwner = componentToCenterTo.getBounds();
            Point parentLocation = componentToCenterTo.getLocationOnScreen();
            centerPoint = new Point(parentLocation.x + rectOwner.width / 2, parentLocation.y + rectOwner.height / 2);

        }

        Rectangle rectDialog = window.getBounds();
        window.setLocation(centerPoint.x - rectDialog.width / 2, centerPoint.y - rectDialog.height / 2);

        // finally, let's make sure that all of the window will be fully visible
        if (!fullScreenBounds.contains(window.getBounds()))
        {
            makeFullyVisible(window);
        }
    }

    /**
     * This method relocated the specified dialog, if necessary,
     * so that it is fully visible on one of the physical
     * screens.
     *
     * Note:
     * if the dialog (e.g. top-left and bottom-left corners) cannot be
     * fully fit in any one screen, it doesn't attempt to adjust
     * the size;
     * currently, the top-left corner is used to adjust the position
     *
     * If some part of the component goes beyond left and top
     * edges of a screen, the top-left corner is placed to
     * the top-left "corner" of the screen.
     *
     * Parameters:
     * window ... component to relocate
     *
     * Returned values:
     * true ... component relocated (the new location is set on the component)
     * false ... no relocation needed
     */
    public static boolean makeFullyVisible(java.awt.Component window)
    {
        // Margin kept from the screen edge when moving; zero places the window flush with the
        // edge.
        int offset = 0;

        int x, y;
        boolean relocated = false;
        boolean needToRelocate = true;
        int i, j;
        Rectangle screenBounds = null;
        Rectangle componentBounds = window.getBounds();
        GraphicsEnvironment eg = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] screens = eg.getScreenDevices();

        if (needToRelocate)
        {
            for (i = 0; i < screens.length; i++)
            {
                screenBounds = screens[i].getDefaultConfiguration().getBounds();
                if (screenBounds.contains(componentBounds))
                {
                    needToRelocate = false;
                    break;
                }
            }
        }

        // top left, top right, bottom right, bottom left
        if (needToRelocate)
        {
            Point[] locations =
                    {componentBounds.getLocation(),
                     new Point(componentBounds.x + componentBounds.width, componentBounds.y),
                     new Point(componentBounds.x + componentBounds.width,
                               componentBounds.y + componentBounds.height),
                     new Point(componentBounds.x, componentBounds.y + componentBounds.height)};

            x = componentBounds.x;
            y = componentBounds.y;

            for (i = 0; i < screens.length; i++)
            {
                screenBounds = screens[i].getDefaultConfiguration().getBounds();

                // Per corner j, if the first point reaches or passes the second on an axis, the
                // window is moved along that axis. For the top-left corner this means the right
                // edge is at or past the screen's right, or the bottom at or past the screen's
                // bottom.
                Point[][] compare =
                        {{new Point(componentBounds.x + componentBounds.width,
                                    componentBounds.y + componentBounds.height),
                          new Point(screenBounds.x + screenBounds.width,
                                    screenBounds.y + screenBounds.height)},
                         {new Point(screenBounds.x, componentBounds.y + componentBounds.height),
                          new Point(componentBounds.x, screenBounds.y + screenBounds.height)},
                         {new Point(screenBounds.x, screenBounds.y),
                          new Point(componentBounds.x, componentBounds.y)},
                         {new Point(componentBounds.x + componentBounds.width, screenBounds.y),
                          new Point(screenBounds.x + screenBounds.width,
                                    componentBounds.y)}};

                Point[] newPoints =
                        {new Point(screenBounds.x + screenBounds.width - componentBounds.width -
                                   offset,
                                   screenBounds.y + screenBounds.height -
                                   componentBounds.height - offset),
                         new Point(screenBounds.x + offset,
                                   screenBounds.y + screenBounds.height -
                                   componentBounds.height - offset),
                         new Point(screenBounds.x + offset,
                                   screenBounds.y + offset),
                         new Point(screenBounds.x + screenBounds.width -
                                   componentBounds.width - offset,
                                   screenBounds.y + offset)};

                for (j = 0; j < 4; j++)
                {
                    if (!screenBounds.contains(locations[j].x, locations[j].y))
                    {
                        continue;
                    }

                    // 'location' is somewhere here ...
                    needToRelocate = false;
                    relocated = true;

                    // Example: screen (0,0,1920x1080) and a 400x300 window at (1800,900). The
                    // top-left corner is inside, and right 2200 >= 1920 gives x = 1520. Bottom
                    // 1200 >= 1080 gives y = 780.
                    if (compare[j][0].x >= compare[j][1].x)
                    {
                        x = newPoints[j].x;
                    }

                    if (compare[j][0].y >= compare[j][1].y)
                    {
                        y = newPoints[j].y;
                    }

                    window.setLocation(x, y);
                    break;
                }

                if (!needToRelocate)
                {
                    break;
                }
            }
        }

        // No corner lies on any screen, so the window is placed at (0,0).
        if (needToRelocate)
        {
            window.setLocation(new Point());
            relocated = true;
        }

        return relocated;
    }



    /**
     * Shows the provided JPanel as a JDialog (or a modal JFrame) with the specified title.
     * This method automatically adds an ESCAPE key binding to close the newly created dialog
     * It is centered over the parent, or in the middle of the screen, if no parent is supplied
     * @param panel the Panel to display
     * @param parent the parent Window to center over (may be null)
     * @param preferredSize the the preferred size of the dialog
     * @param minimumSize the minimum size for the window
     * @param minimumSizePreffered indicates whether the preffered size of the dialog should be used for the minimum size
     * @param fixedSize indicates whether the dialog should have a fixed size
     * @param windowTitle the title of the window
     * @param withExtButtons indicates whether a JFrame shown as modal should be used instead of a JDialog
     */
    public static void showPanelDialog(Window parent, JPanel panel, Dimension preferredSize, Dimension minimumSize,
                                       boolean minimumSizePreffered, boolean fixedSize, String windowTitle,
                                       boolean withExtButtons)
    {
        if (withExtButtons)
        {
            // With a non-null parent, showAsModal adds listeners to it and disables it; without
            // one, the frame is simply shown.
            final JFrame frame = new JFrame();
            frame.setContentPane(panel);
            frame.setTitle(windowTitle);
            frame.setPreferredSize(preferredSize);
            frame.setMinimumSize(minimumSize);
            // pack runs before the preferred size is read, so the minimum uses the size after
            // layout.
            frame.pack();
            if (minimumSizePreffered)
            {
                frame.setMinimumSize(frame.getPreferredSize());
            }
            frame.setResizable(!fixedSize);
            // Center above the parent
            centerWindowOn(frame, parent);

            // register the ESCAPE key to close the window
            KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
            ActionListener actionListener = new ActionListener()
            {
                public void actionPerformed(ActionEvent actionEvent)
                {
                    frame.dispose();
                }
            };
            // WHEN_IN_FOCUSED_WINDOW lets Escape work wherever focus sits inside the window.
            frame.getRootPane().registerKeyboardAction(actionListener, stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

            // Make window modal
            if (parent == null)
            {
                frame.setVisible(true);
            }
            else
            {
                showAsModal(frame, parent);
            }
        }

        else
        {
            // Here parent must be null or a Frame.
            final JDialog dialog = new JDialog((Frame) parent);
            dialog.setContentPane(panel);
            dialog.setTitle(windowTitle);
            dialog.setModal(true);
            dialog.setPreferredSize(preferredSize);
            dialog.setMinimumSize(minimumSize);
            dialog.pack();
            if (minimumSizePreffered)
            {
                dialog.setMinimumSize(dialog.getPreferredSize());
            }
            dialog.setResizable(!fixedSize);
            // Center dialog above the parent
            centerWindowOn(dialog, parent);



            // register the ESCAPE key to close the window
            KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
            ActionListener actionListener = new ActionListener()
            {
                public void actionPerformed(ActionEvent actionEvent)
                {
                    dialog.dispose();
                }
            };
            dialog.getRootPane().registerKeyboardAction(actionListener, stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

            dialog.setVisible(true);
        }
    }

    /**
     * Disposes the Dialog that contains a JPanel, if the Panel has a Dialog ancestor
     * Useful if you placed code for displaying the panel in a static method
     */
    public static void disposePanelDialog(JPanel panel)
    {
        // Disposes any Window ancestor, frames included. If the panel is in no window, nothing
        // happens.
        Container container = panel.getTopLevelAncestor();
        if (container instanceof Window)
        {
            Window window = (Window) container;
            window.dispose();
        }
    }

    /**
     * Sets the title of a dialog containing a JPanel, if the panel has a dialog ancestor.
     * Useful if you placed the code for displaying the panel in a static method
     * @param panel the JPanel
     * @param title the title for the ancestor Dialog
     */
    public static void setPanelDialogTitle(JPanel panel, String title)
    {
        // Only JDialog and JFrame ancestors are retitled; other windows stay as they are.
        Container container = panel.getTopLevelAncestor();
        if (container instanceof JDialog)
        {
            ((JDialog) container).setTitle(title);
        }
        else if (container instanceof JFrame)
        {
            ((JFrame) container).setTitle(title);
        }
    }


    /**
     * Shows a frame as modal by making the Owner window disabled and automatically re-enabling it when the
     * child frame is closed.
     * @param frame The child frame to be shown as modal
     * @param owner The Parent/Owner window of the child frame that will be disabled
     */
    public static void showAsModal(final Frame frame, final Window owner)
    {
        // Listeners are added before setVisible so windowOpened is received and the owner gets
        // disabled.
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowOpened(WindowEvent e)
            {
                owner.setEnabled(false);
            }

            public void windowClosed(WindowEvent e)
            {
                owner.setEnabled(true);
                owner.toFront();
                frame.removeWindowListener(this);
            }

            // Iconifying the child also iconifies the owner and re-enables it while both are
            // minimized.
            public void windowIconified(WindowEvent e)
            {
                if (owner instanceof Frame)
                {
                    ((Frame) owner).setExtendedState(Frame.ICONIFIED);
                }
                owner.setEnabled(true);
            }

            public void windowDeiconified(WindowEvent e)
            {
                if (owner instanceof Frame)
                {
                    ((Frame) owner).setExtendedState(Frame.NORMAL);
                }
                owner.setEnabled(false);
            }
        });

        // Restoring the owner from the taskbar also restores the child. This listener removes
        // itself after the first restore.
        owner.addWindowListener(new WindowAdapter()
        {
            public void windowDeiconified(WindowEvent e)
            {
                if (frame.isDisplayable())
                {
                    frame.setExtendedState(Frame.NORMAL);
                    owner.setEnabled(false);
                }
                owner.removeWindowListener(this);
            }
        });

        // When the owner is activated, bring the frame to front while it is showing
        owner.addWindowListener(new WindowAdapter()
        {
            public void windowActivated(WindowEvent e)
            {
                if (frame.isShowing())
                {
                    frame.setExtendedState(Frame.NORMAL);
                    frame.toFront();
                }
                else
                {
                    // The first activation after the child is gone removes this listener.
                    owner.removeWindowListener(this);
                }
            }
        });

        // Finally, show the frame
        frame.setVisible(true);
    }

    /**
     * Adjust coordinates of left upper corner of window to fit on screen.
     *
     * @param window window, which coordinates must be correct
     */
    public static void adjustLeftUpperCornerOnScreen(Component window)
    {
        Rectangle deskRec = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        if (window.getX() < deskRec.getX())
        {
            window.setLocation((int) deskRec.getX(), window.getY());
        }
        if (window.getY() < deskRec.getY())
        {
            // Reads the x that may have been set just above, so both corrections hold.
            window.setLocation(window.getX(), (int) deskRec.getY());
        }
    }

    /**
     * Method returns Point in component coordinate system for specified ancestor.
     *
     * @param component component to find position of
     * @param ancestor  ancestor, in which coordinate system the result will be
     * @return Point in coordinate system of ancestor
     * @throws IllegalArgumentException if ancestor is not an ancestor
     */
    public static Point getRelativeComponentLocation(Component component, Component ancestor)
            throws IllegalArgumentException
    {
        Point p = new Point();

        Component c = component;
        while (!c.equals(ancestor))
        {
            Point delta = c.getLocation();
            p.translate((int) delta.getX(), (int) delta.getY());
            c = c.getParent();
            if (c == null)
            {
                throw new IllegalArgumentException("Specified parent is not an ancestor of the component");
            }
        }

        return p;
    }

    /**
     * Caps the maximum height at the preferred height and keeps the maximum width, so layouts can
     * stretch it only horizontally. A null component is ignored.
     */
    public static void preventComponentVerticalResize(Component c)
    {
        if (c == null)
        {
            return;
        }

        c.setMaximumSize(new Dimension(c.getMaximumSize().width, c.getPreferredSize().height));
        // Setting the preferred size explicitly fixes it at its current value, so later UI changes
        // no longer recompute it.
        c.setPreferredSize(new Dimension(c.getPreferredSize().width, c.getPreferredSize().height));
    }

    /**
     * Method adjusts TextArea:
     * columns count and rows count.
     * These values are recalculated to optimal for text stored in it.
     */
    public static void adjustTextArea(final JTextArea textArea, final JFrame frame)
    {
        final int hSize = getMaxColumnsTextArea(textArea);
        final int vSize = textArea.getLineCount();

        // invokeLater lets the text component finish its internal size update
        // before the new columns and rows are applied.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                textArea.setColumns(hSize);
                textArea.setRows(vSize);
                frame.doLayout();
                frame.pack();
            }
        });
    }

    /**
     * Counts characters, not pixel widths. Lines other than the last include their newline.
     * Example: "ab\ncde" gives 3 for both lines. Empty text gives 0.
     */
    private static int getMaxColumnsTextArea(JTextArea textArea)
    {
        int startOffset = 0;
        int maxColumns = 0;
        for (int i = 0; i < textArea.getLineCount(); i++)
        {
            try
            {
                int endOffset = textArea.getLineEndOffset(i);
                int lineSize = endOffset - startOffset;
                if (lineSize > maxColumns)
                {
                    maxColumns = lineSize;
                }
                startOffset = endOffset;
            }
            catch (BadLocationException ble)
            {
                logger.log(Level.INFO, "Can't get end of line in Text Area.", ble);
            }
        }

        return maxColumns;
    }

    /**
     * Works only on Mac or Windows; on other platforms the delegate is null.
     */
    public static void unregisterShortcut(int keyCode, int modifierFlags)
    {
        systemSpecificGuiUtils.unregisterShortcut(keyCode, modifierFlags);
    }

    public static void registerShortcutListener(int keyCode, int modifierFlags, Window window, ShortcutListener shortcutListener)
    {
        systemSpecificGuiUtils.registerShortcutListener(keyCode, modifierFlags, window, shortcutListener);
    }


    /**
     * This class is the Windows-specific GUI implementation
     * of application shutdown events.
     *
     */
    public static class Win
    {
        /**
         * Loading the native library in this class's initializer makes it happen before any native
         * method here runs.
         */
        private static ApplicationShutdownEventsDispatcher dispatcher = new GuiUtils.Win.ApplicationShutdownEventsDispatcher();

        /**
         * This is the listener for application shutdown events.
         *
         */
        public interface ApplicationShutdownEvents
        {
            /**
             * Bit flags combined in reasonFlags. 0x80000000 is the int sign bit, so test flags
             * with & rather than by comparing values.
             */
            static final int REASON_CLOSE_APPLICATION = 0x00000001;
            static final int REASON_INFORM_USER = 0x20000000;
            static final int REASON_CRITICAL_SHUTDOWN = 0x40000000;
            static final int REASON_LOGOFF = 0x80000000;

            String approveShutdown(Component mainWindow, int reasonFlags);

            boolean shutdownApprovalResult(Component mainWindow, boolean approved, int reasonFlags);

        }


        static
        {
            try
            {
                SysUtils.tryToLoadLibrary();
            }
            catch (UnsatisfiedLinkError e)
            {
                logger.log(Level.SEVERE, e.getMessage(), e);
            }
            catch (SecurityException e)
            {
                logger.log(Level.SEVERE, e.getMessage(), e);
            }
        }

        static boolean registered = false;
        private static native void registerApplicationShutdownN(Component mainWindow) throws ClientUtilsException;

        private static native int changeProcessShutdownPriorityN(int newPriority) throws ClientUtilsException;

        public static class ApplicationShutdownEventsDispatcher
        {
            ApplicationShutdownEvents listener;

            /**
             * Only the first listener is kept; later calls are ignored.
             */
            void addListener(ApplicationShutdownEvents listener)
            {
                if (this.listener == null)
                {
                    this.listener = listener;
                }
            }

            public String approveShutdown(Component mainWindow, int which, int reasonFlags)
            {
                String blockReason = null;
                blockReason = listener.approveShutdown(mainWindow, reasonFlags);
                return blockReason;
            }

            public boolean shutdownApprovalResult(Component mainWindow, int which, boolean okToShutdown, int reasonFlags)
            {
                boolean result = false;
                result = listener.shutdownApprovalResult(mainWindow, okToShutdown, reasonFlags);
                return result;
            }

        }

        public static void addApplicationShutdownListener(ApplicationShutdownEvents listener, Component mainWindow)
                throws ClientUtilsException
        {
            // The listener is stored in the dispatcher before the native registration runs.
            registered = true;
            dispatcher.addListener(listener);
            registerApplicationShutdownN(mainWindow);
        }

        public static int changeProcessShutdownPriority(int newPriority) throws ClientUtilsException
        {
            return changeProcessShutdownPriorityN(newPriority);
        }

    }
}
