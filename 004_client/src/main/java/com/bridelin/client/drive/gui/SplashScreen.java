package com.bridelin.client.drive.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JWindow;

/**
 * Window showing the splash image, with a shadow of Splasher.SHADOW_OFFSET pixels, in the middle
 * of the screen. It also starts classes by name so that the splash shows before they load.
 */
public class SplashScreen extends JWindow
{
    private static Logger logger = Logger.getLogger(SplashScreen.class.getName());

    /**
     * @param imageName name of the image at the root of the class path
     */
    public SplashScreen(String imageName)
    {
        URL url = SplashScreen.class.getClassLoader().getResource(imageName);
        final ImageIcon image = (url != null) ? new ImageIcon(url) : new ImageIcon();
        if (url == null)
            logger.log(Level.WARNING, "Splash image {0} not found.", imageName);

        JPanel panel = new JPanel()
        {
            @Override
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                g.setColor(Color.GRAY);
                g.fillRect(Splasher.SHADOW_OFFSET, Splasher.SHADOW_OFFSET, image.getIconWidth(), image.getIconHeight());
                image.paintIcon(this, g, 0, 0);
            }
        };
        panel.setPreferredSize(new Dimension(image.getIconWidth() + Splasher.SHADOW_OFFSET,
                image.getIconHeight() + Splasher.SHADOW_OFFSET));
        setContentPane(panel);
        pack();
    }

    /**
     * Shows the splash centred on the screen.
     */
    public void splash()
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((screen.width - getWidth()) / 2, (screen.height - getHeight()) / 2);
        setVisible(true);
    }

    /**
     * Calls the static printMainVersionInfo() of the named class.
     */
    public static void printMainVersionInfo(String className)
    {
        try
        {
            Method method = Class.forName(className).getMethod("printMainVersionInfo");
            method.invoke(null);
        } catch (ClassNotFoundException ex)
        {
            logger.log(Level.SEVERE, null, ex);
        } catch (NoSuchMethodException ex)
        {
            logger.log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex)
        {
            logger.log(Level.SEVERE, null, ex);
        } catch (InvocationTargetException ex)
        {
            logger.log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Calls the static main of the named class with the given arguments. What main throws is
     * thrown on unwrapped.
     */
    public static void invokeMain(String className, String[] args) throws Throwable
    {
        Method method = Class.forName(className).getMethod("main", String[].class);
        try
        {
            method.invoke(null, (Object) args);
        } catch (InvocationTargetException ex)
        {
            throw ex.getCause();
        }
    }
}
