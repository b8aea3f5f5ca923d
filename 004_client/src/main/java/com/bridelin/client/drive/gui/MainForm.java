/*
 * Builds the single main window with the Volumes and Preferences tabs, and routes both tab
 * switches and window closing through handleChangesOnCurrentlySelectedPanel, which asks the
 * selected TabJPanel what to do with its unsaved changes. The constructor also creates one modal
 * LoginDialog owned by this frame, wrapped in the LoginRequestHandler that getCredentialsCallback
 * hands out, and makes sure the Agent singleton exists. getInstance builds the form on the event
 * thread whichever thread calls it. Static helpers bring a window to the front, or queue that for
 * the main form.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.agent.Agent;
import com.bridelin.client.drive.gui.dialog.LoginDialog;
import com.bridelin.client.drive.gui.dialog.LoginRequestHandler;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The main window: the Volumes and Preferences tabs. Closing it only hides it; the application
 * ends through Main.performGracefulExit.
 */
public class MainForm extends CustomizedFrame {

    private static final Logger logger = Logger.getLogger(MainForm.class.getName());

    public static final String FRAME_NAME = "MainForm";

    /**
     * Written only on the event thread inside getInstance; volatile, so a read from another thread
     * sees that write.
     */
    private static volatile MainForm INSTANCE = null;

    private final ConnectPanel connectPanel;
    private final OptionsPanel optionsPanel;
    private final JTabbedPane tabbedPane;
    private final CredentialsCallback credentialsCallback;

    private MainForm() {
        super(Resources.getAppName(), FRAME_NAME);
        connectPanel = new ConnectPanel();
        optionsPanel = new OptionsPanel();
        // The frame owns the dialog, and true makes it modal, so LoginRequestHandler's
        // setVisible(true) blocks until OK or Cancel hides it.
        credentialsCallback = new LoginRequestHandler(new LoginDialog(this, true));

        // A tab switch first settles the unsaved changes of the tab being left.
        tabbedPane = new JTabbedPane() {
            @Override
            public void setSelectedIndex(int index) {
                // No prompt when the same tab is chosen again, or when nothing is selected yet
                // (index -1, as before the first tab is added); otherwise a false answer from the
                // handler keeps the current tab.
                if (index != getSelectedIndex() && getSelectedIndex() != -1
                        && !handleChangesOnCurrentlySelectedPanel()) {
                    // Skipping super leaves the selection where it was, so the user stays on the
                    // tab with unsaved changes.
                    return;
                }
                super.setSelectedIndex(index);
            }
        };
        tabbedPane.addTab(ConnectPanel.PANEL_NAME, ConnectPanel.PANEL_ICON, connectPanel);
        tabbedPane.addTab(OptionsPanel.PANEL_NAME, OptionsPanel.PANEL_ICON, optionsPanel);
        getContentPane().add(tabbedPane);

        // Closing is handled by the listener below: the window is hidden only when the changes are
        // settled, and Cancel keeps it open.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                if (handleChangesOnCurrentlySelectedPanel()) {
                    setVisible(false);
                }
            }
        });

        pack();
        // The packed size becomes the minimum, so the window cannot be shrunk below what its tabs
        // need.
        setMinimumSize(new Dimension(getWidth(), getHeight()));
        enableStoringBounds();
        Resources.setItemsMnemonics(this);

        // The returned instance is not kept; stopAgent fetches it again.
        Agent.getInstance();
    }

    /**
     * Builds the form once, on the event thread; any thread may call it.
     */
    public static MainForm getInstance() {
        // Every construction happens on the single event thread, so a call queued from another
        // thread that runs after an earlier one finds INSTANCE set and builds nothing.
        if (INSTANCE == null) {
            if (SwingUtilities.isEventDispatchThread()) {
                INSTANCE = new MainForm();
            } else {
                try {
                    // The nested call runs on the event thread and takes the first branch; this
                    // thread blocks until it returns.
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            getInstance();
                        }
                    });
                } catch (InterruptedException ex) {
                    // After an interrupt or a failure during construction the error is only
                    // logged, and the current value, which may still be null, is returned.
                    logger.log(Level.SEVERE, null, ex);
                } catch (InvocationTargetException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        }
        return INSTANCE;
    }

    public void stopAgent() throws ServiceException {
        Agent.getInstance().stop();
    }

    public CredentialsCallback getCredentialsCallback() {
        return credentialsCallback;
    }

    public void doVolumesAutoconnect() {
        connectPanel.doAutoConnect();
    }

    /**
     * Asks what to do with the unsaved changes of the selected tab.
     *
     * @return false when the user stays on the tab: Cancel, or a failed apply
     */
    public boolean handleChangesOnCurrentlySelectedPanel() {
        // Stays true when the selected tab is not a TabJPanel or has no changes, so the switch or
        // close goes ahead.
        boolean result = true;
        if (tabbedPane.getSelectedComponent() instanceof TabJPanel) {
            TabJPanel panel = (TabJPanel) tabbedPane.getSelectedComponent();
            if (panel.isAnythingChanged()) {
                // The answer is the index into this array: 0 Apply (the default choice), 1 Don't
                // Apply, 2 Cancel.
                Object[] options = { StringId.btnApply, StringId.btnDontApply, StringId.btnCancel };
                int answer = InfoDialog.showInfoDialog(this, Resources.getString(StringId.msgAskToSaveChanges),
                        Resources.getString(StringId.msgUnsavedChanges), JOptionPane.QUESTION_MESSAGE, null,
                        options, options[0]);
                switch (answer) {
                    case 0:
                        // A failed apply returns false, so the caller keeps the tab or the window.
                        result = panel.applyChangesAndResetFlags(panel);
                        break;
                    // Example: leaving a changed tab with Don't Apply reverts it, returns true,
                    // and setSelectedIndex then moves to the new tab.
                    case 1:
                        panel.revertChangesAndResetFlags();
                        result = true;
                        break;
                    // Cancel and any other answer keep the changes unsaved and block the switch or
                    // close.
                    default:
                        panel.doNothingAndDontReset();
                        result = false;
                }
            }
        }
        return result;
    }

    /**
     * Makes the window visible, restores it when iconified and brings it to the front.
     */
    public static void showWindow(Window window) {
        if (window instanceof Frame) {
            Utils.showOnTop((Frame) window);
        } else {
            // Windows that are not frames are only shown and raised, not restored from an
            // iconified state.
            window.setVisible(true);
            window.toFront();
        }
    }

    public static void showFormAfterReOpenApplication() {
        // Queued so any thread may call it and return at once; getInstance then runs on the event
        // thread and builds the form directly if needed.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                showWindow(getInstance());
            }
        });
    }
}
