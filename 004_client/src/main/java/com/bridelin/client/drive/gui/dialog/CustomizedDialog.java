/*
 * A generic base for dialogs that show or edit a value of type T. Subclasses fill their widgets
 * from T in setupComponents, write results back in setValues and may register regular expressions
 * for text fields. showDialog2 schedules setup and display on the Swing event thread; in
 * synchronous mode the calling thread then blocks on a semaphore until submitDialog or
 * dismissDialog releases it. Enter and Escape are bound to submit and dismiss, submit closes only
 * when every registered field matches its pattern, and confirmed records which way the dialog
 * ended. Size limits come from a lazily created WindowPositionHolder.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.NoTextFieldSpecifiedInDialog;
import com.bridelin.client.drive.gui.extra.BoundsConstrainedDialog;
import com.bridelin.client.drive.gui.extra.WindowPositionHolder;
import com.bridelin.client.utils.gui.GuiUtils;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public abstract class CustomizedDialog<T> extends JDialog implements BoundsConstrainedDialog, WindowListener {

    private static final Logger logger = Logger.getLogger(CustomizedDialog.class.getName());

    /**
     * Starts with zero permits so that acquire in showDialog2 blocks until submit or dismiss
     * releases one.
     */
    private final Semaphore finishedSemaphore = new Semaphore(0);

    /**
     * Overwritten by every showDialog2 call; submit and dismiss release the semaphore only while
     * it is true.
     */
    private boolean synchronous = false;

    private WindowPositionHolder windowPositionHolder = null;

    /**
     * Kept so the next showDialog2 call can remove the previous listener before adding a new one,
     * instead of stacking them.
     */
    private HierarchyListener raiseListener = null;

    private ActionListener escapeActionListener = new ActionListener() {

        public void actionPerformed(ActionEvent actionEvent) {
            dismissDialog();
        }
    };

    private ActionListener enterActionListener = new ActionListener() {

        public void actionPerformed(ActionEvent actionEvent) {
            submitDialog();
        }
    };
    /**
     * Maps each field to the pattern its whole text must match; a field mapped to null passes and
     * is not recolored.
     */
    protected HashMap<JTextField, Pattern> textFieldPatterns = new HashMap<JTextField, Pattern>();
    private boolean confirmed;

    public CustomizedDialog() {
        // The cast selects the Frame constructor, since a bare null would fit both the Frame and
        // Dialog overloads.
        this((Frame) null, false);
    }

    public CustomizedDialog(Frame owner) {
        this(owner, false);
    }

    public CustomizedDialog(Frame owner, boolean modal) {
        this(owner, null, modal);
    }

    public CustomizedDialog(Frame owner, String title) {
        this(owner, title, false);
    }

    public CustomizedDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        // The dialog listens to its own window events so that closing it from the title bar clears
        // confirmed.
        addWindowListener(this);
        // Bindings go on the root pane with WHEN_IN_FOCUSED_WINDOW, so Enter and Escape act
        // whichever child has focus.
        setEnableEnterKey(true);
        setEnableEscapeKey(true);
    }

    public CustomizedDialog(Dialog owner) {
        this(owner, false);
    }

    public CustomizedDialog(Dialog owner, boolean modal) {
        this(owner, null, modal);
    }

    public CustomizedDialog(Dialog owner, String title) {
        this(owner, title, false);
    }

    public CustomizedDialog(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
        addWindowListener(this);
        setEnableEnterKey(true);
        setEnableEscapeKey(true);
    }

    private WindowPositionHolder getWindowPositionHolder() {
        if (windowPositionHolder == null) {
            windowPositionHolder = new WindowPositionHolder(this);
        }
        return windowPositionHolder;
    }

    protected void enableStoringBounds() {
        getWindowPositionHolder().enableStoringBounds();
    }

    protected void enableStoringPosition() {
        getWindowPositionHolder().enableStoringPosition();
    }

    protected void enableStoringDimension() {
        getWindowPositionHolder().enableStoringDimension();
    }

    public void setEnableEscapeKey(boolean enabled) {
        // Registering replaces any earlier Escape binding, and disabling removes it entirely.
        JRootPane rp = getRootPane();
        if (enabled) {
            rp.registerKeyboardAction(escapeActionListener, KeyStroke.getKeyStroke(
                    KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        } else {
            rp.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        }
    }

    public void setEnableEnterKey(boolean enabled) {
        JRootPane rp = getRootPane();
        if (enabled) {
            rp.registerKeyboardAction(enterActionListener, KeyStroke.getKeyStroke(
                    KeyEvent.VK_ENTER, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        } else {
            rp.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        }
    }

    protected boolean checkTextField(JTextField textField) throws NoTextFieldSpecifiedInDialog {
        boolean check = true;
        // Fields without an entry pass. The match covers the whole text, so with the pattern \d+
        // the text 12a fails and the field turns light red.
        if (textFieldPatterns.containsKey(textField)) {
            Pattern pattern = textFieldPatterns.get(textField);
            if (pattern != null) {
                check = pattern.matcher(textField.getText()).matches();
                markComponentInvalid(textField, !check);
            }
            return check;
        } else {
            return true;
        }
    }

    protected boolean checkAllTextFields() {
        return checkAllTextFields(textFieldPatterns);
    }

    protected boolean checkAllTextFields(HashMap<JTextField, Pattern> textFields) {
        boolean value = true;
        for (JTextField textField : textFields.keySet()) {
            try {
                // checkTextField is called before the && so every field is checked and recolored
                // even after one fails; written the other way round, evaluation would stop at the
                // first failure and leave later fields unmarked.
                value = checkTextField(textField) && value;
            } catch (NoTextFieldSpecifiedInDialog ex) {
                ex.printStackTrace();
            }
        }
        return value;
    }

    protected void markComponentValid(JComponent component) {
        markComponentInvalid(component, false);
    }

    protected void markComponentInvalid(JComponent component) {
        markComponentInvalid(component, true);
    }

    protected void markComponentInvalid(JComponent component, boolean invalid) {
        if (invalid) {
            component.setBackground(new Color(0xFF, 0xCC, 0xCC));
        } else {
            // Restores the look-and-feel's text-field background, whatever kind of component is
            // passed.
            component.setBackground(UIManager.getDefaults().getColor("TextField.background"));
        }
    }

    /**
     * Returns false and leaves the dialog open when any field fails; confirmed is set before
     * hiding so that a caller that resumes already sees it.
     */
    protected boolean submitDialog() {
        boolean finished = false;
        if (checkAllTextFields()) {
            setConfirmed(true);
            setVisible(false);
            finished = true;
            if (synchronous) {
                finishedSemaphore.release();
            }
        }
        return finished;
    }

    /**
     * Unlike submit, this always closes, without checking any fields.
     */
    protected void dismissDialog() {
        setConfirmed(false);
        setVisible(false);
        if (synchronous) {
            finishedSemaphore.release();
        }
    }

    /**
     * Shows the dialog for the given value, or raises it if it is already visible. With
     * synchronous true the caller blocks until the dialog is submitted or dismissed, so such a
     * call made on the event thread would block the very thread that must display the dialog.
     */
    public void showDialog2(final T object, boolean synchronous) {
        final CustomizedDialog dialog = this;
        this.synchronous = synchronous;

        dialog.removeHierarchyListener(raiseListener);
        dialog.addHierarchyListener(raiseListener = new HierarchyListener() {

            public void hierarchyChanged(final HierarchyEvent hierarchyEvent) {
                // Tests the SHOWING_CHANGED bit and reacts only when the dialog itself changed,
                // not one of its children.
                if ((hierarchyEvent.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) == HierarchyEvent.SHOWING_CHANGED) {
                    if (hierarchyEvent.getChanged().equals(dialog)) {
                        // Deferred until showing has finished; briefly setting always-on-top and
                        // calling toFront raises the dialog above other windows, and the flag is
                        // then cleared again.
                        SwingUtilities.invokeLater(new Runnable() {

                            public void run() {
                                if (isShowing()) {
                                    setAlwaysOnTop(true);
                                    toFront();
                                    setAlwaysOnTop(false);
                                }
                            }
                        });
                    }
                }
            }
        });

        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                // An already visible dialog is only raised, and setupComponents is not run again,
                // so what the user has entered is kept.
                if (!isVisible()) {

                    setupComponents(object);
                    GuiUtils.centerWindowOn(dialog, null);
                    setVisible(true);
                } else {
                    setAlwaysOnTop(true);
                    toFront();
                    setAlwaysOnTop(false);
                }
            }
        });
        try {
            if (this.synchronous) {
                // Drops stale permits, such as one left by a second submit on an earlier showing,
                // which would otherwise let acquire return at once.
                finishedSemaphore.drainPermits();
                finishedSemaphore.acquire();
            }
        } catch (InterruptedException ex) {
            // On interrupt the method returns without waiting, and the dialog may still be open.
            logger.log(Level.SEVERE, "Finish semaphore interrupted.", ex);
        }
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public Dimension getMinimumSize() {
        // The minimum and maximum sizes reported are the ones held by the WindowPositionHolder,
        // not the component's own.
        return getWindowPositionHolder().getMinDimensions();
    }

    @Override
    public void setMinimumSize(Dimension minimumSize) {
        super.setMinimumSize(minimumSize);
        getWindowPositionHolder().setMinDimensions(minimumSize);
    }

    @Override
    public Dimension getMaximumSize() {
        return getWindowPositionHolder().getMaxDimensions();
    }

    @Override
    public void setMaximumSize(Dimension maximaSize) {
        // The maximum is stored only in the holder, whereas setMinimumSize also passes its value
        // to the superclass.
        getWindowPositionHolder().setMaxDimensions(maximaSize);
    }

    public Point getDefaultPosition() {
        return new Point(0, 0);
    }

    /**
     * The default dimension is the dialog's current size.
     */
    public Dimension getDefaultDimension() {
        return new Dimension(this.getWidth(), this.getHeight());
    }

    public abstract boolean setValues(T object);

    public abstract void setupComponents(T object);

    public abstract void clearComponents();

    public abstract void initTextFieldPatterns(T object);

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
        // Closing from the window decoration counts as not confirmed.
        confirmed = false;
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }
}
