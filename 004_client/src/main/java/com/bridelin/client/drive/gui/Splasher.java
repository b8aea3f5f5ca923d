/*
 * Entry point that reads flags, may show a splash, and starts the main application reflectively.
 * -v or --version prints version info and exits with 0. Otherwise the splash is shown unless -m or
 * --minimize was given, Main is invoked with the same arguments, the splash is disposed in the
 * finally block, and the process exits with -1 only if the invocation threw. getLocation and
 * getDimension report the splash geometry.
 */
package com.bridelin.client.drive.gui;

import java.awt.Dimension;
import java.awt.Point;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class shows a splash screen and starts the main application class.
 */
public class Splasher
{
    //<editor-fold defaultstate="collapsed" desc="FIELDs">
    static public int SHADOW_OFFSET = 1;

    private static boolean startHidden = false;
    private static String SPLASH_SCREEN_IMAGE = "splash.png";

    private static SplashScreen splash = null;

    private static Logger logger = Logger.getLogger(Splasher.class.getName());

    //</editor-fold>

    public static Point getLocation()
    {
        // Returns (0,0) when no splash was created, for example when started hidden.
        Point location = new Point();

        if (splash != null)
            location = splash.getLocation();

        return location;
    }

    public static Dimension getDimension()
    {
        Dimension dimension = new Dimension();

        if (splash != null)
            dimension = splash.getSize();

        return dimension;
    }

    /**
     * Starts the splash.
     *
     * @param args command line parameters
     */
    public static void main(String[] args)
    {
        boolean exit = false;
        boolean showVersionOnly = false;
        // Process command-line parameters
        for (int i = 0; i < args.length; i++)
            if (args[i].equals("-m") || args[i].equals("--minimize"))
                setStartHidden(true);
            else if (args[i].equals("-v") || args[i].equals("--version"))
                showVersionOnly = true;

        if (showVersionOnly)
        {
            SplashScreen.printMainVersionInfo("com.bridelin.client.drive.gui.Main");
            System.exit(0);
        } else
        {
            if (!startHidden)
                splash = new SplashScreen(SPLASH_SCREEN_IMAGE);

            if (splash != null)
                splash.splash();

            try
            {
                // Start the Main class through reflection
                SplashScreen.invokeMain("com.bridelin.client.drive.gui.Main", args);
            } catch (Throwable ex)
            {
                exit = true;
                logger.log(Level.SEVERE, "A problem occured while invoking main method.", ex);
            } finally
            {
                // Disposal runs on both success and failure, and the error exit comes only after
                // it.
                if (splash != null)
                    splash.dispose();
                // exit in case of error
                if (exit)
                    System.exit(-1);
            }
        }
    }

    /**
     * The synchronized pair makes the value written in main visible to threads that later call
     * isStartHidden.
     */
    private static synchronized void setStartHidden(boolean startHidden)
    {
        Splasher.startHidden = startHidden;
    }

    public static synchronized boolean isStartHidden()
    {
        return startHidden;
    }
}
