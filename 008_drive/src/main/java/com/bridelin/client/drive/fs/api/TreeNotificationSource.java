package com.bridelin.client.drive.fs.api;

/**
 * A false return from register means the listener was not registered, so callers should not expect
 * notifications.
 */
public interface TreeNotificationSource {

	/**
	 * Register a tree notification listener.
	 * 
	 * @param listener TreeNotificationListener
	 * @return true if registered
	 */
	public boolean registerTreeNotificationListener(TreeNotificationListener listener);

	/**
	 * Unregister a tree notification listener.
	 * 
	 * @param listener TreeNotificationListener to unregister
	 */
	public void unregisterTreeNotificationListener(TreeNotificationListener listener);

}
