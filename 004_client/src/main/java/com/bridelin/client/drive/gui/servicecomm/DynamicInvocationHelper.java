package com.bridelin.client.drive.gui.servicecomm;

import com.bridelin.client.drive.gui.exception.XdngGuiRuntimeException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls conventionally named public static methods by reflection and wraps reflective failures in
 * the unchecked XdngGuiRuntimeException.
 */
final public class DynamicInvocationHelper
{

	/**
	 * InvocationTargetException is passed to the caller rather than wrapped, so the caller can
	 * inspect what initialize threw.
	 */
	static void callInitializeOnClass( Class cls ) throws InvocationTargetException
	{
		try
		{
			// getMethod finds only public methods, so a non-public initialize ends in
			// NoSuchMethodException.
			Method m = cls.getMethod( "initialize" );
			// A null receiver works only for a static method.
			m.invoke( null );
			return;
		}
		catch( NoSuchMethodException ex )
		{
			/**
			 * we should never get here since service must have initialize static method
			 */
			throw new XdngGuiRuntimeException( ex );
		}
		catch( SecurityException ex )
		{
			// TODO log
			throw new XdngGuiRuntimeException( ex );
		}
		catch( IllegalAccessException ex )
		{
			// TODO log
			throw new XdngGuiRuntimeException( ex );
		}
		catch( IllegalArgumentException ex )
		{
			// TODO log
			throw new XdngGuiRuntimeException( ex );
		}
	}

	//
	//Private ctor

	private DynamicInvocationHelper()
	{
	}

	/**
	 * Calls the static getInstance method of the given class.
	 * @param cls Class whose getInstance method is called
	 * @return Object returned by getInstance
	 */
	public static Object callGetInstanceOnClass( Class<?> cls )
	{
		try
		{
			Method m = cls.getMethod( "getInstance" );
			return m.invoke( null );
		}
		catch( NoSuchMethodException ex )
		{
			/**
			 * we should never get here since service must have getInstance static method
			 */
			throw new XdngGuiRuntimeException( ex );
		}
		catch( SecurityException ex )
		{
			// TODO log
			throw new XdngGuiRuntimeException( ex );
		}
		catch( IllegalAccessException ex )
		{
			// TODO log
			throw new XdngGuiRuntimeException( ex );
		}
		catch( IllegalArgumentException ex )
		{
			// TODO log
			throw new XdngGuiRuntimeException( ex );
		}
		catch( InvocationTargetException ex )
		{
			// Only the cause is wrapped, so the reflective wrapper drops out of the exception
			// chain.
			throw new XdngGuiRuntimeException( ex.getCause() );
		}
	}
}
