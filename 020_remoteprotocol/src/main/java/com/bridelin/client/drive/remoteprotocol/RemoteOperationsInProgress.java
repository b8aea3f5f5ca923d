package com.bridelin.client.drive.remoteprotocol;

import java.util.LinkedList;
import java.util.List;

/**
 * Reports the operations in progress. The purpose is to enable the UI to
 * provide information to indicate to the user that a resource is busy,
 * and awoid the user from performing other operations on a busy resource.
 *
 * Basically, a HTTP client or server is not designed to enforce
 * ACID properties of a transaction, and must be able to be in
 * a consistency state at any time after any operation. Therefore
 * Syncing will basically work if all operations which perform
 * progressive updates on the remote resource are reported to the 
 * UI.
 */
public class RemoteOperationsInProgress {

	private final List<Operation> operations = new LinkedList<Operation>();
	private final EventListener elm;
	
	public RemoteOperationsInProgress(EventListener elm)
	{
		this.elm = elm;
	}
	
	public void add(Operation op)
	{
		synchronized (this.operations) {
			this.operations.add(op);
		}
		// The listener is called outside the lock, so a slow listener does not block add or remove
		// on other threads.
		elm.startOperation(op);
	}
	

	public void progress(Operation op)
	{
		elm.progress(op);
	}
	
	public void remove(Operation op)
	{
		// endOperation fires before removal, so getCount() still includes op while the callback
		// runs.
		elm.endOperation(op);
		synchronized (this.operations) {
			this.operations.remove(op);
		}
	}

	/** 
	 * returns the number of events in the progress
	 */
	public int getCount()
	{
		// Read without the lock, so the count is only a snapshot.
		return operations.size();
	}
	
}
