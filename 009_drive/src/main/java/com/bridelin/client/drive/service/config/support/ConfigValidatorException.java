/*
 * Thrown by RegexValidator when a value fails its pattern, always tagged with the customVeto code.
 */
package com.bridelin.client.drive.service.config.support;

import com.bridelin.client.jconf.api.exception.CustomJConfException;

/**
 * Arose as result of wrong configuration.
 *
 */
public class ConfigValidatorException extends CustomJConfException {
	public ConfigValidatorException(String message) {
		super(CustomJConfException.customVeto, message);
	}
}
