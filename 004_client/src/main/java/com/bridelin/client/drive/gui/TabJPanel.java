package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.resources.Resources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Base class for settings tabs. Listeners obtained from the get*Listener methods mark the tab as
 * changed and enable its apply button. Apply and revert clear those flags.
 */
public abstract class TabJPanel extends JPanel
{
    //<editor-fold defaultstate="collapsed" desc="FIELDs">
    /*
     * Information that any setting on the panel has been changed since the
     * last apply or revert.
     */
    private volatile boolean anythingChanged = false;
    /**
     * Guards the flags so that listener updates cannot interleave with apply or revert.
     */
    private final Object lock = new Object();
    /*
     * Information that application restart is needed to apply changes.
     * Once set by any listener it stays set until the flags are reset.
     */
    private volatile boolean showRestartWarning = false;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="ABSTRACT METHOD">
    // Abstract method definitions //

    /**
     * Get the apply button that this panel works with.
     *
     * @return
     */
    protected abstract JButton getApplyButton();

    /**
     * Revert any changes back - i.e. reset the UI elements to values contained
     * in Configurator.
     */
    protected abstract void revertChanges();

    /**
     * Applies changes to an settings panel (if there were any) to the
     * Configurator.
     *
     * @return <code>true</code> if successful, <code>false</code> otherwise.
     */
    protected abstract boolean applyChanges();

    /**
     * Hook called without resetting the change flags.
     */
    protected abstract void doNothing();
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Method definitions">
    /**
     * Method is implemented just like in Observer pattern.
     *
     * @param isRestartNeeded
     * @return
     */
    public ChangeListener getCheckForChangesListener(boolean isRestartNeeded)
    {
        // Returns a new listener on each call. isRestartNeeded is fixed at creation and decides
        // whether events from that control also require a restart warning.
        return new CheckForChangesListener(isRestartNeeded);
    }

    /**
     * Method is implemented just like in Observer pattern.
     *
     * @param isRestartNeeded
     * @return
     */
    public ItemListener getCheckForChangesItemListener(boolean isRestartNeeded)
    {
        return new CheckForChangesItemListener(isRestartNeeded);
    }

    /**
     * Method is implemented just like in Observer pattern.
     *
     * @param isRestartNeeded
     * @return
     */
    public ActionListener getCheckForActionListener(boolean isRestartNeeded)
    {
        return new CheckForChangesActionListener(isRestartNeeded);
    }

    /**
     * Method is implemented just like in Observer pattern.
     *
     * @param isRestartNeeded
     * @return
     */
    public KeyListener getKeyPressedListener(boolean isRestartNeeded)
    {
        return new KeyPressedListener(isRestartNeeded);
    }

    public boolean isAnythingChanged()
    {
        return anythingChanged;
    }

    public boolean isRestartNeeded()
    {
        return showRestartWarning;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Listener implementations">

    private class CheckForChangesListener implements ChangeListener
    {
        private volatile boolean showRestartNecessaryWarning = false;

        public CheckForChangesListener(boolean irn)
        {
            synchronized (lock)
            {
                showRestartNecessaryWarning = irn;
            }
        }

        @Override
        public void stateChanged(ChangeEvent e)
        {
            synchronized (lock)
            {
                // This only ever sets the restart flag. One restart-requiring change keeps the
                // warning pending until the flags are reset.
                if (showRestartNecessaryWarning)
                {
                    showRestartWarning = true;
                }
                anythingChanged = true;
                // getApplyButton must return a button before any listener can fire.
                getApplyButton().setEnabled(true);
            }
        }
    }

    private class CheckForChangesItemListener implements ItemListener
    {
        private volatile boolean showRestartNecessaryWarning = false;

        public CheckForChangesItemListener(boolean irn)
        {
            synchronized (lock)
            {
                showRestartNecessaryWarning = irn;
            }
        }

        @Override
        public void itemStateChanged(ItemEvent e)
        {
            synchronized (lock)
            {
                if (showRestartNecessaryWarning)
                {
                    showRestartWarning = true;
                }
                anythingChanged = true;
                getApplyButton().setEnabled(true);
            }
        }
    }

    private class CheckForChangesActionListener implements ActionListener
    {
        private volatile boolean showRestartNecessaryWarning = false;

        public CheckForChangesActionListener(boolean irn)
        {
            synchronized (lock)
            {
                showRestartNecessaryWarning = irn;
            }
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            synchronized (lock)
            {
                if (showRestartNecessaryWarning)
                {
                    showRestartWarning = true;
                }
                anythingChanged = true;
                getApplyButton().setEnabled(true);
            }
        }
    }

    private class KeyPressedListener implements KeyListener
    {
        private volatile boolean showRestartNecessaryWarning = false;

        public KeyPressedListener(boolean irn)
        {
            synchronized (lock)
            {
                showRestartNecessaryWarning = irn;
            }
        }

        @Override
        public void keyTyped(KeyEvent ke)
        {
        }

        @Override
        public void keyPressed(KeyEvent ke)
        {
            // Only key presses mark a change, and any key counts, including navigation keys.
            synchronized (lock)
            {
                if (showRestartNecessaryWarning)
                    showRestartWarning = true;

                anythingChanged = true;
                getApplyButton().setEnabled(true);
            }
        }

        @Override
        public void keyReleased(KeyEvent ke)
        {
        }
    }
    //</editor-fold>

    private void resetChangeListener()
    {
        // Callers hold lock.
        anythingChanged = false;
        showRestartWarning = false;
        getApplyButton().setEnabled(false);
    }

    public void revertChangesAndResetFlags()
    {
        synchronized (lock)
        {
            // Revert runs before the reset. Events fired while revertChanges sets UI values
            // re-enter the lock on the same thread, and the reset that follows clears the flags
            // they set.
            revertChanges();
            resetChangeListener();
        }
    }

    /*
     * Returns 'false' if applying the changes failed, 'true' on success.
     */
    public boolean applyChangesAndResetFlags(JComponent parent)
    {
        synchronized (lock)
        {
            // A failed apply leaves the flags and the apply button unchanged, so the user can
            // retry or revert.
            if (applyChanges())
            {
                // The flag must be read before resetChangeListener clears it.
                if (isRestartNeeded())
                {
                    InfoDialog.showMessage(parent, Resources.getString(Resources.StringId.txtWarningRestartNeeded, Resources.getAppName()),
                            Resources.StringId.txtWarning, JOptionPane.WARNING_MESSAGE);
                }

                resetChangeListener();
                return true;
            } else
            {
                return false;
            }
        }
    }

    public void doNothingAndDontReset()
    {
        synchronized (lock)
        {
            // Runs the hook under the lock and leaves the change flags as they are.
            doNothing();
        }
    }
}
