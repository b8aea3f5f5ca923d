package com.bridelin.client.drive.gui.servicecomm.exception;

/**
 * This exception is thrown by different implementations
 * of {@link com.bridelin.client.drive.gui.servicecomm.ServiceAdapter} to signal errors.
 *
 */
public class ServiceAdapterException extends Exception
{
	public ServiceAdapterException( String msg )
	{
		super( msg );
	}

	/**
	 * With no message given, Throwable takes its message from cause.toString() when the cause is
	 * non-null.
	 */
	public ServiceAdapterException( Throwable t )
	{
		super( t );
	}

	public ServiceAdapterException( String msg, Throwable t )
	{
		super( msg, t );
	}
}
