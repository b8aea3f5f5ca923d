package com.bridelin.client.drive.service.config.support;

import java.security.ProviderException;
import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * This class allows to obtain system specific settings for configuration.
 */
public interface SystemSpecificConfiguration {

	/**
	 * Specifies whether the 'system default' value of SpnWithPort configuration
	 * means that the SPN with port should be considered or not.
	 */
	public boolean getSpnWithPort();

	/**
	 * Specifies whether the 'system default' value of SpnWithCanonicalName
	 * configuration means that the canonical name should be used as part of the
	 * SPN or not.
	 */
	public boolean getSpnWithCanonicalName();

	/**
	 * Holds the single lookup. INSTANCE is resolved once, when Factory is first initialized.
	 */
	public final static class Factory {
		/**
		 * A static instance of implementation of the specific settings for host system.
		 *
		 * Uses {@link ServiceLoader}; exactly one implementation of
		 * {@link SystemSpecificConfiguration} must be available.
		 */
		public static final SystemSpecificConfiguration INSTANCE = initInstance();

		/**
		 * Instantiates an implementation of
		 * {@link SystemSpecificConfiguration}.
		 */
		private static SystemSpecificConfiguration initInstance() {
			SystemSpecificConfiguration instance = null;
			// The core must provide exactly one implementation to be used:
			final Iterator< SystemSpecificConfiguration> iterator = ServiceLoader.load( SystemSpecificConfiguration.class ).iterator();
			// Exactly one provider must be registered. With none or several, the ProviderException
			// escapes static initialization: the first caller gets ExceptionInInitializerError and
			// later callers get NoClassDefFoundError.
			if ( iterator.hasNext() ) {
				instance = iterator.next();
				// A second provider is rejected rather than picked, because ServiceLoader's order
				// would make the choice depend on classpath order.
				if ( iterator.hasNext() ) {
					throw new ProviderException( "JAR bundling error: Found more implementations of " + SystemSpecificConfiguration.class.getSimpleName() + "." );
				}
				return instance;
			}
			throw new ProviderException( "JAR bundling error: Cannot find implementation of " + SystemSpecificConfiguration.class.getSimpleName() + "." );
		}

	}
	
}
