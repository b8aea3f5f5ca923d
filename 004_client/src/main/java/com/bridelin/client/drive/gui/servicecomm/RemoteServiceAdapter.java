/*
 * Reaches the drive service in another process through the IPC framework, exposing a remote
 * Service proxy. Callers take the single shared adapter from getInstance and call initialize
 * before getService; until then getService returns null. At shutdown, quit saves the current
 * user's settings through the proxy and wraps any failure in ServiceAdapterException.
 */
package com.bridelin.client.drive.gui.servicecomm;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.servicecomm.exception.ServiceAdapterException;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;

import java.io.IOException;

/**
 * Remote access to service through the IPC framework.
 *
 */
class RemoteServiceAdapter implements ServiceAdapter
{

	//
	//Private static fields

	/**
	 * adapter instance
	 */
	private static RemoteServiceAdapter	instance	= null;

	/**
	 * Connection to remote service
	 */
	private Service						service;

	//
	//Private ctor

	/**
	 * Private empty ctor
	 */
	private RemoteServiceAdapter()
	{
	}

	//
	//Public static methods

	/**
	 * @return Requested instance.
	 */
	public static RemoteServiceAdapter getInstance()
	{

		// The instance is created on the first call, and later calls return the same object.
		if( instance == null )
			instance = new RemoteServiceAdapter();

		return instance;
	}

	//
	//Public interface methods

	public void initialize() throws ServiceAdapterException
	{

		IpcRoot root = IpcRoot.createIpcRoot();
		IpcClient client = null;
		try
		{
			// A transport failure while connecting to the configured address becomes
			// ServiceAdapterException, and service stays unset.
			client = root.connect( Constants.getIpcServiceAddress() );
		}
		catch( MessageTransportException ex )
		{
			throw new ServiceAdapterException( ex );
		}

		// Looks up the object published under "service-root" as the Service interface; getService
		// returns this proxy from then on.
		service = (Service) client.getObject( "service-root",
				com.bridelin.client.drive.service.Service.class );

	}

	public Service getService()
	{
		return service;
	}

	public void quit() throws ServiceAdapterException
	{
		try
		{
			try
			{
				// Saving the current user's settings is the only shutdown work. IO,
				// loading/storing and service errors are all rethrown as ServiceAdapterException.
				service.getUsers().getCurrentUser().saveUserSettings();
			}
			catch( IOException ex )
			{
				// TODO log
				throw new ServiceAdapterException( ex );
			}
			catch( StopLoadingStoringException ex )
			{
				// TODO log
				throw new ServiceAdapterException( ex );
			}
		}
		catch( ServiceException ex )
		{
			// TODO log
			throw new ServiceAdapterException( ex );
		}
	}

}
