package com.bridelin.client.drive.gui;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel that paints an image at its top left corner under its children.
 */
public class BackgroundPanel extends JPanel {

    private final ImageIcon background;

    public BackgroundPanel(ImageIcon background) {
        this.background = background;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (background != null) {
            background.paintIcon(this, g, 0, 0);
        }
    }
}
