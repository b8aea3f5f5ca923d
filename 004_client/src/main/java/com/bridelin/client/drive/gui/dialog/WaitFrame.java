package com.bridelin.client.drive.gui.dialog;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

/**
 * Undecorated frame holding only an indeterminate progress bar, shown while the application
 * starts.
 */
public class WaitFrame extends JFrame {

    public WaitFrame() {
        setUndecorated(true);
        JProgressBar progressBar = new JProgressBar();
        progressBar.setIndeterminate(true);
        getContentPane().add(progressBar, BorderLayout.CENTER);
        pack();
    }
}
