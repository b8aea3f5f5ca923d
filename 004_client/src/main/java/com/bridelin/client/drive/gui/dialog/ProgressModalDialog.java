/*
 * Builds a small fixed-size modal dialog that shows a message label above a progress bar running
 * in indeterminate mode. The constructor lays everything out, sizes the dialog to its content and
 * centres it on the owner.
 */
package com.bridelin.client.drive.gui.dialog;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

/**
 * Modal dialog showing a message over an indeterminate progress bar.
 */
public class ProgressModalDialog extends JDialog {

    public ProgressModalDialog(Frame owner, String message) {
        // Because the dialog is modal, the call that makes it visible blocks until the dialog is
        // hidden or disposed.
        super(owner, true);
        // The window's close button does nothing, so only code that hides or disposes the dialog
        // can remove it.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setResizable(false);
        JPanel panel = new JPanel(new BorderLayout(0, 10));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        panel.add(new JLabel(message), BorderLayout.NORTH);
        JProgressBar progressBar = new JProgressBar();
        progressBar.setIndeterminate(true);
        panel.add(progressBar, BorderLayout.CENTER);
        getContentPane().add(panel);
        pack();
        // With a null owner, the dialog is centred on the screen.
        setLocationRelativeTo(owner);
    }
}
