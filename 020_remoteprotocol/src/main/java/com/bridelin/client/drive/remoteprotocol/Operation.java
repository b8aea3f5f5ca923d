package com.bridelin.client.drive.remoteprotocol;

/**
 * This interface represents an operation in progress.
 * It can be an operation started by the user, or a
 * background operation running as part of the synchronization
 * process.
 */
public interface Operation {
	/**
	 * Listeners branch on getType(), so a listener switch should handle any value added here.
	 */
	public static enum OperationType {
		LOGIN,
		LIST,
		DELETE,
		GET,
		PUT,
		MKCOL,
		UPDATE,
		/** this method locks a remote resource */
		LOCK,
		/** this method unlocks a remote resource */
		UNLOCK,
		MOVE,
		/** this represents a file copy between two remote resources. */
		COPY
	};
	
	/**
	 * A unique id for the operation.
	 */
	public long getId();
	/**
	 * Returns the thread which started the operation.
	 * 
	 * This can be very helpful for example if the listener should
	 * visually indicate an event in a certain context / application window.
	 * 
	 * The Thread instance returned from this method call should not be cached
	 * or used for any other purpose than assigning to a local variable and
	 * using locally in a method. Not doing so can result in memory leaks.
	 * 
	 * @return The thread in which the operation was started.
	 */
	public Thread getInvokingThread();
	/**
	 * Cancels an ongoing operation.
	 * This call will shutdown the HTTP connection with the server,
	 * and methods using the connection may fail since the connection
	 * will be closed. If analogous operations are waiting, they will
	 * be inmediately executed on a new connection.
	 * 
	 * The EventListener will be notified asynchronously with
	 * an {@link EventListener#endOperation} event of any interrupted operation.
	 *  
	 * This is a blocking operation, which will end after aborting the operation
	 * in a way that no further EventListener callback methods will be called from the operation.
	 *  
	 * @throws RemoteProtocolException An error occurred when trying to abort the operation
	 */
	public void abort() throws RemoteProtocolException;
	/**
	 * the operation type
	 * @return
	 */
	public OperationType getType();
	/**
	 * the resource involved in the operation
	 * @return
	 */
	public RemoteResource getResource();
	/**
	 * A second resource of the operation, next to getResource(); the interface says nothing more
	 * about it.
	 */
	public RemoteResource getResource2();
	/**
	 * A value indicating the progress of the operation.
	 * Evaluate in conjunction with getProgressTotal()
	 * @return
	 */
	public long getProgressCurrent();
	/**
	 * A value indicating the total units of progress which the operation will take.
	 * - If the total if set to -1 or 0, then then total will be unknown, 
	 *   normally the user interface should present something like a busy indicator.
	 * - If the return value is 1, then the current value will always be 0 or 1, indicating
	 *   not started or already done.
	 * - for other values > 1 the operation has advanced measurable units of work, however
	 *   the measurables are not normalized to the progress bar.
	 *   For indicating progress on a progress bar, the progress bar max value should be 
	 *   set to the returned value.
	 * The needs of remote protocol operations vary in the supporteed protocol variations, 
	 * so this determination is passed to the client to decide how to behave.
	 * @return
	 */
	public long getProgressTotal();
}
