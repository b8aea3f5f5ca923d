package com.bridelin.client.drive.gui.extra;

import com.bridelin.client.drive.gui.config.Config;
import com.bridelin.client.drive.gui.config.gen.xythosui.IWindowPosition;
import com.bridelin.client.drive.gui.config.gen.xythosui.IWindowPositionList;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.utils.gui.GuiUtils;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class representing logic to store and load window bounds from configuration.
 * This class attaches listener to specified window that listens to resize and
 * move events on that window. After those events the position and location is
 * stored to configuration.
 */
public class WindowPositionHolder {

    /**
     * Window that's position this class holds.
     */
    private BoundsConstrainedDialog window;
    /**
     * With these defaults, a width or height of 0 is raised to 1, and no upper limit applies in
     * practice.
     */
    private Dimension minDimensions = new Dimension(1, 1);
    private Dimension maxDimensions = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    /**
     * This stays null until a configuration entry is found or created, and every load and store is
     * skipped while it is null.
     */
    private IWindowPosition configWindowPosition = null;
    private static Logger logger =
            Logger.getLogger(WindowPositionHolder.class.getName());
    /**
     * Flag signalizing if changes in location of the window should be stored to
     * configuration. If this value is false it does not make sense to load
     * bounds from configuration to this window because they should be
     * undefined.
     */
    private boolean storingPositionEnabled = false;
    /**
     * Flag signalizing if changes in dimension of the window should be stored
     * to configuration. If this value is false it does not make sense to load
     * bounds from configuration to this window because they should be
     * undefined.
     */
    private boolean storingDimensionEnabled = false;

    /**
     * @param window Dialog which position is managed by this class.
     */
    public WindowPositionHolder(BoundsConstrainedDialog window) {
        this.window = window;
        // Events also arrive before storing is enabled. The handlers check the flags, but resize
        // always enforces the size limits.
        window.addComponentListener(new ComponentAdapter() {

            @Override
            public void componentResized(java.awt.event.ComponentEvent evt) {
                formComponentResized(evt);
            }

            @Override
            public void componentMoved(java.awt.event.ComponentEvent evt) {
                formComponentMoved(evt);
            }
        });
    }

    /**
     * Enables storing window size and location in method handler. Before
     * calling this method no storing to configuration is performed.
     */
    public void enableStoringBounds() {
        storingPositionEnabled = true;
        storingDimensionEnabled = true;
        // Loading happens after the flags are set, because loading only seeds and applies the
        // values whose flag is on.
        loadWindowBoundsFromConfig();
    }

    /**
     * Enables storing window location in method handler. Before calling this
     * method no location storing to configuration is performed.
     */
    public void enableStoringPosition() {
        storingPositionEnabled = true;
        loadWindowBoundsFromConfig();
    }

    /**
     * Enables storing window dimension in method handler. Before calling this
     * method no dimension storing to configuration is performed.
     */
    public void enableStoringDimension() {
        storingDimensionEnabled = true;
        loadWindowBoundsFromConfig();
    }

    /**
     * Check if window dimensions are within minimum and maximum values. If not
     * set the dimensions to be exactly in limit. Because setting window
     * dimension in one 'setSize' call fires more resize events it is checked
     * that we don't set size to the same values it originally was.
     */
    private void checkSize() {
        final int currentWidth = window.getWidth();
        final int currentHeight = window.getHeight();
        int width = boundDimension(currentWidth,
                (int) getMinDimensions().getWidth(),
                (int) getMaxDimensions().getWidth());
        int height = boundDimension(currentHeight,
                (int) getMinDimensions().getHeight(),
                (int) getMaxDimensions().getHeight());
        // setSize fires another resize event that calls this method again. This check stops that
        // second pass from setting the size once more.
        if (width != currentWidth || height != currentHeight) {
            window.setSize(width, height);
        }
    }

    /**
     * Bound received dimensions to minimum and maximum values so that the method
     * returns one of the received parameters.
     *
     * @return bounded dimension lower or bigger than initial one or the same as
     * the initial one.
     */
    private static int boundDimension(int dimension, int minimum, int maximum) {
        // The minimum is checked first. If the minimum exceeds the maximum, say 300 and 200, then
        // 250 gives 300 but 400 gives 200.
        if (dimension < minimum) {
            dimension = minimum;
        } else if (dimension > maximum) {
            dimension = maximum;
        }
        return dimension;
    }

    /**
     * Charge the object with values from configuration. If the values are null
     * (no values found in config) the object takes default location. After
     * values are recieved from configuration the method must check if Window is
     * visible.
     */
    private void loadWindowBoundsFromConfig() {
        IWindowPositionList windowPositionList = null;
        try {
            // Without a UI configuration root, no entry is looked up or created, and
            // configWindowPosition keeps its previous value.
            if (Config.getInstance().getConfigRootOfBridelinUI() != null) {
                windowPositionList = Config.getInstance().getConfigRootOfBridelinUI().getWindowPositionList();
                configWindowPosition = windowPositionList.findListElement("guid:" + window.getName());
            }
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        try {
            // A new entry is seeded with the window's defaults only for the parts being stored.
            // Its other fields keep what the new element holds.
            if (windowPositionList != null && configWindowPosition == null) {
                configWindowPosition = windowPositionList.addNewListElement(window.getName());
                if (storingPositionEnabled) {
                    configWindowPosition.getLeft().setValue(window.getDefaultPosition().x);
                    configWindowPosition.getTop().setValue(window.getDefaultPosition().y);
                }
                if (storingDimensionEnabled) {
                    configWindowPosition.getWidth().setValue(window.getDefaultDimension().width);
                    configWindowPosition.getHeight().setValue(window.getDefaultDimension().height);
                }
            }
        } catch (JConfException ex1) {
            logger.log(Level.SEVERE, null, ex1);
        }
        // Bounds are applied before makeFullyVisible, so the on-screen check sees the restored
        // position and size.
        setBoundsFromConfig();
        makeFullyVisible();
    }

    /**
     * Set the bounds as they are stored in configuration. Only set those
     * values, that have to be stored.
     */
    protected void setBoundsFromConfig() {
        if (configWindowPosition != null) {
            // Position:
            if (storingPositionEnabled) {
                // This is not so nice because it requires
                // domain specific knowledge that -1 is an unused default position
                if (configWindowPosition.getLeft() != null
                        && configWindowPosition.getTop() != null
                        && configWindowPosition.getLeft().getValue() != -1
                        && configWindowPosition.getTop().getValue() != -1) {
                    window.setLocation(configWindowPosition.getLeft().getValue(),
                            configWindowPosition.getTop().getValue());
                }
            }
            // Size:
            if (storingDimensionEnabled) {
                // This is not so nice because it requires
                // domain specific knowledge that -1 is an unused default dimension
                if (configWindowPosition.getWidth() != null
                        && configWindowPosition.getHeight() != null
                        && configWindowPosition.getWidth().getValue() != -1
                        && configWindowPosition.getHeight().getValue() != -1) {
                    window.setSize(configWindowPosition.getWidth().getValue(),
                            configWindowPosition.getHeight().getValue());
                }
            }
        }
    }

    /**
     * Fill information about window position to configuration
     */
    private void storePositionToConfig() {
        if (configWindowPosition != null) {
            try {
                // This runs on every move event, so each step of a drag writes to configuration.
                configWindowPosition.getLeft().setValue(window.getX());
                configWindowPosition.getTop().setValue(window.getY());
            } catch (JConfException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Fill information about window dimension to configuration
     */
    private void storeDimensionToConfig() {
        if (configWindowPosition != null) {
            try {
                configWindowPosition.getWidth().setValue(window.getWidth());
                configWindowPosition.getHeight().setValue(window.getHeight());
            } catch (JConfException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Fill information about window visibility to configuration. This method is
     * suitable to save visibility data after show/hide event on specified
     * window.
     */
    private void storeVisibiltyToConfig() {
        if (configWindowPosition != null) {
            try {
                configWindowPosition.getVisible().setValue(window.isVisible());
            } catch (JConfException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Handles resize of the window, checking bounds and storing new dimensions.
     */
    public void formComponentResized(ComponentEvent e) {
        // Size limits are enforced on every resize, even while storing is disabled.
        checkSize();

        if (storingDimensionEnabled) {
            storeDimensionToConfig();
        }
    }

    /**
     * Handles move of the window, storing new location to config.
     */
    public void formComponentMoved(ComponentEvent e) {
        if (storingPositionEnabled) {
            storePositionToConfig();
        }
    }

    public Dimension getMinDimensions() {
        return minDimensions;
    }

    /**
     * The Dimension is kept by reference, so later changes to it affect the next check. New limits
     * take effect only at the next resize.
     */
    public void setMinDimensions(Dimension minDimensions) {
        this.minDimensions = minDimensions;
    }

    public Dimension getMaxDimensions() {
        return maxDimensions;
    }

    public void setMaxDimensions(Dimension maxDimensions) {
        this.maxDimensions = maxDimensions;
    }

    /**
     * Method to makes the stored window fully visible.
     */
    private void makeFullyVisible() {
        if (window instanceof Window) {
            // Only a real Window is checked against the screen; other implementations keep the
            // configured bounds unchanged.
            boolean moved = GuiUtils.makeFullyVisible((Window) window);
            if (moved) {
                // If the window was moved, when store new location:
                storePositionToConfig();
            }
        }
    }
}
