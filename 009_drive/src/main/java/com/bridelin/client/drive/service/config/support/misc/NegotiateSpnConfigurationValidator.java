package com.bridelin.client.drive.service.config.support.misc;

import com.bridelin.client.drive.service.config.support.SystemSpecificConfiguration;
import com.bridelin.client.drive.service.exception.ServiceException;

/**
 * Validates configuration value for negotiate SPN configuration. This can
 * either be 'true', 'false' or 'system_default'.
 */
public class NegotiateSpnConfigurationValidator extends RegexValidator {

	/**
	 * SPN configuration value has three options: 'false', 'true' or
	 * 'system_default'. Any other value, including a missing one, is UNDEFINED.
	 */
	private static enum ConfigValue {
		/** The value is not set or not recognized. */
		UNDEFINED,
		/** 'false' value set in the configuration. */
		FALSE,
		/** 'true' value set in the configuration. */
		TRUE,
		/** 'system_default' value set in the configuration. */
		SYSTEM_DEFAULT,
	}

	/**
	 * Converts provided configuration value to the corresponding
	 * {@link ConfigValue}, ignoring case. This will not throw an exception in
	 * the case of an illegal or <code>null</code> value - it simply returns
	 * UNDEFINED.
	 *
	 * @param value
	 *            configuration value obtained from the JConf
	 * @return matching value of the enum (never <code>null</code>)
	 */
	private static ConfigValue convertToConfigValue(final String value) {
		ConfigValue result;
		// Matching ignores case, so "True" and "SYSTEM_DEFAULT" are accepted. The underscore is
		// required, and surrounding spaces are not trimmed, so they give UNDEFINED.
		if ((value != null) && value.compareToIgnoreCase(ConfigValue.FALSE.toString()) == 0) {
			result = ConfigValue.FALSE;
		} else if ((value != null) && value.compareToIgnoreCase(ConfigValue.TRUE.toString()) == 0) {
			result = ConfigValue.TRUE;
		} else if ((value != null) && value.compareToIgnoreCase(ConfigValue.SYSTEM_DEFAULT.toString()) == 0) {
			result = ConfigValue.SYSTEM_DEFAULT;
		} else {
			// Both null and unrecognised text land here, and the callers turn this into a
			// ServiceException.
			result = ConfigValue.UNDEFINED;
		}
		return result;
	}

	/**
	 * Converts property value to boolean value, resolving 'system_default'
	 * through {@link SystemSpecificConfiguration}.
	 *
	 * @param value
	 *            Configuration value.
	 * @return boolean value
	 * @throws ServiceException if the value is not recognized
	 */
	public static boolean getSpnWithPort(final String value) throws ServiceException {
		final ConfigValue spnWithPort = convertToConfigValue(value);
		boolean result;
		switch (spnWithPort) {
		case FALSE:
			result = false;
			break;
		case TRUE:
			result = true;
			break;
		case SYSTEM_DEFAULT:
			// The first use triggers the provider lookup. With no provider or several providers,
			// this fails with an Error rather than a ServiceException.
			result = SystemSpecificConfiguration.Factory.INSTANCE.getSpnWithPort();
			break;
		// This is reached only for UNDEFINED, that is, for null or unrecognised text.
		default:
			throw new ServiceException(
					String.format( "The value '%s' of SpnWithPort configuration option was not recognized.",
							value) );
		}
		return result;
	}

	/**
	 * Converts property value to boolean value, resolving 'system_default'
	 * through {@link SystemSpecificConfiguration}.
	 *
	 * @param value
	 *            Configuration value.
	 * @return boolean value
	 * @throws ServiceException if the value is not recognized
	 */
	public static boolean getSpnWithCanonicalName(final String value) throws ServiceException {
		final ConfigValue spnWithCanonicalName = convertToConfigValue(value);
		boolean result;
		switch (spnWithCanonicalName) {
		case FALSE:
			result = false;
			break;
		case TRUE:
			result = true;
			break;
		case SYSTEM_DEFAULT:
			// Same rules as getSpnWithPort, and only the system default that is read differs.
			result = SystemSpecificConfiguration.Factory.INSTANCE.getSpnWithCanonicalName();
			break;
		default:
			throw new ServiceException(
					String.format( "The value '%s' of SpnWithCanonicalName configuration option was not recognized.",
							value) );
		}
		return result;
	}

}
