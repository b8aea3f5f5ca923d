package com.bridelin.client.drive.gui.extra;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentListener;
import java.awt.event.WindowListener;

/**
 * Extracted interface of classes that are subclasses of Window class that want
 * to use WindowPosition functionality (that automatically saves and loads
 * window bounds to configuration).
 *
 */
public interface BoundsConstrainedDialog {

    /**
     * Apart from the two default getters, these signatures match java.awt.Window.
     */
    void addComponentListener(ComponentListener l);

    /**
     * Written to configuration only when a new entry for this window is created.
     */
    Dimension getDefaultDimension();

    Point getDefaultPosition();

    int getHeight();

    Dimension getMaximumSize();

    Dimension getMinimumSize();

    /**
     * The name is the key of this window's stored bounds.
     */
    String getName();

    int getWidth();

    int getX();

    int getY();

    boolean isVisible();

    void setSize(int width, int height);

    void addWindowListener(WindowListener l);

    void setVisible(boolean v);

    void setLocation(int x, int y);

    void setBounds(int x, int y, int width, int height);

    void setMinimumSize(Dimension val);

    void setMaximumSize(Dimension val);
}
