package com.bridelin.client.drive.service.config.support.mac;

import com.bridelin.client.drive.service.config.support.SystemSpecificConfiguration;

/**
 * This class allows to obtain system specific settings for configuration in case Mac OSX.
 */
public class MacSystemSpecificConfiguration implements SystemSpecificConfiguration {

	/**
	 * Specifies whether the 'system default' value of SpnWithPort configuration
	 * means that the SPN with port should be considered or not.
	 */
	@Override
	public boolean getSpnWithPort() {
		// On Mac, 'system_default' for SpnWithPort means the SPN has no port.
		return false;
	}

	/**
	 * Specifies whether the 'system default' value of SpnWithCanonicalName
	 * configuration means that the canonical name should be used as part of the
	 * SPN or not.
	 */
	@Override
	public boolean getSpnWithCanonicalName() {
		// On Mac, 'system_default' for SpnWithCanonicalName means the canonical host name is used.
		return true;
	}
	
	
}
