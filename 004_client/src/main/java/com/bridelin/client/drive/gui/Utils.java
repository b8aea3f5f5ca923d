/*
 * Brings a frame to the foreground. showOnTopInUiThread posts showOnTop to the Swing event thread.
 * showOnTop first asks the platform Application instance for foreground on Mac, then shows the
 * frame, restores it and raises it.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.utils.Application;
import com.bridelin.client.utils.SysUtils;

import java.awt.Frame;

import javax.swing.SwingUtilities;

public class Utils
{

    public static void showOnTopInUiThread(final Frame frame)
    {
        SwingUtilities.invokeLater(new Runnable()
        {

            @Override
            public void run()
            {
                showOnTop(frame);
            }
        });
    }

    public static void showOnTop(Frame frame)
    {
        // If it's a Mac, use the special library to request foreground
        if (SysUtils.isMac())
        {
            Application app = Application.getInstance();
            // On Mac the foreground request is skipped when no instance is available.
            if (app != null)
            {
                app.requestForeground(true);
            }
        }

        frame.setVisible(true);
        // Setting NORMAL restores a minimized frame before toFront raises it.
        frame.setState(Frame.NORMAL);
        frame.toFront();
    }
}
