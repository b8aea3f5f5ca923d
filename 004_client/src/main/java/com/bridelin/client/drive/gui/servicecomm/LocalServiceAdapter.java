package com.bridelin.client.drive.gui.servicecomm;

import com.bridelin.client.drive.gui.exception.XdngGuiRuntimeException;
import com.bridelin.client.drive.gui.servicecomm.exception.ServiceAdapterException;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;

import java.lang.reflect.InvocationTargetException;

/**
 * Implementation of service for local drive which communicates within same JVM
 *
 */
class LocalServiceAdapter implements ServiceAdapter
{
	//
	//private fields

	private static LocalServiceAdapter instance = null;

	/**
	 * Connection to local service
	 */
	private Service		service;

	//
	//Private ctor

	/**
	 * Private empty ctor
	 */
	private LocalServiceAdapter()
	{
	}

	//
	//Public methods

	/**
	 * Initializes service cache. To be called at the beginning
	 * of application life.
	 */
	public void initialize() throws ServiceAdapterException
	{
		Class srvCls = null;
		try
		{
			String serviceClassName = "com.bridelin.client.drive.service.ServiceImpl";
			try
			{
				// The implementation class is named only as a string and resolved at run time. A
				// missing class becomes an unchecked exception.
				srvCls = Class.forName( serviceClassName );
				DynamicInvocationHelper.callInitializeOnClass( srvCls );
			}
			catch( ClassNotFoundException ex )
			{
				// TODO log
				throw new XdngGuiRuntimeException( ex );
			}
		}
		catch( InvocationTargetException ex )
		{
			// Only a ServiceException cause becomes the checked ServiceAdapterException. Any other
			// cause is rethrown unchecked.
			if( ex.getCause() instanceof ServiceException )
				throw new ServiceAdapterException( (ServiceException) ex.getCause() );
			throw new XdngGuiRuntimeException(
					"Exception thrown while initializing the servis", ex.getCause() );
		}
		// Reached only after initialize returned normally, so srvCls is non-null here and
		// getInstance always follows initialize.
		service = (Service) DynamicInvocationHelper.callGetInstanceOnClass( srvCls );
	}

	/**
	 * @return Service implementation.
	 */
	public Service getService()
	{
		// Null until initialize has completed.
		return service;
	}

	/**
	 * @return Requested {@link LocalServiceAdapter} instance.
	 */
	public static LocalServiceAdapter getInstance()
	{
		if( instance == null )
			instance = new LocalServiceAdapter();

		return instance;
	}

	/**
	 * Frees all used resources and clears internal service cache. To be called
	 * at the end of application life.
	 *
	 * @throws ServiceAdapterException
	 */
	public void quit() throws ServiceAdapterException
	{
		try
		{
			// Requires a successful initialize; before that, service is null.
			service.stop();
		}
		catch( ServiceException ex )
		{
			// TODO Log
			throw new ServiceAdapterException( ex );
		}
	}

}
