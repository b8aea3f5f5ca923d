/*
 * Tracks one HTTP request made against a WebDAV resource, holding its operation type, the target
 * resource, the creating thread and an id drawn from a counter shared by every instance. Code in
 * this package fills in the progress counters, and callers read them through the Operation
 * interface. abort cancels the wrapped request.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.Operation;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.concurrent.atomic.AtomicLong;

import org.apache.http.client.methods.HttpRequestBase;

public class WDOperation implements Operation
{
	/**
	 * Starts at 0 and incrementAndGet is atomic, so ids are 1, 2, 3 in creation order and no two
	 * instances share one, even when built on different threads.
	 */
	private static final AtomicLong	lastId		= new AtomicLong(0L);
	private final long				id			= lastId.incrementAndGet();
	private final HttpRequestBase	method;
	private final OperationType		type;
	private final WDRemoteResource	resource;
	private long					progressCurrent;
	private long					progressTotal;
	private final Thread invokingThread;

	public WDOperation(HttpRequestBase method, OperationType ot, WDRemoteResource res)
	{
		this.method = method;
		this.type = ot;
		this.resource = res;
		// Records the thread running the constructor, which getInvokingThread later returns.
		invokingThread = Thread.currentThread();
	}

	/**
	 * @return id
	 */
	@Override
	public long getId()
	{
		return id;
	}
	
	/**
	 * @return the thread that created this operation
	 */
	@Override
	public Thread getInvokingThread()
	{
		return invokingThread;
	}

	/**
	 * Abort the operation.
	 */
	@Override
	public void abort() throws RemoteProtocolException
	{
		// Delegates to HttpRequestBase.abort, which cancels that HTTP request in the Apache
		// HttpClient.
		method.abort();
	}

	/**
	 * @return OperationType
	 */
	@Override
	public OperationType getType()
	{
		return type;
	}

	/**
	 * The progress setters are package-private, so only code in this package can update the values
	 * that getProgressCurrent and getProgressTotal report.
	 */
	void setProgressCurrent(long current)
	{
		this.progressCurrent = current;
	}

	void setProgressTotal(long total)
	{
		this.progressTotal = total;
	}

	/**
	 * return the current amount of the operation done.
	 */
	@Override
	public long getProgressCurrent()
	{
		return progressCurrent;
	}

	/**
	 * @return the total operation amount
	 */
	@Override
	public long getProgressTotal()
	{
		return progressTotal;
	}

	@Override
	public RemoteResource getResource()
	{
		return resource;
	}

	/**
	 * Always returns null.
	 */
	@Override
	public RemoteResource getResource2()
	{
		return null;
	}
}
