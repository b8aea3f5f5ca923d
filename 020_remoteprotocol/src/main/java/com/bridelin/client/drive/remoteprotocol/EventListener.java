package com.bridelin.client.drive.remoteprotocol;

/**
 * Interface to be implemented by listeners notified about
 * events happening on a remote connection. Listeners are registered
 * using the RemoteConnection.registerEventListener() method.
 */
public interface EventListener {
	/**
	 * indicates that an operation has been started
	 * @param op the operation which is going to be performed
	 */
	public void startOperation(Operation op);
	/**
	 * indicaates progress on an operation is made
	 * @param op
	 * @see {@link Operation#getProgressCurrent}
	 * @see {@link Operation#getProgressTotal}
	 */
	public void progress(Operation op);
	/**
	 * indicates that an operation as ended
	 * @param op
	 */
	public void endOperation(Operation op);
}
