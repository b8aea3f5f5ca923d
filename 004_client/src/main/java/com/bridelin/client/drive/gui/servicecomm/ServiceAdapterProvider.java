package com.bridelin.client.drive.gui.servicecomm;

import com.bridelin.client.drive.gui.PropertyLoaderHelper;
import com.bridelin.client.drive.gui.exception.XdngGuiRuntimeException;

/**
 * This class provides access to proper ServiceAdapter implementation according to
 * Properties used.
 *
 */
public class ServiceAdapterProvider
{
	//
	//Private static fields

	private static ServiceAdapterProvider	instance	= null;

	/**
	 * Set on the first call to getServiceProvider and reused after that.
	 */
	private ServiceAdapter					adapter;

	//
	//Private ctor

	private ServiceAdapterProvider()
	{
	}

	//
	//Public methods

	/**
	 * @return Requested instance.
	 */
	public static ServiceAdapterProvider getInstance()
	{
		if( instance == null )
			instance = new ServiceAdapterProvider();
		return instance;
	}

	/**
	 * @return Service adapter whose class name is given by the properties;
	 * created on first call.
	 */
	public ServiceAdapter getServiceProvider()
	{
		// The adapter is chosen once. Later calls return the same adapter even if the configured
		// class name changes.
		if( adapter == null )
		{
			String serviceAdapterClassName = PropertyLoaderHelper.getServiceAdapterClassName();
			try
			{
				Class saCls = Class.forName( serviceAdapterClassName );
				// The configured class needs a public static getInstance method, and its result
				// must be a ServiceAdapter or the cast fails.
				adapter = (ServiceAdapter) DynamicInvocationHelper.callGetInstanceOnClass( saCls );
			}
			catch( ClassNotFoundException ex )
			{
				// TODO internal log
				throw new XdngGuiRuntimeException( ex );
			}
		}
		return adapter;
	}
}
