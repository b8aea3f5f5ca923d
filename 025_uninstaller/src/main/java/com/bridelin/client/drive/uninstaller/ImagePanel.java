package com.bridelin.client.drive.uninstaller;

import java.awt.Graphics;
import java.awt.Image;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * A panel that paints an image file behind its children. Without the file it is a plain panel.
 */
public class ImagePanel extends JPanel {

    private Image image = null;

    /**
     * @param imagePath path of the image file, relative to the working directory
     */
    public ImagePanel(String imagePath) {
        if (new File(imagePath).exists()) {
            image = new ImageIcon(imagePath).getImage();
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (image != null) {
            g.drawImage(image, 0, 0, this);
        }
    }
}
