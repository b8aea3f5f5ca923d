package com.bridelin.client.drive.gui.table;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * {@link Enum} used to identify the status of a service
 * 
 * Includes references to an icon to represent the status visually as well as a {@link Resources.StringId}
 * to use as text when rendering the {@link ServiceStatus}
 * 
 *
 */
public enum ServiceStatus {
	/**
	 * Each icon name resolves to images/<name>.png on the system class path. The three
	 * transitional states share the yellow icon.
	 */
	Online("green", StringId.statOnline),
	Offline("blue", StringId.statOffline),
	Disconnected("gray", StringId.statDisconnected), 
	Connecting("yellow", StringId.statConnecting),
	Disconnecting("yellow", StringId.statDisconnecting),
	GoingOffline("yellow", StringId.statGoingOffline),
	NA("red", StringId.statNA);
	
	/**
	 * Loaded at most once, on the first call to getServiceStatusIcon.
	 */
	private ImageIcon icon;
	
	private boolean iconLoaded;
	private StringId stringId;
	private String iconName;
	
	
	ServiceStatus(String iconName, StringId stringId){
		icon = null;
		iconLoaded = false;
		this.stringId = stringId;
		this.iconName = iconName;
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
	
	/**
	 * Returns the {@link ImageIcon} for this {@link ServiceStatus}
	 * 
	 * The icon is loaded the first time this method is called
	 * 
	 * @return {@link ImageIcon} for status or <code>null</code> if error occurs loading icon
	 */
	public ImageIcon getServiceStatusIcon(){
		if (iconLoaded == false){
			// The flag is set before loading, so a missing or unreadable image is tried only once
			// and null is returned on every later call.
			iconLoaded = true;
			// Load icon
        	URL imageURL = ClassLoader.getSystemResource("images/"+ iconName + ".png");
        	
        	BufferedImage bufferedImage = null;
        	// getSystemResource returns null when the image is absent from the class path, and the
        	// icon then stays null.
        	if (imageURL != null){
        		bufferedImage = loadImage(imageURL);
        	}
        	if (bufferedImage != null) {
        		icon = new ImageIcon(bufferedImage);
        	}
		}
		return icon;
	}

	/**
	 * Returns the resource string id associated with this {@link ServiceStatus}
	 *  
	 * @return {@link Resources.StringId} associated with this {@link ServiceStatus}
	 */
	public StringId getResourceStringId() {
		return stringId;
	}
	
	/**
	 * 
	 * Loads an image from the location specified by the name it is passed
	 * 
	 * @param name URL of image to be loaded
	 * @return {@link BufferedImage} of image specified by name 
	 */
	private BufferedImage loadImage(URL name) {
		// An IOException yields null, as does ImageIO.read when no reader handles the format.
		BufferedImage image;
		try {
			image = ImageIO.read(name);
		} catch (IOException e) {
			image = null;
		}
		return image;
	}

}
