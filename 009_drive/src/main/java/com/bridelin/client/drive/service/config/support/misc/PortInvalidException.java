package com.bridelin.client.drive.service.config.support.misc;

import com.bridelin.client.jconf.api.exception.CustomJConfException;

/**
 * Arose if value of a config item is out of limits.
 *
 */
public class PortInvalidException extends CustomJConfException {
	/**
	 * Used by PortValidator for values outside 0 to 65535, with code 6001.
	 */
	public PortInvalidException(String info) {
		super(CustomJConfException.customVeto, info);
	}
}
