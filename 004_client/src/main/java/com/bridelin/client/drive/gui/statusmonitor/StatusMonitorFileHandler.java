/*
 * A logging FileHandler subclass that adds nothing and keeps FileHandler's default,
 * property-configured setup.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import java.io.IOException;
import java.util.logging.FileHandler;

public class StatusMonitorFileHandler extends FileHandler {
	
	public StatusMonitorFileHandler() throws IOException, SecurityException {
	}

}
