package com.bridelin.client.drive.service.config.support.misc;

import com.bridelin.client.drive.fs.ConcurrentAccessPolicyEnum;

/**
 * Validates configuration value for concurrent access policy.
 *
 */
public class ConcurrentAccessPolicyValidator extends RegexValidator {

	/**
	 * Converts property value to instance of {@link ConcurrentAccessPolicyEnum}.
	 */
    public static ConcurrentAccessPolicyEnum convertToConcurrentAccessPolicyEnum(String val) {
    	// Raw-value checking is inherited from RegexValidator. This method only maps the string to
    	// the enum.
    	return ConcurrentAccessPolicyEnum.fromString(val);
    }
}
