package com.bridelin.client.drive.uninstaller;

import java.awt.EventQueue;

/**
 * Entry class of the uninstaller: shows the wizard on the event thread.
 */
public class Main {

    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new MainFrame().setVisible(true);
            }
        });
    }
}
