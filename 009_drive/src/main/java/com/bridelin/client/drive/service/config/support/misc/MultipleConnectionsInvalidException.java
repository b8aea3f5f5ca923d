package com.bridelin.client.drive.service.config.support.misc;

import com.bridelin.client.jconf.api.exception.CustomJConfException;

/**
 * Arose if value of a config item is out of limits.
 *
 */
class MultipleConnectionsInvalidException extends CustomJConfException {
	/**
	 * Used for MultipleConnections values outside 1 to 8, with code 6001.
	 */
	public MultipleConnectionsInvalidException(String info) {
		super(CustomJConfException.customVeto, info);
	}
}
