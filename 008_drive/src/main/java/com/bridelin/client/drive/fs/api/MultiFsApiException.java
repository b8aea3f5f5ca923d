/*
 * Exception covering several resources at once: a list of ExceptionItem pairs, each a resource and
 * its own FsApiException, attached after construction through addExceptions.
 */
package com.bridelin.client.drive.fs.api;

import java.util.List;

/**
 * Can be used for replying with problems related with more then one FS API object.
 * 
 *
 */
public class MultiFsApiException extends FsApiException
{
	/**
	 * Null until addExceptions is called, so getExceptions can return null.
	 */
	private List<ExceptionItem> exceptions;
	
	public class ExceptionItem
	{
		public String resource;
		public FsApiException exception;
		
		public ExceptionItem(String resource, FsApiException exception)
		{
			this.resource = resource;
			this.exception = exception;
		}
	}
	
	public MultiFsApiException(Exception ex)
	{
		super("", ex);
	}
	public MultiFsApiException(String msg)
	{
		super(msg);
	}
	public MultiFsApiException(String msg, Throwable cause)
	{
		super(msg, cause);
	}
	
	/**
	 * Keeps the given list itself, replacing any earlier list rather than appending to it.
	 */
	public void addExceptions(List<ExceptionItem> exceptions)
	{
		this.exceptions = exceptions;
	}
	public List<ExceptionItem> getExceptions()
	{
		return this.exceptions;
	}
	
	/**
	 * Returns null both when no list was attached and when the list is empty.
	 */
	public ExceptionItem getFirstException()
	{
		ExceptionItem ret = null;
		
		if (null != this.exceptions && exceptions.size() >= 1)
		{
			ret = this.exceptions.get(0);
		}
		
		return ret;
	}
}
